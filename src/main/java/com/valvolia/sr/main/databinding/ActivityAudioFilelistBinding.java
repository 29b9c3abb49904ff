/*
 * Gives typed access to the views of the activity_audio_filelist layout, among them a CheckBox, a
 * CustomEditText, a Toolbar and a DY, and carries a bindable AudioListViewModel. The inflate and
 * bind factories hand R.layout.activity_audio_filelist to ViewDataBinding and return the resulting
 * instance typed as this class; setListModel is abstract and supplied by that concrete binding.
 * Callers obtain a binding first and then assign the list model, before which getListModel yields
 * null.
 */
package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.widgets.CustomEditText;
import bf.DY;

import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.AudioListViewModel;

public abstract class ActivityAudioFilelistBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelecteChoise;

  @NonNull
  public final CustomEditText ceSearch;

  @NonNull
  public final ImageView ivEnterRecycle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAudioList;

  @NonNull
  public final RelativeLayout llDelete;

  @NonNull
  public final LinearLayout llListToolbar;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RelativeLayout llRename;

  @NonNull
  public final RelativeLayout llSeachAudio;

  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final RelativeLayout rlAudioEmpty;

  @NonNull
  public final RelativeLayout rlAudioShareDelete;

  @NonNull
  public final LinearLayout rlFmMain;

  @NonNull
  public final RelativeLayout rlGotoRecycleAudio;

  @NonNull
  public final RelativeLayout rlListBottom;

  @NonNull
  public final RelativeLayout rlMoreSelect;

  @NonNull
  public final RelativeLayout rlSearchSelectMore;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  /**
   * The one field typed with the project class DY; it is stored like the rest, with no extra
   * handling in this class.
   */
  @NonNull
  public final DY slFileItemList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvAudioCancel;

  @NonNull
  public final TextView tvAudioChoose;

  @NonNull
  public final TextView tvAudioEmpty;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMenuWifi;

  @NonNull
  public final TextView tvMoreSelect;

  @NonNull
  public final TextView tvRecycleNumb;

  @Bindable
  protected AudioListViewModel mListModel;

  /**
   * Stores each supplied view in the field of the same name after passing _bindingComponent, _root
   * and _localFieldCount unchanged to ViewDataBinding.
   */
  protected ActivityAudioFilelistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelecteChoise, CustomEditText ceSearch, ImageView ivEnterRecycle,
      ImageView ivSearch, LinearLayout llAudioList, RelativeLayout llDelete,
      LinearLayout llListToolbar, LinearLayout llMenu, RelativeLayout llRename,
      RelativeLayout llSeachAudio, RelativeLayout llShare, RelativeLayout rlAudioEmpty,
      RelativeLayout rlAudioShareDelete, LinearLayout rlFmMain,
      RelativeLayout rlGotoRecycleAudio, RelativeLayout rlListBottom,
      RelativeLayout rlMoreSelect, RelativeLayout rlSearchSelectMore,
      RelativeLayout rlToolbarBack, DY slFileItemList, Toolbar toolbar,
      ImageView toolbarBack, TextView toolbarTxt, TextView tvAudioCancel, TextView tvAudioChoose,
      TextView tvAudioEmpty, TextView tvMenu, TextView tvMenuWifi, TextView tvMoreSelect,
      TextView tvRecycleNumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelecteChoise = cbSelecteChoise;
    this.ceSearch = ceSearch;
    this.ivEnterRecycle = ivEnterRecycle;
    this.ivSearch = ivSearch;
    this.llAudioList = llAudioList;
    this.llDelete = llDelete;
    this.llListToolbar = llListToolbar;
    this.llMenu = llMenu;
    this.llRename = llRename;
    this.llSeachAudio = llSeachAudio;
    this.llShare = llShare;
    this.rlAudioEmpty = rlAudioEmpty;
    this.rlAudioShareDelete = rlAudioShareDelete;
    this.rlFmMain = rlFmMain;
    this.rlGotoRecycleAudio = rlGotoRecycleAudio;
    this.rlListBottom = rlListBottom;
    this.rlMoreSelect = rlMoreSelect;
    this.rlSearchSelectMore = rlSearchSelectMore;
    this.rlToolbarBack = rlToolbarBack;
    this.slFileItemList = slFileItemList;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvAudioCancel = tvAudioCancel;
    this.tvAudioChoose = tvAudioChoose;
    this.tvAudioEmpty = tvAudioEmpty;
    this.tvMenu = tvMenu;
    this.tvMenuWifi = tvMenuWifi;
    this.tvMoreSelect = tvMoreSelect;
    this.tvRecycleNumb = tvRecycleNumb;
  }

  public abstract void setListModel(@Nullable AudioListViewModel listModel);

  @Nullable
  public AudioListViewModel getListModel() {
    // Plain field read, so it reports null until a list model has been assigned.
    return mListModel;
  }

  @NonNull
  public static ActivityAudioFilelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component and calls the four-argument overload; root
    // serves as parent, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioFilelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent, so the caller must
    // attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioFilelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Endpoint of the three-argument inflate: inflateInternal inflates the file-list layout under
    // root and returns the binding typed through the explicit type argument.
    return ViewDataBinding.<ActivityAudioFilelistBinding>inflateInternal(inflater, R.layout.activity_audio_filelist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAudioFilelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false; the one-argument inflate ends here.
    return ViewDataBinding.<ActivityAudioFilelistBinding>inflateInternal(inflater, R.layout.activity_audio_filelist, null, false, component);
  }

  public static ActivityAudioFilelistBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_audio_filelist view rather than creating one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioFilelistBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets ViewDataBinding pick the binding for this layout id and view, then casts it to this
    // class.
    return (ActivityAudioFilelistBinding)bind(component, view, R.layout.activity_audio_filelist);
  }
}
