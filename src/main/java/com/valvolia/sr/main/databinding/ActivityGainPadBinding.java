package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.main.R;

/**
 * Base binding for R.layout.activity_gain_pad: the four pad rows and their check marks.
 */
public abstract class ActivityGainPadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPad0;

  @NonNull
  public final ImageView ivPad12;

  @NonNull
  public final ImageView ivPad18;

  @NonNull
  public final ImageView ivPad6;

  @NonNull
  public final RelativeLayout rlPad0;

  @NonNull
  public final RelativeLayout rlPad12;

  @NonNull
  public final RelativeLayout rlPad18;

  @NonNull
  public final RelativeLayout rlPad6;

  protected ActivityGainPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPad0, ImageView ivPad12, ImageView ivPad18, ImageView ivPad6, RelativeLayout rlPad0, RelativeLayout rlPad12, RelativeLayout rlPad18, RelativeLayout rlPad6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPad0 = ivPad0;
    this.ivPad12 = ivPad12;
    this.ivPad18 = ivPad18;
    this.ivPad6 = ivPad6;
    this.rlPad0 = rlPad0;
    this.rlPad12 = rlPad12;
    this.rlPad18 = rlPad18;
    this.rlPad6 = rlPad6;
  }

  @NonNull
  public static ActivityGainPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGainPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGainPadBinding>inflateInternal(inflater, R.layout.activity_gain_pad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGainPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGainPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGainPadBinding>inflateInternal(inflater, R.layout.activity_gain_pad, null, false, component);
  }

  public static ActivityGainPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGainPadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGainPadBinding)bind(component, view, R.layout.activity_gain_pad);
  }
}
