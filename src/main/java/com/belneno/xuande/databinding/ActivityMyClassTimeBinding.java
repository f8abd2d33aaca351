/*
 * Holds typed references to the class-time layout's HeaderBar, TabLayout and ViewPager. Every
 * inflate overload ends in DataBindingUtil.inflate with the activity_my_class_time layout id, and
 * bind wraps a view that is already inflated. Overloads without a component argument supply the
 * default component.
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

public abstract class ActivityMyClassTimeBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar hbMyClassTitle;

  @NonNull
  public final TabLayout tlMyClass;

  @NonNull
  public final ViewPager vpMyClass;

  /**
   * Sets up the base class with the component, root and local field count before keeping the three
   * view references.
   */
  protected ActivityMyClassTimeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HeaderBar hbMyClassTitle, TabLayout tlMyClass, ViewPager vpMyClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbMyClassTitle = hbMyClassTitle;
    this.tlMyClass = tlMyClass;
    this.vpMyClass = vpMyClass;
  }

  @NonNull
  public static ActivityMyClassTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyClassTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree joins root; with false, root only supplies layout
    // parameters.
    return (ActivityMyClassTimeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_class_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyClassTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyClassTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null root and attachToRoot false, leaving the returned root view detached.
    return (ActivityMyClassTimeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_class_time, null, false, component);
  }

  public static ActivityMyClassTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyClassTimeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Cast to this type, so the view should come from activity_my_class_time.
    return (ActivityMyClassTimeBinding)bind(component, view, R.layout.activity_my_class_time);
  }
}
