/*
 * Wraps the float_app layout in a binding that holds no view fields or variables, so its use is to
 * inflate that layout or adopt an existing copy, then read getRoot(). The inflate overloads differ
 * only in whether a parent and attach flag are given and whether a DataBindingComponent is passed
 * or the default one is taken. Each resolves to DataBindingUtil.inflate or ViewDataBinding.bind
 * keyed on R.layout.float_app.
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

public abstract class FloatAppBinding extends ViewDataBinding {
  protected FloatAppBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FloatAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root.
   */
  @NonNull
  public static FloatAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((FloatAppBinding)DataBindingUtil.inflate(inflater, R.layout.float_app, root, attachToRoot, component));
  }

  @NonNull
  public static FloatAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((FloatAppBinding)DataBindingUtil.inflate(inflater, R.layout.float_app, null, false, component));
  }

  public static FloatAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should come from float_app, since the binding class is looked up by that layout id
   * and then cast to this type.
   */
  public static FloatAppBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FloatAppBinding)bind(component, view, R.layout.float_app);
  }
}
