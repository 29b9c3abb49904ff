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
 * Base binding for R.layout.activity_language: the toolbar and the two language rows with their check marks.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChineseShow;

  @NonNull
  public final ImageView ivEnglishShow;

  @NonNull
  public final LinearLayout llAppTopbar;

  @NonNull
  public final RelativeLayout rlChineseShow;

  @NonNull
  public final RelativeLayout rlEnglishShow;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChineseShow, ImageView ivEnglishShow, LinearLayout llAppTopbar, RelativeLayout rlChineseShow, RelativeLayout rlEnglishShow, RelativeLayout rlToolbarBack, ImageView toolbarBack, TextView toolbarTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChineseShow = ivChineseShow;
    this.ivEnglishShow = ivEnglishShow;
    this.llAppTopbar = llAppTopbar;
    this.rlChineseShow = rlChineseShow;
    this.rlEnglishShow = rlEnglishShow;
    this.rlToolbarBack = rlToolbarBack;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
