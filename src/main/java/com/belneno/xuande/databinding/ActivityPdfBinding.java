/*
 * Exposes the two views of the activity_pdf layout, a HeaderBar and a LinearLayout, as final
 * fields set once by the protected constructor. The static inflate and bind methods pass
 * R.layout.activity_pdf to the data binding library, which creates the concrete subclass and
 * supplies those views.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;
import com.belneno.xuande.witgets.HeaderBar;

public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar hbPdf;

  @NonNull
  public final LinearLayout llPdf;

  /**
   * The parameter order must match the concrete subclass's call, since both views are passed by
   * position.
   */
  protected ActivityPdfBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HeaderBar hbPdf, LinearLayout llPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbPdf = hbPdf;
    this.llPdf = llPdf;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityPdfBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the inflated root is returned unattached and the caller must add it to a
    // hierarchy.
    return (ActivityPdfBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pdf, null, false, component);
  }

  public static ActivityPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an activity_pdf tree; the cast depends on the library returning
   * this layout's binding.
   */
  public static ActivityPdfBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}
