/*
 * Gives typed access to the bind-phone layout: three EditText fields, three RelativeLayout rows, a
 * HeaderBar, a TextView and a Button. Inflating goes through DataBindingUtil.inflate with the
 * activity_bind_phone layout id, while bind attaches to a view that is already inflated. Overloads
 * without a component argument use the default component.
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
import com.belneno.xuande.witgets.HeaderBar;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btBindPhone;

  @NonNull
  public final EditText etSetCode;

  @NonNull
  public final EditText etSetNewPwd;

  @NonNull
  public final EditText etSetPhone;

  @NonNull
  public final HeaderBar hbBindPhone;

  @NonNull
  public final RelativeLayout rlSetCheck;

  @NonNull
  public final RelativeLayout rlSetNewPwd;

  @NonNull
  public final RelativeLayout rlSetPhone;

  @NonNull
  public final TextView tvGetCheck;

  /**
   * Passes the component, root and local field count to the base class first, then keeps each of
   * the nine view references in its public final field.
   */
  protected ActivityBindPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btBindPhone, EditText etSetCode, EditText etSetNewPwd,
      EditText etSetPhone, HeaderBar hbBindPhone, RelativeLayout rlSetCheck,
      RelativeLayout rlSetNewPwd, RelativeLayout rlSetPhone, TextView tvGetCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBindPhone = btBindPhone;
    this.etSetCode = etSetCode;
    this.etSetNewPwd = etSetNewPwd;
    this.etSetPhone = etSetPhone;
    this.hbBindPhone = hbBindPhone;
    this.rlSetCheck = rlSetCheck;
    this.rlSetNewPwd = rlSetNewPwd;
    this.rlSetPhone = rlSetPhone;
    this.tvGetCheck = tvGetCheck;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (ActivityBindPhoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given here, so the caller must place the returned root view itself.
    return (ActivityBindPhoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The returned value is cast to this type, so the view is expected to carry the
    // activity_bind_phone layout.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
