/*
 * Holds typed handles for the eight TextViews of the item_my_class_time layout, plus static
 * factories that reach them through DataBindingUtil. Overloads without a component pass the
 * default DataBindingComponent. The two-argument inflate builds a detached root, and bind attaches
 * to a view that already exists. Only TextViews are exposed; the root gets no handle here.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

/**
 * Binding for item_my_class_time.
 */
public abstract class ItemMyClassTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDownPdf;
  @NonNull
  public final TextView tvLookPdf;
  @NonNull
  public final TextView tvMyClassTimeBackLook;
  @NonNull
  public final TextView tvMyClassTimeContent;
  @NonNull
  public final TextView tvMyClassTimeSave;
  @NonNull
  public final TextView tvMyClassTimeStart;
  @NonNull
  public final TextView tvMyClassTimeState;
  @NonNull
  public final TextView tvMyClassTimeTitle;

  /**
   * Views arrive in field-name order, tvDownPdf first and tvMyClassTimeTitle last. A subclass must
   * map its slots to that order.
   */
  protected ItemMyClassTimeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvDownPdf, TextView tvLookPdf, TextView tvMyClassTimeBackLook,
      TextView tvMyClassTimeContent, TextView tvMyClassTimeSave, TextView tvMyClassTimeStart,
      TextView tvMyClassTimeState, TextView tvMyClassTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDownPdf = tvDownPdf;
    this.tvLookPdf = tvLookPdf;
    this.tvMyClassTimeBackLook = tvMyClassTimeBackLook;
    this.tvMyClassTimeContent = tvMyClassTimeContent;
    this.tvMyClassTimeSave = tvMyClassTimeSave;
    this.tvMyClassTimeStart = tvMyClassTimeStart;
    this.tvMyClassTimeState = tvMyClassTimeState;
    this.tvMyClassTimeTitle = tvMyClassTimeTitle;
  }

  @NonNull
  public static ItemMyClassTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyClassTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because the layout id passed is R.layout.item_my_class_time.
    return (ItemMyClassTimeBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_class_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyClassTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyClassTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root is returned unattached, and the caller adds
    // it to a hierarchy.
    return (ItemMyClassTimeBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_class_time, null, false, component);
  }

  public static ItemMyClassTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyClassTimeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Goes through ViewDataBinding's static bind; the view must be the root of an
    // item_my_class_time layout for the cast to hold.
    return (ItemMyClassTimeBinding)bind(component, view, R.layout.item_my_class_time);
  }
}
