/*
 * Binds the activity_wx_pay_entry layout, which exposes no views and no variables through the
 * binding, so callers use it only to inflate the layout and to reach getRoot(). The inflate
 * overloads fill in DataBindingUtil's default component and either attach to a given parent or
 * build an unattached tree. bind wraps a view already inflated from the same layout. Every path
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind, which pick the concrete class for the
 * layout id.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

public abstract class ActivityWxPayEntryBinding extends ViewDataBinding {
  /**
   * With no view fields, the subclass only hands its component, root and local field count on to
   * ViewDataBinding.
   */
  protected ActivityWxPayEntryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ActivityWxPayEntryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_wx_pay_entry, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with false gives an unattached tree; the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ActivityWxPayEntryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_wx_pay_entry, null, false, component));
  }

  public static ActivityWxPayEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWxPayEntryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityWxPayEntryBinding)bind(component, view, R.layout.activity_wx_pay_entry);
  }
}
