/*
 * Keeps the video screen's views in step with a VideoViewModel. Each of the model's 55 LiveData
 * getters is observed under a local field id from 0 to 54, and a change to field n sets bit n of
 * mDirtyFlags and asks for a rebind. executeBindings takes a copy of the flags and clears them,
 * then re-reads and re-registers only the dirty LiveData. It turns Boolean values into
 * visibilities, Integer values into rotations passed to WidgetKt.setViewRotation, and String
 * values into text. Bit 55 marks a newly set model and bit 56 a full invalidation; every binding
 * mask holds both, except the mask that installs the text watchers, which checks bit 56 alone. The
 * two record-time labels are two-way: edits to them are written back into the model's
 * MutableLiveData.
 */
package com.valvolia.sr.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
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
import com.valvolia.sr.common.widgets.WidgetKt;
import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.VideoViewModel;
import com.calsabex.richeditor.RichEditor;

public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null here and looks only at this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; these views have ids but no bound expressions,
     * so mapBindings finds them by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Stays null; this binding has no include entries to resolve.
        sIncludes = null;
        // Fills slots 50 to 101. Slots 0 to 49 are reserved for the views that carry binding
        // expressions, so the 102-slot array passed to mapBindings has no gaps.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the indices the private constructor casts from; moving an id
        // to another slot without updating that constructor would cast the wrong view.
        sViewsWithIds.put(R.id.view_video_effect, 50);
        sViewsWithIds.put(R.id.recycler_txtbean, 51);
        sViewsWithIds.put(R.id.fl_prompter_frgment, 52);
        sViewsWithIds.put(R.id.ll_add_prompter, 53);
        sViewsWithIds.put(R.id.ll_camera_content, 54);
        sViewsWithIds.put(R.id.rl_record_setting, 55);
        sViewsWithIds.put(R.id.rl_video_setting_bg, 56);
        sViewsWithIds.put(R.id.rl_flashlight, 57);
        sViewsWithIds.put(R.id.iv_flashlight, 58);
        sViewsWithIds.put(R.id.tv_flashlight, 59);
        sViewsWithIds.put(R.id.iv_prompter, 60);
        sViewsWithIds.put(R.id.tv_prompter, 61);
        sViewsWithIds.put(R.id.iv_ti, 62);
        sViewsWithIds.put(R.id.tv_ti, 63);
        sViewsWithIds.put(R.id.iv_jz, 64);
        sViewsWithIds.put(R.id.tv_jz, 65);
        sViewsWithIds.put(R.id.iv_video_set, 66);
        sViewsWithIds.put(R.id.tv_video_set, 67);
        sViewsWithIds.put(R.id.iv_goto_audio, 68);
        sViewsWithIds.put(R.id.rl_video_recording_set, 69);
        sViewsWithIds.put(R.id.iv_flashlight_record, 70);
        sViewsWithIds.put(R.id.tv_flashlight_record, 71);
        sViewsWithIds.put(R.id.rl_change_hl, 72);
        sViewsWithIds.put(R.id.iv_change_hl, 73);
        sViewsWithIds.put(R.id.iv_ti_recorder, 74);
        sViewsWithIds.put(R.id.tv_ti_recorder, 75);
        sViewsWithIds.put(R.id.sf_camera, 76);
        sViewsWithIds.put(R.id.ll_bg_edit, 77);
        sViewsWithIds.put(R.id.rl_bg_edit, 78);
        sViewsWithIds.put(R.id.rl_red, 79);
        sViewsWithIds.put(R.id.line_red, 80);
        sViewsWithIds.put(R.id.scv_edit, 81);
        sViewsWithIds.put(R.id.rl_edit_ti, 82);
        sViewsWithIds.put(R.id.editor_preview, 83);
        sViewsWithIds.put(R.id.faceView, 84);
        sViewsWithIds.put(R.id.gcv_grid, 85);
        sViewsWithIds.put(R.id.cdv_count, 86);
        sViewsWithIds.put(R.id.sb_video_voice, 87);
        sViewsWithIds.put(R.id.rl_filter, 88);
        sViewsWithIds.put(R.id.rl_seekbar_beauty, 89);
        sViewsWithIds.put(R.id.rl_all_filter, 90);
        sViewsWithIds.put(R.id.ll_filter_type, 91);
        sViewsWithIds.put(R.id.rl_filter_f, 92);
        sViewsWithIds.put(R.id.rl_filter_beauty, 93);
        sViewsWithIds.put(R.id.rv_filter, 94);
        sViewsWithIds.put(R.id.ll_video_bottom, 95);
        sViewsWithIds.put(R.id.rl_active, 96);
        sViewsWithIds.put(R.id.vdb_video, 97);
        sViewsWithIds.put(R.id.iv_recording_prompter, 98);
        sViewsWithIds.put(R.id.tv_recording_prompter, 99);
        sViewsWithIds.put(R.id.iv_decade, 100);
        sViewsWithIds.put(R.id.iv_unit, 101);
    }
    /**
     * Bound views at slots 10, 2, 47, 7 and 8 are held in these private fields. The constructor
     * assigns them from the same bindings array, and executeBindings rotates them or changes their
     * visibility.
     */
    @NonNull
    private final RelativeLayout relativeLayout10;
    /**
     * Receives the iv_video_flash_r rotation together with rlFlashlightRecord.
     */
    @NonNull
    private final RelativeLayout relativeLayout2;
    /**
     * Receives the view_video_effect_show visibility.
     */
    @NonNull
    private final FrameLayout frameLayout47;
    /**
     * Receives the iv_goto_audio_r rotation.
     */
    @NonNull
    private final ImageView imageView7;
    /**
     * Receives the rl_video_recording_set visibility.
     */
    @NonNull
    private final LinearLayout linearLayout8;
    // Inverse Binding Event Handlers
    private InverseBindingListener vfTvVideoRecordTimeLeftandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when vfTvVideoRecordTimeLeft's text changes. The watcher that calls it is installed
        // only on a full rebind.
        @Override
        public void onChange() {
            // writes the edited text back into videoModel.vf_tv_video_record_time_left
            String callbackArg_0 = TextViewBindingAdapter.getTextString(vfTvVideoRecordTimeLeft);
            // mVideoModel is read when the callback runs, not when the watcher is installed, so a
            // model swapped in later through setVideoModel still receives edits without
            // reinstalling the watcher.
            VideoViewModel videoModel = mVideoModel;
            // With no model set, the edit is dropped and nothing else happens.
            if (videoModel != null) {
                MutableLiveData<String> videoModelVfTvVideoRecordTimeLeft = videoModel.getVf_tv_video_record_time_left();
                // A model whose getter returns null also drops the edit.
                if (videoModelVfTvVideoRecordTimeLeft != null) {
                    // setValue notifies observers, including field 47 of this binding, so the
                    // write-back marks bit 47 and schedules a pass that sets the text again.
                    // LiveData requires setValue on the main thread, where text change callbacks
                    // run.
                    videoModelVfTvVideoRecordTimeLeft.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the left-side listener for vfTvVideoRecordTimeRight. Its write-back lands in
     * vf_tv_video_record_time_right, which is observed as field 1.
     */
    private InverseBindingListener vfTvVideoRecordTimeRightandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on text changes of vfTvVideoRecordTimeRight once executeBindings has attached the
        // watcher under bit 56.
        @Override
        public void onChange() {
            // writes the edited text back into videoModel.vf_tv_video_record_time_right
            String callbackArg_0 = TextViewBindingAdapter.getTextString(vfTvVideoRecordTimeRight);
            // Taken at callback time, so the current model is used even after setVideoModel has
            // replaced it.
            VideoViewModel videoModel = mVideoModel;
            // A null model drops the typed text silently.
            if (videoModel != null) {
                // The MutableLiveData getter must be used here; the read side in executeBindings
                // only needs LiveData, but writing back requires the mutable type.
                MutableLiveData<String> videoModelVfTvVideoRecordTimeRight = videoModel.getVf_tv_video_record_time_right();
                if (videoModelVfTvVideoRecordTimeRight != null) {
                    // Setting the value marks field 1 dirty, so the next pass sets the text again
                    // through TextViewBindingAdapter.setText.
                    videoModelVfTvVideoRecordTimeRight.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Public entry used to inflate the binding. It walks the root's view tree once, filling a
     * 102-slot array (slots 0 to 101) before any field is assigned.
     */
    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates tagged views for slots 0 to 49 and id-listed views for slots 50 to
        // 101, using sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and passes the views to the superclass in the order its
     * constructor expects. It then clears the lookup tags and schedules the first full bind.
     */
    private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 55 is the number of local observable fields, matching onFieldChange cases 0 to 54 and
        // dirty bits 0 to 54. The casts below depend on each slot holding the expected view type;
        // a mismatch throws ClassCastException at inflation.
        super(bindingComponent, root, 55
            , (EG) bindings[33]
            , (CountDownView) bindings[86]
            , (RichEditor) bindings[83]
            , (FocusDateView) bindings[84]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[52]
            , (GridView) bindings[85]
            , (ImageView) bindings[32]
            , (ImageView) bindings[73]
            , (ImageView) bindings[100]
            , (ImageView) bindings[27]
            , (ImageView) bindings[58]
            , (ImageView) bindings[70]
            , (RelativeLayout) bindings[68]
            , (ImageView) bindings[31]
            , (ImageView) bindings[64]
            , (ShapeableImageView) bindings[26]
            , (ImageView) bindings[60]
            , (ImageView) bindings[98]
            , (ImageView) bindings[45]
            , (ImageView) bindings[30]
            , (ImageView) bindings[62]
            , (ImageView) bindings[74]
            , (ImageView) bindings[101]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[66]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (View) bindings[80]
            , (LinearLayout) bindings[53]
            , (LinearLayout) bindings[77]
            , (LinearLayout) bindings[54]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[91]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[95]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[51]
            , (RelativeLayout) bindings[96]
            , (RelativeLayout) bindings[90]
            , (RelativeLayout) bindings[78]
            , (RelativeLayout) bindings[72]
            , (RelativeLayout) bindings[82]
            , (LinearLayout) bindings[88]
            , (RelativeLayout) bindings[93]
            , (RelativeLayout) bindings[92]
            , (RelativeLayout) bindings[57]
            , (RelativeLayout) bindings[9]
            , (EA) bindings[25]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[55]
            , (RelativeLayout) bindings[43]
            , (RelativeLayout) bindings[79]
            , (RelativeLayout) bindings[89]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[44]
            , (RelativeLayout) bindings[69]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[56]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[94]
            , (SeekBar) bindings[87]
            , (MyScrollView) bindings[81]
            , (SeekBar) bindings[18]
            , (SeekBar) bindings[17]
            , (CameraView2) bindings[76]
            , (TextView) bindings[23]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[16]
            , (TextView) bindings[49]
            , (TextView) bindings[59]
            , (TextView) bindings[71]
            , (TextView) bindings[65]
            , (TextView) bindings[61]
            , (TextView) bindings[99]
            , (TextView) bindings[63]
            , (TextView) bindings[75]
            , (TextView) bindings[46]
            , (TextView) bindings[67]
            , (EH) bindings[97]
            , (ImageView) bindings[38]
            , (ImageView) bindings[35]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[34]
            , (TextView) bindings[39]
            , (TextView) bindings[36]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[50]
            );
        // mapBindings found these views through their tags; clearing each tag afterwards leaves
        // the tag free for app code and keeps it from being taken for a binding marker again.
        this.asbExposuer.setTag(null);
        this.flCamera2view.setTag(null);
        this.ivChangeCamera.setTag(null);
        this.ivFilter.setTag(null);
        this.ivHardwareVideo.setTag(null);
        this.ivPhotoAlbum.setTag(null);
        this.ivRedShow.setTag(null);
        this.ivTakePhoto.setTag(null);
        this.ivVideoRecord.setTag(null);
        this.ivVideoRecordStop.setTag(null);
        this.ivVideoVoiceAdd.setTag(null);
        this.ivVideoVoiceReduce.setTag(null);
        this.llCaptureType.setTag(null);
        this.llNumber.setTag(null);
        this.llVideoSet.setTag(null);
        // These five views are kept in private fields, so they are taken from the array here
        // rather than through the superclass call above.
        this.relativeLayout10 = (RelativeLayout) bindings[10];
        this.relativeLayout10.setTag(null);
        this.relativeLayout2 = (RelativeLayout) bindings[2];
        this.relativeLayout2.setTag(null);
        this.frameLayout47 = (FrameLayout) bindings[47];
        this.frameLayout47.setTag(null);
        this.imageView7 = (ImageView) bindings[7];
        this.imageView7.setTag(null);
        this.linearLayout8 = (LinearLayout) bindings[8];
        this.linearLayout8.setTag(null);
        this.rlFlashlightRecord.setTag(null);
        this.rlGotoAlbum.setTag(null);
        this.rlJz.setTag(null);
        this.rlPrompter.setTag(null);
        this.rlReady.setTag(null);
        this.rlReadyVideo.setTag(null);
        this.rlRecordingPrompter.setTag(null);
        this.rlTi.setTag(null);
        this.rlTiRecorder.setTag(null);
        this.rlVideoRecordTime.setTag(null);
        this.rlVideoSetting.setTag(null);
        this.rlVideoVoice.setTag(null);
        // bindings[0] is the root RelativeLayout passed to the superclass as rootview; its tag is
        // cleared here like the others before setRootTag attaches this binding to it.
        this.rootview.setTag(null);
        this.seekbarFilterSharpen.setTag(null);
        this.seekbarFilterWhite.setTag(null);
        this.tvActiveModel.setTag(null);
        this.tvAsr.setTag(null);
        this.tvAsrLeft.setTag(null);
        this.tvAsrRight.setTag(null);
        this.tvBeautyValue.setTag(null);
        this.tvCountDown.setTag(null);
        this.tvVideoRecordTime.setTag(null);
        this.vfIvRedShowLeft.setTag(null);
        this.vfIvRedShowRight.setTag(null);
        this.vfRlVideoRecordTimeLeft.setTag(null);
        this.vfRlVideoRecordTimeRight.setTag(null);
        this.vfTvVideoRecordTimeLeft.setTag(null);
        this.vfTvVideoRecordTimeRight.setTag(null);
        this.viewDecorated.setTag(null);
        this.viewDecoratedBeauty.setTag(null);
        // Links the root view to this binding. It comes after the tags are cleared so the root's
        // tag is not overwritten.
        setRootTag(root);
        // Sets bit 56 and requests a rebind, so the first executeBindings computes every value and
        // also installs both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches the one in executeBindings and the field handlers, so a pass that is
        // copying the flags cannot lose this write.
        synchronized(this) {
                // Assignment rather than OR: any bits already pending are dropped, since bit 56
                // already covers all of them.
                mDirtyFlags = 0x100000000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.videoModel is recognised; any other id leaves state untouched and returns false.
        // A recognised id with a value that is not a VideoViewModel throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.videoModel == variableId) {
            setVideoModel((VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoModel(@Nullable VideoViewModel videoModel) {
        // The field is written before the dirty bit is set, so the pass that bit triggers already
        // sees the new model.
        this.mVideoModel = videoModel;
        synchronized(this) {
            // Bit 55 is 1L << 55; it is ORed so pending field bits survive alongside it.
            mDirtyFlags |= 0x80000000000000L;
        }
        // Lets anything observing this binding's videoModel property hear about the change,
        // separately from the view refresh requested next.
        notifyPropertyChanged(BR.videoModel);
        // With a null model, the next pass skips every getter, unregisters fields 0 to 54, hides
        // every bound view (visibility 8 or 4), sets every rotation to 0 and clears every text.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the id passed to updateLiveDataRegistration in executeBindings, so
        // case n must call the handler that sets bit 1L << n. An id outside 0 to 54 returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoModelIvTiR((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVideoModelVfTvVideoRecordTimeRight((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVideoModelRlGotoAlbum((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVideoModelIvHardwareR((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeVideoModelRlVideoVoice((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVideoModelTvCountDownR((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeVideoModelLlNumberR((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeVideoModelLlCaptureType((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeVideoModelTvCountDown((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeVideoModelIvWgR((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeVideoModelIvVideoFlashR((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeVideoModelIvTakePhoto((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeVideoModelIvVideoRecordStop((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeVideoModelTvAsrShowLeft((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeVideoModelViewVideoEffectShow((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeVideoModelRlGotoAlbumR((MutableLiveData<Integer>) object, fieldId);
            case 16 :
                return onChangeVideoModelIvChangeCamera((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangeVideoModelSeekbarFilterWhite((MutableLiveData<Boolean>) object, fieldId);
            case 18 :
                return onChangeVideoModelVfRlVideoRecordTimeRight((MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangeVideoModelVfRlVideoRecordTimeRightR((MutableLiveData<Integer>) object, fieldId);
            case 20 :
                return onChangeVideoModelIvPhotoAlbum((MutableLiveData<Boolean>) object, fieldId);
            case 21 :
                return onChangeVideoModelIvVideoVoiceReduceR((MutableLiveData<Integer>) object, fieldId);
            case 22 :
                return onChangeVideoModelIvChangeCameraR((MutableLiveData<Integer>) object, fieldId);
            case 23 :
                return onChangeVideoModelVfIvRedShowLeft((MutableLiveData<Boolean>) object, fieldId);
            case 24 :
                return onChangeVideoModelRlVideoRecordTime((MutableLiveData<Boolean>) object, fieldId);
            case 25 :
                return onChangeVideoModelIvJzR((MutableLiveData<Integer>) object, fieldId);
            case 26 :
                return onChangeVideoModelTvAsrShowLeftR((MutableLiveData<Integer>) object, fieldId);
            case 27 :
                return onChangeVideoModelIvVideoRecord((MutableLiveData<Boolean>) object, fieldId);
            case 28 :
                return onChangeVideoModelTvActiveModelText((MutableLiveData<String>) object, fieldId);
            case 29 :
                return onChangeVideoModelTvAsrShowRightR((MutableLiveData<Integer>) object, fieldId);
            case 30 :
                return onChangeVideoModelIvSettingR((MutableLiveData<Integer>) object, fieldId);
            case 31 :
                return onChangeVideoModelRlRecordingPrompterShow((MutableLiveData<Boolean>) object, fieldId);
            case 32 :
                return onChangeVideoModelViewDecoratedBeauty((MutableLiveData<Boolean>) object, fieldId);
            case 33 :
                return onChangeVideoModelFlFilter((MutableLiveData<Boolean>) object, fieldId);
            case 34 :
                return onChangeVideoModelVfIvRedShowRight((MutableLiveData<Boolean>) object, fieldId);
            case 35 :
                return onChangeVideoModelIvRedShow((MutableLiveData<Boolean>) object, fieldId);
            case 36 :
                return onChangeVideoModelTvAsrShow((MutableLiveData<Boolean>) object, fieldId);
            case 37 :
                return onChangeVideoModelTvCountDownText((MutableLiveData<String>) object, fieldId);
            case 38 :
                return onChangeVideoModelTvAsr((MutableLiveData<String>) object, fieldId);
            case 39 :
                return onChangeVideoModelPhotoReadyShow((MutableLiveData<Boolean>) object, fieldId);
            case 40 :
                return onChangeVideoModelFlCamera((MutableLiveData<Boolean>) object, fieldId);
            case 41 :
                return onChangeVideoModelTvVideoRecordTime((MutableLiveData<String>) object, fieldId);
            case 42 :
                return onChangeVideoModelSeekbarFilterSharpen((MutableLiveData<Boolean>) object, fieldId);
            case 43 :
                return onChangeVideoModelViewDecorated((MutableLiveData<Boolean>) object, fieldId);
            case 44 :
                return onChangeVideoModelTvBeautyValue((MutableLiveData<String>) object, fieldId);
            case 45 :
                return onChangeVideoModelRlVideoRecordingSet((MutableLiveData<Boolean>) object, fieldId);
            case 46 :
                return onChangeVideoModelTvBeautyValueVisible((MutableLiveData<Boolean>) object, fieldId);
            case 47 :
                return onChangeVideoModelVfTvVideoRecordTimeLeft((MutableLiveData<String>) object, fieldId);
            case 48 :
                return onChangeVideoModelIvHardware((MutableLiveData<Boolean>) object, fieldId);
            case 49 :
                return onChangeVideoModelVfRlVideoRecordTimeLeft((MutableLiveData<Boolean>) object, fieldId);
            case 50 :
                return onChangeVideoModelLlVideoSet((MutableLiveData<Boolean>) object, fieldId);
            case 51 :
                return onChangeVideoModelVfRlVideoRecordTimeLeftR((MutableLiveData<Integer>) object, fieldId);
            case 52 :
                return onChangeVideoModelTvAsrShowRight((MutableLiveData<Boolean>) object, fieldId);
            case 53 :
                return onChangeVideoModelIvGotoAudioR((MutableLiveData<Integer>) object, fieldId);
            case 54 :
                return onChangeVideoModelIvVideoVoiceAddR((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 is iv_ti_r. A change reported as BR._all sets bit 0 (0x1), whose mask reruns the
     * rotation of relativeLayout10, rlTi and rlTiRecorder. Any other fieldId returns false, so no
     * rebind is requested.
     */
    private boolean onChangeVideoModelIvTiR(MutableLiveData<Integer> VideoModelIvTiR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is vf_tv_video_record_time_right. Bit 0x2 (1L << 1) refreshes
     * vfTvVideoRecordTimeRight's text; the same bit is set when the right-side inverse listener
     * writes an edit back.
     */
    private boolean onChangeVideoModelVfTvVideoRecordTimeRight(MutableLiveData<String> VideoModelVfTvVideoRecordTimeRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 is rl_goto_album. Bit 0x4 makes the next pass recompute rlGotoAlbum's visibility: 0
     * when true, 8 when false or null.
     */
    private boolean onChangeVideoModelRlGotoAlbum(MutableLiveData<Boolean> VideoModelRlGotoAlbum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 is iv_hardware_r. Bit 0x8 reruns the rotation of ivHardwareVideo only; that view's
     * visibility hangs on field 48, which this bit does not touch.
     */
    private boolean onChangeVideoModelIvHardwareR(MutableLiveData<Integer> VideoModelIvHardwareR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 is rl_video_voice. Bit 0x10 updates rlVideoVoice's visibility, 0 for true and 8
     * otherwise.
     */
    private boolean onChangeVideoModelRlVideoVoice(MutableLiveData<Boolean> VideoModelRlVideoVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 is tv_count_down_r. Bit 0x20 (1L << 5) reruns tvCountDown's rotation, independent of
     * its text (field 37) and visibility (field 8).
     */
    private boolean onChangeVideoModelTvCountDownR(MutableLiveData<Integer> VideoModelTvCountDownR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 is ll_number_r. Bit 0x40 reapplies llNumber's rotation; a null value unboxes to 0.
     */
    private boolean onChangeVideoModelLlNumberR(MutableLiveData<Integer> VideoModelLlNumberR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 is llCaptureType. Bit 0x80 recomputes llCaptureType's visibility, where false
     * becomes 4, so the row keeps its space when hidden.
     */
    private boolean onChangeVideoModelLlCaptureType(MutableLiveData<Boolean> VideoModelLlCaptureType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8 is tv_count_down. Bit 0x100 (1L << 8) toggles tvCountDown between 0 and 8.
     */
    private boolean onChangeVideoModelTvCountDown(MutableLiveData<Boolean> VideoModelTvCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9 is iv_wg_r. Bit 0x200 (1L << 9) is the only field bit in mask 0x180000000000200,
     * which rotates asbExposuer, rlPrompter and rlRecordingPrompter by the same value.
     */
    private boolean onChangeVideoModelIvWgR(MutableLiveData<Integer> VideoModelIvWgR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 is iv_video_flash_r. Bit 0x400 rotates relativeLayout2 and rlFlashlightRecord
     * together.
     */
    private boolean onChangeVideoModelIvVideoFlashR(MutableLiveData<Integer> VideoModelIvVideoFlashR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11 is iv_take_photo. Bit 0x800 changes only ivTakePhoto's visibility; its rotation is
     * driven by field 22.
     */
    private boolean onChangeVideoModelIvTakePhoto(MutableLiveData<Boolean> VideoModelIvTakePhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12 is iv_video_record_stop. Bit 0x1000 updates ivVideoRecordStop's visibility between
     * 0 and 8.
     */
    private boolean onChangeVideoModelIvVideoRecordStop(MutableLiveData<Boolean> VideoModelIvVideoRecordStop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13 is tv_asr_show_left. Bit 0x2000 sets tvAsrLeft's visibility, using 4 for false so
     * the label keeps its space.
     */
    private boolean onChangeVideoModelTvAsrShowLeft(MutableLiveData<Boolean> VideoModelTvAsrShowLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14 is view_video_effect_show. Bit 0x4000 (1L << 14) drives frameLayout47's visibility.
     */
    private boolean onChangeVideoModelViewVideoEffectShow(MutableLiveData<Boolean> VideoModelViewVideoEffectShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15 is rl_goto_album_r. Bit 0x8000 rotates ivPhotoAlbum and rlGotoAlbum with one value.
     */
    private boolean onChangeVideoModelRlGotoAlbumR(MutableLiveData<Integer> VideoModelRlGotoAlbumR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16 is iv_change_camera. Bit 0x10000 affects ivChangeCamera's visibility alone; its
     * rotation is field 22's bit.
     */
    private boolean onChangeVideoModelIvChangeCamera(MutableLiveData<Boolean> VideoModelIvChangeCamera, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 17 is seekbar_filter_white. Bit 0x20000 shows seekbarFilterWhite with 0 or removes it
     * with 8.
     */
    private boolean onChangeVideoModelSeekbarFilterWhite(MutableLiveData<Boolean> VideoModelSeekbarFilterWhite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 18 is vf_rl_video_record_time_right. Bit 0x40000 updates vfRlVideoRecordTimeRight's
     * visibility.
     */
    private boolean onChangeVideoModelVfRlVideoRecordTimeRight(MutableLiveData<Boolean> VideoModelVfRlVideoRecordTimeRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 19 is vf_rl_video_record_time_right_r. Bit 0x80000 (1L << 19) updates that same
     * container's rotation.
     */
    private boolean onChangeVideoModelVfRlVideoRecordTimeRightR(MutableLiveData<Integer> VideoModelVfRlVideoRecordTimeRightR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 20 is iv_photo_album. Bit 0x100000 recomputes ivPhotoAlbum's visibility, while its
     * rotation stays tied to field 15.
     */
    private boolean onChangeVideoModelIvPhotoAlbum(MutableLiveData<Boolean> VideoModelIvPhotoAlbum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 21 is iv_video_voice_reduce_r. Bit 0x200000 rotates ivVideoVoiceReduce.
     */
    private boolean onChangeVideoModelIvVideoVoiceReduceR(MutableLiveData<Integer> VideoModelIvVideoVoiceReduceR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 22 is iv_change_camera_r. Bit 0x400000 (1L << 22) rotates ivChangeCamera, ivTakePhoto
     * and ivVideoRecord together.
     */
    private boolean onChangeVideoModelIvChangeCameraR(MutableLiveData<Integer> VideoModelIvChangeCameraR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 23 is vf_iv_red_show_left. Bit 0x800000 toggles vfIvRedShowLeft between 0 and 8.
     */
    private boolean onChangeVideoModelVfIvRedShowLeft(MutableLiveData<Boolean> VideoModelVfIvRedShowLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 24 is rl_video_record_time. Bit 0x1000000 sets rlVideoRecordTime's visibility.
     */
    private boolean onChangeVideoModelRlVideoRecordTime(MutableLiveData<Boolean> VideoModelRlVideoRecordTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 25 is iv_jz_r. Bit 0x2000000 rotates rlJz only.
     */
    private boolean onChangeVideoModelIvJzR(MutableLiveData<Integer> VideoModelIvJzR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 26 is tv_asr_show_left_r. Bit 0x4000000 rotates tvAsrLeft, whose visibility is field
     * 13 and whose text is field 38.
     */
    private boolean onChangeVideoModelTvAsrShowLeftR(MutableLiveData<Integer> VideoModelTvAsrShowLeftR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 27 is iv_video_record. Bit 0x8000000 (1L << 27) sets ivVideoRecord's visibility.
     */
    private boolean onChangeVideoModelIvVideoRecord(MutableLiveData<Boolean> VideoModelIvVideoRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 28 is tv_active_model_text. Bit 0x10000000 pushes its String into tvActiveModel; a
     * null LiveData or value gives null text.
     */
    private boolean onChangeVideoModelTvActiveModelText(MutableLiveData<String> VideoModelTvActiveModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 29 is tv_asr_show_right_r. Bit 0x20000000 rotates tvAsrRight.
     */
    private boolean onChangeVideoModelTvAsrShowRightR(MutableLiveData<Integer> VideoModelTvAsrShowRightR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 30 is iv_setting_r. Bit 0x40000000 rotates ivFilter and rlVideoSetting by the same
     * amount.
     */
    private boolean onChangeVideoModelIvSettingR(MutableLiveData<Integer> VideoModelIvSettingR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 31 is the model's rlRecordingPrompterShow. Bit 0x80000000 (1L << 31, a long, so no
     * sign issue) sets rlRecordingPrompter's visibility.
     */
    private boolean onChangeVideoModelRlRecordingPrompterShow(MutableLiveData<Boolean> VideoModelRlRecordingPrompterShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 32 is view_decorated_beauty. Bit 0x100000000 is the first bit above 32; it shows or
     * removes viewDecoratedBeauty.
     */
    private boolean onChangeVideoModelViewDecoratedBeauty(MutableLiveData<Boolean> VideoModelViewDecoratedBeauty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 33 is fl_filter. Bit 0x200000000 sets ivFilter's visibility, with 4 for false so the
     * icon keeps its space.
     */
    private boolean onChangeVideoModelFlFilter(MutableLiveData<Boolean> VideoModelFlFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 34 is vf_iv_red_show_right. Bit 0x400000000 toggles vfIvRedShowRight.
     */
    private boolean onChangeVideoModelVfIvRedShowRight(MutableLiveData<Boolean> VideoModelVfIvRedShowRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 35 is iv_red_show. Bit 0x800000000 toggles ivRedShow between 0 and 8.
     */
    private boolean onChangeVideoModelIvRedShow(MutableLiveData<Boolean> VideoModelIvRedShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 36 is tv_asr_show. Bit 0x1000000000 sets tvAsr's visibility; the left and right copies
     * have their own fields, 13 and 52.
     */
    private boolean onChangeVideoModelTvAsrShow(MutableLiveData<Boolean> VideoModelTvAsrShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 37 is tv_count_down_text. Bit 0x2000000000 (1L << 37) refreshes tvCountDown's text.
     */
    private boolean onChangeVideoModelTvCountDownText(MutableLiveData<String> VideoModelTvCountDownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 38 is tv_asr. Bit 0x4000000000 writes the same String into tvAsr, tvAsrLeft and
     * tvAsrRight.
     */
    private boolean onChangeVideoModelTvAsr(MutableLiveData<String> VideoModelTvAsr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 39 is photo_ready_show. Bit 0x8000000000 updates rlReady and rlReadyVideo in one step,
     * so the two can never be left out of step by a partial pass.
     */
    private boolean onChangeVideoModelPhotoReadyShow(MutableLiveData<Boolean> VideoModelPhotoReadyShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 40 is fl_camera. Bit 0x10000000000 sets flCamera2view's visibility.
     */
    private boolean onChangeVideoModelFlCamera(MutableLiveData<Boolean> VideoModelFlCamera, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 41 is tv_video_record_time. Bit 0x20000000000 refreshes tvVideoRecordTime's text.
     */
    private boolean onChangeVideoModelTvVideoRecordTime(MutableLiveData<String> VideoModelTvVideoRecordTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 42 is seekbar_filter_sharpen. Bit 0x40000000000 shows or removes seekbarFilterSharpen.
     */
    private boolean onChangeVideoModelSeekbarFilterSharpen(MutableLiveData<Boolean> VideoModelSeekbarFilterSharpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 43 is view_decorated. Bit 0x80000000000 (1L << 43) drives viewDecorated's visibility.
     */
    private boolean onChangeVideoModelViewDecorated(MutableLiveData<Boolean> VideoModelViewDecorated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 44 is tv_beauty_value. Bit 0x100000000000 updates tvBeautyValue's text, whose
     * visibility is field 46.
     */
    private boolean onChangeVideoModelTvBeautyValue(MutableLiveData<String> VideoModelTvBeautyValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 45 is rl_video_recording_set. Bit 0x200000000000 sets linearLayout8's visibility.
     */
    private boolean onChangeVideoModelRlVideoRecordingSet(MutableLiveData<Boolean> VideoModelRlVideoRecordingSet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 46 is tv_beauty_value_visible. Bit 0x400000000000 toggles tvBeautyValue between 0 and
     * 8.
     */
    private boolean onChangeVideoModelTvBeautyValueVisible(MutableLiveData<Boolean> VideoModelTvBeautyValueVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 47 is vf_tv_video_record_time_left. Bit 0x800000000000 refreshes
     * vfTvVideoRecordTimeLeft's text and is also set by that view's own inverse listener after an
     * edit.
     */
    private boolean onChangeVideoModelVfTvVideoRecordTimeLeft(MutableLiveData<String> VideoModelVfTvVideoRecordTimeLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 48 is iv_hardware. Bit 0x1000000000000 sets ivHardwareVideo's visibility, using 4 when
     * false.
     */
    private boolean onChangeVideoModelIvHardware(MutableLiveData<Boolean> VideoModelIvHardware, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 49 is vf_rl_video_record_time_left. Bit 0x2000000000000 shows or removes
     * vfRlVideoRecordTimeLeft.
     */
    private boolean onChangeVideoModelVfRlVideoRecordTimeLeft(MutableLiveData<Boolean> VideoModelVfRlVideoRecordTimeLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 50 is ll_video_set. Bit 0x4000000000000 (1L << 50) updates llVideoSet's visibility.
     */
    private boolean onChangeVideoModelLlVideoSet(MutableLiveData<Boolean> VideoModelLlVideoSet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 51 is vf_rl_video_record_time_left_r. Bit 0x8000000000000 rotates
     * vfRlVideoRecordTimeLeft.
     */
    private boolean onChangeVideoModelVfRlVideoRecordTimeLeftR(MutableLiveData<Integer> VideoModelVfRlVideoRecordTimeLeftR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 52 is tv_asr_show_right. Bit 0x10000000000000 sets tvAsrRight's visibility, using 4
     * when false.
     */
    private boolean onChangeVideoModelTvAsrShowRight(MutableLiveData<Boolean> VideoModelTvAsrShowRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 53 is iv_goto_audio_r. Bit 0x20000000000000 rotates imageView7.
     */
    private boolean onChangeVideoModelIvGotoAudioR(MutableLiveData<Integer> VideoModelIvGotoAudioR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 54 is iv_video_voice_add_r, the last observed field. Bit 0x40000000000000 (1L << 54)
     * rotates ivVideoVoiceAdd; bit 55 just above it belongs to setVideoModel.
     */
    private boolean onChangeVideoModelIvVideoVoiceAddR(MutableLiveData<Integer> VideoModelIvVideoVoiceAddR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving while this pass runs
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The model is read once, so a setVideoModel call during the pass cannot mix getters from
        // two models.
        VideoViewModel videoModel = mVideoModel;
        int ivTiRotation = 0;
        String vfTvVideoRecordTimeRightText = null;
        int rlGotoAlbumVisibility = 0;
        int ivHardwareRotation = 0;
        int rlVideoVoiceVisibility = 0;
        int tvCountDownRotation = 0;
        int llNumberRotation = 0;
        int llCaptureTypeVisibility = 0;
        int tvCountDownVisibility = 0;
        int ivWgRotation = 0;
        int ivVideoFlashRotation = 0;
        int ivTakePhotoVisibility = 0;
        int ivVideoRecordStopVisibility = 0;
        int tvAsrShowLeftVisibility = 0;
        int videoEffectVisibility = 0;
        int rlGotoAlbumRotation = 0;
        int ivChangeCameraVisibility = 0;
        int seekbarFilterWhiteVisibility = 0;
        int vfRlVideoRecordTimeRightVisibility = 0;
        int vfRlVideoRecordTimeRightRotation = 0;
        int ivPhotoAlbumVisibility = 0;
        int ivVideoVoiceReduceRotation = 0;
        int ivChangeCameraRotation = 0;
        int vfIvRedShowLeftVisibility = 0;
        int rlVideoRecordTimeVisibility = 0;
        int ivJzRotation = 0;
        int tvAsrShowLeftRotation = 0;
        int ivVideoRecordVisibility = 0;
        String tvActiveModelText = null;
        int tvAsrShowRightRotation = 0;
        int ivSettingRotation = 0;
        int rlRecordingPrompterVisibility = 0;
        int viewDecoratedBeautyVisibility = 0;
        int flFilterVisibility = 0;
        int vfIvRedShowRightVisibility = 0;
        int ivRedShowVisibility = 0;
        int tvAsrVisibility = 0;
        String tvCountDownText = null;
        String tvAsrText = null;
        int rlReadyVisibility = 0;
        int rlReadyVideoVisibility = 0;
        int flCameraVisibility = 0;
        String tvVideoRecordTimeText = null;
        int seekbarFilterSharpenVisibility = 0;
        int viewDecoratedVisibility = 0;
        String tvBeautyValueText = null;
        int rlVideoRecordingSetVisibility = 0;
        int tvBeautyValueVisibility = 0;
        String vfTvVideoRecordTimeLeftText = null;
        int ivHardwareVisibility = 0;
        int vfRlVideoRecordTimeLeftVisibility = 0;
        int llVideoSetVisibility = 0;
        int vfRlVideoRecordTimeLeftRotation = 0;
        int tvAsrShowRightVisibility = 0;
        int ivGotoAudioRotation = 0;
        int ivVideoVoiceAddRotation = 0;

        // 0x1ffffffffffffff covers bits 0 to 56. Only the field bits, the model bit and the
        // full-invalidation bit can trigger the compute phase.
        if ((dirtyFlags & 0x1ffffffffffffffL) != 0) {
            // Mask = bit 0 plus bits 55 and 56, so iv_ti_r is recomputed when it changes, when the
            // model changes or on a full invalidation.
            if ((dirtyFlags & 0x180000000000001L) != 0) {
                LiveData<Integer> videoModelIvTiR = null;
                if (videoModel != null) {
                    videoModelIvTiR = videoModel.getIv_ti_r();
                }
                // Registering under id 0 replaces any observer left from an earlier model, and
                // registering null, when there is no model, removes it. Without this call, later
                // changes to the new LiveData would never reach onFieldChange.
                updateLiveDataRegistration(0, videoModelIvTiR);
                // safeUnbox turns a null Integer into 0, so a missing model or value gives
                // rotation 0.
                ivTiRotation = safeUnbox(videoModelIvTiR != null ? videoModelIvTiR.getValue() : null);
            }
            // String fields keep null when the LiveData is absent, and setText later receives that
            // null.
            if ((dirtyFlags & 0x180000000000002L) != 0) {
                LiveData<String> videoModelVfTvVideoRecordTimeRight = null;
                if (videoModel != null) {
                    videoModelVfTvVideoRecordTimeRight = videoModel.getVf_tv_video_record_time_right();
                }
                updateLiveDataRegistration(1, videoModelVfTvVideoRecordTimeRight);
                if (videoModelVfTvVideoRecordTimeRight != null) {
                    vfTvVideoRecordTimeRightText = videoModelVfTvVideoRecordTimeRight.getValue();
                }
            }
            // Boolean visibility pattern: safeUnbox maps null to false. For example, a null
            // rl_goto_album value gives 8, so rlGotoAlbum is gone until the model posts true,
            // which gives 0.
            if ((dirtyFlags & 0x180000000000004L) != 0) {
                LiveData<Boolean> videoModelRlGotoAlbum = null;
                if (videoModel != null) {
                    videoModelRlGotoAlbum = videoModel.getRl_goto_album();
                }
                updateLiveDataRegistration(2, videoModelRlGotoAlbum);
                rlGotoAlbumVisibility = safeUnbox(videoModelRlGotoAlbum != null ? videoModelRlGotoAlbum.getValue() : null) ? 0 : 8;
            }
            // Only ivHardwareVideo reads this rotation; its mask carries field bit 0x8.
            if ((dirtyFlags & 0x180000000000008L) != 0) {
                LiveData<Integer> videoModelIvHardwareR = null;
                if (videoModel != null) {
                    videoModelIvHardwareR = videoModel.getIv_hardware_r();
                }
                updateLiveDataRegistration(3, videoModelIvHardwareR);
                ivHardwareRotation = safeUnbox(videoModelIvHardwareR != null ? videoModelIvHardwareR.getValue() : null);
            }
            // rl_video_voice maps true to 0 and false or null to 8.
            if ((dirtyFlags & 0x180000000000010L) != 0) {
                LiveData<Boolean> videoModelRlVideoVoice = null;
                if (videoModel != null) {
                    videoModelRlVideoVoice = videoModel.getRl_video_voice();
                }
                updateLiveDataRegistration(4, videoModelRlVideoVoice);
                rlVideoVoiceVisibility = safeUnbox(videoModelRlVideoVoice != null ? videoModelRlVideoVoice.getValue() : null) ? 0 : 8;
            }
            // The count-down rotation is handled apart from the count-down's visibility (field 8)
            // and text (field 37), so each can change alone.
            if ((dirtyFlags & 0x180000000000020L) != 0) {
                LiveData<Integer> videoModelTvCountDownR = null;
                if (videoModel != null) {
                    videoModelTvCountDownR = videoModel.getTv_count_down_r();
                }
                updateLiveDataRegistration(5, videoModelTvCountDownR);
                tvCountDownRotation = safeUnbox(videoModelTvCountDownR != null ? videoModelTvCountDownR.getValue() : null);
            }
            // Rotation for llNumber, 0 when there is no model.
            if ((dirtyFlags & 0x180000000000040L) != 0) {
                LiveData<Integer> videoModelLlNumberR = null;
                if (videoModel != null) {
                    videoModelLlNumberR = videoModel.getLl_number_r();
                }
                updateLiveDataRegistration(6, videoModelLlNumberR);
                llNumberRotation = safeUnbox(videoModelLlNumberR != null ? videoModelLlNumberR.getValue() : null);
            }
            // false gives 4, not 8, so llCaptureType is hidden but still takes part in layout.
            if ((dirtyFlags & 0x180000000000080L) != 0) {
                LiveData<Boolean> videoModelLlCaptureType = null;
                if (videoModel != null) {
                    videoModelLlCaptureType = videoModel.getLlCaptureType();
                }
                updateLiveDataRegistration(7, videoModelLlCaptureType);
                llCaptureTypeVisibility = safeUnbox(videoModelLlCaptureType != null ? videoModelLlCaptureType.getValue() : null) ? 0 : 4;
            }
            // true makes tvCountDown visible (0); false or null removes it (8).
            if ((dirtyFlags & 0x180000000000100L) != 0) {
                LiveData<Boolean> videoModelTvCountDown = null;
                if (videoModel != null) {
                    videoModelTvCountDown = videoModel.getTv_count_down();
                }
                updateLiveDataRegistration(8, videoModelTvCountDown);
                tvCountDownVisibility = safeUnbox(videoModelTvCountDown != null ? videoModelTvCountDown.getValue() : null) ? 0 : 8;
            }
            // A single rotation value, later applied to three views.
            if ((dirtyFlags & 0x180000000000200L) != 0) {
                LiveData<Integer> videoModelIvWgR = null;
                if (videoModel != null) {
                    videoModelIvWgR = videoModel.getIv_wg_r();
                }
                updateLiveDataRegistration(9, videoModelIvWgR);
                ivWgRotation = safeUnbox(videoModelIvWgR != null ? videoModelIvWgR.getValue() : null);
            }
            // A rotation shared by relativeLayout2 and rlFlashlightRecord.
            if ((dirtyFlags & 0x180000000000400L) != 0) {
                LiveData<Integer> videoModelIvVideoFlashR = null;
                if (videoModel != null) {
                    videoModelIvVideoFlashR = videoModel.getIv_video_flash_r();
                }
                updateLiveDataRegistration(10, videoModelIvVideoFlashR);
                ivVideoFlashRotation = safeUnbox(videoModelIvVideoFlashR != null ? videoModelIvVideoFlashR.getValue() : null);
            }
            // Visibility for ivTakePhoto, 0 or 8.
            if ((dirtyFlags & 0x180000000000800L) != 0) {
                LiveData<Boolean> videoModelIvTakePhoto = null;
                if (videoModel != null) {
                    videoModelIvTakePhoto = videoModel.getIv_take_photo();
                }
                updateLiveDataRegistration(11, videoModelIvTakePhoto);
                ivTakePhotoVisibility = safeUnbox(videoModelIvTakePhoto != null ? videoModelIvTakePhoto.getValue() : null) ? 0 : 8;
            }
            // Visibility for ivVideoRecordStop, 0 or 8.
            if ((dirtyFlags & 0x180000000001000L) != 0) {
                LiveData<Boolean> videoModelIvVideoRecordStop = null;
                if (videoModel != null) {
                    videoModelIvVideoRecordStop = videoModel.getIv_video_record_stop();
                }
                updateLiveDataRegistration(12, videoModelIvVideoRecordStop);
                ivVideoRecordStopVisibility = safeUnbox(videoModelIvVideoRecordStop != null ? videoModelIvVideoRecordStop.getValue() : null) ? 0 : 8;
            }
            // tvAsrLeft uses 4 for false, keeping its space in the layout.
            if ((dirtyFlags & 0x180000000002000L) != 0) {
                LiveData<Boolean> videoModelTvAsrShowLeft = null;
                if (videoModel != null) {
                    videoModelTvAsrShowLeft = videoModel.getTv_asr_show_left();
                }
                updateLiveDataRegistration(13, videoModelTvAsrShowLeft);
                tvAsrShowLeftVisibility = safeUnbox(videoModelTvAsrShowLeft != null ? videoModelTvAsrShowLeft.getValue() : null) ? 0 : 4;
            }
            // The result is applied to frameLayout47.
            if ((dirtyFlags & 0x180000000004000L) != 0) {
                LiveData<Boolean> videoModelViewVideoEffectShow = null;
                if (videoModel != null) {
                    videoModelViewVideoEffectShow = videoModel.getView_video_effect_show();
                }
                updateLiveDataRegistration(14, videoModelViewVideoEffectShow);
                videoEffectVisibility = safeUnbox(videoModelViewVideoEffectShow != null ? videoModelViewVideoEffectShow.getValue() : null) ? 0 : 8;
            }
            // One rotation, shared by ivPhotoAlbum and rlGotoAlbum.
            if ((dirtyFlags & 0x180000000008000L) != 0) {
                LiveData<Integer> videoModelRlGotoAlbumR = null;
                if (videoModel != null) {
                    videoModelRlGotoAlbumR = videoModel.getRl_goto_album_r();
                }
                updateLiveDataRegistration(15, videoModelRlGotoAlbumR);
                rlGotoAlbumRotation = safeUnbox(videoModelRlGotoAlbumR != null ? videoModelRlGotoAlbumR.getValue() : null);
            }
            // Only ivChangeCamera's visibility; its rotation comes from field 22.
            if ((dirtyFlags & 0x180000000010000L) != 0) {
                LiveData<Boolean> videoModelIvChangeCamera = null;
                if (videoModel != null) {
                    videoModelIvChangeCamera = videoModel.getIv_change_camera();
                }
                updateLiveDataRegistration(16, videoModelIvChangeCamera);
                ivChangeCameraVisibility = safeUnbox(videoModelIvChangeCamera != null ? videoModelIvChangeCamera.getValue() : null) ? 0 : 8;
            }
            // seekbarFilterWhite is 0 when true, 8 otherwise.
            if ((dirtyFlags & 0x180000000020000L) != 0) {
                LiveData<Boolean> videoModelSeekbarFilterWhite = null;
                if (videoModel != null) {
                    videoModelSeekbarFilterWhite = videoModel.getSeekbar_filter_white();
                }
                updateLiveDataRegistration(17, videoModelSeekbarFilterWhite);
                seekbarFilterWhiteVisibility = safeUnbox(videoModelSeekbarFilterWhite != null ? videoModelSeekbarFilterWhite.getValue() : null) ? 0 : 8;
            }
            // Visibility of the right-hand record-time container.
            if ((dirtyFlags & 0x180000000040000L) != 0) {
                LiveData<Boolean> videoModelVfRlVideoRecordTimeRight = null;
                if (videoModel != null) {
                    videoModelVfRlVideoRecordTimeRight = videoModel.getVf_rl_video_record_time_right();
                }
                updateLiveDataRegistration(18, videoModelVfRlVideoRecordTimeRight);
                vfRlVideoRecordTimeRightVisibility = safeUnbox(videoModelVfRlVideoRecordTimeRight != null ? videoModelVfRlVideoRecordTimeRight.getValue() : null) ? 0 : 8;
            }
            // Rotation of the same right-hand container, so its visibility and rotation update
            // separately.
            if ((dirtyFlags & 0x180000000080000L) != 0) {
                LiveData<Integer> videoModelVfRlVideoRecordTimeRightR = null;
                if (videoModel != null) {
                    videoModelVfRlVideoRecordTimeRightR = videoModel.getVf_rl_video_record_time_right_r();
                }
                updateLiveDataRegistration(19, videoModelVfRlVideoRecordTimeRightR);
                vfRlVideoRecordTimeRightRotation = safeUnbox(videoModelVfRlVideoRecordTimeRightR != null ? videoModelVfRlVideoRecordTimeRightR.getValue() : null);
            }
            // ivPhotoAlbum is 0 when true; false or null gives 8.
            if ((dirtyFlags & 0x180000000100000L) != 0) {
                LiveData<Boolean> videoModelIvPhotoAlbum = null;
                if (videoModel != null) {
                    videoModelIvPhotoAlbum = videoModel.getIv_photo_album();
                }
                updateLiveDataRegistration(20, videoModelIvPhotoAlbum);
                boolean ivPhotoAlbumShown = safeUnbox(videoModelIvPhotoAlbum != null ? videoModelIvPhotoAlbum.getValue() : null);
                if (!ivPhotoAlbumShown) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                ivPhotoAlbumVisibility = ivPhotoAlbumShown ? 0 : 8;
            }
            // Rotation for ivVideoVoiceReduce.
            if ((dirtyFlags & 0x180000000200000L) != 0) {
                LiveData<Integer> videoModelIvVideoVoiceReduceR = null;
                if (videoModel != null) {
                    videoModelIvVideoVoiceReduceR = videoModel.getIv_video_voice_reduce_r();
                }
                updateLiveDataRegistration(21, videoModelIvVideoVoiceReduceR);
                ivVideoVoiceReduceRotation = safeUnbox(videoModelIvVideoVoiceReduceR != null ? videoModelIvVideoVoiceReduceR.getValue() : null);
            }
            // A rotation shared by ivChangeCamera, ivTakePhoto and ivVideoRecord.
            if ((dirtyFlags & 0x180000000400000L) != 0) {
                LiveData<Integer> videoModelIvChangeCameraR = null;
                if (videoModel != null) {
                    videoModelIvChangeCameraR = videoModel.getIv_change_camera_r();
                }
                updateLiveDataRegistration(22, videoModelIvChangeCameraR);
                ivChangeCameraRotation = safeUnbox(videoModelIvChangeCameraR != null ? videoModelIvChangeCameraR.getValue() : null);
            }
            // vfIvRedShowLeft is 0 when true, 8 otherwise.
            if ((dirtyFlags & 0x180000000800000L) != 0) {
                LiveData<Boolean> videoModelVfIvRedShowLeft = null;
                if (videoModel != null) {
                    videoModelVfIvRedShowLeft = videoModel.getVf_iv_red_show_left();
                }
                updateLiveDataRegistration(23, videoModelVfIvRedShowLeft);
                vfIvRedShowLeftVisibility = safeUnbox(videoModelVfIvRedShowLeft != null ? videoModelVfIvRedShowLeft.getValue() : null) ? 0 : 8;
            }
            // rlVideoRecordTime is 0 when true, 8 otherwise.
            if ((dirtyFlags & 0x180000001000000L) != 0) {
                LiveData<Boolean> videoModelRlVideoRecordTime = null;
                if (videoModel != null) {
                    videoModelRlVideoRecordTime = videoModel.getRl_video_record_time();
                }
                updateLiveDataRegistration(24, videoModelRlVideoRecordTime);
                rlVideoRecordTimeVisibility = safeUnbox(videoModelRlVideoRecordTime != null ? videoModelRlVideoRecordTime.getValue() : null) ? 0 : 8;
            }
            // Rotation for rlJz.
            if ((dirtyFlags & 0x180000002000000L) != 0) {
                LiveData<Integer> videoModelIvJzR = null;
                if (videoModel != null) {
                    videoModelIvJzR = videoModel.getIv_jz_r();
                }
                updateLiveDataRegistration(25, videoModelIvJzR);
                ivJzRotation = safeUnbox(videoModelIvJzR != null ? videoModelIvJzR.getValue() : null);
            }
            // Rotation for tvAsrLeft.
            if ((dirtyFlags & 0x180000004000000L) != 0) {
                LiveData<Integer> videoModelTvAsrShowLeftR = null;
                if (videoModel != null) {
                    videoModelTvAsrShowLeftR = videoModel.getTv_asr_show_left_r();
                }
                updateLiveDataRegistration(26, videoModelTvAsrShowLeftR);
                tvAsrShowLeftRotation = safeUnbox(videoModelTvAsrShowLeftR != null ? videoModelTvAsrShowLeftR.getValue() : null);
            }
            // ivVideoRecord is 0 when true, 8 otherwise.
            if ((dirtyFlags & 0x180000008000000L) != 0) {
                LiveData<Boolean> videoModelIvVideoRecord = null;
                if (videoModel != null) {
                    videoModelIvVideoRecord = videoModel.getIv_video_record();
                }
                updateLiveDataRegistration(27, videoModelIvVideoRecord);
                ivVideoRecordVisibility = safeUnbox(videoModelIvVideoRecord != null ? videoModelIvVideoRecord.getValue() : null) ? 0 : 8;
            }
            // Text for tvActiveModel, left null when the LiveData is absent.
            if ((dirtyFlags & 0x180000010000000L) != 0) {
                LiveData<String> videoModelTvActiveModelText = null;
                if (videoModel != null) {
                    videoModelTvActiveModelText = videoModel.getTv_active_model_text();
                }
                updateLiveDataRegistration(28, videoModelTvActiveModelText);
                if (videoModelTvActiveModelText != null) {
                    tvActiveModelText = videoModelTvActiveModelText.getValue();
                }
            }
            // Rotation for tvAsrRight.
            if ((dirtyFlags & 0x180000020000000L) != 0) {
                LiveData<Integer> videoModelTvAsrShowRightR = null;
                if (videoModel != null) {
                    videoModelTvAsrShowRightR = videoModel.getTv_asr_show_right_r();
                }
                updateLiveDataRegistration(29, videoModelTvAsrShowRightR);
                tvAsrShowRightRotation = safeUnbox(videoModelTvAsrShowRightR != null ? videoModelTvAsrShowRightR.getValue() : null);
            }
            // A rotation shared by ivFilter and rlVideoSetting.
            if ((dirtyFlags & 0x180000040000000L) != 0) {
                LiveData<Integer> videoModelIvSettingR = null;
                if (videoModel != null) {
                    videoModelIvSettingR = videoModel.getIv_setting_r();
                }
                updateLiveDataRegistration(30, videoModelIvSettingR);
                ivSettingRotation = safeUnbox(videoModelIvSettingR != null ? videoModelIvSettingR.getValue() : null);
            }
            // Visibility of rlRecordingPrompter, read through the model's camel-case getter.
            if ((dirtyFlags & 0x180000080000000L) != 0) {
                LiveData<Boolean> videoModelRlRecordingPrompterShow = null;
                if (videoModel != null) {
                    videoModelRlRecordingPrompterShow = videoModel.getRlRecordingPrompterShow();
                }
                updateLiveDataRegistration(31, videoModelRlRecordingPrompterShow);
                rlRecordingPrompterVisibility = safeUnbox(videoModelRlRecordingPrompterShow != null ? videoModelRlRecordingPrompterShow.getValue() : null) ? 0 : 8;
            }
            // viewDecoratedBeauty is 0 when true, 8 otherwise.
            if ((dirtyFlags & 0x180000100000000L) != 0) {
                LiveData<Boolean> videoModelViewDecoratedBeauty = null;
                if (videoModel != null) {
                    videoModelViewDecoratedBeauty = videoModel.getView_decorated_beauty();
                }
                updateLiveDataRegistration(32, videoModelViewDecoratedBeauty);
                viewDecoratedBeautyVisibility = safeUnbox(videoModelViewDecoratedBeauty != null ? videoModelViewDecoratedBeauty.getValue() : null) ? 0 : 8;
            }
            // fl_filter becomes ivFilter's visibility; false gives 4.
            if ((dirtyFlags & 0x180000200000000L) != 0) {
                LiveData<Boolean> videoModelFlFilter = null;
                if (videoModel != null) {
                    videoModelFlFilter = videoModel.getFl_filter();
                }
                updateLiveDataRegistration(33, videoModelFlFilter);
                boolean flFilterShown = safeUnbox(videoModelFlFilter != null ? videoModelFlFilter.getValue() : null);
                dirtyFlags |= flFilterShown ? 0x4000000000000000L : 0x2000000000000000L;
                flFilterVisibility = flFilterShown ? 0 : 4;
            }
            // vfIvRedShowRight is 0 when true, 8 otherwise.
            if ((dirtyFlags & 0x180000400000000L) != 0) {
                LiveData<Boolean> videoModelVfIvRedShowRight = null;
                if (videoModel != null) {
                    videoModelVfIvRedShowRight = videoModel.getVf_iv_red_show_right();
                }
                updateLiveDataRegistration(34, videoModelVfIvRedShowRight);
                vfIvRedShowRightVisibility = safeUnbox(videoModelVfIvRedShowRight != null ? videoModelVfIvRedShowRight.getValue() : null) ? 0 : 8;
            }
            // ivRedShow is 0 when true, 8 otherwise.
            if ((dirtyFlags & 0x180000800000000L) != 0) {
                LiveData<Boolean> videoModelIvRedShow = null;
                if (videoModel != null) {
                    videoModelIvRedShow = videoModel.getIv_red_show();
                }
                updateLiveDataRegistration(35, videoModelIvRedShow);
                ivRedShowVisibility = safeUnbox(videoModelIvRedShow != null ? videoModelIvRedShow.getValue() : null) ? 0 : 8;
            }
            // tvAsr is 0 when true, 8 when false or null.
            if ((dirtyFlags & 0x180001000000000L) != 0) {
                LiveData<Boolean> videoModelTvAsrShow = null;
                if (videoModel != null) {
                    videoModelTvAsrShow = videoModel.getTv_asr_show();
                }
                updateLiveDataRegistration(36, videoModelTvAsrShow);
                boolean tvAsrShown = safeUnbox(videoModelTvAsrShow != null ? videoModelTvAsrShow.getValue() : null);
                dirtyFlags |= tvAsrShown ? 0x1000000000000000L : 0x800000000000000L;
                tvAsrVisibility = tvAsrShown ? 0 : 8;
            }
            // Text for tvCountDown.
            if ((dirtyFlags & 0x180002000000000L) != 0) {
                LiveData<String> videoModelTvCountDownText = null;
                if (videoModel != null) {
                    videoModelTvCountDownText = videoModel.getTv_count_down_text();
                }
                updateLiveDataRegistration(37, videoModelTvCountDownText);
                if (videoModelTvCountDownText != null) {
                    tvCountDownText = videoModelTvCountDownText.getValue();
                }
            }
            // One String later fanned out to three text views.
            if ((dirtyFlags & 0x180004000000000L) != 0) {
                LiveData<String> videoModelTvAsr = null;
                if (videoModel != null) {
                    videoModelTvAsr = videoModel.getTv_asr();
                }
                updateLiveDataRegistration(38, videoModelTvAsr);
                if (videoModelTvAsr != null) {
                    tvAsrText = videoModelTvAsr.getValue();
                }
            }
            // Null counts as false, so with no model rlReady is 4 and rlReadyVideo is 0: the video
            // ready view shows by default.
            if ((dirtyFlags & 0x180008000000000L) != 0) {
                LiveData<Boolean> videoModelPhotoReadyShow = null;
                if (videoModel != null) {
                    videoModelPhotoReadyShow = videoModel.getPhoto_ready_show();
                }
                updateLiveDataRegistration(39, videoModelPhotoReadyShow);
                boolean photoReadyShown = safeUnbox(videoModelPhotoReadyShow != null ? videoModelPhotoReadyShow.getValue() : null);
                // photo and video "ready" views are shown alternately
                rlReadyVisibility = photoReadyShown ? 0 : 4;
                rlReadyVideoVisibility = photoReadyShown ? 4 : 0;
            }
            // flCamera2view is 0 when true, 8 otherwise.
            if ((dirtyFlags & 0x180010000000000L) != 0) {
                LiveData<Boolean> videoModelFlCamera = null;
                if (videoModel != null) {
                    videoModelFlCamera = videoModel.getFl_camera();
                }
                updateLiveDataRegistration(40, videoModelFlCamera);
                flCameraVisibility = safeUnbox(videoModelFlCamera != null ? videoModelFlCamera.getValue() : null) ? 0 : 8;
            }
            // Text for tvVideoRecordTime.
            if ((dirtyFlags & 0x180020000000000L) != 0) {
                LiveData<String> videoModelTvVideoRecordTime = null;
                if (videoModel != null) {
                    videoModelTvVideoRecordTime = videoModel.getTv_video_record_time();
                }
                updateLiveDataRegistration(41, videoModelTvVideoRecordTime);
                if (videoModelTvVideoRecordTime != null) {
                    tvVideoRecordTimeText = videoModelTvVideoRecordTime.getValue();
                }
            }
            // seekbarFilterSharpen is 0 when true, 8 otherwise.
            if ((dirtyFlags & 0x180040000000000L) != 0) {
                LiveData<Boolean> videoModelSeekbarFilterSharpen = null;
                if (videoModel != null) {
                    videoModelSeekbarFilterSharpen = videoModel.getSeekbar_filter_sharpen();
                }
                updateLiveDataRegistration(42, videoModelSeekbarFilterSharpen);
                seekbarFilterSharpenVisibility = safeUnbox(videoModelSeekbarFilterSharpen != null ? videoModelSeekbarFilterSharpen.getValue() : null) ? 0 : 8;
            }
            // viewDecorated is 0 when true, 8 otherwise.
            if ((dirtyFlags & 0x180080000000000L) != 0) {
                LiveData<Boolean> videoModelViewDecorated = null;
                if (videoModel != null) {
                    videoModelViewDecorated = videoModel.getView_decorated();
                }
                updateLiveDataRegistration(43, videoModelViewDecorated);
                viewDecoratedVisibility = safeUnbox(videoModelViewDecorated != null ? videoModelViewDecorated.getValue() : null) ? 0 : 8;
            }
            // Text for tvBeautyValue.
            if ((dirtyFlags & 0x180100000000000L) != 0) {
                LiveData<String> videoModelTvBeautyValue = null;
                if (videoModel != null) {
                    videoModelTvBeautyValue = videoModel.getTv_beauty_value();
                }
                updateLiveDataRegistration(44, videoModelTvBeautyValue);
                if (videoModelTvBeautyValue != null) {
                    tvBeautyValueText = videoModelTvBeautyValue.getValue();
                }
            }
            // Applied later to linearLayout8.
            if ((dirtyFlags & 0x180200000000000L) != 0) {
                LiveData<Boolean> videoModelRlVideoRecordingSet = null;
                if (videoModel != null) {
                    videoModelRlVideoRecordingSet = videoModel.getRl_video_recording_set();
                }
                updateLiveDataRegistration(45, videoModelRlVideoRecordingSet);
                rlVideoRecordingSetVisibility = safeUnbox(videoModelRlVideoRecordingSet != null ? videoModelRlVideoRecordingSet.getValue() : null) ? 0 : 8;
            }
            // Separate visibility for tvBeautyValue, so its text and visibility refresh
            // independently.
            if ((dirtyFlags & 0x180400000000000L) != 0) {
                LiveData<Boolean> videoModelTvBeautyValueVisible = null;
                if (videoModel != null) {
                    videoModelTvBeautyValueVisible = videoModel.getTv_beauty_value_visible();
                }
                updateLiveDataRegistration(46, videoModelTvBeautyValueVisible);
                tvBeautyValueVisibility = safeUnbox(videoModelTvBeautyValueVisible != null ? videoModelTvBeautyValueVisible.getValue() : null) ? 0 : 8;
            }
            // One-way read of the left time label. The write-back path is the inverse listener,
            // and both use vf_tv_video_record_time_left.
            if ((dirtyFlags & 0x180800000000000L) != 0) {
                LiveData<String> videoModelVfTvVideoRecordTimeLeft = null;
                if (videoModel != null) {
                    videoModelVfTvVideoRecordTimeLeft = videoModel.getVf_tv_video_record_time_left();
                }
                updateLiveDataRegistration(47, videoModelVfTvVideoRecordTimeLeft);
                if (videoModelVfTvVideoRecordTimeLeft != null) {
                    vfTvVideoRecordTimeLeftText = videoModelVfTvVideoRecordTimeLeft.getValue();
                }
            }
            // ivHardwareVideo uses 4 for false.
            if ((dirtyFlags & 0x181000000000000L) != 0) {
                LiveData<Boolean> videoModelIvHardware = null;
                if (videoModel != null) {
                    videoModelIvHardware = videoModel.getIv_hardware();
                }
                updateLiveDataRegistration(48, videoModelIvHardware);
                ivHardwareVisibility = safeUnbox(videoModelIvHardware != null ? videoModelIvHardware.getValue() : null) ? 0 : 4;
            }
            // vfRlVideoRecordTimeLeft is 0 when true, 8 otherwise.
            if ((dirtyFlags & 0x182000000000000L) != 0) {
                LiveData<Boolean> videoModelVfRlVideoRecordTimeLeft = null;
                if (videoModel != null) {
                    videoModelVfRlVideoRecordTimeLeft = videoModel.getVf_rl_video_record_time_left();
                }
                updateLiveDataRegistration(49, videoModelVfRlVideoRecordTimeLeft);
                vfRlVideoRecordTimeLeftVisibility = safeUnbox(videoModelVfRlVideoRecordTimeLeft != null ? videoModelVfRlVideoRecordTimeLeft.getValue() : null) ? 0 : 8;
            }
            // llVideoSet is 0 when true, 8 otherwise.
            if ((dirtyFlags & 0x184000000000000L) != 0) {
                LiveData<Boolean> videoModelLlVideoSet = null;
                if (videoModel != null) {
                    videoModelLlVideoSet = videoModel.getLl_video_set();
                }
                updateLiveDataRegistration(50, videoModelLlVideoSet);
                boolean llVideoSetShown = safeUnbox(videoModelLlVideoSet != null ? videoModelLlVideoSet.getValue() : null);
                dirtyFlags |= llVideoSetShown ? 0x400000000000000L : 0x200000000000000L;
                llVideoSetVisibility = llVideoSetShown ? 0 : 8;
            }
            // Rotation of the left-hand record-time container.
            if ((dirtyFlags & 0x188000000000000L) != 0) {
                LiveData<Integer> videoModelVfRlVideoRecordTimeLeftR = null;
                if (videoModel != null) {
                    videoModelVfRlVideoRecordTimeLeftR = videoModel.getVf_rl_video_record_time_left_r();
                }
                updateLiveDataRegistration(51, videoModelVfRlVideoRecordTimeLeftR);
                vfRlVideoRecordTimeLeftRotation = safeUnbox(videoModelVfRlVideoRecordTimeLeftR != null ? videoModelVfRlVideoRecordTimeLeftR.getValue() : null);
            }
            // tvAsrRight uses 4 for false, matching tvAsrLeft.
            if ((dirtyFlags & 0x190000000000000L) != 0) {
                LiveData<Boolean> videoModelTvAsrShowRight = null;
                if (videoModel != null) {
                    videoModelTvAsrShowRight = videoModel.getTv_asr_show_right();
                }
                updateLiveDataRegistration(52, videoModelTvAsrShowRight);
                tvAsrShowRightVisibility = safeUnbox(videoModelTvAsrShowRight != null ? videoModelTvAsrShowRight.getValue() : null) ? 0 : 4;
            }
            // Rotation for imageView7.
            if ((dirtyFlags & 0x1a0000000000000L) != 0) {
                LiveData<Integer> videoModelIvGotoAudioR = null;
                if (videoModel != null) {
                    videoModelIvGotoAudioR = videoModel.getIv_goto_audio_r();
                }
                updateLiveDataRegistration(53, videoModelIvGotoAudioR);
                ivGotoAudioRotation = safeUnbox(videoModelIvGotoAudioR != null ? videoModelIvGotoAudioR.getValue() : null);
            }
            // Rotation for ivVideoVoiceAdd; the mask 0x1c0000000000000 is bits 54, 55 and 56.
            if ((dirtyFlags & 0x1c0000000000000L) != 0) {
                LiveData<Integer> videoModelIvVideoVoiceAddR = null;
                if (videoModel != null) {
                    videoModelIvVideoVoiceAddR = videoModel.getIv_video_voice_add_r();
                }
                updateLiveDataRegistration(54, videoModelIvVideoVoiceAddR);
                ivVideoVoiceAddRotation = safeUnbox(videoModelIvVideoVoiceAddR != null ? videoModelIvVideoVoiceAddR.getValue() : null);
            }
        }
        // The apply phase starts here. Views are written only when their mask matched above, so an
        // unchanged view keeps its current state.
        if ((dirtyFlags & 0x180000000000200L) != 0) {
            WidgetKt.setViewRotation(this.asbExposuer, ivWgRotation);
            WidgetKt.setViewRotation(this.rlPrompter, ivWgRotation);
            WidgetKt.setViewRotation(this.rlRecordingPrompter, ivWgRotation);
        }
        // The camera container's visibility, taken from field 40.
        if ((dirtyFlags & 0x180010000000000L) != 0) {
            this.flCamera2view.setVisibility(flCameraVisibility);
        }
        // The three views share one rotation value from field 22.
        if ((dirtyFlags & 0x180000000400000L) != 0) {
            WidgetKt.setViewRotation(this.ivChangeCamera, ivChangeCameraRotation);
            WidgetKt.setViewRotation(this.ivTakePhoto, ivChangeCameraRotation);
            WidgetKt.setViewRotation(this.ivVideoRecord, ivChangeCameraRotation);
        }
        if ((dirtyFlags & 0x180000000010000L) != 0) {
            this.ivChangeCamera.setVisibility(ivChangeCameraVisibility);
        }
        // ivFilter's visibility comes from fl_filter, not from a field named after ivFilter.
        if ((dirtyFlags & 0x180000200000000L) != 0) {
            this.ivFilter.setVisibility(flFilterVisibility);
        }
        // ivFilter's rotation comes from iv_setting_r.
        if ((dirtyFlags & 0x180000040000000L) != 0) {
            WidgetKt.setViewRotation(this.ivFilter, ivSettingRotation);
            WidgetKt.setViewRotation(this.rlVideoSetting, ivSettingRotation);
        }
        // Visibility and rotation of ivHardwareVideo come from fields 48 and 3 and update
        // separately.
        if ((dirtyFlags & 0x181000000000000L) != 0) {
            this.ivHardwareVideo.setVisibility(ivHardwareVisibility);
        }
        if ((dirtyFlags & 0x180000000000008L) != 0) {
            WidgetKt.setViewRotation(this.ivHardwareVideo, ivHardwareRotation);
        }
        // Visibility from field 20; the rotation below comes from field 15.
        if ((dirtyFlags & 0x180000000100000L) != 0) {
            this.ivPhotoAlbum.setVisibility(ivPhotoAlbumVisibility);
        }
        if ((dirtyFlags & 0x180000000008000L) != 0) {
            WidgetKt.setViewRotation(this.ivPhotoAlbum, rlGotoAlbumRotation);
            WidgetKt.setViewRotation(this.rlGotoAlbum, rlGotoAlbumRotation);
        }
        // ivRedShow's visibility, from field 35.
        if ((dirtyFlags & 0x180000800000000L) != 0) {
            this.ivRedShow.setVisibility(ivRedShowVisibility);
        }
        // ivTakePhoto's visibility only; its rotation was applied with ivChangeCamera.
        if ((dirtyFlags & 0x180000000000800L) != 0) {
            this.ivTakePhoto.setVisibility(ivTakePhotoVisibility);
        }
        // ivVideoRecord's visibility, from field 27.
        if ((dirtyFlags & 0x180000008000000L) != 0) {
            this.ivVideoRecord.setVisibility(ivVideoRecordVisibility);
        }
        // ivVideoRecordStop's visibility, from field 12.
        if ((dirtyFlags & 0x180000000001000L) != 0) {
            this.ivVideoRecordStop.setVisibility(ivVideoRecordStopVisibility);
        }
        // ivVideoVoiceAdd's rotation, from field 54.
        if ((dirtyFlags & 0x1c0000000000000L) != 0) {
            WidgetKt.setViewRotation(this.ivVideoVoiceAdd, ivVideoVoiceAddRotation);
        }
        // ivVideoVoiceReduce's rotation, from field 21.
        if ((dirtyFlags & 0x180000000200000L) != 0) {
            WidgetKt.setViewRotation(this.ivVideoVoiceReduce, ivVideoVoiceReduceRotation);
        }
        // Applies the 0 or 4 computed for llCaptureType.
        if ((dirtyFlags & 0x180000000000080L) != 0) {
            this.llCaptureType.setVisibility(llCaptureTypeVisibility);
        }
        // llNumber's rotation, from field 6.
        if ((dirtyFlags & 0x180000000000040L) != 0) {
            WidgetKt.setViewRotation(this.llNumber, llNumberRotation);
        }
        // llVideoSet's visibility, from field 50.
        if ((dirtyFlags & 0x184000000000000L) != 0) {
            this.llVideoSet.setVisibility(llVideoSetVisibility);
        }
        // iv_ti_r drives three views, one of them held in a private field.
        if ((dirtyFlags & 0x180000000000001L) != 0) {
            WidgetKt.setViewRotation(this.relativeLayout10, ivTiRotation);
            WidgetKt.setViewRotation(this.rlTi, ivTiRotation);
            WidgetKt.setViewRotation(this.rlTiRecorder, ivTiRotation);
        }
        // iv_video_flash_r drives the private relativeLayout2 and rlFlashlightRecord.
        if ((dirtyFlags & 0x180000000000400L) != 0) {
            WidgetKt.setViewRotation(this.relativeLayout2, ivVideoFlashRotation);
            WidgetKt.setViewRotation(this.rlFlashlightRecord, ivVideoFlashRotation);
        }
        // frameLayout47 follows view_video_effect_show.
        if ((dirtyFlags & 0x180000000004000L) != 0) {
            this.frameLayout47.setVisibility(videoEffectVisibility);
        }
        // imageView7 follows iv_goto_audio_r.
        if ((dirtyFlags & 0x1a0000000000000L) != 0) {
            WidgetKt.setViewRotation(this.imageView7, ivGotoAudioRotation);
        }
        // linearLayout8 follows rl_video_recording_set.
        if ((dirtyFlags & 0x180200000000000L) != 0) {
            this.linearLayout8.setVisibility(rlVideoRecordingSetVisibility);
        }
        // rlGotoAlbum's visibility, while its rotation was applied with ivPhotoAlbum.
        if ((dirtyFlags & 0x180000000000004L) != 0) {
            this.rlGotoAlbum.setVisibility(rlGotoAlbumVisibility);
        }
        // rlJz's rotation, from field 25.
        if ((dirtyFlags & 0x180000002000000L) != 0) {
            WidgetKt.setViewRotation(this.rlJz, ivJzRotation);
        }
        // Both ready views are written together, so one is always 0 and the other 4.
        if ((dirtyFlags & 0x180008000000000L) != 0) {
            this.rlReady.setVisibility(rlReadyVisibility);
            this.rlReadyVideo.setVisibility(rlReadyVideoVisibility);
        }
        // rlRecordingPrompter's visibility here; its rotation came from field 9.
        if ((dirtyFlags & 0x180000080000000L) != 0) {
            this.rlRecordingPrompter.setVisibility(rlRecordingPrompterVisibility);
        }
        // rlVideoRecordTime's visibility, from field 24.
        if ((dirtyFlags & 0x180000001000000L) != 0) {
            this.rlVideoRecordTime.setVisibility(rlVideoRecordTimeVisibility);
        }
        // rlVideoVoice's visibility, from field 4.
        if ((dirtyFlags & 0x180000000000010L) != 0) {
            this.rlVideoVoice.setVisibility(rlVideoVoiceVisibility);
        }
        // seekbarFilterSharpen's visibility, from field 42.
        if ((dirtyFlags & 0x180040000000000L) != 0) {
            this.seekbarFilterSharpen.setVisibility(seekbarFilterSharpenVisibility);
        }
        // seekbarFilterWhite's visibility, from field 17.
        if ((dirtyFlags & 0x180000000020000L) != 0) {
            this.seekbarFilterWhite.setVisibility(seekbarFilterWhiteVisibility);
        }
        // tvActiveModel's text, from field 28.
        if ((dirtyFlags & 0x180000010000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvActiveModel, tvActiveModelText);
        }
        // The same tv_asr text goes to all three labels; each label's visibility and rotation come
        // from different fields.
        if ((dirtyFlags & 0x180004000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAsr, tvAsrText);
            TextViewBindingAdapter.setText(this.tvAsrLeft, tvAsrText);
            TextViewBindingAdapter.setText(this.tvAsrRight, tvAsrText);
        }
        // tvAsr's visibility, from field 36.
        if ((dirtyFlags & 0x180001000000000L) != 0) {
            this.tvAsr.setVisibility(tvAsrVisibility);
        }
        // tvAsrLeft's visibility, from field 13.
        if ((dirtyFlags & 0x180000000002000L) != 0) {
            this.tvAsrLeft.setVisibility(tvAsrShowLeftVisibility);
        }
        // tvAsrLeft's rotation, from field 26.
        if ((dirtyFlags & 0x180000004000000L) != 0) {
            WidgetKt.setViewRotation(this.tvAsrLeft, tvAsrShowLeftRotation);
        }
        // tvAsrRight's visibility, from field 52.
        if ((dirtyFlags & 0x190000000000000L) != 0) {
            this.tvAsrRight.setVisibility(tvAsrShowRightVisibility);
        }
        // tvAsrRight's rotation, from field 29.
        if ((dirtyFlags & 0x180000020000000L) != 0) {
            WidgetKt.setViewRotation(this.tvAsrRight, tvAsrShowRightRotation);
        }
        // tvBeautyValue's text, from field 44.
        if ((dirtyFlags & 0x180100000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvBeautyValue, tvBeautyValueText);
        }
        // tvBeautyValue's visibility, from field 46.
        if ((dirtyFlags & 0x180400000000000L) != 0) {
            this.tvBeautyValue.setVisibility(tvBeautyValueVisibility);
        }
        // Text, visibility and rotation of tvCountDown come from fields 37, 8 and 5.
        if ((dirtyFlags & 0x180002000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountDown, tvCountDownText);
        }
        if ((dirtyFlags & 0x180000000000100L) != 0) {
            this.tvCountDown.setVisibility(tvCountDownVisibility);
        }
        if ((dirtyFlags & 0x180000000000020L) != 0) {
            WidgetKt.setViewRotation(this.tvCountDown, tvCountDownRotation);
        }
        // tvVideoRecordTime's text, from field 41.
        if ((dirtyFlags & 0x180020000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvVideoRecordTime, tvVideoRecordTimeText);
        }
        // vfIvRedShowLeft's visibility, from field 23.
        if ((dirtyFlags & 0x180000000800000L) != 0) {
            this.vfIvRedShowLeft.setVisibility(vfIvRedShowLeftVisibility);
        }
        // vfIvRedShowRight's visibility, from field 34.
        if ((dirtyFlags & 0x180000400000000L) != 0) {
            this.vfIvRedShowRight.setVisibility(vfIvRedShowRightVisibility);
        }
        // Visibility and rotation of vfRlVideoRecordTimeLeft come from fields 49 and 51.
        if ((dirtyFlags & 0x182000000000000L) != 0) {
            this.vfRlVideoRecordTimeLeft.setVisibility(vfRlVideoRecordTimeLeftVisibility);
        }
        if ((dirtyFlags & 0x188000000000000L) != 0) {
            WidgetKt.setViewRotation(this.vfRlVideoRecordTimeLeft, vfRlVideoRecordTimeLeftRotation);
        }
        // Visibility and rotation of vfRlVideoRecordTimeRight come from fields 18 and 19.
        if ((dirtyFlags & 0x180000000040000L) != 0) {
            this.vfRlVideoRecordTimeRight.setVisibility(vfRlVideoRecordTimeRightVisibility);
        }
        if ((dirtyFlags & 0x180000000080000L) != 0) {
            WidgetKt.setViewRotation(this.vfRlVideoRecordTimeRight, vfRlVideoRecordTimeRightRotation);
        }
        // The left label's text is set from the model; any resulting text change reaches the
        // inverse listener installed below.
        if ((dirtyFlags & 0x180800000000000L) != 0) {
            TextViewBindingAdapter.setText(this.vfTvVideoRecordTimeLeft, vfTvVideoRecordTimeLeftText);
        }
        // Only bit 56 is checked, so the watchers are installed on the first pass and after
        // invalidateAll, not on a model swap. The listeners read mVideoModel at call time, so they
        // do not need reinstalling.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.vfTvVideoRecordTimeLeft, null, null, null, vfTvVideoRecordTimeLeftandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.vfTvVideoRecordTimeRight, null, null, null, vfTvVideoRecordTimeRightandroidTextAttrChanged);
        }
        // The right label's text, from field 1, which its inverse listener also writes.
        if ((dirtyFlags & 0x180000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.vfTvVideoRecordTimeRight, vfTvVideoRecordTimeRightText);
        }
        // viewDecorated's visibility, from field 43.
        if ((dirtyFlags & 0x180080000000000L) != 0) {
            this.viewDecorated.setVisibility(viewDecoratedVisibility);
        }
        // viewDecoratedBeauty's visibility, from field 32; this is the last view written in a
        // pass.
        if ((dirtyFlags & 0x180000100000000L) != 0) {
            this.viewDecoratedBeauty.setVisibility(viewDecoratedBeautyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Both dirty words start at -1, every bit set, so hasPendingBindings is true until the
     * constructor's invalidateAll replaces them. After that, invalidateAll and executeBindings
     * only ever store 0 into this second word, and bits 0 to 56 all live in mDirtyFlags.
     */
    private  long mDirtyFlags_1 = -1L;
}
