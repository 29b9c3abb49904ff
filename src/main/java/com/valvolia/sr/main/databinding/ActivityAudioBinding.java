/*
 * Holds typed references to the views of the activity_audio layout together with a bindable
 * AudioViewModel, so a screen can reach each widget without looking it up by id. The static
 * inflate and bind factories pass R.layout.activity_audio to ViewDataBinding and return the
 * instance it builds, typed as this class, while setAudioModel is left abstract for that concrete
 * binding. A caller first obtains a binding from inflate or bind, then hands it a view model;
 * until then getAudioModel returns null.
 */
package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bf.DH;
import bf.DI;
import bf.DZ;

import com.valvolia.opensdk.views.auido.AudioRecordPlayView;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.AudioViewModel;

public abstract class ActivityAudioBinding extends ViewDataBinding {
  @NonNull
  public final DH advDb;

  @NonNull
  public final AudioRecordPlayView aevRecorder;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivGainAdd;

  @NonNull
  public final ImageView ivGainDetract;

  @NonNull
  public final ImageView ivGotoVideo;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivPauseRecorder;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final ImageView ivStartRecorder;

  @NonNull
  public final ImageView ivStopRecorder;

  @NonNull
  public final LinearLayout llAudioRecord;

  @NonNull
  public final RelativeLayout llAudioUi;

  @NonNull
  public final LinearLayout llGainRate;

  @NonNull
  public final LinearLayout llPointFileType;

  @NonNull
  public final LinearLayout llPointJzRate;

  @NonNull
  public final LinearLayout llPointLcRate;

  @NonNull
  public final LinearLayout llPointRensheng;

  @NonNull
  public final LinearLayout llPointSampleRate;

  @NonNull
  public final ImageView rlAudioList;

  @NonNull
  public final ImageView rlAudioSetting;

  @NonNull
  public final RelativeLayout rlBgBottom;

  @NonNull
  public final CardView rlPointFileType;

  @NonNull
  public final CardView rlPointLowcut;

  @NonNull
  public final CardView rlPointNoise;

  @NonNull
  public final CardView rlPointRensheng;

  @NonNull
  public final CardView rlPointSampleRate;

  @NonNull
  public final DI sbGain;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final DZ sswMonitor;

  @NonNull
  public final TextView tvAsr;

  @NonNull
  public final TextView tvFileType;

  @NonNull
  public final TextView tvLcRate;

  @NonNull
  public final TextView tvMemSum;

  @NonNull
  public final TextView tvMemSumUnit;

  @NonNull
  public final TextView tvMonitor;

  @NonNull
  public final TextView tvNoise;

  @NonNull
  public final TextView tvRecordData;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTimeLeft;

  @NonNull
  public final TextView tvRecordTimeMid;

  @NonNull
  public final TextView tvRecordTimeRight;

  @NonNull
  public final TextView tvRensheng;

  @NonNull
  public final TextView tvSampleRate;

  @NonNull
  public final TextView tvVoiceOrigin;

  @Bindable
  protected AudioViewModel mAudioModel;

  /**
   * Receives views already located in the inflated hierarchy and stores each in its matching
   * field; _bindingComponent, _root and _localFieldCount are handed unchanged to ViewDataBinding.
   */
  protected ActivityAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DH advDb, AudioRecordPlayView aevRecorder, FrameLayout flTitle, ImageView ivGainAdd,
      ImageView ivGainDetract, ImageView ivGotoVideo, ImageView ivMark, ImageView ivPauseRecorder,
      ImageView ivStartPlay, ImageView ivStartRecorder, ImageView ivStopRecorder,
      LinearLayout llAudioRecord, RelativeLayout llAudioUi, LinearLayout llGainRate,
      LinearLayout llPointFileType, LinearLayout llPointJzRate, LinearLayout llPointLcRate,
      LinearLayout llPointRensheng, LinearLayout llPointSampleRate, ImageView rlAudioList,
      ImageView rlAudioSetting, RelativeLayout rlBgBottom, CardView rlPointFileType,
      CardView rlPointLowcut, CardView rlPointNoise, CardView rlPointRensheng,
      CardView rlPointSampleRate, DI sbGain, ScrollView scroll, DZ sswMonitor, TextView tvAsr,
      TextView tvFileType, TextView tvLcRate, TextView tvMemSum, TextView tvMemSumUnit,
      TextView tvMonitor, TextView tvNoise, TextView tvRecordData, TextView tvRecordTime,
      TextView tvRecordTimeLeft, TextView tvRecordTimeMid, TextView tvRecordTimeRight,
      TextView tvRensheng, TextView tvSampleRate, TextView tvVoiceOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advDb = advDb;
    this.aevRecorder = aevRecorder;
    this.flTitle = flTitle;
    this.ivGainAdd = ivGainAdd;
    this.ivGainDetract = ivGainDetract;
    this.ivGotoVideo = ivGotoVideo;
    this.ivMark = ivMark;
    this.ivPauseRecorder = ivPauseRecorder;
    this.ivStartPlay = ivStartPlay;
    this.ivStartRecorder = ivStartRecorder;
    this.ivStopRecorder = ivStopRecorder;
    this.llAudioRecord = llAudioRecord;
    this.llAudioUi = llAudioUi;
    this.llGainRate = llGainRate;
    this.llPointFileType = llPointFileType;
    this.llPointJzRate = llPointJzRate;
    this.llPointLcRate = llPointLcRate;
    this.llPointRensheng = llPointRensheng;
    this.llPointSampleRate = llPointSampleRate;
    this.rlAudioList = rlAudioList;
    this.rlAudioSetting = rlAudioSetting;
    this.rlBgBottom = rlBgBottom;
    this.rlPointFileType = rlPointFileType;
    this.rlPointLowcut = rlPointLowcut;
    this.rlPointNoise = rlPointNoise;
    this.rlPointRensheng = rlPointRensheng;
    this.rlPointSampleRate = rlPointSampleRate;
    this.sbGain = sbGain;
    this.scroll = scroll;
    this.sswMonitor = sswMonitor;
    this.tvAsr = tvAsr;
    this.tvFileType = tvFileType;
    this.tvLcRate = tvLcRate;
    this.tvMemSum = tvMemSum;
    this.tvMemSumUnit = tvMemSumUnit;
    this.tvMonitor = tvMonitor;
    this.tvNoise = tvNoise;
    this.tvRecordData = tvRecordData;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTimeLeft = tvRecordTimeLeft;
    this.tvRecordTimeMid = tvRecordTimeMid;
    this.tvRecordTimeRight = tvRecordTimeRight;
    this.tvRensheng = tvRensheng;
    this.tvSampleRate = tvSampleRate;
    this.tvVoiceOrigin = tvVoiceOrigin;
  }

  public abstract void setAudioModel(@Nullable AudioViewModel audioModel);

  @Nullable
  public AudioViewModel getAudioModel() {
    return mAudioModel;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload; with
    // attachToRoot true the inflated layout is added to root, with false root only supplies layout
    // parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is unattached and the caller must add
    // getRoot() to a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here: inflateInternal inflates R.layout.activity_audio under
    // the given root and returns the binding for it, typed through the explicit type argument.
    return ViewDataBinding.<ActivityAudioBinding>inflateInternal(inflater, R.layout.activity_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from inflate(inflater) with the default component; root is fixed to null and
    // attachToRoot to false, so this path never attaches the view anywhere.
    return ViewDataBinding.<ActivityAudioBinding>inflateInternal(inflater, R.layout.activity_audio, null, false, component);
  }

  public static ActivityAudioBinding bind(@NonNull View view) {
    // Used when the activity_audio hierarchy already exists; it wraps that view instead of
    // inflating a new copy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can build the binding that matches this view, then
    // casts the result to this class.
    return (ActivityAudioBinding)bind(component, view, R.layout.activity_audio);
  }
}
