/*
 * Binds the fragment_learning_records_back layout and exposes two of its views, ivNoData and
 * xrvLearningRecordsBack, as final fields. The static inflate and bind overloads pass the layout
 * id to DataBindingUtil.inflate or ViewDataBinding.bind, which build the concrete subclass. That
 * subclass finds both views and hands them to the protected constructor. The inflate overloads
 * differ only in the parent, the attach flag and the component used.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.belneno.xuande.R;

public abstract class FragmentLearningRecordsBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final XRecyclerView xrvLearningRecordsBack;

  /**
   * Parameter order must match the arguments the subclass passes; both views have different types,
   * so a swap would not compile.
   */
  protected FragmentLearningRecordsBackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, XRecyclerView xrvLearningRecordsBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.xrvLearningRecordsBack = xrvLearningRecordsBack;
  }

  /**
   * The component defaults to DataBindingUtil's current default, which may be null.
   */
  @NonNull
  public static FragmentLearningRecordsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLearningRecordsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((FragmentLearningRecordsBackBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_learning_records_back, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentLearningRecordsBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds an unattached tree with no parent layout params; the caller adds getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FragmentLearningRecordsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((FragmentLearningRecordsBackBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_learning_records_back, null, false, component));
  }

  public static FragmentLearningRecordsBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to come from fragment_learning_records_back, since the binding class is
   * resolved from that layout id.
   */
  public static FragmentLearningRecordsBackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentLearningRecordsBackBinding)bind(component, view, R.layout.fragment_learning_records_back);
  }
}
