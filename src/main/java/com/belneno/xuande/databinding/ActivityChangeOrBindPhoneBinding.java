/*
 * Wraps the change-or-bind-phone layout in a typed object holding two Buttons, an EditText, a
 * RelativeLayout and two TextViews. Callers either inflate a fresh tree through
 * DataBindingUtil.inflate with the activity_change_or_bind_phone layout id, or bind to a tree that
 * already exists. The shorter overloads forward to the longer ones with the default component.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

public abstract class ActivityChangeOrBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btCheckUp;

  @NonNull
  public final Button btGetCheck;

  @NonNull
  public final EditText etSetCheck;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvNowPhone;

  @NonNull
  public final TextView tvNowPhoneNumber;

  /**
   * The base constructor runs before the six view fields are assigned, and the fields stay fixed
   * for the binding's life.
   */
  protected ActivityChangeOrBindPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btCheckUp, Button btGetCheck, EditText etSetCheck,
      RelativeLayout rlCheck, TextView tvNowPhone, TextView tvNowPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckUp = btCheckUp;
    this.btGetCheck = btGetCheck;
    this.etSetCheck = etSetCheck;
    this.rlCheck = rlCheck;
    this.tvNowPhone = tvNowPhone;
    this.tvNowPhoneNumber = tvNowPhoneNumber;
  }

  @NonNull
  public static ActivityChangeOrBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeOrBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // If attachToRoot is true the new tree is added to root; if false, root is used for layout
    // parameters only.
    return (ActivityChangeOrBindPhoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_change_or_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeOrBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeOrBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityChangeOrBindPhoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_change_or_bind_phone, null, false, component);
  }

  public static ActivityChangeOrBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeOrBindPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the base bind result, which needs a view from activity_change_or_bind_phone for the
    // cast to hold.
    return (ActivityChangeOrBindPhoneBinding)bind(component, view, R.layout.activity_change_or_bind_phone);
  }
}
