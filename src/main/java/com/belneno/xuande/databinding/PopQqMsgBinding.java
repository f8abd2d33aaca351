/*
 * Gives callers typed ways to inflate the pop_qq_msg layout or attach to an existing view of it,
 * returning this abstract binding type. The overloads without a component supply the default
 * component and forward to the ones that call the library with R.layout.pop_qq_msg. Every result
 * is cast, so the class the library registers for this layout must extend this type.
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
 * Binding for pop_qq_msg; the layout has no views with ids to expose.
 */
public abstract class PopQqMsgBinding extends ViewDataBinding {

  protected PopQqMsgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // The count of observed local fields comes from the subclass; the implementation for this
    // layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopQqMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopQqMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (PopQqMsgBinding)DataBindingUtil.inflate(inflater, R.layout.pop_qq_msg, root, attachToRoot, component);
  }

  @NonNull
  public static PopQqMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopQqMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root is inflated standalone and gets no
    // layout params from a container.
    return (PopQqMsgBinding)DataBindingUtil.inflate(inflater, R.layout.pop_qq_msg, null, false, component);
  }

  public static PopQqMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopQqMsgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The library looks up the binding class registered for R.layout.pop_qq_msg and binds the view
    // to it; the cast relies on that class extending this one.
    return (PopQqMsgBinding)bind(component, view, R.layout.pop_qq_msg);
  }
}
