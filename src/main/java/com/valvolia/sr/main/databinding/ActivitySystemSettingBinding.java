/*
 * Exposes typed references to twelve views of the activity_system_setting layout, plus the static
 * entry points that create or attach a binding for it. Each inflate and bind overload without a
 * component argument fetches DataBindingUtil's default component and calls its sibling. That
 * sibling passes R.layout.activity_system_setting to ViewDataBinding, which returns a concrete
 * subclass with the found views already handed to the protected constructor. Callers then use the
 * public final fields directly, since no variables or observable values are declared here.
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

public abstract class ActivitySystemSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAppTopbar;

  @NonNull
  public final RelativeLayout rlAboutSmart;

  @NonNull
  public final RelativeLayout rlLanguageSetting;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final RelativeLayout rlUserPost;

  /**
   * Unlike the other rl-prefixed fields this one is a LinearLayout, so its layout params and casts
   * must follow that type.
   */
  @NonNull
  public final LinearLayout rlVersion;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvIsUpdate;

  @NonNull
  public final TextView tvShowLangeuage;

  @NonNull
  public final TextView tvVersionNow;

  /**
   * Called only from a subclass, with views it has already found in the inflated tree.
   * _localFieldCount tells the base class how many observable slots to reserve. Each view argument
   * lands in the field of the same name.
   */
  protected ActivitySystemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAppTopbar, RelativeLayout rlAboutSmart, RelativeLayout rlLanguageSetting,
      RelativeLayout rlPrivacy, RelativeLayout rlToolbarBack, RelativeLayout rlUserPost,
      LinearLayout rlVersion, ImageView toolbarBack, TextView toolbarTxt, TextView tvIsUpdate,
      TextView tvShowLangeuage, TextView tvVersionNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAppTopbar = llAppTopbar;
    this.rlAboutSmart = rlAboutSmart;
    this.rlLanguageSetting = rlLanguageSetting;
    this.rlPrivacy = rlPrivacy;
    this.rlToolbarBack = rlToolbarBack;
    this.rlUserPost = rlUserPost;
    this.rlVersion = rlVersion;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvIsUpdate = tvIsUpdate;
    this.tvShowLangeuage = tvShowLangeuage;
    this.tvVersionNow = tvVersionNow;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none was ever set, and the inflate path accepts that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent; the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivitySystemSettingBinding>inflateInternal(inflater, R.layout.activity_system_setting, null, false, component);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload the others funnel into when a parent is given; the layout id is fixed, so every
    // result is this binding type.
    return ViewDataBinding.<ActivitySystemSettingBinding>inflateInternal(inflater, R.layout.activity_system_setting, root, attachToRoot, component);
  }

  public static ActivitySystemSettingBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as one an activity inflated itself; the view
    // should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view using this layout id, then casts the result to
    // this type.
    return (ActivitySystemSettingBinding)bind(component, view, R.layout.activity_system_setting);
  }
}
