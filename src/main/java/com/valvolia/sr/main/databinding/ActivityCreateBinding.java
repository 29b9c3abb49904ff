/*
 * Declares typed references to the views of R.layout.activity_create and two bindable variables,
 * an event object and a view model, plus static factories that inflate that layout or wrap a view
 * already built from it. The non-deprecated factories fill in DataBindingUtil's default component
 * and forward to deprecated overloads, which call ViewDataBinding's inflateInternal or bind with
 * the layout id. The class is abstract, so a concrete subclass supplies the variable setters and
 * hands every view to the protected constructor; the getters only read back the stored fields.
 */
package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.main.R;
import com.valvolia.sr.main.listener.ICreateActivityEvent;
import com.valvolia.sr.main.viewmodel.CreateActivityVM;

import hq.B;
import hq.BgSetRadioView;
import hq.BgSetRectView;

public abstract class ActivityCreateBinding extends ViewDataBinding {
  @Bindable
  protected ICreateActivityEvent mEvent;

  /**
   * View model for the layout, held the same way through setViewmodel and getViewmodel and null
   * until set.
   */
  @Bindable
  protected CreateActivityVM mViewmodel;

  /**
   * Each final view field is assigned once by the constructor and never reassigned, so it stays
   * tied to the view instance passed in.
   */
  @NonNull
  public final BgSetRectView bgDeep;

  @NonNull
  public final BgSetRectView bgDefault;

  @NonNull
  public final ImageView bgSelf;

  @NonNull
  public final ImageView bgTran;

  @NonNull
  public final B editor;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivCenterAlign;

  @NonNull
  public final ImageView ivEditMode;

  @NonNull
  public final ImageView ivLeftAlign;

  @NonNull
  public final ImageView ivRightAlign;

  @NonNull
  public final ImageView ivSlash;

  @NonNull
  public final ImageView ivUnderline;

  @NonNull
  public final LinearLayout llActivityCreate;

  @NonNull
  public final LinearLayout llTiSetting;

  @NonNull
  public final LinearLayout llWordStyle;

  @NonNull
  public final TextView preview;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final SeekBar sbFontSet;

  @NonNull
  public final SeekBar sbSpeedSet;

  @NonNull
  public final LinearLayout scvEdit;

  @NonNull
  public final BgSetRadioView textBgBlack;

  @NonNull
  public final BgSetRadioView textBgBlue;

  @NonNull
  public final BgSetRadioView textBgGreen;

  @NonNull
  public final BgSetRadioView textBgOrange;

  @NonNull
  public final BgSetRadioView textBgRed;

  @NonNull
  public final ImageView textBgTran;

  @NonNull
  public final BgSetRadioView textBgWhite;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final RelativeLayout toolbarCreate;

  @NonNull
  public final TextView toolbarIvSave;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvTxtSize;

  @NonNull
  public final TextView txtBlack;

  @NonNull
  public final ImageView txtBlue;

  @NonNull
  public final ImageView txtGreen;

  @NonNull
  public final ImageView txtOrange;

  @NonNull
  public final ImageView txtRed;

  @NonNull
  public final TextView txtTxtSpeed;

  @NonNull
  public final ImageView txtWhite;

  /**
   * Arguments are stored one-to-one in the same-named fields, so a subclass must pass views in
   * exactly this order; since many share a type, such as the ImageView parameters, swapping two
   * still compiles but wires the wrong view. _localFieldCount goes straight to ViewDataBinding as
   * the number of observable fields it tracks.
   */
  protected ActivityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BgSetRectView bgDeep, BgSetRectView bgDefault, ImageView bgSelf, ImageView bgTran, B editor,
      ImageView ivBold, ImageView ivCenterAlign, ImageView ivEditMode, ImageView ivLeftAlign,
      ImageView ivRightAlign, ImageView ivSlash, ImageView ivUnderline,
      LinearLayout llActivityCreate, LinearLayout llTiSetting, LinearLayout llWordStyle,
      TextView preview, RelativeLayout rlToolbarBack, SeekBar sbFontSet, SeekBar sbSpeedSet,
      LinearLayout scvEdit, BgSetRadioView textBgBlack, BgSetRadioView textBgBlue,
      BgSetRadioView textBgGreen, BgSetRadioView textBgOrange, BgSetRadioView textBgRed,
      ImageView textBgTran, BgSetRadioView textBgWhite, ImageView toolbarBack,
      RelativeLayout toolbarCreate, TextView toolbarIvSave, TextView toolbarTxt, TextView tvTxtSize,
      TextView txtBlack, ImageView txtBlue, ImageView txtGreen, ImageView txtOrange,
      ImageView txtRed, TextView txtTxtSpeed, ImageView txtWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDeep = bgDeep;
    this.bgDefault = bgDefault;
    this.bgSelf = bgSelf;
    this.bgTran = bgTran;
    this.editor = editor;
    this.ivBold = ivBold;
    this.ivCenterAlign = ivCenterAlign;
    this.ivEditMode = ivEditMode;
    this.ivLeftAlign = ivLeftAlign;
    this.ivRightAlign = ivRightAlign;
    this.ivSlash = ivSlash;
    this.ivUnderline = ivUnderline;
    this.llActivityCreate = llActivityCreate;
    this.llTiSetting = llTiSetting;
    this.llWordStyle = llWordStyle;
    this.preview = preview;
    this.rlToolbarBack = rlToolbarBack;
    this.sbFontSet = sbFontSet;
    this.sbSpeedSet = sbSpeedSet;
    this.scvEdit = scvEdit;
    this.textBgBlack = textBgBlack;
    this.textBgBlue = textBgBlue;
    this.textBgGreen = textBgGreen;
    this.textBgOrange = textBgOrange;
    this.textBgRed = textBgRed;
    this.textBgTran = textBgTran;
    this.textBgWhite = textBgWhite;
    this.toolbarBack = toolbarBack;
    this.toolbarCreate = toolbarCreate;
    this.toolbarIvSave = toolbarIvSave;
    this.toolbarTxt = toolbarTxt;
    this.tvTxtSize = tvTxtSize;
    this.txtBlack = txtBlack;
    this.txtBlue = txtBlue;
    this.txtGreen = txtGreen;
    this.txtOrange = txtOrange;
    this.txtRed = txtRed;
    this.txtTxtSpeed = txtTxtSpeed;
    this.txtWhite = txtWhite;
  }

  /**
   * Implemented by the concrete binding, which decides how the value is stored and applied;
   * getEvent only reads mEvent.
   */
  public abstract void setEvent(@Nullable ICreateActivityEvent event);

  @Nullable
  public ICreateActivityEvent getEvent() {
    return mEvent;
  }

  public abstract void setViewmodel(@Nullable CreateActivityVM viewmodel);

  @Nullable
  public CreateActivityVM getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, by way of the two-argument deprecated
   * overload.
   */
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_create instead of inflating a new one.
   */
  public static ActivityCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object so any binding component can be passed; inflateInternal
    // inflates R.layout.activity_create and returns the binding made for it.
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, null, false, component);
  }

  @Deprecated
  public static ActivityCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) returns the base type; the cast holds only for a view whose layout
    // is activity_create.
    return (ActivityCreateBinding)bind(component, view, R.layout.activity_create);
  }
}
