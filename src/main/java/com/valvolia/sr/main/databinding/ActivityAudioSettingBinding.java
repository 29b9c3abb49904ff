/*
 * Holds typed references to the audio settings layout: a top bar, a back button, and for most
 * setting rows a RelativeLayout row paired with the TextView that shows its value. The layout
 * declares no variables, so the class has no model field, setter or getter. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.activity_audio_setting, and the bind
 * overloads end in ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.main.R;

/**
 * Abstract; instances come from inflate or bind, and its 28 view fields are final and set once in
 * the constructor.
 */
public abstract class ActivityAudioSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAppTopbar;

  @NonNull
  public final RelativeLayout rlBitDep;

  @NonNull
  public final RelativeLayout rlChannll;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlFileFormt;

  @NonNull
  public final RelativeLayout rlJiangzao;

  /**
   * Its value text is tvLcFilter, not a tvLowcut field, so the names do not pair one to one.
   */
  @NonNull
  public final RelativeLayout rlLowcut;

  @NonNull
  public final RelativeLayout rlMicSource;

  @NonNull
  public final RelativeLayout rlPad;

  @NonNull
  public final RelativeLayout rlRensheng;

  @NonNull
  public final RelativeLayout rlSampleRate;

  /**
   * rlSetting and rlExit have no matching value TextView in this class, so they work as plain rows
   * with no value label.
   */
  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final RelativeLayout rlVoiceToText;

  @NonNull
  public final RelativeLayout rlWifiShare;

  /**
   * An ImageView nested inside the clickable rlToolbarBack row; the two are separate fields.
   */
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvBitDep;

  @NonNull
  public final TextView tvChannll;

  @NonNull
  public final TextView tvFileFormt;

  @NonNull
  public final TextView tvJiangzao;

  @NonNull
  public final TextView tvLcFilter;

  @NonNull
  public final TextView tvMicSource;

  @NonNull
  public final TextView tvPad;

  @NonNull
  public final TextView tvRensheng;

  @NonNull
  public final TextView tvSampleRate;

  @NonNull
  public final TextView tvVoiceToText;

  @NonNull
  public final TextView tvWifiShare;

  /**
   * Copies each argument into the field with the same name. The 14 RelativeLayout and 11 TextView
   * parameters share types, so an argument passed in the wrong position still compiles but binds
   * the wrong row or label.
   */
  protected ActivityAudioSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAppTopbar, RelativeLayout rlBitDep, RelativeLayout rlChannll,
      RelativeLayout rlExit, RelativeLayout rlFileFormt, RelativeLayout rlJiangzao,
      RelativeLayout rlLowcut, RelativeLayout rlMicSource, RelativeLayout rlPad,
      RelativeLayout rlRensheng, RelativeLayout rlSampleRate, RelativeLayout rlSetting,
      RelativeLayout rlToolbarBack, RelativeLayout rlVoiceToText, RelativeLayout rlWifiShare,
      ImageView toolbarBack, TextView toolbarTxt, TextView tvBitDep, TextView tvChannll,
      TextView tvFileFormt, TextView tvJiangzao, TextView tvLcFilter, TextView tvMicSource,
      TextView tvPad, TextView tvRensheng, TextView tvSampleRate, TextView tvVoiceToText,
      TextView tvWifiShare) {
    // Runs before any field is assigned, as Java requires, and forwards the component, root and
    // local-field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
        this.llAppTopbar = llAppTopbar;
        this.rlBitDep = rlBitDep;
        this.rlChannll = rlChannll;
        this.rlExit = rlExit;
        this.rlFileFormt = rlFileFormt;
        this.rlJiangzao = rlJiangzao;
        this.rlLowcut = rlLowcut;
        this.rlMicSource = rlMicSource;
        this.rlPad = rlPad;
        this.rlRensheng = rlRensheng;
        this.rlSampleRate = rlSampleRate;
        this.rlSetting = rlSetting;
        this.rlToolbarBack = rlToolbarBack;
        this.rlVoiceToText = rlVoiceToText;
        this.rlWifiShare = rlWifiShare;
        this.toolbarBack = toolbarBack;
        this.toolbarTxt = toolbarTxt;
        this.tvBitDep = tvBitDep;
        this.tvChannll = tvChannll;
        this.tvFileFormt = tvFileFormt;
        this.tvJiangzao = tvJiangzao;
        this.tvLcFilter = tvLcFilter;
        this.tvMicSource = tvMicSource;
        this.tvPad = tvPad;
        this.tvRensheng = tvRensheng;
        this.tvSampleRate = tvSampleRate;
        this.tvVoiceToText = tvVoiceToText;
        this.tvWifiShare = tvWifiShare;
  }

  @NonNull
  public static ActivityAudioSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root. When attachToRoot is false the parent only supplies layout parameters,
    // and the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has to be placed by the caller, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same values as the one-argument overload.
    return ViewDataBinding.<ActivityAudioSettingBinding>inflateInternal(inflater, R.layout.activity_audio_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAudioSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload forwards here with the default component.
    return ViewDataBinding.<ActivityAudioSettingBinding>inflateInternal(inflater, R.layout.activity_audio_setting, root, attachToRoot, component);
  }

  public static ActivityAudioSettingBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from activity_audio_setting, the
    // layout id passed to ViewDataBinding.bind.
    return (ActivityAudioSettingBinding)bind(component, view, R.layout.activity_audio_setting);
  }
}
