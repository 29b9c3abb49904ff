/*
 * Gives typed access to the views of the activity_setting_list layout: a top bar holding a title
 * text and a back icon inside a clickable container, and a RecyclerView below it. The static
 * inflate overloads build the view tree through ViewDataBinding.inflateInternal, and bind wraps a
 * view tree that already exists. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then delegate. The subclass resolves each view and
 * passes it to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.sr.main.R;

public abstract class ActivitySettingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAppTopbar;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  /**
   * Each view reference arrives already resolved and cast by the subclass; _localFieldCount goes
   * to the base class unchanged, and the subclass shown passes 0.
   */
  protected ActivitySettingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAppTopbar, RelativeLayout rlToolbarBack, RecyclerView rv,
      ImageView toolbarBack, TextView toolbarTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAppTopbar = llAppTopbar;
    this.rlToolbarBack = rlToolbarBack;
    this.rv = rv;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
  }

  @NonNull
  public static ActivitySettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root; root may be null
    // only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always wraps activity_setting_list;
    // component may be null.
    return ViewDataBinding.<ActivitySettingListBinding>inflateInternal(inflater, R.layout.activity_setting_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is returned detached and no parent layout
    // params are applied.
    return ViewDataBinding.<ActivitySettingListBinding>inflateInternal(inflater, R.layout.activity_setting_list, null, false, component);
  }

  public static ActivitySettingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_setting_list tree, since the base
    // bind looks up the binding class by that layout id.
    return (ActivitySettingListBinding)bind(component, view, R.layout.activity_setting_list);
  }
}
