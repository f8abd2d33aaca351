/*
 * Gives callers typed ways to inflate the pop_bottom layout or attach to an existing view of it,
 * returning this abstract binding type. The overloads without a component fill in the default
 * component and forward to the ones that call the library with R.layout.pop_bottom. The result is
 * cast, so the library must map this layout to a subclass of this type.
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

/**
 * Binding for pop_bottom; the layout has no views with ids to expose.
 */
public abstract class PopBottomBinding extends ViewDataBinding {

  protected PopBottomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // Subclasses pass the number of observed local fields; the implementation for this layout
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (PopBottomBinding)DataBindingUtil.inflate(inflater, R.layout.pop_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and never attaches, so no layout params from a container are applied
    // to the root.
    return (PopBottomBinding)DataBindingUtil.inflate(inflater, R.layout.pop_bottom, null, false, component);
  }

  public static PopBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopBottomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The library picks the binding class registered for R.layout.pop_bottom for this view; the
    // cast relies on that class extending this one.
    return (PopBottomBinding)bind(component, view, R.layout.pop_bottom);
  }
}
