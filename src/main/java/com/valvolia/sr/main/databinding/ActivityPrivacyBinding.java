/*
 * Exposes the privacy screen's views as final fields: a top bar, a back button and its container,
 * a title text and a WebView. The static factories either inflate R.layout.activity_privacy or
 * bind to a view inflated earlier. The non-deprecated inflate and bind overloads only add
 * DataBindingUtil's default component and fall through to the deprecated ones. Those call into
 * ViewDataBinding with the layout id and cast the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.main.R;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAppTopbar;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final WebView webview;

  /**
   * The concrete binding passes the views in this parameter order, and each one is kept in the
   * field of the same name. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAppTopbar, RelativeLayout rlToolbarBack, ImageView toolbarBack,
      TextView toolbarTxt, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAppTopbar = llAppTopbar;
    this.rlToolbarBack = rlToolbarBack;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.webview = webview;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives an unattached root. The caller must add it to a
    // container.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets its layout params size the inflated tree, and attachToRoot true also
    // adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree came from R.layout.activity_privacy. The binding found for that
    // layout id is cast to this type.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
