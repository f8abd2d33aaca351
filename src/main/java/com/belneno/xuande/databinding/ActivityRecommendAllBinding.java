/*
 * Exposes the four views of the recommendation list screen: two RelativeLayouts, a TabLayout and a
 * ViewPager. It also provides factories that inflate R.layout.activity_recommend_all or bind an
 * existing tree of it. The short overloads only fill in the default DataBindingComponent and a
 * null, unattached parent before delegating to the full ones. Whatever DataBindingUtil returns is
 * cast to this type, so a concrete subclass fills the fields.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belneno.xuande.R;

public abstract class ActivityRecommendAllBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRecommendAllBack;

  @NonNull
  public final RelativeLayout rlRecommendAllScreen;

  @NonNull
  public final TabLayout tlRecommendAll;

  @NonNull
  public final ViewPager vpRecommendAll;

  /**
   * Stores the views handed in by the subclass. The fields are final, so each one is set once and
   * never replaced.
   */
  protected ActivityRecommendAllBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRecommendAllBack,
      RelativeLayout rlRecommendAllScreen, TabLayout tlRecommendAll, ViewPager vpRecommendAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRecommendAllBack = rlRecommendAllBack;
    this.rlRecommendAllScreen = rlRecommendAllScreen;
    this.tlRecommendAll = tlRecommendAll;
    this.vpRecommendAll = vpRecommendAll;
  }

  @NonNull
  public static ActivityRecommendAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The root argument decides both the layout parameters and, when attachToRoot is true, the
    // parent the inflated view is added to.
    return (ActivityRecommendAllBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_recommend_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then takes the no-parent path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached tree. Layout parameters declared on
    // its root element get no parent to resolve against until it is added somewhere.
    return (ActivityRecommendAllBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_recommend_all, null, false, component);
  }

  public static ActivityRecommendAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecommendAllBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view tree of this layout, so no inflation happens here.
    return (ActivityRecommendAllBinding)bind(component, view, R.layout.activity_recommend_all);
  }
}
