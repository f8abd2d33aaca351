/*
 * Wraps the fragment_my_class_time layout in a binding that exposes an ImageView, ivNoData, and an
 * XRecyclerView list as final fields. Each static factory either inflates the layout through
 * DataBindingUtil or binds an existing root view with ViewDataBinding.bind, always with
 * R.layout.fragment_my_class_time. When no component is passed, it uses the default
 * DataBindingComponent.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.belneno.xuande.R;

public abstract class FragmentMyClassTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final XRecyclerView xrvMyClassTime;

  protected FragmentMyClassTimeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, XRecyclerView xrvMyClassTime) {
    // The base constructor must run first under Java rules; it records the root and field count
    // before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.xrvMyClassTime = xrvMyClassTime;
  }

  @NonNull
  public static FragmentMyClassTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyClassTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent decides the layout parameters of the inflated root; attachToRoot true also adds
    // the root to it.
    return (FragmentMyClassTimeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_class_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyClassTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyClassTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return (FragmentMyClassTimeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_class_time, null, false, component);
  }

  public static FragmentMyClassTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyClassTimeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The given view has to be the root of a fragment_my_class_time layout; no new inflation takes
    // place.
    return (FragmentMyClassTimeBinding)bind(component, view, R.layout.fragment_my_class_time);
  }
}
