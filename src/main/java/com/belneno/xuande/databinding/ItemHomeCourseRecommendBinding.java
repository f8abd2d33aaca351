/*
 * Holds typed handles for the views of the item_home_course_recommend layout and offers static
 * ways to obtain them. Every inflate overload ends in DataBindingUtil.inflate with that layout id,
 * supplying the default DataBindingComponent when none is given. Both bind overloads attach to a
 * view that already exists. A subclass supplies the six views once, through the protected
 * constructor.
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

import com.belneno.xuande.R;

/**
 * Binding for item_home_course_recommend.
 */
public abstract class ItemHomeCourseRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeRecommend;
  @NonNull
  public final RelativeLayout rlHomeRecommendItem;
  @NonNull
  public final TextView tvHomeRecommendClassHour;
  @NonNull
  public final TextView tvHomeRecommendPrice;
  @NonNull
  public final TextView tvHomeRecommendTime;
  @NonNull
  public final TextView tvHomeRecommendTitle;

  /**
   * Views arrive in field-name order, so a subclass must map its slots into this order;
   * ViewDataBinding gets the component, root and observed-field count first.
   */
  protected ItemHomeCourseRecommendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHomeRecommend, RelativeLayout rlHomeRecommendItem,
      TextView tvHomeRecommendClassHour, TextView tvHomeRecommendPrice,
      TextView tvHomeRecommendTime, TextView tvHomeRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeRecommend = ivHomeRecommend;
    this.rlHomeRecommendItem = rlHomeRecommendItem;
    this.tvHomeRecommendClassHour = tvHomeRecommendClassHour;
    this.tvHomeRecommendPrice = tvHomeRecommendPrice;
    this.tvHomeRecommendTime = tvHomeRecommendTime;
    this.tvHomeRecommendTitle = tvHomeRecommendTitle;
  }

  @NonNull
  public static ItemHomeCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component means whatever was set app-wide through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ItemHomeCourseRecommendBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_course_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller adds it
    // to a hierarchy.
    return (ItemHomeCourseRecommendBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_course_recommend, null, false, component);
  }

  public static ItemHomeCourseRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeCourseRecommendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Relies on ViewDataBinding's static bind with this layout id; the cast holds only when the
    // view is the root of this layout.
    return (ItemHomeCourseRecommendBinding)bind(component, view, R.layout.item_home_course_recommend);
  }
}
