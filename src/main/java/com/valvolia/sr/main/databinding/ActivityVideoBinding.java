/*
 * Holds direct references to the views of the activity_video layout and to the VideoViewModel
 * bound to it, so screen code reaches each view through a field instead of a lookup. A binding is
 * obtained through the static inflate or bind methods, which hand off to ViewDataBinding with
 * R.layout.activity_video and a component and return a concrete subclass. The protected
 * constructor receives those views and stores each in a final field. The model is set through the
 * abstract setVideoModel and read back through getVideoModel, which only returns the protected
 * mVideoModel field, so a model must be set before the getter gives anything but null.
 */
package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import bf.EA;
import bf.CountDownView;
import bf.GridView;
import com.valvolia.sr.widgets.MyScrollView;
import bf.EG;
import bf.EH;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvolia.opensdk.opengl.CameraView2;
import com.valvolia.opensdk.views.FocusDateView;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.VideoViewModel;
import com.calsabex.richeditor.RichEditor;

/**
 * Abstract because setVideoModel has no body here, so a concrete subclass is needed. Callers get
 * instances from the static inflate and bind methods rather than the protected constructor.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final EG asbExposuer;

  @NonNull
  public final CountDownView cdvCount;

  @NonNull
  public final RichEditor editorPreview;

  @NonNull
  public final FocusDateView faceView;

  @NonNull
  public final FrameLayout flCamera2view;

  @NonNull
  public final FrameLayout flPrompterFrgment;

  @NonNull
  public final GridView gcvGrid;

  @NonNull
  public final ImageView ivChangeCamera;

  @NonNull
  public final ImageView ivChangeHl;

  @NonNull
  public final ImageView ivDecade;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivFlashlightRecord;

  /**
   * Declared as a RelativeLayout even though the name starts with iv, so ImageView methods such as
   * setImageResource cannot be called on this field.
   */
  @NonNull
  public final RelativeLayout ivGotoAudio;

  @NonNull
  public final ImageView ivHardwareVideo;

  @NonNull
  public final ImageView ivJz;

  @NonNull
  public final ShapeableImageView ivPhotoAlbum;

  @NonNull
  public final ImageView ivPrompter;

  @NonNull
  public final ImageView ivRecordingPrompter;

  @NonNull
  public final ImageView ivRedShow;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivTi;

  @NonNull
  public final ImageView ivTiRecorder;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final ImageView ivVideoRecord;

  @NonNull
  public final ImageView ivVideoRecordStop;

  @NonNull
  public final ImageView ivVideoSet;

  @NonNull
  public final ImageView ivVideoVoiceAdd;

  @NonNull
  public final ImageView ivVideoVoiceReduce;

  @NonNull
  public final View lineRed;

  @NonNull
  public final LinearLayout llAddPrompter;

  @NonNull
  public final LinearLayout llBgEdit;

  @NonNull
  public final LinearLayout llCameraContent;

  @NonNull
  public final LinearLayout llCaptureType;

  @NonNull
  public final LinearLayout llFilterType;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llVideoBottom;

  @NonNull
  public final LinearLayout llVideoSet;

  @NonNull
  public final RecyclerView recyclerTxtbean;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final RelativeLayout rlAllFilter;

  @NonNull
  public final RelativeLayout rlBgEdit;

  @NonNull
  public final RelativeLayout rlChangeHl;

  @NonNull
  public final RelativeLayout rlEditTi;

  /**
   * Declared as a LinearLayout even though the name starts with rl, so RelativeLayout-only calls
   * and RelativeLayout.LayoutParams rules do not apply to it.
   */
  @NonNull
  public final LinearLayout rlFilter;

  @NonNull
  public final RelativeLayout rlFilterBeauty;

  @NonNull
  public final RelativeLayout rlFilterF;

  @NonNull
  public final RelativeLayout rlFlashlight;

  @NonNull
  public final RelativeLayout rlFlashlightRecord;

  /**
   * Typed EA although the name starts with "rl"; code that treats it as a RelativeLayout must go
   * by this type, not the name.
   */
  @NonNull
  public final EA rlGotoAlbum;

  @NonNull
  public final RelativeLayout rlJz;

  @NonNull
  public final RelativeLayout rlPrompter;

  @NonNull
  public final RelativeLayout rlReady;

  @NonNull
  public final RelativeLayout rlReadyVideo;

  @NonNull
  public final RelativeLayout rlRecordSetting;

  @NonNull
  public final RelativeLayout rlRecordingPrompter;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final RelativeLayout rlSeekbarBeauty;

  @NonNull
  public final RelativeLayout rlTi;

  @NonNull
  public final RelativeLayout rlTiRecorder;

  @NonNull
  public final RelativeLayout rlVideoRecordTime;

  @NonNull
  public final RelativeLayout rlVideoRecordingSet;

  @NonNull
  public final RelativeLayout rlVideoSetting;

  @NonNull
  public final RelativeLayout rlVideoSettingBg;

  /**
   * Also a LinearLayout despite the rl prefix, so code written against RelativeLayout will not
   * compile against this field.
   */
  @NonNull
  public final LinearLayout rlVideoVoice;

  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final SeekBar sbVideoVoice;

  @NonNull
  public final MyScrollView scvEdit;

  @NonNull
  public final SeekBar seekbarFilterSharpen;

  @NonNull
  public final SeekBar seekbarFilterWhite;

  @NonNull
  public final CameraView2 sfCamera;

  @NonNull
  public final TextView tvActiveModel;

  @NonNull
  public final TextView tvAsr;

  @NonNull
  public final TextView tvAsrLeft;

  @NonNull
  public final TextView tvAsrRight;

  @NonNull
  public final TextView tvBeautyValue;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvFlashlight;

  @NonNull
  public final TextView tvFlashlightRecord;

  @NonNull
  public final TextView tvJz;

  @NonNull
  public final TextView tvPrompter;

  @NonNull
  public final TextView tvRecordingPrompter;

  @NonNull
  public final TextView tvTi;

  @NonNull
  public final TextView tvTiRecorder;

  @NonNull
  public final TextView tvVideoRecordTime;

  @NonNull
  public final TextView tvVideoSet;

  @NonNull
  public final EH vdbVideo;

  /**
   * Each Left and Right variant is its own field with its own view. Changing one member of a pair
   * leaves the other as it was unless the code updates both.
   */
  @NonNull
  public final ImageView vfIvRedShowLeft;

  @NonNull
  public final ImageView vfIvRedShowRight;

  @NonNull
  public final RelativeLayout vfRlVideoRecordTimeLeft;

  @NonNull
  public final RelativeLayout vfRlVideoRecordTimeRight;

  @NonNull
  public final TextView vfTvVideoRecordTimeLeft;

  @NonNull
  public final TextView vfTvVideoRecordTimeRight;

  @NonNull
  public final View viewDecorated;

  @NonNull
  public final View viewDecoratedBeauty;

  @NonNull
  public final View viewVideoEffect;

  @Bindable
  protected VideoViewModel mVideoModel;

  /**
   * The first three arguments are for ViewDataBinding. After them comes one view per field, in the
   * same order as the field declarations. Arguments are matched by position, so adding, removing
   * or reordering a view means changing the field, this parameter list, the matching assignment
   * and the subclass call together.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EG asbExposuer, CountDownView cdvCount, RichEditor editorPreview, FocusDateView faceView,
      FrameLayout flCamera2view, FrameLayout flPrompterFrgment, GridView gcvGrid, ImageView ivChangeCamera,
      ImageView ivChangeHl, ImageView ivDecade, ImageView ivFilter, ImageView ivFlashlight,
      ImageView ivFlashlightRecord, RelativeLayout ivGotoAudio, ImageView ivHardwareVideo,
      ImageView ivJz, ShapeableImageView ivPhotoAlbum, ImageView ivPrompter,
      ImageView ivRecordingPrompter, ImageView ivRedShow, ImageView ivTakePhoto, ImageView ivTi,
      ImageView ivTiRecorder, ImageView ivUnit, ImageView ivVideoRecord,
      ImageView ivVideoRecordStop, ImageView ivVideoSet, ImageView ivVideoVoiceAdd,
      ImageView ivVideoVoiceReduce, View lineRed, LinearLayout llAddPrompter, LinearLayout llBgEdit,
      LinearLayout llCameraContent, LinearLayout llCaptureType, LinearLayout llFilterType,
      LinearLayout llNumber, LinearLayout llVideoBottom, LinearLayout llVideoSet,
      RecyclerView recyclerTxtbean, RelativeLayout rlActive, RelativeLayout rlAllFilter,
      RelativeLayout rlBgEdit, RelativeLayout rlChangeHl, RelativeLayout rlEditTi,
      LinearLayout rlFilter, RelativeLayout rlFilterBeauty, RelativeLayout rlFilterF,
      RelativeLayout rlFlashlight, RelativeLayout rlFlashlightRecord, EA rlGotoAlbum,
      RelativeLayout rlJz, RelativeLayout rlPrompter, RelativeLayout rlReady,
      RelativeLayout rlReadyVideo, RelativeLayout rlRecordSetting, RelativeLayout rlRecordingPrompter,
      RelativeLayout rlRed, RelativeLayout rlSeekbarBeauty, RelativeLayout rlTi,
      RelativeLayout rlTiRecorder, RelativeLayout rlVideoRecordTime,
      RelativeLayout rlVideoRecordingSet, RelativeLayout rlVideoSetting,
      RelativeLayout rlVideoSettingBg, LinearLayout rlVideoVoice, RelativeLayout rootview,
      RecyclerView rvFilter, SeekBar sbVideoVoice, MyScrollView scvEdit, SeekBar seekbarFilterSharpen,
      SeekBar seekbarFilterWhite, CameraView2 sfCamera, TextView tvActiveModel, TextView tvAsr,
      TextView tvAsrLeft, TextView tvAsrRight, TextView tvBeautyValue, TextView tvCountDown,
      TextView tvFlashlight, TextView tvFlashlightRecord, TextView tvJz, TextView tvPrompter,
      TextView tvRecordingPrompter, TextView tvTi, TextView tvTiRecorder, TextView tvVideoRecordTime,
      TextView tvVideoSet, EH vdbVideo, ImageView vfIvRedShowLeft, ImageView vfIvRedShowRight,
      RelativeLayout vfRlVideoRecordTimeLeft, RelativeLayout vfRlVideoRecordTimeRight,
      TextView vfTvVideoRecordTimeLeft, TextView vfTvVideoRecordTimeRight, View viewDecorated,
      View viewDecoratedBeauty, View viewVideoEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asbExposuer = asbExposuer;
    this.cdvCount = cdvCount;
    this.editorPreview = editorPreview;
    this.faceView = faceView;
    this.flCamera2view = flCamera2view;
    this.flPrompterFrgment = flPrompterFrgment;
    this.gcvGrid = gcvGrid;
    this.ivChangeCamera = ivChangeCamera;
    this.ivChangeHl = ivChangeHl;
    this.ivDecade = ivDecade;
    this.ivFilter = ivFilter;
    this.ivFlashlight = ivFlashlight;
    this.ivFlashlightRecord = ivFlashlightRecord;
    this.ivGotoAudio = ivGotoAudio;
    this.ivHardwareVideo = ivHardwareVideo;
    this.ivJz = ivJz;
    this.ivPhotoAlbum = ivPhotoAlbum;
    this.ivPrompter = ivPrompter;
    this.ivRecordingPrompter = ivRecordingPrompter;
    this.ivRedShow = ivRedShow;
    this.ivTakePhoto = ivTakePhoto;
    this.ivTi = ivTi;
    this.ivTiRecorder = ivTiRecorder;
    this.ivUnit = ivUnit;
    this.ivVideoRecord = ivVideoRecord;
    this.ivVideoRecordStop = ivVideoRecordStop;
    this.ivVideoSet = ivVideoSet;
    this.ivVideoVoiceAdd = ivVideoVoiceAdd;
    this.ivVideoVoiceReduce = ivVideoVoiceReduce;
    this.lineRed = lineRed;
    this.llAddPrompter = llAddPrompter;
    this.llBgEdit = llBgEdit;
    this.llCameraContent = llCameraContent;
    this.llCaptureType = llCaptureType;
    this.llFilterType = llFilterType;
    this.llNumber = llNumber;
    this.llVideoBottom = llVideoBottom;
    this.llVideoSet = llVideoSet;
    this.recyclerTxtbean = recyclerTxtbean;
    this.rlActive = rlActive;
    this.rlAllFilter = rlAllFilter;
    this.rlBgEdit = rlBgEdit;
    this.rlChangeHl = rlChangeHl;
    this.rlEditTi = rlEditTi;
    this.rlFilter = rlFilter;
    this.rlFilterBeauty = rlFilterBeauty;
    this.rlFilterF = rlFilterF;
    this.rlFlashlight = rlFlashlight;
    this.rlFlashlightRecord = rlFlashlightRecord;
    this.rlGotoAlbum = rlGotoAlbum;
    this.rlJz = rlJz;
    this.rlPrompter = rlPrompter;
    this.rlReady = rlReady;
    this.rlReadyVideo = rlReadyVideo;
    this.rlRecordSetting = rlRecordSetting;
    this.rlRecordingPrompter = rlRecordingPrompter;
    this.rlRed = rlRed;
    this.rlSeekbarBeauty = rlSeekbarBeauty;
    this.rlTi = rlTi;
    this.rlTiRecorder = rlTiRecorder;
    this.rlVideoRecordTime = rlVideoRecordTime;
    this.rlVideoRecordingSet = rlVideoRecordingSet;
    this.rlVideoSetting = rlVideoSetting;
    this.rlVideoSettingBg = rlVideoSettingBg;
    this.rlVideoVoice = rlVideoVoice;
    this.rootview = rootview;
    this.rvFilter = rvFilter;
    this.sbVideoVoice = sbVideoVoice;
    this.scvEdit = scvEdit;
    this.seekbarFilterSharpen = seekbarFilterSharpen;
    this.seekbarFilterWhite = seekbarFilterWhite;
    this.sfCamera = sfCamera;
    this.tvActiveModel = tvActiveModel;
    this.tvAsr = tvAsr;
    this.tvAsrLeft = tvAsrLeft;
    this.tvAsrRight = tvAsrRight;
    this.tvBeautyValue = tvBeautyValue;
    this.tvCountDown = tvCountDown;
    this.tvFlashlight = tvFlashlight;
    this.tvFlashlightRecord = tvFlashlightRecord;
    this.tvJz = tvJz;
    this.tvPrompter = tvPrompter;
    this.tvRecordingPrompter = tvRecordingPrompter;
    this.tvTi = tvTi;
    this.tvTiRecorder = tvTiRecorder;
    this.tvVideoRecordTime = tvVideoRecordTime;
    this.tvVideoSet = tvVideoSet;
    this.vdbVideo = vdbVideo;
    this.vfIvRedShowLeft = vfIvRedShowLeft;
    this.vfIvRedShowRight = vfIvRedShowRight;
    this.vfRlVideoRecordTimeLeft = vfRlVideoRecordTimeLeft;
    this.vfRlVideoRecordTimeRight = vfRlVideoRecordTimeRight;
    this.vfTvVideoRecordTimeLeft = vfTvVideoRecordTimeLeft;
    this.vfTvVideoRecordTimeRight = vfTvVideoRecordTimeRight;
    this.viewDecorated = viewDecorated;
    this.viewDecoratedBeauty = viewDecoratedBeauty;
    this.viewVideoEffect = viewVideoEffect;
  }

  public abstract void setVideoModel(@Nullable VideoViewModel videoModel);

  /**
   * Reads the field directly and does no work of its own. It returns null if no model has been
   * stored yet.
   */
  @Nullable
  public VideoViewModel getVideoModel() {
    return mVideoModel;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument overload. As
   * with LayoutInflater, a true attachToRoot adds the inflated view to root, and a non-null root
   * supplies layout parameters even when the view is not attached.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the two-argument overload, which inflates with a null root and attachToRoot set
   * to false. No parent layout parameters are applied, and the caller must place getRoot() itself,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes root to null and attachToRoot to false, and passes the component unchanged to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  /**
   * Every inflate path for this layout ends here or in the overload above, and both pass
   * R.layout.activity_video to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  /**
   * Meant for a view tree that already exists for this layout, such as one set by setContentView.
   * It uses the default component.
   */
  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind looks up the binding by the activity_video layout id, and its result is
   * cast to this type. The cast only holds when that lookup yields an ActivityVideoBinding.
   */
  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
