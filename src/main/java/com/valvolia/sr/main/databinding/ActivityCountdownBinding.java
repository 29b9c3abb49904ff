/*
 * Holds the four views of activity_countdown, two ImageViews and two RelativeLayouts, as public
 * final fields, with no view model or bound variables. The inflate overloads build the view tree
 * from R.layout.activity_countdown, and bind wraps a tree already inflated from it. Each returns
 * the binding typed as this class.
 */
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
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class ActivityCountdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDaojishiOff;

  @NonNull
  public final ImageView ivDaojishiOn;

  @NonNull
  public final RelativeLayout rlDaojishiOff;

  @NonNull
  public final RelativeLayout rlDaojishiOn;

  /**
   * Stores each view once; the fields are final and have no setters, so these references stay
   * fixed for the life of the binding.
   */
  protected ActivityCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDaojishiOff, ImageView ivDaojishiOn, RelativeLayout rlDaojishiOff,
      RelativeLayout rlDaojishiOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDaojishiOff = ivDaojishiOff;
    this.ivDaojishiOn = ivDaojishiOn;
    this.rlDaojishiOff = rlDaojishiOff;
    this.rlDaojishiOn = rlDaojishiOn;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the new tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_countdown and returns the resulting binding, typed as this class.
    return ViewDataBinding.<ActivityCountdownBinding>inflateInternal(inflater, R.layout.activity_countdown, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountdownBinding>inflateInternal(inflater, R.layout.activity_countdown, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_countdown, because that layout id
   * selects the binding that bind builds.
   */
  public static ActivityCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCountdownBinding)bind(component, view, R.layout.activity_countdown);
  }
}
