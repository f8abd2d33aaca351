/*
 * Exposes the change-password layout's Button and its three EditText fields, etOldPsw, etNewPsw
 * and etNewPswAgain, as final fields on a typed binding. All inflate overloads converge on
 * DataBindingUtil.inflate with the activity_change_psw layout id, and bind wraps a view that is
 * already inflated. Passing no component means the default one is used.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

public abstract class ActivityChangePswBinding extends ViewDataBinding {
  @NonNull
  public final Button btChangePwd;

  @NonNull
  public final EditText etNewPsw;

  @NonNull
  public final EditText etNewPswAgain;

  @NonNull
  public final EditText etOldPsw;

  /**
   * Hands the component, root and local field count to the base class, then stores the four view
   * references.
   */
  protected ActivityChangePswBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btChangePwd, EditText etNewPsw, EditText etNewPswAgain,
      EditText etOldPsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangePwd = btChangePwd;
    this.etNewPsw = etNewPsw;
    this.etNewPswAgain = etNewPswAgain;
    this.etOldPsw = etOldPsw;
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityChangePswBinding)DataBindingUtil.inflate(inflater, R.layout.activity_change_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds it.
    return (ActivityChangePswBinding)DataBindingUtil.inflate(inflater, R.layout.activity_change_psw, null, false, component);
  }

  public static ActivityChangePswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePswBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Cast to this type, so the view should come from activity_change_psw.
    return (ActivityChangePswBinding)bind(component, view, R.layout.activity_change_psw);
  }
}
