/*
 * Binds the fragment_recommend_all layout and exposes its one XRecyclerView as a final field.
 * Inflation goes through DataBindingUtil.inflate with R.layout.fragment_recommend_all, either into
 * a supplied parent or detached. Binding to an existing view goes through ViewDataBinding.bind
 * with the same id. Overloads lacking a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentRecommendAllBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView xrvRecommendAll;

  protected FragmentRecommendAllBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, XRecyclerView xrvRecommendAll) {
    // Java requires the super call first; the list reference is then set once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.xrvRecommendAll = xrvRecommendAll;
  }

  @NonNull
  public static FragmentRecommendAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The returned binding's root is a child of root only when attachToRoot is true.
    return (FragmentRecommendAllBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_recommend_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same layout inflated with null parent and false, so layout attributes of the top view are
    // left unresolved until it is placed.
    return (FragmentRecommendAllBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_recommend_all, null, false, component);
  }

  public static FragmentRecommendAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecommendAllBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view that was inflated from fragment_recommend_all earlier; no second inflation
    // happens.
    return (FragmentRecommendAllBinding)bind(component, view, R.layout.fragment_recommend_all);
  }
}
