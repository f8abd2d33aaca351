/*
 * Exposes the four views of the item_gg layout, a RelativeLayout and three text views, as final
 * fields set once by a subclass constructor. The static inflate and bind methods resolve the
 * layout by R.layout.item_gg through DataBindingUtil or ViewDataBinding.bind and cast the result
 * to this type. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for item_gg.
 */
public abstract class ItemGgBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlGg;
  @NonNull
  public final TextView tvGgContext;
  @NonNull
  public final TextView tvGgTime;
  @NonNull
  public final TextView tvGgTitle;

  /**
   * The parent receives the component, the root and the number of observable fields to track. The
   * four views arrive already cast by the subclass.
   */
  protected ItemGgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlGg, TextView tvGgContext, TextView tvGgTime,
      TextView tvGgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlGg = rlGg;
    this.tvGgContext = tvGgContext;
    this.tvGgTime = tvGgTime;
    this.tvGgTitle = tvGgTitle;
  }

  @NonNull
  public static ItemGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return (ItemGgBinding)DataBindingUtil.inflate(inflater, R.layout.item_gg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the view is returned unattached.
    return (ItemGgBinding)DataBindingUtil.inflate(inflater, R.layout.item_gg, null, false, component);
  }

  public static ItemGgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Finds the binding for item_gg on an existing view and casts it to this type.
    return (ItemGgBinding)bind(component, view, R.layout.item_gg);
  }
}
