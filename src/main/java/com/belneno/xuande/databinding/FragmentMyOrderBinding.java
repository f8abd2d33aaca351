/*
 * Binds the fragment_my_order layout, whose single exposed view is an XRecyclerView list held in a
 * final field. The inflate overloads resolve to DataBindingUtil.inflate with
 * R.layout.fragment_my_order and the bind overloads to ViewDataBinding.bind with that id. Shorter
 * overloads substitute the default component.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.belneno.xuande.R;

public abstract class FragmentMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView xrvMyOrder;

  protected FragmentMyOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, XRecyclerView xrvMyOrder) {
    // The base class stores root and field count; the list reference is fixed for the life of this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.xrvMyOrder = xrvMyOrder;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated root to root; false uses root only to resolve layout
    // parameters.
    return (FragmentMyOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used, so the returned tree is detached until the caller places it.
    return (FragmentMyOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_order, null, false, component);
  }

  public static FragmentMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from fragment_my_order instead of creating a new one.
    return (FragmentMyOrderBinding)bind(component, view, R.layout.fragment_my_order);
  }
}
