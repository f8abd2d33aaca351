/*
 * Gives callers typed access to the seven views of the item_fragment_lrf layout: a progress bar
 * and six text views. A subclass constructor fills the final fields once. The static inflate and
 * bind methods pass the layout id to DataBindingUtil, or to ViewDataBinding.bind, and cast the
 * result to this type. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

/**
 * Binding for item_fragment_lrf.
 */
public abstract class ItemFragmentLrfBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only once, by the constructor below.
   */
  @NonNull
  public final ProgressBar pbItemLrf;
  @NonNull
  public final TextView tvItemLrfBackLook;
  @NonNull
  public final TextView tvItemLrfContentClass;
  @NonNull
  public final TextView tvItemLrfContentSubject;
  @NonNull
  public final TextView tvItemLrfLastLearningStart;
  @NonNull
  public final TextView tvItemLrfState;
  @NonNull
  public final TextView tvItemLrfTitle;

  /**
   * The subclass supplies the views already cast from its mapped slots, plus the count of
   * observable fields for the parent to track.
   */
  protected ItemFragmentLrfBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbItemLrf, TextView tvItemLrfBackLook,
      TextView tvItemLrfContentClass, TextView tvItemLrfContentSubject,
      TextView tvItemLrfLastLearningStart, TextView tvItemLrfState, TextView tvItemLrfTitle) {
    // Must come first in Java, and the parent keeps the component, the root and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbItemLrf = pbItemLrf;
    this.tvItemLrfBackLook = tvItemLrfBackLook;
    this.tvItemLrfContentClass = tvItemLrfContentClass;
    this.tvItemLrfContentSubject = tvItemLrfContentSubject;
    this.tvItemLrfLastLearningStart = tvItemLrfLastLearningStart;
    this.tvItemLrfState = tvItemLrfState;
    this.tvItemLrfTitle = tvItemLrfTitle;
  }

  @NonNull
  public static ItemFragmentLrfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this behaves like the four-argument form with no custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentLrfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Inflates by layout id; with attachToRoot true the new view is added to root, and with false
    // root only supplies layout parameters.
    return (ItemFragmentLrfBinding)DataBindingUtil.inflate(inflater, R.layout.item_fragment_lrf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentLrfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentLrfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return (ItemFragmentLrfBinding)DataBindingUtil.inflate(inflater, R.layout.item_fragment_lrf, null, false, component);
  }

  public static ItemFragmentLrfBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFragmentLrfBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (ItemFragmentLrfBinding)bind(component, view, R.layout.item_fragment_lrf);
  }
}
