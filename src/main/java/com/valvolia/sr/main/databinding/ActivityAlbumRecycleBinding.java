/*
 * Gives typed access to the views of the activity_album_recycle layout and to one bindable
 * VideoRecycleListViewModel variable for a data-bound screen. Callers get an instance only through
 * the static inflate and bind factories, which pass the layout id to ViewDataBinding. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one. Because the class is abstract, a concrete subclass
 * must supply setVideoRecycleListModel, while the getter here only reads the protected field.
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
import com.valvolia.sr.main.viewmodel.VideoRecycleListViewModel;

public abstract class ActivityAlbumRecycleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelecteChoise;

  @NonNull
  public final CustomEditText ceSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout llSeachAudio;

  @NonNull
  public final LinearLayout llVideoList;

  @NonNull
  public final RelativeLayout rlAudioEmpty;

  @NonNull
  public final RelativeLayout rlMoreSelect;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final RecyclerView slVideoFileItemList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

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

  @NonNull
  public final TextView tvVideoCancel;

  @NonNull
  public final TextView tvVideoChoose;

  @Bindable
  protected VideoRecycleListViewModel mVideoRecycleListModel;

  /**
   * Each view argument is stored once in its final field, so the references stay fixed for the
   * life of the binding. The component, root and local field count go unchanged to the
   * ViewDataBinding constructor.
   */
  protected ActivityAlbumRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelecteChoise, CustomEditText ceSearch, ImageView ivSearch, RelativeLayout llSeachAudio,
      LinearLayout llVideoList, RelativeLayout rlAudioEmpty, RelativeLayout rlMoreSelect,
      RelativeLayout rlToolbarBack, RecyclerView slVideoFileItemList, Toolbar toolbar,
      ImageView toolbarBack, TextView toolbarTxt, TextView tvMenu, TextView tvMenuWifi,
      TextView tvMoreSelect, TextView tvRecycleListDelete, TextView tvRecycleListRecover,
      TextView tvVideoCancel, TextView tvVideoChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelecteChoise = cbSelecteChoise;
    this.ceSearch = ceSearch;
    this.ivSearch = ivSearch;
    this.llSeachAudio = llSeachAudio;
    this.llVideoList = llVideoList;
    this.rlAudioEmpty = rlAudioEmpty;
    this.rlMoreSelect = rlMoreSelect;
    this.rlToolbarBack = rlToolbarBack;
    this.slVideoFileItemList = slVideoFileItemList;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvMenu = tvMenu;
    this.tvMenuWifi = tvMenuWifi;
    this.tvMoreSelect = tvMoreSelect;
    this.tvRecycleListDelete = tvRecycleListDelete;
    this.tvRecycleListRecover = tvRecycleListRecover;
    this.tvVideoCancel = tvVideoCancel;
    this.tvVideoChoose = tvVideoChoose;
  }

  /**
   * Left abstract so the subclass can store the model in mVideoRecycleListModel and decide how its
   * expressions are refreshed. A null argument is allowed.
   */
  public abstract void setVideoRecycleListModel(@Nullable VideoRecycleListViewModel videoRecycleListModel);

  @Nullable
  public VideoRecycleListViewModel getVideoRecycleListModel() {
    return mVideoRecycleListModel;
  }

  @NonNull
  public static ActivityAlbumRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlbumRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlbumRecycleBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, always with
    // R.layout.activity_album_recycle. The explicit type argument lets inflateInternal return this
    // binding type without a cast. attachToRoot has its usual LayoutInflater meaning for root.
    return ViewDataBinding.<ActivityAlbumRecycleBinding>inflateInternal(inflater, R.layout.activity_album_recycle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated view detached, so the caller must add
    // binding's root view to a window or container itself.
    return ViewDataBinding.<ActivityAlbumRecycleBinding>inflateInternal(inflater, R.layout.activity_album_recycle, null, false, component);
  }

  @Deprecated
  public static ActivityAlbumRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the cast narrows it to this class
    // using the same layout id.
    return (ActivityAlbumRecycleBinding)bind(component, view, R.layout.activity_album_recycle);
  }
}
