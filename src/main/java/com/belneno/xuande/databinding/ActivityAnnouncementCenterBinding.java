/*
 * Binds the announcement center layout to a typed object that exposes its recycler view, xrvGg.
 * The four inflate overloads all end in DataBindingUtil.inflate with the
 * activity_announcement_center layout id. The two bind overloads attach to a view that is already
 * inflated, and the variants without a component pass the default component.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.belneno.xuande.R;

public abstract class ActivityAnnouncementCenterBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView xrvGg;

  /**
   * Stores the view reference handed in by the subclass after the base class has been set up with
   * the root and local field count.
   */
  protected ActivityAnnouncementCenterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, XRecyclerView xrvGg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrvGg = xrvGg;
  }

  @NonNull
  public static ActivityAnnouncementCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnnouncementCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityAnnouncementCenterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_announcement_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnouncementCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and attachToRoot false, so the returned root is not added to any parent and
   * the caller must attach it.
   */
  @NonNull
  public static ActivityAnnouncementCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityAnnouncementCenterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_announcement_center, null, false, component);
  }

  public static ActivityAnnouncementCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAnnouncementCenterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The result is cast to this type, so the view should come from activity_announcement_center.
    return (ActivityAnnouncementCenterBinding)bind(component, view, R.layout.activity_announcement_center);
  }
}
