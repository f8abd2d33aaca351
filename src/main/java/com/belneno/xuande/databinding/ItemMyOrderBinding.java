/*
 * Holds typed handles for the seventeen views of the item_my_order layout: a CardView, an
 * ImageView, a LinearLayout, thirteen TextViews and one plain View. The protected constructor is
 * the only place they are set, after ViewDataBinding receives the component, root and
 * observed-field count. Static inflate and bind overloads reach DataBindingUtil with this layout
 * id and use the default DataBindingComponent when the caller passes none.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

/**
 * Binding for item_my_order.
 */
public abstract class ItemMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMyOrder;
  @NonNull
  public final ImageView ivMyOrder;
  @NonNull
  public final LinearLayout llTvItemOrder;
  @NonNull
  public final TextView tvItemOrderBackPay;
  @NonNull
  public final TextView tvItemOrderCancelPay;
  @NonNull
  public final TextView tvItemOrderCancellationOfRefund;
  @NonNull
  public final TextView tvItemOrderContent;
  @NonNull
  public final TextView tvItemOrderCountDown;
  @NonNull
  public final TextView tvItemOrderMoney;
  @NonNull
  public final TextView tvItemOrderNumber;
  @NonNull
  public final TextView tvItemOrderPay;
  @NonNull
  public final TextView tvItemOrderPayUploadImg;
  @NonNull
  public final TextView tvItemOrderPayVoucher;
  @NonNull
  public final TextView tvItemOrderState;
  @NonNull
  public final TextView tvItemOrderTitle;
  @NonNull
  public final TextView tvOrderPayLeft;
  /**
   * Typed as a plain View, so callers get no widget methods on it without a cast.
   */
  @NonNull
  public final View viewItemMyOrder;

  /**
   * Seventeen views in field-name order, from cvMyOrder to viewItemMyOrder. A subclass must map
   * its slots to exactly this order, since adjacent TextView parameters would accept a swapped
   * view without a compile error.
   */
  protected ItemMyOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cvMyOrder, ImageView ivMyOrder, LinearLayout llTvItemOrder,
      TextView tvItemOrderBackPay, TextView tvItemOrderCancelPay,
      TextView tvItemOrderCancellationOfRefund, TextView tvItemOrderContent,
      TextView tvItemOrderCountDown, TextView tvItemOrderMoney, TextView tvItemOrderNumber,
      TextView tvItemOrderPay, TextView tvItemOrderPayUploadImg, TextView tvItemOrderPayVoucher,
      TextView tvItemOrderState, TextView tvItemOrderTitle, TextView tvOrderPayLeft,
      View viewItemMyOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMyOrder = cvMyOrder;
    this.ivMyOrder = ivMyOrder;
    this.llTvItemOrder = llTvItemOrder;
    this.tvItemOrderBackPay = tvItemOrderBackPay;
    this.tvItemOrderCancelPay = tvItemOrderCancelPay;
    this.tvItemOrderCancellationOfRefund = tvItemOrderCancellationOfRefund;
    this.tvItemOrderContent = tvItemOrderContent;
    this.tvItemOrderCountDown = tvItemOrderCountDown;
    this.tvItemOrderMoney = tvItemOrderMoney;
    this.tvItemOrderNumber = tvItemOrderNumber;
    this.tvItemOrderPay = tvItemOrderPay;
    this.tvItemOrderPayUploadImg = tvItemOrderPayUploadImg;
    this.tvItemOrderPayVoucher = tvItemOrderPayVoucher;
    this.tvItemOrderState = tvItemOrderState;
    this.tvItemOrderTitle = tvItemOrderTitle;
    this.tvOrderPayLeft = tvOrderPayLeft;
    this.viewItemMyOrder = viewItemMyOrder;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component applies whatever was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root supplies layout params; with attachToRoot true, the inflated view is also added to it.
    return (ItemMyOrderBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller adds it
    // to a hierarchy.
    return (ItemMyOrderBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_order, null, false, component);
  }

  public static ItemMyOrderBinding bind(@NonNull View view) {
    // Falls back to the default component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an item_my_order layout for the cast to hold.
    return (ItemMyOrderBinding)bind(component, view, R.layout.item_my_order);
  }
}
