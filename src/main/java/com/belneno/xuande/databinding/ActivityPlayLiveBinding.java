/*
 * Exposes the views of the activity_play_live layout as public final fields, so activity code can
 * reach them without looking them up by id. The static inflate overloads ask DataBindingUtil to
 * create the tree from R.layout.activity_play_live, and the bind overloads wrap an existing root.
 * Either way the library builds the concrete subclass, which passes every located view by position
 * into the protected constructor. Besides platform widgets, the fields carry video and document
 * view types from imported libraries, a FloatingView, a RecyclerView and two project view classes,
 * and all of them are fixed once construction ends.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.view.LocalVideoViewEx;
import com.lzf.easyfloat.widget.activityfloat.FloatingView;
import com.belneno.xuande.R;
import com.belneno.xuande.view.gensee.GSImplChatView;
import com.belneno.xuande.view.gensee.GSImplVoteView;

public abstract class ActivityPlayLiveBinding extends ViewDataBinding {
  @NonNull
  public final GSImplChatView cvGsi;

  @NonNull
  public final ListView docLv;

  @NonNull
  public final FrameLayout flLiveTop;

  @NonNull
  public final FloatingView fvVv;

  /**
   * gsdTop and vgPalydoc share the GSDocViewGx type but are two distinct fields, so pick the view
   * by field and not by type.
   */
  @NonNull
  public final GSDocViewGx gsdTop;

  @NonNull
  public final GSImplVoteView gsvIvv;

  @NonNull
  public final GSVideoView gsvideoview;

  @NonNull
  public final ImageButton ibOption;

  @NonNull
  public final ImageView ivPlayFull;

  @NonNull
  public final LinearLayout llDoc;

  @NonNull
  public final LinearLayout llLivePlayBase;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LocalVideoViewEx lvv;

  @NonNull
  public final ImageView mLeftIv;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView palyalltime;

  @NonNull
  public final LinearLayout palylist;

  @NonNull
  public final TextView palynowtime;

  /**
   * The field type must match the widget in the layout, because the view is cast to this type when
   * the binding is built. This applies equally to ibOption and to the Buttons replayvedioplay and
   * stopveidoplay.
   */
  @NonNull
  public final ImageButton pauseresumeplay;

  @NonNull
  public final Button replayvedioplay;

  @NonNull
  public final RelativeLayout rlGsdvgx;

  @NonNull
  public final RelativeLayout rlGsv;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RelativeLayout rlVideoControl;

  /**
   * A RecyclerView shows no items until the caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SeekBar seekbarpalyviedo;

  @NonNull
  public final Button stopveidoplay;

  @NonNull
  public final TextView tvDocChatHistory;

  @NonNull
  public final TextView tvFaultRepair;

  @NonNull
  public final TextView tvGoodWeb;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPalydoc;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView tvWindowLive;

  @NonNull
  public final GSDocViewGx vgPalydoc;

  /**
   * Stores the 36 views in field order. Because arguments are positional and many share a type,
   * such as the TextViews, swapping two parameters of the same type would still compile but put
   * views in the wrong fields.
   */
  protected ActivityPlayLiveBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GSImplChatView cvGsi, ListView docLv, FrameLayout flLiveTop,
      FloatingView fvVv, GSDocViewGx gsdTop, GSImplVoteView gsvIvv, GSVideoView gsvideoview,
      ImageButton ibOption, ImageView ivPlayFull, LinearLayout llDoc, LinearLayout llLivePlayBase,
      LinearLayout llNoData, LocalVideoViewEx lvv, ImageView mLeftIv, TextView mRightTv,
      TextView mTitleTv, TextView palyalltime, LinearLayout palylist, TextView palynowtime,
      ImageButton pauseresumeplay, Button replayvedioplay, RelativeLayout rlGsdvgx,
      RelativeLayout rlGsv, RelativeLayout rlTopTitle, RelativeLayout rlVideoControl,
      RecyclerView rvHistory, SeekBar seekbarpalyviedo, Button stopveidoplay,
      TextView tvDocChatHistory, TextView tvFaultRepair, TextView tvGoodWeb, TextView tvNoData,
      TextView tvPalydoc, TextView tvVote, TextView tvWindowLive, GSDocViewGx vgPalydoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGsi = cvGsi;
    this.docLv = docLv;
    this.flLiveTop = flLiveTop;
    this.fvVv = fvVv;
    this.gsdTop = gsdTop;
    this.gsvIvv = gsvIvv;
    this.gsvideoview = gsvideoview;
    this.ibOption = ibOption;
    this.ivPlayFull = ivPlayFull;
    this.llDoc = llDoc;
    this.llLivePlayBase = llLivePlayBase;
    this.llNoData = llNoData;
    this.lvv = lvv;
    this.mLeftIv = mLeftIv;
    this.mRightTv = mRightTv;
    this.mTitleTv = mTitleTv;
    this.palyalltime = palyalltime;
    this.palylist = palylist;
    this.palynowtime = palynowtime;
    this.pauseresumeplay = pauseresumeplay;
    this.replayvedioplay = replayvedioplay;
    this.rlGsdvgx = rlGsdvgx;
    this.rlGsv = rlGsv;
    this.rlTopTitle = rlTopTitle;
    this.rlVideoControl = rlVideoControl;
    this.rvHistory = rvHistory;
    this.seekbarpalyviedo = seekbarpalyviedo;
    this.stopveidoplay = stopveidoplay;
    this.tvDocChatHistory = tvDocChatHistory;
    this.tvFaultRepair = tvFaultRepair;
    this.tvGoodWeb = tvGoodWeb;
    this.tvNoData = tvNoData;
    this.tvPalydoc = tvPalydoc;
    this.tvVote = tvVote;
    this.tvWindowLive = tvWindowLive;
    this.vgPalydoc = vgPalydoc;
  }

  /**
   * Uses the default component. With attachToRoot false, the root only supplies layout params and
   * the caller attaches the returned view.
   */
  @NonNull
  public static ActivityPlayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityPlayLiveBinding)DataBindingUtil.inflate(inflater, R.layout.activity_play_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the root is returned detached, so the caller must place it, for example
    // through setContentView(binding.getRoot()).
    return (ActivityPlayLiveBinding)DataBindingUtil.inflate(inflater, R.layout.activity_play_live, null, false, component);
  }

  public static ActivityPlayLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an activity_play_live tree; the cast assumes the library maps
   * that layout to this class's subclass.
   */
  public static ActivityPlayLiveBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityPlayLiveBinding)bind(component, view, R.layout.activity_play_live);
  }
}
