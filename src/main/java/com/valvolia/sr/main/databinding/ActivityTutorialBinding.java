/*
 * Declares the binding type for the activity_tutorial layout. It holds fourteen view references
 * and two bindable values: an ITutorialActivityEvent handler and an ObservableInt page position.
 * Callers obtain it through the inflate or bind overloads, which pass the layout id to
 * ViewDataBinding and get back a concrete subclass. That subclass must implement setEvent and
 * setPagePosition. The getters read the protected fields directly, so they return whatever was
 * last stored there, or null before anything is.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valvolia.sr.main.R;
import com.valvolia.sr.main.listener.ITutorialActivityEvent;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @Bindable
  protected ITutorialActivityEvent mEvent;

  /**
   * Holds a reference to the ObservableInt, not its int. Swapping in a new object and changing the
   * int inside the current one are separate kinds of change.
   */
  @Bindable
  protected ObservableInt mPagePosition;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llAppTopbar;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCut;

  @NonNull
  public final LinearLayout llEditMeun;

  @NonNull
  public final LinearLayout llFade;

  @NonNull
  public final LinearLayout llMerge;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llSplit;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each view is stored once in its final field; the subclass decides _localFieldCount and the
   * argument order, which must match these parameters.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, LinearLayout llAppTopbar, LinearLayout llBalance, LinearLayout llCut,
      LinearLayout llEditMeun, LinearLayout llFade, LinearLayout llMerge, LinearLayout llMute,
      LinearLayout llSplit, RelativeLayout rlToolbarBack, ImageView toolbarBack, TextView toolbarTxt,
      TextView tvCut, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.llAppTopbar = llAppTopbar;
    this.llBalance = llBalance;
    this.llCut = llCut;
    this.llEditMeun = llEditMeun;
    this.llFade = llFade;
    this.llMerge = llMerge;
    this.llMute = llMute;
    this.llSplit = llSplit;
    this.rlToolbarBack = rlToolbarBack;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvCut = tvCut;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root stays detached; the caller must add it to a window or view
    // hierarchy.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: add to root, or only borrow its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the no-parent variant, both tied to
    // R.layout.activity_tutorial.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    // Use on a tree already inflated from activity_tutorial; the passed view should be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given is this binding's own layout.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }

  @Nullable
  public ITutorialActivityEvent getEvent() {
    return mEvent;
  }

  /**
   * Abstract, so each subclass decides how the handler is stored and what rebinding it triggers.
   */
  public abstract void setEvent(@Nullable ITutorialActivityEvent Event);

  @Nullable
  public ObservableInt getPagePosition() {
    return mPagePosition;
  }

  /**
   * Abstract like setEvent; a null argument is allowed by the annotation.
   */
  public abstract void setPagePosition(@Nullable ObservableInt PagePosition);
}
