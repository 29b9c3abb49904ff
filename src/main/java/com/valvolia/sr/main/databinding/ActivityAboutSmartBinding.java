/*
 * Abstract data binding for the activity_about_smart layout: it exposes the layout's views as
 * final fields and holds one bindable AboutSmartViewModel variable. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_about_smart. Every bind overload
 * ends in ViewDataBinding's bind helper. When no component is given, both use DataBindingUtil's
 * default component. A concrete subclass supplies the looked-up views through the constructor and
 * implements setAboutSmartModel, which is where view state is actually driven from the model.
 */
package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.AboutSmartViewModel;

public abstract class ActivityAboutSmartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAppTopbar;

  @NonNull
  public final RelativeLayout rlAboutSmart;

  @NonNull
  public final RelativeLayout rlGotoOfficialWebsite;

  @NonNull
  public final RelativeLayout rlOfficialWebsite;

  @NonNull
  public final RelativeLayout rlRecommendToFriends;

  @NonNull
  public final RelativeLayout rlToScore;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final WebView wbOfficialWebsite;

  /**
   * Stays null until setAboutSmartModel is called; the getter below returns it as is, so callers
   * must handle a null model.
   */
  @Bindable
  protected AboutSmartViewModel mAboutSmartModel;

  /**
   * Views arrive already resolved by the subclass, in this parameter order, and are stored
   * unchanged. _localFieldCount is the number of observable slots the subclass will register; the
   * subclass passes 2.
   */
  protected ActivityAboutSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAppTopbar, RelativeLayout rlAboutSmart, RelativeLayout rlGotoOfficialWebsite,
      RelativeLayout rlOfficialWebsite, RelativeLayout rlRecommendToFriends,
      RelativeLayout rlToScore, RelativeLayout rlToolbarBack, ImageView toolbarBack,
      TextView toolbarTxt, TextView tvVersion, WebView wbOfficialWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAppTopbar = llAppTopbar;
    this.rlAboutSmart = rlAboutSmart;
    this.rlGotoOfficialWebsite = rlGotoOfficialWebsite;
    this.rlOfficialWebsite = rlOfficialWebsite;
    this.rlRecommendToFriends = rlRecommendToFriends;
    this.rlToScore = rlToScore;
    this.rlToolbarBack = rlToolbarBack;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvVersion = tvVersion;
    this.wbOfficialWebsite = wbOfficialWebsite;
  }

  public abstract void setAboutSmartModel(@Nullable AboutSmartViewModel aboutSmartModel);

  @Nullable
  public AboutSmartViewModel getAboutSmartModel() {
    return mAboutSmartModel;
  }

  @NonNull
  public static ActivityAboutSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand overloads fill in the default binding component and forward to the four- and
    // two-argument forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding produced here inflates activity_about_smart
    // whatever root is passed.
    return ViewDataBinding.<ActivityAboutSmartBinding>inflateInternal(inflater, R.layout.activity_about_smart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAboutSmartBinding>inflateInternal(inflater, R.layout.activity_about_smart, null, false, component);
  }

  public static ActivityAboutSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_about_smart; binding a view from
    // another layout fails here.
    return (ActivityAboutSmartBinding)bind(component, view, R.layout.activity_about_smart);
  }
}
