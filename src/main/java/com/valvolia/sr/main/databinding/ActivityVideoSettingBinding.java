/*
 * Declares the view fields of the video-setting layout and the static entry points that inflate it
 * or bind an existing view tree to it. The fields are final and set once in the constructor, which
 * receives the views already resolved from the layout by a subclass. No variable setters are
 * declared, so callers use the binding to reach views by field. Each inflate or bind overload
 * without a component argument forwards to its counterpart with DataBindingUtil's default
 * component, and those call ViewDataBinding with R.layout.activity_video_setting.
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

public abstract class ActivityVideoSettingBinding extends ViewDataBinding {
  /**
   * Every field holds a view from the layout and is non-null after construction; most rl*
   * RelativeLayout fields have a tv* TextView with the same suffix.
   */
  @NonNull
  public final LinearLayout llAppTopbar;

  @NonNull
  public final RelativeLayout rlBitDep;

  @NonNull
  public final RelativeLayout rlChannll;

  @NonNull
  public final RelativeLayout rlDaojishi;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlJiangzao;

  @NonNull
  public final RelativeLayout rlLowcut;

  @NonNull
  public final RelativeLayout rlMicSource;

  @NonNull
  public final RelativeLayout rlPowerRate;

  @NonNull
  public final RelativeLayout rlRensheng;

  @NonNull
  public final RelativeLayout rlSampleRate;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final RelativeLayout rlVoiceToText;

  @NonNull
  public final RelativeLayout rlWg;

  @NonNull
  public final RelativeLayout rlWifiShare;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvBitDep;

  @NonNull
  public final TextView tvChannll;

  @NonNull
  public final TextView tvDaojishi;

  @NonNull
  public final TextView tvJiangzao;

  @NonNull
  public final TextView tvLcFilter;

  @NonNull
  public final TextView tvMicSource;

  @NonNull
  public final TextView tvPowerRate;

  @NonNull
  public final TextView tvRensheng;

  @NonNull
  public final TextView tvSampleRate;

  @NonNull
  public final TextView tvVoiceToText;

  @NonNull
  public final TextView tvWg;

  @NonNull
  public final TextView tvWifiShare;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots; the view
   * arguments arrive in alphabetical field order and are stored as given.
   */
  protected ActivityVideoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAppTopbar, RelativeLayout rlBitDep, RelativeLayout rlChannll,
      RelativeLayout rlDaojishi, RelativeLayout rlExit, RelativeLayout rlJiangzao,
      RelativeLayout rlLowcut, RelativeLayout rlMicSource, RelativeLayout rlPowerRate,
      RelativeLayout rlRensheng, RelativeLayout rlSampleRate, RelativeLayout rlSetting,
      RelativeLayout rlToolbarBack, RelativeLayout rlVoiceToText, RelativeLayout rlWg,
      RelativeLayout rlWifiShare, ImageView toolbarBack, TextView toolbarTxt, TextView tvBitDep,
      TextView tvChannll, TextView tvDaojishi, TextView tvJiangzao, TextView tvLcFilter,
      TextView tvMicSource, TextView tvPowerRate, TextView tvRensheng, TextView tvSampleRate,
      TextView tvVoiceToText, TextView tvWg, TextView tvWifiShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAppTopbar = llAppTopbar;
    this.rlBitDep = rlBitDep;
    this.rlChannll = rlChannll;
    this.rlDaojishi = rlDaojishi;
    this.rlExit = rlExit;
    this.rlJiangzao = rlJiangzao;
    this.rlLowcut = rlLowcut;
    this.rlMicSource = rlMicSource;
    this.rlPowerRate = rlPowerRate;
    this.rlRensheng = rlRensheng;
    this.rlSampleRate = rlSampleRate;
    this.rlSetting = rlSetting;
    this.rlToolbarBack = rlToolbarBack;
    this.rlVoiceToText = rlVoiceToText;
    this.rlWg = rlWg;
    this.rlWifiShare = rlWifiShare;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvBitDep = tvBitDep;
    this.tvChannll = tvChannll;
    this.tvDaojishi = tvDaojishi;
    this.tvJiangzao = tvJiangzao;
    this.tvLcFilter = tvLcFilter;
    this.tvMicSource = tvMicSource;
    this.tvPowerRate = tvPowerRate;
    this.tvRensheng = tvRensheng;
    this.tvSampleRate = tvSampleRate;
    this.tvVoiceToText = tvVoiceToText;
    this.tvWg = tvWg;
    this.tvWifiShare = tvWifiShare;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, following LayoutInflater's rules; root may be null.
   */
  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_video_setting through ViewDataBinding with the given component,
   * which may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVideoSettingBinding>inflateInternal(inflater, R.layout.activity_video_setting, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as above with no parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVideoSettingBinding>inflateInternal(inflater, R.layout.activity_video_setting, null, false, bindingComponent);
  }

  /**
   * Binds to a view tree already inflated from this layout, using the default component.
   */
  public static ActivityVideoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding class to build; the result is then cast to
    // this type.
    return (ActivityVideoSettingBinding)bind(bindingComponent, view, R.layout.activity_video_setting);
  }
}
