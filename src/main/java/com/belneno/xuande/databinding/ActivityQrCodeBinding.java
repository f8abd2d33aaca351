/*
 * Exposes the views of the QR-code screen layout and static factories that create or wrap that
 * layout. Every inflate overload ends in DataBindingUtil.inflate with R.layout.activity_qr_code
 * and casts the result to this type. Overloads without a component pass the default one. bind
 * instead wraps a view tree that already exists. A concrete subclass supplies the five views
 * through the protected constructor.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;
import com.belneno.xuande.witgets.HeaderBar;

public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final HeaderBar hbQr;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvQrCodePhone;

  @NonNull
  public final TextView tvQrHelp;

  /**
   * Each view field is final and is set exactly once here, after the base class has been given the
   * root and the local field count.
   */
  protected ActivityQrCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btSave, HeaderBar hbQr, ImageView ivQrCode,
      TextView tvQrCodePhone, TextView tvQrHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.hbQr = hbQr;
    this.ivQrCode = ivQrCode;
    this.tvQrCodePhone = tvQrCodePhone;
    this.tvQrHelp = tvQrHelp;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil holds as the default, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot false, the inflater uses root only for layout
    // parameters. With attachToRoot true, the view is added to root.
    return (ActivityQrCodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself, for example via setContentView.
    return (ActivityQrCodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_qr_code, null, false, component);
  }

  public static ActivityQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQrCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one. The
    // cast relies on that view really coming from activity_qr_code.
    return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
  }
}
