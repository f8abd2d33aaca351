/*
 * Declares the typed view fields of the activity_main layout, fifteen in all, each final and
 * annotated non-null, together with static factories. The inflate overloads hand
 * R.layout.activity_main to DataBindingUtil, and the bind overloads attach to a tree already
 * inflated from it. The component-less overloads use DataBindingUtil.getDefaultComponent(). A
 * subclass fills every field through the protected constructor.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

/**
 * Binding for activity_main, exposing the main screen: the fragment container and the four-tab
 * bottom bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLearningRecords;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivMyCourse;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llLearningRecords;

  @NonNull
  public final LinearLayout llMainBottom;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLearningRecords;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMyCourse;

  @NonNull
  public final View view;

  /**
   * Parameters run in alphabetical field order, and a subclass must follow it when passing its
   * cast views. Swapping two views of the same type would compile but bind the wrong widget.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ImageView ivHome, ImageView ivLearningRecords,
      ImageView ivMe, ImageView ivMyCourse, LinearLayout llHome, LinearLayout llLearningRecords,
      LinearLayout llMainBottom, LinearLayout llMe, LinearLayout llMyCourse, TextView tvHome,
      TextView tvLearningRecords, TextView tvMe, TextView tvMyCourse, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivHome = ivHome;
    this.ivLearningRecords = ivLearningRecords;
    this.ivMe = ivMe;
    this.ivMyCourse = ivMyCourse;
    this.llHome = llHome;
    this.llLearningRecords = llLearningRecords;
    this.llMainBottom = llMainBottom;
    this.llMe = llMe;
    this.llMyCourse = llMyCourse;
    this.tvHome = tvHome;
    this.tvLearningRecords = tvLearningRecords;
    this.tvMe = tvMe;
    this.tvMyCourse = tvMyCourse;
    this.view = view;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false mean the returned root is detached, and its layout_ attributes are
    // not resolved against any parent.
    return (ActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Relies on view having been inflated from activity_main; the result is cast from the
    // ViewDataBinding that this layout id selects.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
