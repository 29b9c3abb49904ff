/*
 * Exposes the views of R.layout.activity_cut_audio as final fields and holds one bindable view
 * model, with static factories to inflate that layout or wrap a view already built from it. The
 * convenience factories add DataBindingUtil's default component and forward to deprecated
 * overloads that call ViewDataBinding. setEditVM is abstract, so storing and applying the model is
 * left to a concrete subclass, while getEditVM reads mEditVM back.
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

import com.valvolia.opensdk.views.auido.AudioCropView;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.CutAudioEditorViewModel;

public abstract class ActivityCutAudioBinding extends ViewDataBinding {
  @Bindable
  protected CutAudioEditorViewModel mEditVM;

  /**
   * Held with its concrete AudioCropView type, so callers can use that view's own methods without
   * a cast.
   */
  @NonNull
  public final AudioCropView aeCutAudio;

  @NonNull
  public final FrameLayout flAudioEditor;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFastPlay;

  @NonNull
  public final ImageView ivPausePlay;

  /**
   * Typed RelativeLayout, not ImageView, as is ivUndo.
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
  public final RelativeLayout rlCutEndTimeAdd;

  @NonNull
  public final RelativeLayout rlCutEndTimeMinus;

  @NonNull
  public final RelativeLayout rlCutStartTimeAdd;

  @NonNull
  public final RelativeLayout rlCutStartTimeMinus;

  @NonNull
  public final RelativeLayout rlEditCut;

  @NonNull
  public final TextView tvDeleteSelected;

  @NonNull
  public final TextView tvEditCut;

  @NonNull
  public final TextView tvMemSum;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvSaveSelected;

  /**
   * Each argument is stored in the same-named field; order matters because many share a type, so a
   * misordered call still compiles but wires the wrong view. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityCutAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioCropView aeCutAudio, FrameLayout flAudioEditor, FrameLayout flTitle, ImageView ivCancel,
      ImageView ivFastPlay, ImageView ivPausePlay, RelativeLayout ivRedo, ImageView ivResumePlay,
      ImageView ivRewindPlay, ImageView ivSave, RelativeLayout ivUndo, LinearLayout llAudioPlay,
      RelativeLayout rlAudioP, RelativeLayout rlCutEndTimeAdd, RelativeLayout rlCutEndTimeMinus,
      RelativeLayout rlCutStartTimeAdd, RelativeLayout rlCutStartTimeMinus,
      RelativeLayout rlEditCut, TextView tvDeleteSelected, TextView tvEditCut, TextView tvMemSum,
      TextView tvPlayTime, TextView tvSaveSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeCutAudio = aeCutAudio;
    this.flAudioEditor = flAudioEditor;
    this.flTitle = flTitle;
    this.ivCancel = ivCancel;
    this.ivFastPlay = ivFastPlay;
    this.ivPausePlay = ivPausePlay;
    this.ivRedo = ivRedo;
    this.ivResumePlay = ivResumePlay;
    this.ivRewindPlay = ivRewindPlay;
    this.ivSave = ivSave;
    this.ivUndo = ivUndo;
    this.llAudioPlay = llAudioPlay;
    this.rlAudioP = rlAudioP;
    this.rlCutEndTimeAdd = rlCutEndTimeAdd;
    this.rlCutEndTimeMinus = rlCutEndTimeMinus;
    this.rlCutStartTimeAdd = rlCutStartTimeAdd;
    this.rlCutStartTimeMinus = rlCutStartTimeMinus;
    this.rlEditCut = rlEditCut;
    this.tvDeleteSelected = tvDeleteSelected;
    this.tvEditCut = tvEditCut;
    this.tvMemSum = tvMemSum;
    this.tvPlayTime = tvPlayTime;
    this.tvSaveSelected = tvSaveSelected;
  }

  /**
   * Implemented by the concrete binding; getEditVM returns whatever was last stored in mEditVM.
   */
  public abstract void setEditVM(@Nullable CutAudioEditorViewModel editVM);

  @Nullable
  public CutAudioEditorViewModel getEditVM() {
    return mEditVM;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the new view is added
   * to root, which may be null.
   */
  @NonNull
  public static ActivityCutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the view comes back detached for the caller to place.
   */
  @NonNull
  public static ActivityCutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_cut_audio; nothing new is inflated.
   */
  public static ActivityCutAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cut_audio and returns the binding created for it.
    return ViewDataBinding.<ActivityCutAudioBinding>inflateInternal(inflater, R.layout.activity_cut_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCutAudioBinding>inflateInternal(inflater, R.layout.activity_cut_audio, null, false, component);
  }

  @Deprecated
  public static ActivityCutAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class relies on the view coming from activity_cut_audio.
    return (ActivityCutAudioBinding)bind(component, view, R.layout.activity_cut_audio);
  }
}
