/*
 * Gives typed access to the five views of the item_home_course layout: a RelativeLayout and four
 * text views, stored in final fields that a subclass constructor fills once. The static inflate
 * methods pass R.layout.item_home_course to DataBindingUtil.inflate, and the bind methods pass it
 * to ViewDataBinding.bind; each casts the result to this type. Every overload without a component
 * argument delegates with DataBindingUtil.getDefaultComponent().
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

/**
 * Binding for item_home_course.
 */
public abstract class ItemHomeCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btItemOpen;
  @NonNull
  public final RelativeLayout rlItemHome;
  @NonNull
  public final TextView tvHomeItemState;
  @NonNull
  public final TextView tvHomeItemTime;
  @NonNull
  public final TextView tvHomeItemTitle;

  /**
   * The subclass passes views already cast from its mapped slots, and the parent keeps the
   * component, the root and the observable field count.
   */
  protected ItemHomeCourseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btItemOpen, RelativeLayout rlItemHome,
      TextView tvHomeItemState, TextView tvHomeItemTime, TextView tvHomeItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btItemOpen = btItemOpen;
    this.rlItemHome = rlItemHome;
    this.tvHomeItemState = tvHomeItemState;
    this.tvHomeItemTime = tvHomeItemTime;
    this.tvHomeItemTitle = tvHomeItemTitle;
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated view to root. False only uses root for layout
    // parameters.
    return (ItemHomeCourseBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return (ItemHomeCourseBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_course, null, false, component);
  }

  public static ItemHomeCourseBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeCourseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Fetches the binding for this layout id on the given view and casts it to this type.
    return (ItemHomeCourseBinding)bind(component, view, R.layout.item_home_course);
  }
}
