/*
 * Exposes the audio-merge editor's views as final fields and holds one bindable
 * MergeAudioEditorViewModel. The views include an AudioMergeView, playback and align controls,
 * undo and redo containers, and text fields. The static inflate and bind factories build an
 * instance from R.layout.activity_merge_audio or from an already inflated view. The non-deprecated
 * overloads only supply DataBindingUtil's default component and fall through to the deprecated
 * ones. Those hand the layout id to ViewDataBinding. A concrete subclass supplies setEditVM and
 * the work of pushing the model into the views.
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

import com.valvolia.opensdk.views.auido.AudioMergeView;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.MergeAudioEditorViewModel;

public abstract class ActivityMergeAudioBinding extends ViewDataBinding {
  @NonNull
  public final AudioMergeView aeMergeAudio;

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
   * Typed as a RelativeLayout, not an ImageView. ivUndo is declared the same way, so callers
   * receive the container view.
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
  public final LinearLayout llAlignEnd;

  @NonNull
  public final LinearLayout llAlignHead;

  @NonNull
  public final LinearLayout llAlignHeaderEnd;

  @NonNull
  public final LinearLayout llAudioPlay;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llMixChange;

  @NonNull
  public final LinearLayout llOpreating;

  @NonNull
  public final RelativeLayout rlAudioP;

  @NonNull
  public final RelativeLayout rlEditMerge;

  @NonNull
  public final TextView tvAddAudio;

  @NonNull
  public final TextView tvEditMerge;

  @NonNull
  public final TextView tvMemSum;

  @NonNull
  public final TextView tvPlayTime;

  @Bindable
  protected MergeAudioEditorViewModel mEditVM;

  /**
   * Each view argument is stored in the field of the same name, in the order the concrete binding
   * passes them. _localFieldCount goes to ViewDataBinding and sets how many observable fields it
   * tracks.
   */
  protected ActivityMergeAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioMergeView aeMergeAudio, FrameLayout flAudioEditor, FrameLayout flTitle,
      ImageView ivCancel, ImageView ivFastPlay, ImageView ivPausePlay, RelativeLayout ivRedo,
      ImageView ivResumePlay, ImageView ivRewindPlay, ImageView ivSave, RelativeLayout ivUndo,
      LinearLayout llAlignEnd, LinearLayout llAlignHead, LinearLayout llAlignHeaderEnd,
      LinearLayout llAudioPlay, LinearLayout llDelete, LinearLayout llMixChange,
      LinearLayout llOpreating, RelativeLayout rlAudioP, RelativeLayout rlEditMerge,
      TextView tvAddAudio, TextView tvEditMerge, TextView tvMemSum, TextView tvPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeMergeAudio = aeMergeAudio;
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
    this.llAlignEnd = llAlignEnd;
    this.llAlignHead = llAlignHead;
    this.llAlignHeaderEnd = llAlignHeaderEnd;
    this.llAudioPlay = llAudioPlay;
    this.llDelete = llDelete;
    this.llMixChange = llMixChange;
    this.llOpreating = llOpreating;
    this.rlAudioP = rlAudioP;
    this.rlEditMerge = rlEditMerge;
    this.tvAddAudio = tvAddAudio;
    this.tvEditMerge = tvEditMerge;
    this.tvMemSum = tvMemSum;
    this.tvPlayTime = tvPlayTime;
  }

  /**
   * Left abstract so the concrete binding can store the model in mEditVM and schedule a rebind
   * that applies it to the views.
   */
  public abstract void setEditVM(@Nullable MergeAudioEditorViewModel EditVM);

  @Nullable
  public MergeAudioEditorViewModel getEditVM() {
    return mEditVM;
  }

  @NonNull
  public static ActivityMergeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument overload with the default component, so the root is neither
    // attached to nor sized by a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMergeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns an unattached root. The caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityMergeAudioBinding>inflateInternal(inflater, R.layout.activity_merge_audio, null, false, component);
  }

  @NonNull
  public static ActivityMergeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the parent's layout params must apply. If attachToRoot is true, the
    // inflated tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMergeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMergeAudioBinding>inflateInternal(inflater, R.layout.activity_merge_audio, root, attachToRoot, component);
  }

  public static ActivityMergeAudioBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one. The view must come from
    // R.layout.activity_merge_audio.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMergeAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id and component, and the result is cast to
    // this type for callers.
    return (ActivityMergeAudioBinding)bind(component, view, R.layout.activity_merge_audio);
  }
}
