/*
 * Holds typed references to the six views of the fragment_learning_records layout, so callers
 * reach them without findViewById, and creates or attaches that binding through the data binding
 * library. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_learning_records, and both bind overloads end in ViewDataBinding.bind with the
 * same id. Overloads without a component parameter fill in DataBindingUtil.getDefaultComponent().
 * The constructor only stores the views and hands the root and field count to the base class, so
 * callers get instances from these static factories rather than by construction.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belneno.xuande.R;

public abstract class FragmentLearningRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIbOnclick;

  @NonNull
  public final RelativeLayout rlIbOnclick;

  @NonNull
  public final RelativeLayout rlLrf;

  @NonNull
  public final TextView tvBackLook;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final ViewPager vpLrf;

  protected FragmentLearningRecordsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIbOnclick, RelativeLayout rlIbOnclick,
      RelativeLayout rlLrf, TextView tvBackLook, TextView tvLive, ViewPager vpLrf) {
    // The base class keeps the root view and the count of observed fields; the views stored after
    // it are final, so one binding always points at one inflated view tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIbOnclick = ivIbOnclick;
    this.rlIbOnclick = rlIbOnclick;
    this.rlLrf = rlLrf;
    this.tvBackLook = tvBackLook;
    this.tvLive = tvLive;
    this.vpLrf = vpLrf;
  }

  @NonNull
  public static FragmentLearningRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so a component set later with
    // DataBindingUtil.setDefaultComponent applies to bindings inflated after that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLearningRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class from the layout id; with
    // attachToRoot true the inflated view is added to root, with false root only supplies layout
    // parameters.
    return (FragmentLearningRecordsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_learning_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearningRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLearningRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the view stays detached and the caller must add it to a
    // hierarchy itself.
    return (FragmentLearningRecordsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_learning_records, null, false, component);
  }

  public static FragmentLearningRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLearningRecordsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an already inflated fragment_learning_records layout; bind
    // reuses it instead of inflating again.
    return (FragmentLearningRecordsBinding)bind(component, view, R.layout.fragment_learning_records);
  }
}
