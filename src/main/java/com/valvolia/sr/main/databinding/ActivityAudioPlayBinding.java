/*
 * Holds a typed reference to each view with an id in the audio-play layout, together with the
 * AudioPlayViewModel variable bound to that layout, so screen code can reach those views without
 * looking them up by id. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_audio_play, and the bind overloads end in ViewDataBinding.bind. Any overload
 * called without a component passes DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views through the protected constructor and implements setPlayModel. getPlayModel
 * only reads mPlayModel, which this class's constructor leaves null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.boya.subtitle.widget.SimpleSubtitleView;
import com.valvolia.opensdk.views.auido.AudioRecordPlayView;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.AudioPlayViewModel;

/**
 * Abstract, so a binding object always comes from a subclass produced by inflate or bind. Every
 * view field is public final and assigned exactly once in the constructor, so a reference stays
 * valid for the binding's lifetime and cannot be swapped after construction.
 */
public abstract class ActivityAudioPlayBinding extends ViewDataBinding {
  /**
   * Typed as AudioRecordPlayView from the SDK package rather than a platform widget, so its
   * playback-specific methods can be called directly on this field.
   */
  @NonNull
  public final AudioRecordPlayView aeAudio;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivAsr;

  @NonNull
  public final ImageView ivAudioDelete;

  @NonNull
  public final ImageView ivAudioEdit;

  @NonNull
  public final ImageView ivAudioEffect;

  @NonNull
  public final ImageView ivAudioRename;

  @NonNull
  public final ImageView ivAudioSetting;

  @NonNull
  public final ImageView ivAudioShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivCloseAudioOperating;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final ImageView ivEditTutorial;

  @NonNull
  public final ImageView ivFade;

  @NonNull
  public final ImageView ivFastPlay;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivMerge;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPausePlay;

  @NonNull
  public final ImageView ivResumePlay;

  @NonNull
  public final ImageView ivRewindPlay;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final LinearLayout llAudioDelete;

  @NonNull
  public final LinearLayout llAudioEdit;

  @NonNull
  public final LinearLayout llAudioEffect;

  /**
   * Declared as a RelativeLayout despite its ll prefix, unlike the other ll fields, so any cast of
   * it to LinearLayout throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llAudioPlay;

  @NonNull
  public final LinearLayout llAudioRename;

  @NonNull
  public final LinearLayout llAudioShare;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCloseAudioOperating;

  @NonNull
  public final LinearLayout llCut;

  @NonNull
  public final LinearLayout llEditMeun;

  @NonNull
  public final LinearLayout llFade;

  @NonNull
  public final LinearLayout llMerge;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llOperating;

  @NonNull
  public final LinearLayout llSplit;

  /**
   * Both rlAudioP and rlAudioPlay are RelativeLayouts; use them as they stand and do not confuse
   * them with the RelativeLayout llAudioPlay.
   */
  @NonNull
  public final RelativeLayout rlAudioP;

  @NonNull
  public final RelativeLayout rlAudioPlay;

  @NonNull
  public final TextView tvAudioEdit;

  @NonNull
  public final TextView tvAudioEffect;

  @NonNull
  public final TextView tvAudioPlay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCloseAudioOperating;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvFade;

  @NonNull
  public final TextView tvMerge;

  @NonNull
  public final TextView tvMute;

  /**
   * The only AppCompatTextView among the text fields; the other time labels are plain TextViews.
   */
  @NonNull
  public final AppCompatTextView tvPlayTime;

  @NonNull
  public final TextView tvPlayTimeLeft;

  @NonNull
  public final TextView tvPlayTimeMid;

  @NonNull
  public final TextView tvPlayTimeRight;

  @NonNull
  public final TextView tvRecordData;

  @NonNull
  public final TextView tvSplit;

  /**
   * Holds the subtitle view, typed as SimpleSubtitleView, even though it carries a tv prefix like
   * the TextViews.
   */
  @NonNull
  public final SimpleSubtitleView tvSrt;

  @Bindable
  protected AudioPlayViewModel mPlayModel;

  /**
   * Assigns each view argument to the field with the same name. Many arguments share a type, so
   * passing two ImageViews or TextViews in swapped order still compiles but binds the wrong views.
   * _bindingComponent and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ActivityAudioPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordPlayView aeAudio, FrameLayout flTitle, ImageView ivAsr,
      ImageView ivAudioDelete, ImageView ivAudioEdit, ImageView ivAudioEffect,
      ImageView ivAudioRename, ImageView ivAudioSetting, ImageView ivAudioShare,
      ImageView ivBack, ImageView ivBalance, ImageView ivCloseAudioOperating, ImageView ivCut,
      ImageView ivEditTutorial, ImageView ivFade, ImageView ivFastPlay, ImageView ivFile,
      ImageView ivMark, ImageView ivMerge, ImageView ivMute, ImageView ivPausePlay,
      ImageView ivResumePlay, ImageView ivRewindPlay, ImageView ivSplit, LinearLayout llAudioDelete,
      LinearLayout llAudioEdit, LinearLayout llAudioEffect, RelativeLayout llAudioPlay,
      LinearLayout llAudioRename, LinearLayout llAudioShare, LinearLayout llBalance,
      LinearLayout llCloseAudioOperating, LinearLayout llCut, LinearLayout llEditMeun,
      LinearLayout llFade, LinearLayout llMerge, LinearLayout llMute, LinearLayout llOperating,
      LinearLayout llSplit, RelativeLayout rlAudioP, RelativeLayout rlAudioPlay,
      TextView tvAudioEdit, TextView tvAudioEffect, TextView tvAudioPlay, TextView tvBalance,
      TextView tvCloseAudioOperating, TextView tvCut, TextView tvFade, TextView tvMerge,
      TextView tvMute, AppCompatTextView tvPlayTime, TextView tvPlayTimeLeft, TextView tvPlayTimeMid,
      TextView tvPlayTimeRight, TextView tvRecordData, TextView tvSplit, SimpleSubtitleView tvSrt) {
    // Must come first, as Java requires, so the ViewDataBinding base is set up with the root view
    // before any field is filled.
    super(_bindingComponent, _root, _localFieldCount);
        this.aeAudio = aeAudio;
        this.flTitle = flTitle;
        this.ivAsr = ivAsr;
        this.ivAudioDelete = ivAudioDelete;
        this.ivAudioEdit = ivAudioEdit;
        this.ivAudioEffect = ivAudioEffect;
        this.ivAudioRename = ivAudioRename;
        this.ivAudioSetting = ivAudioSetting;
        this.ivAudioShare = ivAudioShare;
        this.ivBack = ivBack;
        this.ivBalance = ivBalance;
        this.ivCloseAudioOperating = ivCloseAudioOperating;
        this.ivCut = ivCut;
        this.ivEditTutorial = ivEditTutorial;
        this.ivFade = ivFade;
        this.ivFastPlay = ivFastPlay;
        this.ivFile = ivFile;
        this.ivMark = ivMark;
        this.ivMerge = ivMerge;
        this.ivMute = ivMute;
        this.ivPausePlay = ivPausePlay;
        this.ivResumePlay = ivResumePlay;
        this.ivRewindPlay = ivRewindPlay;
        this.ivSplit = ivSplit;
        this.llAudioDelete = llAudioDelete;
        this.llAudioEdit = llAudioEdit;
        this.llAudioEffect = llAudioEffect;
        this.llAudioPlay = llAudioPlay;
        this.llAudioRename = llAudioRename;
        this.llAudioShare = llAudioShare;
        this.llBalance = llBalance;
        this.llCloseAudioOperating = llCloseAudioOperating;
        this.llCut = llCut;
        this.llEditMeun = llEditMeun;
        this.llFade = llFade;
        this.llMerge = llMerge;
        this.llMute = llMute;
        this.llOperating = llOperating;
        this.llSplit = llSplit;
        this.rlAudioP = rlAudioP;
        this.rlAudioPlay = rlAudioPlay;
        this.tvAudioEdit = tvAudioEdit;
        this.tvAudioEffect = tvAudioEffect;
        this.tvAudioPlay = tvAudioPlay;
        this.tvBalance = tvBalance;
        this.tvCloseAudioOperating = tvCloseAudioOperating;
        this.tvCut = tvCut;
        this.tvFade = tvFade;
        this.tvMerge = tvMerge;
        this.tvMute = tvMute;
        this.tvPlayTime = tvPlayTime;
        this.tvPlayTimeLeft = tvPlayTimeLeft;
        this.tvPlayTimeMid = tvPlayTimeMid;
        this.tvPlayTimeRight = tvPlayTimeRight;
        this.tvRecordData = tvRecordData;
        this.tvSplit = tvSplit;
        this.tvSrt = tvSrt;
  }

  /**
   * Abstract; each subclass decides how a new model, or null, reaches the views.
   */
  public abstract void setPlayModel(@Nullable AudioPlayViewModel playModel);

  @Nullable
  public AudioPlayViewModel getPlayModel() {
    return mPlayModel;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which match the values the parent-less inflate overload
    // implies.
    return ViewDataBinding.<ActivityAudioPlayBinding>inflateInternal(inflater, R.layout.activity_audio_play, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload in this class ends here or at the two-argument variant above.
    return ViewDataBinding.<ActivityAudioPlayBinding>inflateInternal(inflater, R.layout.activity_audio_play, root, attachToRoot, component);
  }

  public static ActivityAudioPlayBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the default component
    // is supplied as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_audio_play, because ViewDataBinding.bind
    // is given that layout id to choose the binding class.
    return (ActivityAudioPlayBinding)bind(component, view, R.layout.activity_audio_play);
  }
}
