/*
 * Provides a typed view holder for the activity_balance_audio layout. Each public final field is
 * one view from that layout, and mEditVM is the BalanceAudioEditorViewModel those views are bound
 * to. Callers get an instance from the static inflate overloads, which build the view tree from
 * R.layout.activity_balance_audio, or from bind, which wraps a tree already inflated from that
 * layout. A concrete subclass supplies setEditVM and the logic that moves view model values into
 * the views.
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

import bf.DK;

import com.valvolia.opensdk.views.auido.AudioRecordPlayView;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.BalanceAudioEditorViewModel;

/**
 * Abstract because setEditVM has no body here, so every instance comes from a subclass, reached
 * through inflate or bind.
 */
public abstract class ActivityBalanceAudioBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordPlayView aeBalanceAudio;

  @NonNull
  public final DK balaceSeek;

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
  public final RelativeLayout rlEditBalance;

  @NonNull
  public final TextView tvEditBalance;

  @NonNull
  public final TextView tvMemSum;

  @NonNull
  public final TextView tvPlayTime;

  @Bindable
  protected BalanceAudioEditorViewModel mEditVM;

  /**
   * Receives views the subclass has already located and stores each one once. _localFieldCount
   * goes to ViewDataBinding and sets how many observed sources the subclass may register, indexed
   * from zero.
   */
  protected ActivityBalanceAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordPlayView aeBalanceAudio, DK balaceSeek, FrameLayout flAudioEditor,
      FrameLayout flTitle, ImageView ivCancel, ImageView ivFastPlay, ImageView ivPausePlay,
      RelativeLayout ivRedo, ImageView ivResumePlay, ImageView ivRewindPlay, ImageView ivSave,
      RelativeLayout ivUndo, LinearLayout llAudioPlay, RelativeLayout rlAudioP,
      RelativeLayout rlEditBalance, TextView tvEditBalance, TextView tvMemSum, TextView tvPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeBalanceAudio = aeBalanceAudio;
    this.balaceSeek = balaceSeek;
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
    this.rlEditBalance = rlEditBalance;
    this.tvEditBalance = tvEditBalance;
    this.tvMemSum = tvMemSum;
    this.tvPlayTime = tvPlayTime;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Null is accepted,
   * and the bound views then fall back to default values.
   */
  public abstract void setEditVM(@Nullable BalanceAudioEditorViewModel editVM);

  @Nullable
  public BalanceAudioEditorViewModel getEditVM() {
    return mEditVM;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBalanceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_balance_audio and returns the binding built for it, typed as this
    // class.
    return ViewDataBinding.<ActivityBalanceAudioBinding>inflateInternal(inflater, R.layout.activity_balance_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityBalanceAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceAudioBinding>inflateInternal(inflater, R.layout.activity_balance_audio, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_balance_audio, because that layout
   * id is what selects the binding that bind builds.
   */
  public static ActivityBalanceAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBalanceAudioBinding)bind(component, view, R.layout.activity_balance_audio);
  }
}
