/*
 * Holds typed references to the views of the activity_split_audio layout, plus a bindable slot for
 * a SplitAudioEditorViewModel. Instances come only from the static inflate and bind factories.
 * Factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which hand R.layout.activity_split_audio to ViewDataBinding. Callers then
 * attach a view model through setEditVM and read it back with getEditVM.
 */
package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.opensdk.views.auido.AudioSpiltView;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.SplitAudioEditorViewModel;

/**
 * Abstract because setEditVM has no body here, so each instance returned by inflate or bind is a
 * concrete subclass that implements it.
 */
public abstract class ActivitySplitAudioBinding extends ViewDataBinding {
  @NonNull
  public final AudioSpiltView aeSplitAudio;

  @NonNull
  public final FrameLayout flAudioEditor;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDeleteNode2;

  @NonNull
  public final ImageView ivFastPlay;

  @NonNull
  public final ImageView ivPausePlay;

  /**
   * Typed as RelativeLayout, not ImageView, so casting it to ImageView would fail at runtime; the
   * same holds for ivUndo.
   */
  @NonNull
  public final RelativeLayout ivRedo;

  @NonNull
  public final ImageView ivResumePlay;

  @NonNull
  public final ImageView ivRewindPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RelativeLayout ivUndo;

  @NonNull
  public final LinearLayout llAudioPlay;

  @NonNull
  public final RelativeLayout rlAudioP;

  @NonNull
  public final RelativeLayout rlEditSplit;

  @NonNull
  public final RelativeLayout rlSplit1TimeAdd;

  @NonNull
  public final RelativeLayout rlSplit1TimeMinus;

  @NonNull
  public final RelativeLayout rlSplit2TimeAdd;

  @NonNull
  public final RelativeLayout rlSplit2TimeMinus;

  @NonNull
  public final TextView tvAddSplitNode;

  @NonNull
  public final TextView tvEditSplit;

  @NonNull
  public final TextView tvMemSum;

  @NonNull
  public final TextView tvPlayTime;

  @Bindable
  protected SplitAudioEditorViewModel mEditVM;

  /**
   * Each view argument is stored in the field of the same name, and none is checked for null.
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected ActivitySplitAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioSpiltView aeSplitAudio, FrameLayout flAudioEditor, FrameLayout flTitle,
      ImageView ivCancel, ImageView ivDeleteNode2, ImageView ivFastPlay, ImageView ivPausePlay,
      RelativeLayout ivRedo, ImageView ivResumePlay, ImageView ivRewindPlay, ImageView ivSave,
      RelativeLayout ivUndo, LinearLayout llAudioPlay, RelativeLayout rlAudioP,
      RelativeLayout rlEditSplit, RelativeLayout rlSplit1TimeAdd, RelativeLayout rlSplit1TimeMinus,
      RelativeLayout rlSplit2TimeAdd, RelativeLayout rlSplit2TimeMinus, TextView tvAddSplitNode,
      TextView tvEditSplit, TextView tvMemSum, TextView tvPlayTime) {
    // Java requires the superclass constructor to run before any field assignment below.
    super(_bindingComponent, _root, _localFieldCount);
    this.aeSplitAudio = aeSplitAudio;
    this.flAudioEditor = flAudioEditor;
    this.flTitle = flTitle;
    this.ivCancel = ivCancel;
    this.ivDeleteNode2 = ivDeleteNode2;
    this.ivFastPlay = ivFastPlay;
    this.ivPausePlay = ivPausePlay;
    this.ivRedo = ivRedo;
    this.ivResumePlay = ivResumePlay;
    this.ivRewindPlay = ivRewindPlay;
    this.ivSave = ivSave;
    this.ivUndo = ivUndo;
    this.llAudioPlay = llAudioPlay;
    this.rlAudioP = rlAudioP;
    this.rlEditSplit = rlEditSplit;
    this.rlSplit1TimeAdd = rlSplit1TimeAdd;
    this.rlSplit1TimeMinus = rlSplit1TimeMinus;
    this.rlSplit2TimeAdd = rlSplit2TimeAdd;
    this.rlSplit2TimeMinus = rlSplit2TimeMinus;
    this.tvAddSplitNode = tvAddSplitNode;
    this.tvEditSplit = tvEditSplit;
    this.tvMemSum = tvMemSum;
    this.tvPlayTime = tvPlayTime;
  }

  /**
   * Accepts null, which clears the model so getEditVM returns null.
   */
  public abstract void setEditVM(@Nullable SplitAudioEditorViewModel editVM);

  @Nullable
  public SplitAudioEditorViewModel getEditVM() {
    return mEditVM;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySplitAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySplitAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant below, so the layout resource
   * is fixed in these two places.
   */
  @NonNull
  @Deprecated
  public static ActivitySplitAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplitAudioBinding>inflateInternal(inflater, R.layout.activity_split_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplitAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplitAudioBinding>inflateInternal(inflater, R.layout.activity_split_audio, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_split_audio layout.
   */
  public static ActivitySplitAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplitAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind returns a plain ViewDataBinding, hence the cast.
    return (ActivitySplitAudioBinding)bind(component, view, R.layout.activity_split_audio);
  }
}
