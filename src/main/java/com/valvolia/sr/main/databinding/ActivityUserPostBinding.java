/*
 * Declares the binding type for the activity_user_post layout and exposes seventeen view
 * references. These are three ED views, three EditText inputs, a GridView, the top bar views, and
 * several containers and labels. The inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given and pass R.layout.activity_user_post to ViewDataBinding. That
 * returns the concrete subclass already holding these views. No bindable variables exist, so
 * callers work with the views directly through the public final fields.
 */
package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bf.ED;

import com.valvolia.sr.main.R;

public abstract class ActivityUserPostBinding extends ViewDataBinding {
  /**
   * The three cb fields share the type ED, so the views behind them in the layout must be of that
   * type.
   */
  @NonNull
  public final ED cbError;

  @NonNull
  public final ED cbOther;

  @NonNull
  public final ED cbProduce;

  @NonNull
  public final EditText editCall;

  @NonNull
  public final EditText editDetailes;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final GridView gvPicList;

  @NonNull
  public final LinearLayout llAppTopbar;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlProduce;

  @NonNull
  public final RelativeLayout rlSen;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTextLenght;

  /**
   * Views arrive by position, so reordering these parameters without changing the subclass call
   * would put a view in the wrong field or fail its cast. Each argument is assigned once to the
   * field of the same name.
   */
  protected ActivityUserPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ED cbError, ED cbOther, ED cbProduce, EditText editCall, EditText editDetailes,
      EditText editEmail, GridView gvPicList, LinearLayout llAppTopbar, RelativeLayout rlError,
      RelativeLayout rlOther, RelativeLayout rlProduce, RelativeLayout rlSen,
      RelativeLayout rlToolbarBack, ImageView toolbarBack, TextView toolbarTxt, TextView tvSend,
      TextView tvTextLenght) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbError = cbError;
    this.cbOther = cbOther;
    this.cbProduce = cbProduce;
    this.editCall = editCall;
    this.editDetailes = editDetailes;
    this.editEmail = editEmail;
    this.gvPicList = gvPicList;
    this.llAppTopbar = llAppTopbar;
    this.rlError = rlError;
    this.rlOther = rlOther;
    this.rlProduce = rlProduce;
    this.rlSen = rlSen;
    this.rlToolbarBack = rlToolbarBack;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvSend = tvSend;
    this.tvTextLenght = tvTextLenght;
  }

  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, possibly null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller is responsible for placing the root
    // view.
    return ViewDataBinding.<ActivityUserPostBinding>inflateInternal(inflater, R.layout.activity_user_post, null, false, component);
  }

  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the new tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The final inflate step for every overload that takes a parent; the layout id is fixed to
    // activity_user_post.
    return ViewDataBinding.<ActivityUserPostBinding>inflateInternal(inflater, R.layout.activity_user_post, root, attachToRoot, component);
  }

  public static ActivityUserPostBinding bind(@NonNull View view) {
    // For a view tree that already exists; pass the root of an activity_user_post layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid because the lookup is keyed by this binding's own layout id.
    return (ActivityUserPostBinding)bind(component, view, R.layout.activity_user_post);
  }
}
