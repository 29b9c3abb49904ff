/*
 * Holds typed references to the views of the activity_audiorecycle_list layout, plus a slot for
 * the AudioRecycleListViewModel that feeds its bound expressions. Callers get an instance only
 * through the static inflate or bind factories, which pass the layout id to ViewDataBinding and
 * return a concrete subclass. That subclass fills every view field through the protected
 * constructor and implements setListRecycleModel. Until a model is set, getListRecycleModel
 * returns null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.sr.widgets.CustomEditText;

import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.AudioRecycleListViewModel;

public abstract class ActivityAudiorecycleListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelecteChoise;

  @NonNull
  public final CustomEditText ceSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAudioList;

  @NonNull
  public final LinearLayout llListToolbar;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RelativeLayout llSeachAudio;

  @NonNull
  public final View point;

  @NonNull
  public final RelativeLayout rlAudioEmpty;

  @NonNull
  public final LinearLayout rlFmMain;

  @NonNull
  public final RelativeLayout rlListBottom;

  @NonNull
  public final RelativeLayout rlMoreSelect;

  @NonNull
  public final RelativeLayout rlSearchSelectMore;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final RecyclerView slFileItemList;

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
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMenuWifi;

  @NonNull
  public final TextView tvMoreSelect;

  @NonNull
  public final TextView tvRecycleListDelete;

  @NonNull
  public final TextView tvRecycleListRecover;

  @Bindable
  protected AudioRecycleListViewModel mListRecycleModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve: the subclass
   * passes one per LiveData it watches. The view parameters must arrive in exactly this order.
   * Many of them share a type, so a swapped argument would still compile but would bind the wrong
   * view.
   */
  protected ActivityAudiorecycleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelecteChoise, CustomEditText ceSearch, ImageView ivSearch,
      LinearLayout llAudioList, LinearLayout llListToolbar, LinearLayout llMenu,
      RelativeLayout llSeachAudio, View point, RelativeLayout rlAudioEmpty, LinearLayout rlFmMain,
      RelativeLayout rlListBottom, RelativeLayout rlMoreSelect, RelativeLayout rlSearchSelectMore,
      RelativeLayout rlToolbarBack, RecyclerView slFileItemList, Toolbar toolbar,
      ImageView toolbarBack, TextView toolbarTxt, TextView tvAudioCancel, TextView tvAudioChoose,
      TextView tvMenu, TextView tvMenuWifi, TextView tvMoreSelect, TextView tvRecycleListDelete,
      TextView tvRecycleListRecover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelecteChoise = cbSelecteChoise;
    this.ceSearch = ceSearch;
    this.ivSearch = ivSearch;
    this.llAudioList = llAudioList;
    this.llListToolbar = llListToolbar;
    this.llMenu = llMenu;
    this.llSeachAudio = llSeachAudio;
    this.point = point;
    this.rlAudioEmpty = rlAudioEmpty;
    this.rlFmMain = rlFmMain;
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
    this.tvMenu = tvMenu;
    this.tvMenuWifi = tvMenuWifi;
    this.tvMoreSelect = tvMoreSelect;
    this.tvRecycleListDelete = tvRecycleListDelete;
    this.tvRecycleListRecover = tvRecycleListRecover;
  }

  /**
   * The subclass stores the model, marks its bindings dirty and schedules a rebind. A null model
   * is accepted and makes the bound views fall back to default values.
   */
  public abstract void setListRecycleModel(@Nullable AudioRecycleListViewModel listRecycleModel);

  @Nullable
  public AudioRecycleListViewModel getListRecycleModel() {
    // Returns whatever the last setListRecycleModel call stored, with no copy. It is null before
    // the first call.
    return mListRecycleModel;
  }

  @NonNull
  public static ActivityAudiorecycleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container. Use the
    // three-argument overload when a parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudiorecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudiorecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method. inflateInternal inflates
    // R.layout.activity_audiorecycle_list and builds the binding through the given component. The
    // overloads without a component take it from DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityAudiorecycleListBinding>inflateInternal(inflater, R.layout.activity_audiorecycle_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAudiorecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudiorecycleListBinding>inflateInternal(inflater, R.layout.activity_audiorecycle_list, null, false, component);
  }

  public static ActivityAudiorecycleListBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from this layout, for example by setContentView,
    // instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudiorecycleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method looks the binding up by layout id, and the cast narrows its result to
    // this layout's type.
    return (ActivityAudiorecycleListBinding)bind(component, view, R.layout.activity_audiorecycle_list);
  }
}
