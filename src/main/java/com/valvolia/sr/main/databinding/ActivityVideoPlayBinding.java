/*
 * Holds direct references to the views of the activity_video_play layout, among them a VideoView
 * and a SimpleSubtitleView, and the PlayVideoViewModel bound to them. Bindings come from the
 * static inflate and bind methods, which hand off to ViewDataBinding with
 * R.layout.activity_video_play. The model goes in through the abstract setPlayModel and comes back
 * through getPlayModel.
 */
package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.boya.subtitle.widget.SimpleSubtitleView;
import com.valvolia.mediaplay.ui.widget.VideoView;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.PlayVideoViewModel;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoPlay;

  @NonNull
  public final ImageView ivAsr;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ImageView ivVideoMenuVideo;

  @NonNull
  public final RelativeLayout rlVideoInfo;

  @NonNull
  public final RelativeLayout rlVideoMenu;

  @NonNull
  public final RelativeLayout rlVideoPlay;

  @NonNull
  public final RelativeLayout rlVideoPlayRoot;

  @NonNull
  public final SimpleSubtitleView tvSrt;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final VideoView videoView;

  /**
   * Nothing in this class writes this field, so getPlayModel returns null until a subclass or
   * another class in the package stores a model, normally through setPlayModel.
   */
  @Bindable
  protected PlayVideoViewModel mPlayModel;

  /**
   * The views follow ViewDataBinding's three arguments in field-declaration order and are matched
   * by position. A new view needs a field, a parameter, an assignment and a matching subclass
   * call.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideoPlay, ImageView ivAsr, ImageView ivVideoBack, ImageView ivVideoMenuVideo,
      RelativeLayout rlVideoInfo, RelativeLayout rlVideoMenu, RelativeLayout rlVideoPlay,
      RelativeLayout rlVideoPlayRoot, SimpleSubtitleView tvSrt, TextView tvVideoName,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoPlay = flVideoPlay;
    this.ivAsr = ivAsr;
    this.ivVideoBack = ivVideoBack;
    this.ivVideoMenuVideo = ivVideoMenuVideo;
    this.rlVideoInfo = rlVideoInfo;
    this.rlVideoMenu = rlVideoMenu;
    this.rlVideoPlay = rlVideoPlay;
    this.rlVideoPlayRoot = rlVideoPlayRoot;
    this.tvSrt = tvSrt;
    this.tvVideoName = tvVideoName;
    this.videoView = videoView;
  }

  public abstract void setPlayModel(@Nullable PlayVideoViewModel playModel);

  @Nullable
  public PlayVideoViewModel getPlayModel() {
    return mPlayModel;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot set to false. The caller must attach getRoot(), and
   * no parent layout parameters are applied.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the lookup by the activity_video_play layout id, so it only works for a
   * view from that layout.
   */
  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
