/*
 * Gives typed access to the XRecyclerView in the fragment_recommend_info layout through a single
 * final field. Every factory passes R.layout.fragment_recommend_info to the data binding library.
 * Inflation uses DataBindingUtil.inflate, with or without a parent, and existing views go through
 * ViewDataBinding.bind. Any overload called without a component falls back to the default one.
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

public abstract class FragmentRecommendInfoBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView xrvFragmentRecommendInfo;

  protected FragmentRecommendInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, XRecyclerView xrvFragmentRecommendInfo) {
    // Root and field count belong to the base class; only the list reference is kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.xrvFragmentRecommendInfo = xrvFragmentRecommendInfo;
  }

  @NonNull
  public static FragmentRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies layout parameters; it also receives the inflated view only if
    // attachToRoot is true.
    return (FragmentRecommendInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_recommend_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent, leaving attachment to the caller.
    return (FragmentRecommendInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_recommend_info, null, false, component);
  }

  public static FragmentRecommendInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecommendInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root of an already inflated fragment_recommend_info layout, so the layout id
    // matches the cast type.
    return (FragmentRecommendInfoBinding)bind(component, view, R.layout.fragment_recommend_info);
  }
}
