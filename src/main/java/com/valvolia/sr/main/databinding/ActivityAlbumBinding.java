/*
 * Abstract data binding for the activity_album layout. It exposes that layout's views, including a
 * RecyclerView list, a Toolbar, a CheckBox, a CustomEditText search field and several action rows,
 * and it holds one bindable VideoListViewModel variable. The static inflate and bind overloads fix
 * the layout to R.layout.activity_album and fall back to DataBindingUtil's default component. A
 * concrete subclass passes in the resolved views and implements setListModel.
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
import com.valvolia.sr.main.viewmodel.VideoListViewModel;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelecteChoise;

  /**
   * The search field is the widgets module's CustomEditText (bf.CG in the obfuscated copy).
   */
  @NonNull
  public final CustomEditText ceSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout llDelete;

  @NonNull
  public final RelativeLayout llDownload;

  @NonNull
  public final RelativeLayout llRename;

  @NonNull
  public final RelativeLayout llSeachAudio;

  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final LinearLayout llVideoList;

  @NonNull
  public final RelativeLayout rlAudioEmpty;

  @NonNull
  public final RelativeLayout rlGotoRecycleVideo;

  @NonNull
  public final RelativeLayout rlMoreSelect;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final RelativeLayout rlVideoShareDelete;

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
  public final TextView tvVideoCancel;

  @NonNull
  public final TextView tvVideoChoose;

  @NonNull
  public final TextView tvVideoEmpty;

  /**
   * Stays null until a model is set; getListModel returns it unchanged.
   */
  @Bindable
  protected VideoListViewModel mListModel;

  /**
   * The subclass must pass views in exactly this parameter order. Swapping two arguments of the
   * same type, such as two RelativeLayouts, still compiles but attaches the wrong view to a field.
   */
  protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelecteChoise, CustomEditText ceSearch, ImageView ivSearch, RelativeLayout llDelete,
      RelativeLayout llDownload, RelativeLayout llRename, RelativeLayout llSeachAudio,
      RelativeLayout llShare, LinearLayout llVideoList, RelativeLayout rlAudioEmpty,
      RelativeLayout rlGotoRecycleVideo, RelativeLayout rlMoreSelect, RelativeLayout rlToolbarBack,
      RelativeLayout rlVideoShareDelete, RecyclerView slVideoFileItemList, Toolbar toolbar,
      ImageView toolbarBack, TextView toolbarTxt, TextView tvMenu, TextView tvMenuWifi,
      TextView tvMoreSelect, TextView tvVideoCancel, TextView tvVideoChoose,
      TextView tvVideoEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelecteChoise = cbSelecteChoise;
    this.ceSearch = ceSearch;
    this.ivSearch = ivSearch;
    this.llDelete = llDelete;
    this.llDownload = llDownload;
    this.llRename = llRename;
    this.llSeachAudio = llSeachAudio;
    this.llShare = llShare;
    this.llVideoList = llVideoList;
    this.rlAudioEmpty = rlAudioEmpty;
    this.rlGotoRecycleVideo = rlGotoRecycleVideo;
    this.rlMoreSelect = rlMoreSelect;
    this.rlToolbarBack = rlToolbarBack;
    this.rlVideoShareDelete = rlVideoShareDelete;
    this.slVideoFileItemList = slVideoFileItemList;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvMenu = tvMenu;
    this.tvMenuWifi = tvMenuWifi;
    this.tvMoreSelect = tvMoreSelect;
    this.tvVideoCancel = tvVideoCancel;
    this.tvVideoChoose = tvVideoChoose;
    this.tvVideoEmpty = tvVideoEmpty;
  }

  /**
   * The getter only reads mListModel, so an implementation must assign that field for getListModel
   * to return the new model.
   */
  public abstract void setListModel(@Nullable VideoListViewModel listModel);

  @Nullable
  public VideoListViewModel getListModel() {
    return mListModel;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the root argument only affects layout params and attachment,
    // never which layout is inflated.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root view that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  public static ActivityAlbumBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from activity_album.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_album; a view from another layout
    // fails at this point.
    return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
  }
}
