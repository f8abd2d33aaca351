/*
 * Exposes the six views of the fragment_my_course layout: two ImageViews, two RelativeLayouts, a
 * title TextView and an XRecyclerView list. The binding comes from the static factories only. The
 * inflate overloads call DataBindingUtil.inflate with R.layout.fragment_my_course, either with a
 * caller parent or detached. The bind overloads attach to a view that is already inflated.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() before
 * delegating.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.belneno.xuande.R;

public abstract class FragmentMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibFragmentMyCoursePreparation;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout rlIbMyCourseOnclick;

  @NonNull
  public final RelativeLayout rlMyCourse;

  @NonNull
  public final TextView tvFragmentMyCourseTitle;

  @NonNull
  public final XRecyclerView xrvMyCourse;

  protected FragmentMyCourseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ibFragmentMyCoursePreparation, ImageView ivNoData,
      RelativeLayout rlIbMyCourseOnclick, RelativeLayout rlMyCourse,
      TextView tvFragmentMyCourseTitle, XRecyclerView xrvMyCourse) {
    // Hands the root and observed-field count to ViewDataBinding, then stores the six views in the
    // order the parameters list them; two ImageView and two RelativeLayout arguments share types,
    // so their order matters.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibFragmentMyCoursePreparation = ibFragmentMyCoursePreparation;
    this.ivNoData = ivNoData;
    this.rlIbMyCourseOnclick = rlIbMyCourseOnclick;
    this.rlMyCourse = rlMyCourse;
    this.tvFragmentMyCourseTitle = tvFragmentMyCourseTitle;
    this.xrvMyCourse = xrvMyCourse;
  }

  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the full overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot false, the root's layout parameters are still applied
    // to the inflated view, but the view is not added.
    return (FragmentMyCourseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: the caller owns adding the returned root to a container.
    return (FragmentMyCourseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_course, null, false, component);
  }

  public static FragmentMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyCourseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses an existing fragment_my_course root; the layout id lets the library pick the binding
    // class that the cast expects.
    return (FragmentMyCourseBinding)bind(component, view, R.layout.fragment_my_course);
  }
}
