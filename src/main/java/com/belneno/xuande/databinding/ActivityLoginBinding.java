/*
 * Declares the typed view fields of the activity_login layout and the static factories that
 * produce them. The inflate overloads pass R.layout.activity_login to DataBindingUtil, which
 * builds the layout and returns its binding. The bind overloads attach a binding to a view tree
 * already inflated from that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and ActivityLoginBindingImpl supplies the views through
 * the protected constructor.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

/**
 * Binding for activity_login, exposing the login screen: account and password fields, the login
 * button and its two links.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final ImageView ivLoginBottom;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvForgetTips;

  @NonNull
  public final TextView tvLogin;

  /**
   * Each view arrives already cast by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etPhone, EditText etPsw, ImageView ivLoginBottom,
      LinearLayout llLogin, TextView tvForgetPsw, TextView tvForgetTips, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.ivLoginBottom = ivLoginBottom;
    this.llLogin = llLogin;
    this.tvForgetPsw = tvForgetPsw;
    this.tvForgetTips = tvForgetTips;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id selects which binding is created, so the cast holds as long as view was
    // inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
