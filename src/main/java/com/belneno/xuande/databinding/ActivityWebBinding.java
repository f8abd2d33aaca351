/*
 * Holds the typed header and WebView fields of the activity_web layout, plus the static factories
 * that create its binding. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_web, and both bind overloads end in ViewDataBinding.bind with the same id.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent. The framework returns
 * the generated subclass for that layout, which is then cast to this type.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;
import com.belneno.xuande.witgets.HeaderBar;

/**
 * Binding for activity_web, exposing the web page screen: header and WebView.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar hbTitle;

  @NonNull
  public final WebView web;

  /**
   * Only subclasses call this, passing views already found in the inflated tree.
   */
  protected ActivityWebBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HeaderBar hbTitle, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbTitle = hbTitle;
    this.web = web;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityWebBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the inflated root's layout_ attributes have nothing
    // to resolve against. Use the parent-taking form when a container is known.
    return (ActivityWebBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_web layout.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
