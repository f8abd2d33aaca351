/*
 * Declares the three typed views of activity_my_order, a HeaderBar, a TabLayout and a ViewPager,
 * along with static factories that build or attach the binding through DataBindingUtil. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent(), and every path ends in a
 * cast to ActivityMyOrderBinding. ActivityMyOrderBindingImpl fills the fields from its bindings
 * array.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belneno.xuande.R;
import com.belneno.xuande.witgets.HeaderBar;

/**
 * Binding for activity_my_order, exposing the order list screen: header, status tabs and their
 * pager.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar hbMyOrderTitle;

  @NonNull
  public final TabLayout tlMyOrder;

  @NonNull
  public final ViewPager vpMyOrder;

  /**
   * Stores the views as given; the base ViewDataBinding receives the component, the root and
   * _localFieldCount.
   */
  protected ActivityMyOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HeaderBar hbMyOrderTitle, TabLayout tlMyOrder, ViewPager vpMyOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbMyOrderTitle = hbMyOrderTitle;
    this.tlMyOrder = tlMyOrder;
    this.vpMyOrder = vpMyOrder;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // R.layout.activity_my_order selects which binding DataBindingUtil creates, and that is what
    // makes the cast hold.
    return (ActivityMyOrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached: no parent and no attaching.
    return (ActivityMyOrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of an activity_my_order tree for the cast to hold.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
