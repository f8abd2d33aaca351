/*
 * Gives typed, final references to the views of the activity_vod_play layout, plus static entry
 * points that either inflate that layout or attach to a copy of it that is already inflated. Every
 * inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind. Those calls
 * pick the concrete subclass registered for R.layout.activity_vod_play, and that subclass calls
 * the protected constructor with each view already located. Callers then reach each view through
 * the public fields instead of looking it up by id. The layout declares no binding variables, so
 * the fields are the only state this type adds to ViewDataBinding.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.belneno.xuande.R;

public abstract class ActivityVodPlayBinding extends ViewDataBinding {
  /**
   * Each field below is final and is assigned exactly once, in the constructor, from the view the
   * subclass found for it.
   */
  @NonNull
  public final ListView docLv;

  @NonNull
  public final FrameLayout flTop;

  /**
   * gsdTop and palydoc share the GSDocViewGx type but are separate views; the subclass fills them
   * from binding slots 9 and 33.
   */
  @NonNull
  public final GSDocViewGx gsdTop;

  @NonNull
  public final GSVideoView gsvideoview;

  @NonNull
  public final ImageView ivPlayFull;

  @NonNull
  public final LinearLayout llDoc;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * llPlayBase is the layout's root view: the subclass fills it from slot 0, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llPlayBase;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llVideoControl;

  @NonNull
  public final ImageView mLeftIv;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView palyalltime;

  @NonNull
  public final GSDocViewGx palydoc;

  @NonNull
  public final LinearLayout palylist;

  @NonNull
  public final TextView palynowtime;

  @NonNull
  public final ImageView pauseresumeplay;

  @NonNull
  public final Button replayvedioplay;

  @NonNull
  public final RelativeLayout rlGsdvgx;

  @NonNull
  public final RelativeLayout rlGsv;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RelativeLayout rlVideoControl;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SeekBar seekbarpalyviedo;

  @NonNull
  public final Button stopveidoplay;

  @NonNull
  public final TextView tvDocChatHistory;

  @NonNull
  public final TextView tvDocList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPalydoc;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final TextView tvSpeed3;

  @NonNull
  public final TextView tvSpeed4;

  @NonNull
  public final TextView tvSpeed5;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and must line up position by
   * position with the argument list the subclass builds from its binding array. Swapping two views
   * of the same type, such as the six tvSpeed TextViews or the two GSDocViewGx, would still
   * compile but would bind the wrong view. _localFieldCount goes straight to ViewDataBinding,
   * which sizes its tracking of observed fields by it.
   */
  protected ActivityVodPlayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ListView docLv, FrameLayout flTop, GSDocViewGx gsdTop,
      GSVideoView gsvideoview, ImageView ivPlayFull, LinearLayout llDoc, LinearLayout llNoData,
      LinearLayout llPlayBase, LinearLayout llSpeed, LinearLayout llVideoControl, ImageView mLeftIv,
      TextView mRightTv, TextView mTitleTv, TextView palyalltime, GSDocViewGx palydoc,
      LinearLayout palylist, TextView palynowtime, ImageView pauseresumeplay,
      Button replayvedioplay, RelativeLayout rlGsdvgx, RelativeLayout rlGsv,
      RelativeLayout rlNoData, RelativeLayout rlTopTitle, RelativeLayout rlVideoControl,
      RecyclerView rvHistory, SeekBar seekbarpalyviedo, Button stopveidoplay,
      TextView tvDocChatHistory, TextView tvDocList, TextView tvNoData, TextView tvPalydoc,
      TextView tvSpeed, TextView tvSpeed1, TextView tvSpeed2, TextView tvSpeed3, TextView tvSpeed4,
      TextView tvSpeed5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docLv = docLv;
    this.flTop = flTop;
    this.gsdTop = gsdTop;
    this.gsvideoview = gsvideoview;
    this.ivPlayFull = ivPlayFull;
    this.llDoc = llDoc;
    this.llNoData = llNoData;
    this.llPlayBase = llPlayBase;
    this.llSpeed = llSpeed;
    this.llVideoControl = llVideoControl;
    this.mLeftIv = mLeftIv;
    this.mRightTv = mRightTv;
    this.mTitleTv = mTitleTv;
    this.palyalltime = palyalltime;
    this.palydoc = palydoc;
    this.palylist = palylist;
    this.palynowtime = palynowtime;
    this.pauseresumeplay = pauseresumeplay;
    this.replayvedioplay = replayvedioplay;
    this.rlGsdvgx = rlGsdvgx;
    this.rlGsv = rlGsv;
    this.rlNoData = rlNoData;
    this.rlTopTitle = rlTopTitle;
    this.rlVideoControl = rlVideoControl;
    this.rvHistory = rvHistory;
    this.seekbarpalyviedo = seekbarpalyviedo;
    this.stopveidoplay = stopveidoplay;
    this.tvDocChatHistory = tvDocChatHistory;
    this.tvDocList = tvDocList;
    this.tvNoData = tvNoData;
    this.tvPalydoc = tvPalydoc;
    this.tvSpeed = tvSpeed;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed2 = tvSpeed2;
    this.tvSpeed3 = tvSpeed3;
    this.tvSpeed4 = tvSpeed4;
    this.tvSpeed5 = tvSpeed5;
  }

  /**
   * Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last
   * installed and may be null.
   */
  @NonNull
  public static ActivityVodPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil finds the binding class mapped to R.layout.activity_vod_play, so the cast
   * holds only while that layout stays registered to this type. With attachToRoot true, the
   * inflated tree is added to root.
   */
  @NonNull
  public static ActivityVodPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ActivityVodPlayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_vod_play, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityVodPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree is created unattached and gets no layout params
   * from a parent; the caller must add getRoot() to a hierarchy itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityVodPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ActivityVodPlayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_vod_play, null, false, component));
  }

  /**
   * For a view that already came from activity_vod_play; it is bound with the default component.
   */
  public static ActivityVodPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind resolves the binding class from the layout id, and the result is returned
   * under this type.
   */
  public static ActivityVodPlayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityVodPlayBinding)bind(component, view, R.layout.activity_vod_play);
  }
}
