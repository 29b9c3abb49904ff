/*
 * Binds the video-play layout to a PlayVideoViewModel: five LiveData values from the model drive
 * the visibility of rlVideoInfo, the text of tvVideoName, the image and visibility of ivAsr and
 * the visibility of tvSrt. Setting the model, or a change in any observed LiveData, only ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, re-reads only the affected LiveData, re-registers their observers and pushes the
 * results into the views. Bits 0x1 to 0x10 stand for LiveData slots 0 to 4, 0x20 for the model and
 * 0x40 for a full invalidation, so every mask tested includes 0x60.
 */
package com.valvolia.sr.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.PlayVideoViewModel;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings finds views only by their binding tags and by
        // the ids mapped below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 4 are taken by the
        // tagged views, so the ids start at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_videoPlay, 5);
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.rl_video_play, 7);
        sViewsWithIds.put(R.id.iv_video_back, 8);
        sViewsWithIds.put(R.id.rl_video_menu, 9);
        sViewsWithIds.put(R.id.iv_video_menu_video, 10);
    }
    /**
     * Starts with every bit set; the constructor then replaces it with 0x40 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the five updateLiveDataRegistration
        // slots and the five cases in onFieldChange; the array entries are cast to the base
        // class's view fields in its parameter order, not slot order.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.valvolia.boya.subtitle.widget.SimpleSubtitleView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valvolia.mediaplay.ui.widget.VideoView) bindings[6]
            );
        // Clears the tags that mapBindings read to locate the views in slots 0 to 4.
        this.ivAsr.setTag(null);
        this.rlVideoInfo.setTag(null);
        this.rlVideoPlayRoot.setTag(null);
        this.tvSrt.setTag(null);
        this.tvVideoName.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules a first full pass, so the views are bound even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The view update itself is deferred to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playModel == variableId) {
            setPlayModel((PlayVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayModel(@Nullable PlayVideoViewModel PlayModel) {
        this.mPlayModel = PlayModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.playModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayModelRlController((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlayModelTvVideoName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlayModelIvAsr((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangePlayModelIvAsrShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePlayModelTvSrt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId BR._all sets bit 0x1 and returns true, which leads to a
     * rebind; any other fieldId is ignored. The four handlers below follow the same pattern with
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangePlayModelRlController(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelRlController, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelTvVideoName(androidx.lifecycle.MutableLiveData<java.lang.String> PlayModelTvVideoName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelIvAsr(androidx.lifecycle.MutableLiveData<java.lang.Integer> PlayModelIvAsr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelIvAsrShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIvAsrShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelTvSrt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelTvSrt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change arriving while this pass
            // runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null model or null LiveData: null references and 0 for the visibility
        // ints.
        java.lang.String playModelTvVideoNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelTvSrt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvAsrShow = null;
        int playModelIvAsrShowViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean playModelRlControllerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvVideoName = null;
        int tvSrtViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> playModelIvAsr = null;
        int playModelRlControllerViewVISIBLEViewGONE = 0;
        java.lang.Boolean playModelIvAsrShowGetValue = null;
        com.valvolia.sr.main.viewmodel.PlayVideoViewModel playModel = mPlayModel;
        java.lang.Integer playModelIvAsrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelRlController = null;
        java.lang.Boolean playModelTvSrtGetValue = null;

        // 0x7f covers the five LiveData bits plus the model and full-invalidation bits; with none
        // set nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when rl_controller changed (0x1), the model changed (0x20) or everything was
            // invalidated (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (playModel != null) {
                        // read playModel.rl_controller
                        playModelRlController = playModel.getRl_controller();
                    }
                    // Called even with null, so slot 0 is re-pointed at the current LiveData or
                    // cleared when there is none.
                    updateLiveDataRegistration(0, playModelRlController);


                    if (playModelRlController != null) {
                        // read playModel.rl_controller.getValue()
                        playModelRlControllerGetValue = playModelRlController.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.rl_controller.getValue())
                    playModelRlControllerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelRlControllerGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(playModelRlControllerGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.rl_controller.getValue()) ? View.VISIBLE : View.GONE
                    playModelRlControllerViewVISIBLEViewGONE = ((playModelRlControllerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x2 plus 0x60; the string is passed on as is, null included.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (playModel != null) {
                        // read playModel.tv_video_name
                        playModelTvVideoName = playModel.getTv_video_name();
                    }
                    updateLiveDataRegistration(1, playModelTvVideoName);


                    if (playModelTvVideoName != null) {
                        // read playModel.tv_video_name.getValue()
                        playModelTvVideoNameGetValue = playModelTvVideoName.getValue();
                    }
            }
            // Bit 0x4 plus 0x60; a null Integer is unboxed to 0 before it reaches setSrc.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (playModel != null) {
                        // read playModel.iv_asr
                        playModelIvAsr = playModel.getIv_asr();
                    }
                    updateLiveDataRegistration(2, playModelIvAsr);


                    if (playModelIvAsr != null) {
                        // read playModel.iv_asr.getValue()
                        playModelIvAsrGetValue = playModelIvAsr.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_asr.getValue())
                    playModelIvAsrGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvAsrGetValue);
            }
            // Bit 0x8 plus 0x60; false, including a null value, gives INVISIBLE rather than GONE,
            // so ivAsr keeps its space in the layout.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (playModel != null) {
                        // read playModel.iv_asr_show
                        playModelIvAsrShow = playModel.getIv_asr_show();
                    }
                    updateLiveDataRegistration(3, playModelIvAsrShow);


                    if (playModelIvAsrShow != null) {
                        // read playModel.iv_asr_show.getValue()
                        playModelIvAsrShowGetValue = playModelIvAsrShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_asr_show.getValue())
                    playModelIvAsrShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvAsrShowGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(playModelIvAsrShowGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_asr_show.getValue()) ? View.VISIBLE : View.INVISIBLE
                    playModelIvAsrShowViewVISIBLEViewINVISIBLE = ((playModelIvAsrShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Bit 0x10 plus 0x60; a null or false value hides tvSrt with GONE. For example, when
            // only tv_srt changed the flags are 0x10, so only the blocks masked with 0x70 run and
            // only tvSrt's visibility is set.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (playModel != null) {
                        // read playModel.tv_srt
                        playModelTvSrt = playModel.getTv_srt();
                    }
                    updateLiveDataRegistration(4, playModelTvSrt);


                    if (playModelTvSrt != null) {
                        // read playModel.tv_srt.getValue()
                        playModelTvSrtGetValue = playModelTvSrt.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.tv_srt.getValue())
                    playModelTvSrtGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelTvSrtGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(playModelTvSrtGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.tv_srt.getValue()) ? View.VISIBLE : View.GONE
                    tvSrtViewVISIBLEViewGONE = ((playModelTvSrtGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all reads, each under the same mask as the read that fed
        // it, so no view is set from a value left at its default in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.ivAsr, playModelIvAsrGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivAsr.setVisibility(playModelIvAsrShowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // rlVideoInfo follows rl_controller: VISIBLE when true, GONE when false or null.
            this.rlVideoInfo.setVisibility(playModelRlControllerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.tvSrt.setVisibility(tvSrtViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoName, playModelTvVideoNameGetValue);
        }
    }
}
