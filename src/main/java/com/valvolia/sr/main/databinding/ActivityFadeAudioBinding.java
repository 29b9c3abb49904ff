/*
 * Declares the typed view fields and the editVM property of the fade-audio edit screen, and the
 * static entry points that build it from the activity_fade_audio layout. inflate creates a new
 * view tree, while bind attaches to a view tree that already exists. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). setEditVM is abstract and left to
 * a subclass; getEditVM only returns mEditVM, which stays null until it is assigned.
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

import bf.DZ;
import bf.EB;

import com.valvolia.opensdk.views.auido.AudioFadeEditView;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.FadeAudioEditorViewModel;

public abstract class ActivityFadeAudioBinding extends ViewDataBinding {
  @NonNull
  public final AudioFadeEditView aeFadeAudio;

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
   * ivRedo and ivUndo are declared as RelativeLayout despite their prefix, so code using them must
   * not treat them as ImageView.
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
  public final RelativeLayout rlEditFade;

  @NonNull
  public final EB sbFadeIn;

  @NonNull
  public final EB sbFadeOut;

  @NonNull
  public final DZ sswMirror;

  @NonNull
  public final TextView tvDataText;

  @NonNull
  public final TextView tvEditFade;

  @NonNull
  public final TextView tvPlayTime;

  @Bindable
  protected FadeAudioEditorViewModel mEditVM;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for later
   * registrations. The views arrive already located and are stored unchanged in the final fields.
   */
  protected ActivityFadeAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioFadeEditView aeFadeAudio, FrameLayout flAudioEditor, FrameLayout flTitle,
      ImageView ivCancel, ImageView ivFastPlay, ImageView ivPausePlay, RelativeLayout ivRedo,
      ImageView ivResumePlay, ImageView ivRewindPlay, ImageView ivSave, RelativeLayout ivUndo,
      LinearLayout llAudioPlay, RelativeLayout rlAudioP, RelativeLayout rlEditFade, EB sbFadeIn,
      EB sbFadeOut, DZ sswMirror, TextView tvDataText, TextView tvEditFade, TextView tvPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeFadeAudio = aeFadeAudio;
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
    this.rlEditFade = rlEditFade;
    this.sbFadeIn = sbFadeIn;
    this.sbFadeOut = sbFadeOut;
    this.sswMirror = sswMirror;
    this.tvDataText = tvDataText;
    this.tvEditFade = tvEditFade;
    this.tvPlayTime = tvPlayTime;
  }

  public abstract void setEditVM(@Nullable FadeAudioEditorViewModel editVM);

  @Nullable
  public FadeAudioEditorViewModel getEditVM() {
    return mEditVM;
  }

  /**
   * Builds the layout with no parent and no attachment, the same as calling inflate with null and
   * false.
   */
  @NonNull
  public static ActivityFadeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters, and with attachToRoot true the new tree is also added to
   * it.
   */
  @NonNull
  public static ActivityFadeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFadeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library creates, and the result is returned
    // typed as this class.
    return ViewDataBinding.<ActivityFadeAudioBinding>inflateInternal(inflater, R.layout.activity_fade_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFadeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFadeAudioBinding>inflateInternal(inflater, R.layout.activity_fade_audio, null, false, component);
  }

  /**
   * view must be the root of an activity_fade_audio layout, because the layout id passed on picks
   * the binding class.
   */
  public static ActivityFadeAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFadeAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFadeAudioBinding)bind(component, view, R.layout.activity_fade_audio);
  }
}
