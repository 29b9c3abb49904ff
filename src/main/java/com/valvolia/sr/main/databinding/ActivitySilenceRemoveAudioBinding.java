/*
 * Gives typed access to the 22 views of the activity_silence_remove_audio layout: an
 * AudioRecordPlayView editor, playback controls (pause, resume, fast and rewind), undo and redo
 * containers, preview, save and cancel controls, and text views for four dB choices, a summary and
 * the play time. It also holds one bindable variable, a MuteAudioEditorViewModel in mEditVM.
 * setEditVM is abstract, so storing the model and refreshing the views is left to a subclass,
 * while getEditVM returns whatever is stored. The static inflate and bind overloads follow the
 * usual pattern: those without a component use DataBindingUtil.getDefaultComponent() and delegate
 * to the versions that take one.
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

import com.valvolia.opensdk.views.auido.AudioRecordPlayView;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.MuteAudioEditorViewModel;

public abstract class ActivitySilenceRemoveAudioBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordPlayView aeMuteAudio;

  @NonNull
  public final TextView btnPreview;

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
  public final RelativeLayout rlEditSilence;

  @NonNull
  public final TextView tvEditSilence;

  @NonNull
  public final TextView tvF33Db;

  @NonNull
  public final TextView tvF38Db;

  @NonNull
  public final TextView tvF43Db;

  @NonNull
  public final TextView tvF48Db;

  @NonNull
  public final TextView tvMemSum;

  @NonNull
  public final TextView tvPlayTime;

  @Bindable
  protected MuteAudioEditorViewModel mEditVM;

  /**
   * The 22 views arrive in alphabetical order of field name, already cast by the subclass; note
   * that ivRedo and ivUndo are RelativeLayouts, not ImageViews, so changing their type in the
   * layout means changing it here too.
   */
  protected ActivitySilenceRemoveAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioRecordPlayView aeMuteAudio, TextView btnPreview,
      FrameLayout flAudioEditor, FrameLayout flTitle, ImageView ivCancel, ImageView ivFastPlay,
      ImageView ivPausePlay, RelativeLayout ivRedo, ImageView ivResumePlay, ImageView ivRewindPlay,
      ImageView ivSave, RelativeLayout ivUndo, LinearLayout llAudioPlay, RelativeLayout rlAudioP,
      RelativeLayout rlEditSilence, TextView tvEditSilence, TextView tvF33Db, TextView tvF38Db,
      TextView tvF43Db, TextView tvF48Db, TextView tvMemSum, TextView tvPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeMuteAudio = aeMuteAudio;
    this.btnPreview = btnPreview;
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
    this.rlEditSilence = rlEditSilence;
    this.tvEditSilence = tvEditSilence;
    this.tvF33Db = tvF33Db;
    this.tvF38Db = tvF38Db;
    this.tvF43Db = tvF43Db;
    this.tvF48Db = tvF48Db;
    this.tvMemSum = tvMemSum;
    this.tvPlayTime = tvPlayTime;
  }

  /**
   * Declared abstract so the subclass decides how a new model is stored and how bindings are
   * refreshed; null is allowed.
   */
  public abstract void setEditVM(@Nullable MuteAudioEditorViewModel EditVM);

  @Nullable
  public MuteAudioEditorViewModel getEditVM() {
    // Returns null before any setEditVM call or after one with null.
    return mEditVM;
  }

  @NonNull
  public static ActivitySilenceRemoveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySilenceRemoveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the binding always wraps activity_silence_remove_audio regardless
    // of component.
    return ViewDataBinding.<ActivitySilenceRemoveAudioBinding>inflateInternal(inflater, R.layout.activity_silence_remove_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySilenceRemoveAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, the usual form for an activity content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySilenceRemoveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean no parent layout params are applied.
    return ViewDataBinding.<ActivitySilenceRemoveAudioBinding>inflateInternal(inflater, R.layout.activity_silence_remove_audio, null, false, component);
  }

  public static ActivitySilenceRemoveAudioBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_silence_remove_audio tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySilenceRemoveAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding class by the layout id, so the cast fails if view came
    // from another layout.
    return (ActivitySilenceRemoveAudioBinding)bind(component, view, R.layout.activity_silence_remove_audio);
  }
}
