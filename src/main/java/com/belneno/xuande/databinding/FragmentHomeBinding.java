/*
 * Declares the fifteen view fields of the fragment_home layout and the static factories that build
 * the binding. The fields span a banner, a MaterialCalendarView, a NestedScrollView, several text
 * views and two lists. The protected constructor only stores the views a subclass found. Every
 * inflate or bind overload funnels into DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.fragment_home, supplying the default component when none is given.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.xuande.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.youth.banner.Banner;

/**
 * Binding for fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerSchool;
  @NonNull
  public final ImageView ivCalendarMode;
  @NonNull
  public final ImageView ivNoData;
  @NonNull
  public final MaterialCalendarView mcvPager;
  @NonNull
  public final NestedScrollView nsvHome;
  @NonNull
  public final RelativeLayout rlHomeTop;
  @NonNull
  public final RelativeLayout rlRecommendTitle;
  @NonNull
  public final TextView tvHomeDay;
  @NonNull
  public final TextView tvHomeRecommend;
  @NonNull
  public final TextView tvHomeTitle;
  @NonNull
  public final TextView tvHomeWeek;
  @NonNull
  public final TextView tvHomeYears;
  @NonNull
  public final TextView tvRecommendAll;
  /**
   * This is a plain RecyclerView; only xrvRecommend below is an XRecyclerView, so that library's
   * methods are reachable through xrvRecommend alone.
   */
  @NonNull
  public final RecyclerView xrvCalendar;
  @NonNull
  public final XRecyclerView xrvRecommend;

  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Banner bannerSchool, ImageView ivCalendarMode, ImageView ivNoData,
      MaterialCalendarView mcvPager, NestedScrollView nsvHome, RelativeLayout rlHomeTop,
      RelativeLayout rlRecommendTitle, TextView tvHomeDay, TextView tvHomeRecommend,
      TextView tvHomeTitle, TextView tvHomeWeek, TextView tvHomeYears, TextView tvRecommendAll,
      RecyclerView xrvCalendar, XRecyclerView xrvRecommend) {
    // The base class receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSchool = bannerSchool;
    this.ivCalendarMode = ivCalendarMode;
    this.ivNoData = ivNoData;
    this.mcvPager = mcvPager;
    this.nsvHome = nsvHome;
    this.rlHomeTop = rlHomeTop;
    this.rlRecommendTitle = rlRecommendTitle;
    this.tvHomeDay = tvHomeDay;
    this.tvHomeRecommend = tvHomeRecommend;
    this.tvHomeTitle = tvHomeTitle;
    this.tvHomeWeek = tvHomeWeek;
    this.tvHomeYears = tvHomeYears;
    this.tvRecommendAll = tvRecommendAll;
    this.xrvCalendar = xrvCalendar;
    this.xrvRecommend = xrvRecommend;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Returns the generated subclass for fragment_home, cast to this type. When attachToRoot is
    // true, the new view is also added to root.
    return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the root's layout_ attributes with nothing to
    // resolve against. Use the parent-taking form to keep them.
    return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view, which must be the root of an inflated fragment_home, instead of
    // inflating a new one.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
