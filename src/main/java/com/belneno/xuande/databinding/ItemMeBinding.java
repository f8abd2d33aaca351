/*
 * Holds typed handles for the item_me layout's five views, plus static factories that produce them
 * through DataBindingUtil, falling back to the default DataBindingComponent when none is passed.
 * The protected constructor is the only place the handles are set, so they stay fixed for the life
 * of the binding.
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
 * Binding for item_me.
 */
public abstract class ItemMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightRed;
  @NonNull
  public final ImageView ivTitle;
  @NonNull
  public final RelativeLayout rlMeItem;
  @NonNull
  public final TextView tvRight;
  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in field-name order: ivRightRed, ivTitle, rlMeItem, tvRight, tvTitle. A subclass
   * must follow it.
   */
  protected ItemMeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRightRed, ImageView ivTitle, RelativeLayout rlMeItem,
      TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightRed = ivRightRed;
    this.ivTitle = ivTitle;
    this.rlMeItem = rlMeItem;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Casts the result to this type because the layout id passed is R.layout.item_me.
    return (ItemMeBinding)DataBindingUtil.inflate(inflater, R.layout.item_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return (ItemMeBinding)DataBindingUtil.inflate(inflater, R.layout.item_me, null, false, component);
  }

  public static ItemMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an item_me layout for the cast to hold.
    return (ItemMeBinding)bind(component, view, R.layout.item_me);
  }
}
