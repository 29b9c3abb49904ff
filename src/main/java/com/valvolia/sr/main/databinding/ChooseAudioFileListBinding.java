/*
 * Declares the typed view fields and the listModel variable for the choose_audio_file_list layout,
 * together with static factories that inflate or bind that layout. The non-deprecated inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.choose_audio_file_list and return the
 * result as this type. Storing the model and scheduling a rebind live in
 * ChooseAudioFileListBindingImpl.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.ChooseAudioViewModel;

public abstract class ChooseAudioFileListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAudioList;

  @NonNull
  public final RecyclerView rlFileItemList;

  @NonNull
  public final LinearLayout rlFmMain;

  @NonNull
  public final RelativeLayout rlToolbarBack;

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

  /**
   * The layout expressions read this field. ChooseAudioFileListBindingImpl.setListModel writes it
   * and also marks it dirty and requests a rebind, which a direct assignment would not do.
   */
  @Bindable
  protected ChooseAudioViewModel mListModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * ChooseAudioFileListBindingImpl passes 1 for the tv_list_type LiveData.
   */
  protected ChooseAudioFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAudioList, RecyclerView rlFileItemList, LinearLayout rlFmMain,
      RelativeLayout rlToolbarBack, Toolbar toolbar, ImageView toolbarBack, TextView toolbarTxt,
      TextView tvMenu, TextView tvMenuWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAudioList = llAudioList;
    this.rlFileItemList = rlFileItemList;
    this.rlFmMain = rlFmMain;
    this.rlToolbarBack = rlToolbarBack;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvMenu = tvMenu;
    this.tvMenuWifi = tvMenuWifi;
  }

  public abstract void setListModel(@Nullable ChooseAudioViewModel listModel);

  @Nullable
  public ChooseAudioViewModel getListModel() {
    return mListModel;
  }

  @NonNull
  public static ChooseAudioFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseAudioFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseAudioFileListBinding bind(@NonNull View view) {
    // view should be the root of an inflated choose_audio_file_list layout, since the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseAudioFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseAudioFileListBinding>inflateInternal(inflater, R.layout.choose_audio_file_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseAudioFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseAudioFileListBinding>inflateInternal(inflater, R.layout.choose_audio_file_list, null, false, component);
  }

  @Deprecated
  public static ChooseAudioFileListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseAudioFileListBinding)bind(component, view, R.layout.choose_audio_file_list);
  }
}
