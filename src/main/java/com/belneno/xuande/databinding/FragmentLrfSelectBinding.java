/*
 * Binds the fragment_lrf_select layout and exposes its RelativeLayout and TextView as final fields
 * that callers read after inflation. Four inflate overloads narrow down to two calls of
 * DataBindingUtil.inflate, one with a caller-supplied parent and one with none. The two bind
 * overloads wrap an existing view instead, and any overload lacking a component parameter passes
 * the library's default component.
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

public abstract class FragmentLrfSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlFragmentLrfSelect;

  @NonNull
  public final TextView tvFragmentLrfSelect;

  protected FragmentLrfSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlFragmentLrfSelect, TextView tvFragmentLrfSelect) {
    // Only the base class sees the root and field count; the two references are assigned once here
    // and cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFragmentLrfSelect = rlFragmentLrfSelect;
    this.tvFragmentLrfSelect = tvFragmentLrfSelect;
  }

  @NonNull
  public static FragmentLrfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLrfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the returned binding's root is already a child of root, so the
    // caller must not add it a second time.
    return (FragmentLrfSelectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_lrf_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLrfSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLrfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the top view's layout attributes have nothing to resolve against
    // until the caller places the view in a container.
    return (FragmentLrfSelectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_lrf_select, null, false, component);
  }

  public static FragmentLrfSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLrfSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view that was inflated from fragment_lrf_select; the layout id tells the library
    // which binding to build for it.
    return (FragmentLrfSelectBinding)bind(component, view, R.layout.fragment_lrf_select);
  }
}
