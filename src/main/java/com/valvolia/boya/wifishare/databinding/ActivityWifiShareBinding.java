package com.valvolia.boya.wifishare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.boya.wifishare.R;
import com.valvolia.boya.wifishare.viewmodel.WifiShareViewModel;

/**
 * Binding for the activity_wifi_share layout: the toolbar ("include") and the copy-address row.
 */
public abstract class ActivityWifiShareBinding extends ViewDataBinding {
  @NonNull
  public final View include;

  @NonNull
  public final RelativeLayout rlCopy;

  @Bindable
  protected WifiShareViewModel mWifiModel;

  protected ActivityWifiShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View include, RelativeLayout rlCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rlCopy = rlCopy;
  }

  public abstract void setWifiModel(@Nullable WifiShareViewModel wifiModel);

  @Nullable
  public WifiShareViewModel getWifiModel() {
    return mWifiModel;
  }

  @NonNull
  public static ActivityWifiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWifiShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiShareBinding>inflateInternal(inflater, R.layout.activity_wifi_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWifiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiShareBinding>inflateInternal(inflater, R.layout.activity_wifi_share, null, false, component);
  }

  public static ActivityWifiShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWifiShareBinding)bind(component, view, R.layout.activity_wifi_share);
  }
}
