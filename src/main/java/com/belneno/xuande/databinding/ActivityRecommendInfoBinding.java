/*
 * Exposes the twelve views of the recommendation-detail screen and the factories that create or
 * wrap R.layout.activity_recommend_info. Among these views are an AppBarLayout, a header bar, an
 * image, two RelativeLayouts, a TabLayout, five TextViews and a ViewPager. Each inflate overload
 * funnels into DataBindingUtil.inflate for that one layout and casts the result. The overloads
 * differ only in whether they take a parent, an attach choice and a component. A concrete subclass
 * builds the instance and passes every view to the protected constructor, in the order its
 * parameters are declared.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belneno.xuande.R;
import com.belneno.xuande.witgets.HeaderBar;

/**
 * Every view field is public, final and marked NonNull. Callers reach the views through these
 * fields rather than by looking up ids.
 */
public abstract class ActivityRecommendInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablRecommend;

  @NonNull
  public final HeaderBar hbRecommendInfo;

  @NonNull
  public final ImageView ivRecommendInfo;

  @NonNull
  public final RelativeLayout rlActivityRecommendInfo;

  @NonNull
  public final RelativeLayout rlRecommendInfoTitle;

  @NonNull
  public final TabLayout tlRecommendInfo;

  @NonNull
  public final TextView tvActivityRecommendInfoEnroll;

  @NonNull
  public final TextView tvActivityRecommendInfoMoney;

  @NonNull
  public final TextView tvActivityRecommendInfoTime;

  @NonNull
  public final TextView tvRecommendInfoTitle;

  @NonNull
  public final TextView tvRecommendInfoTitleDown;

  @NonNull
  public final ViewPager vpRecommendInfo;

  /**
   * The parameter order fixes which view lands in which field. A subclass that passes two views of
   * the same type in swapped order, such as the five TextViews, still compiles but fills the wrong
   * fields.
   */
  protected ActivityRecommendInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablRecommend, HeaderBar hbRecommendInfo,
      ImageView ivRecommendInfo, RelativeLayout rlActivityRecommendInfo,
      RelativeLayout rlRecommendInfoTitle, TabLayout tlRecommendInfo,
      TextView tvActivityRecommendInfoEnroll, TextView tvActivityRecommendInfoMoney,
      TextView tvActivityRecommendInfoTime, TextView tvRecommendInfoTitle,
      TextView tvRecommendInfoTitleDown, ViewPager vpRecommendInfo) {
    // The base class gets the root and the local field count first. After that, the twelve views
    // are stored one by one.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablRecommend = ablRecommend;
    this.hbRecommendInfo = hbRecommendInfo;
    this.ivRecommendInfo = ivRecommendInfo;
    this.rlActivityRecommendInfo = rlActivityRecommendInfo;
    this.rlRecommendInfoTitle = rlRecommendInfoTitle;
    this.tlRecommendInfo = tlRecommendInfo;
    this.tvActivityRecommendInfoEnroll = tvActivityRecommendInfoEnroll;
    this.tvActivityRecommendInfoMoney = tvActivityRecommendInfoMoney;
    this.tvActivityRecommendInfoTime = tvActivityRecommendInfoTime;
    this.tvRecommendInfoTitle = tvRecommendInfoTitle;
    this.tvRecommendInfoTitleDown = tvRecommendInfoTitleDown;
    this.vpRecommendInfo = vpRecommendInfo;
  }

  @NonNull
  public static ActivityRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return (ActivityRecommendInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_recommend_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false returns a tree that is not attached anywhere. The caller places
    // getRoot() where it belongs.
    return (ActivityRecommendInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_recommend_info, null, false, component);
  }

  public static ActivityRecommendInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecommendInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from activity_recommend_info, with no new inflation.
    // The cast holds only for a view of that layout.
    return (ActivityRecommendInfoBinding)bind(component, view, R.layout.activity_recommend_info);
  }
}
