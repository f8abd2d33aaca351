/*
 * Holds typed handles for the item_my_course layout: a CardView, an ImageView and three TextViews,
 * set once by the protected constructor. The static inflate and bind overloads all reach
 * DataBindingUtil with this layout id, using the default DataBindingComponent when the caller
 * passes none.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

/**
 * Binding for item_my_course.
 */
public abstract class ItemMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMyCourse;
  @NonNull
  public final ImageView ivItemMyCourse;
  @NonNull
  public final TextView tvItemMyCourseDiscipline;
  @NonNull
  public final TextView tvItemMyCourseEnd;
  @NonNull
  public final TextView tvItemMyCourseTitle;

  /**
   * Views come in field-name order: cvMyCourse, ivItemMyCourse, then the discipline, end and title
   * TextViews. A subclass must follow it.
   */
  protected ItemMyCourseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cvMyCourse, ImageView ivItemMyCourse,
      TextView tvItemMyCourseDiscipline, TextView tvItemMyCourseEnd, TextView tvItemMyCourseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMyCourse = cvMyCourse;
    this.ivItemMyCourse = ivItemMyCourse;
    this.tvItemMyCourseDiscipline = tvItemMyCourseDiscipline;
    this.tvItemMyCourseEnd = tvItemMyCourseEnd;
    this.tvItemMyCourseTitle = tvItemMyCourseTitle;
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because the layout id passed is R.layout.item_my_course.
    return (ItemMyCourseBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and attachToRoot is false, so the root comes back detached without parent
    // layout params.
    return (ItemMyCourseBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_course, null, false, component);
  }

  public static ItemMyCourseBinding bind(@NonNull View view) {
    // Falls back to the default component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyCourseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an item_my_course layout for the cast to hold.
    return (ItemMyCourseBinding)bind(component, view, R.layout.item_my_course);
  }
}
