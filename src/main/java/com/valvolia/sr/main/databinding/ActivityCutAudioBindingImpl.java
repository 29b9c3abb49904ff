/*
 * Keeps the cut-audio screen's views in step with a CutAudioEditorViewModel. The constructor
 * locates the views, then invalidateAll or setEditVM sets bits in mDirtyFlags and requests a
 * rebind. When the rebind runs, executeBindings reads twelve LiveData values from the view model,
 * re-registers an observer on each LiveData it reads, and writes the values into visibilities,
 * texts, image sources and text colors. A later change to any observed LiveData comes back through
 * onFieldChange, which sets only that LiveData's bit, so the next pass refreshes only the views
 * fed by it. Every update of mDirtyFlags after construction happens inside synchronized(this).
 */
package com.valvolia.sr.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.CutAudioEditorViewModel;

/**
 * Concrete binding whose view fields and mEditVM live in ActivityCutAudioBinding; this class adds
 * the four views that have no field there and the dirty-flag bookkeeping.
 */
public class ActivityCutAudioBindingImpl extends ActivityCutAudioBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 11 to 26; executeBindings updates none of these views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 11);
        sViewsWithIds.put(R.id.tv_edit_cut, 12);
        sViewsWithIds.put(R.id.iv_undo, 13);
        sViewsWithIds.put(R.id.iv_redo, 14);
        sViewsWithIds.put(R.id.fl_audio_editor, 15);
        sViewsWithIds.put(R.id.ae_cut_audio, 16);
        sViewsWithIds.put(R.id.ll_audio_play, 17);
        sViewsWithIds.put(R.id.rl_audio_p, 18);
        sViewsWithIds.put(R.id.tv_delete_selected, 19);
        sViewsWithIds.put(R.id.tv_save_selected, 20);
        sViewsWithIds.put(R.id.rl_cut_start_time_minus, 21);
        sViewsWithIds.put(R.id.rl_cut_start_time_add, 22);
        sViewsWithIds.put(R.id.rl_cut_end_time_minus, 23);
        sViewsWithIds.put(R.id.rl_cut_end_time_add, 24);
        sViewsWithIds.put(R.id.iv_cancel, 25);
        sViewsWithIds.put(R.id.iv_save, 26);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Together with mboundView1 (undo image, slot 1), these views receive values but have no
     * public field in the base class: slot 10 shows the cut end time.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 3 is the redo image, fed by LiveData slot 3 through setSrc.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Slot 9 shows the cut start time text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Bit i for i from 0 to 11 marks LiveData slot i as changed, 0x1000 marks a new view model and
     * 0x2000 a full invalidate; -1 sets every bit until the constructor's invalidateAll overwrites
     * it with 0x2000.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills an array of 27 slots from the tree under root: slots 11 to 26 through the
     * id table above, and slots 0 to 10 from the binding tags on the views.
     */
    public ActivityCutAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCutAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching localFieldIds 0 to 11 in onFieldChange
        // and updateLiveDataRegistration. The array entries are cast in the base constructor's
        // parameter order, so slot numbers and parameter positions must stay paired.
        super(bindingComponent, root, 12
            , (com.valvolia.opensdk.views.auido.AudioCropView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags mapBindings used to find these views, since they are no longer needed
        // once the views are held in fields.
        this.ivFastPlay.setTag(null);
        this.ivPausePlay.setTag(null);
        this.ivResumePlay.setTag(null);
        this.ivRewindPlay.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlEditCut.setTag(null);
        this.tvMemSum.setTag(null);
        this.tvPlayTime.setTag(null);
        // Attaches this binding to the root view, so the library can find it again from that view.
        setRootTag(root);
        // Schedules a first full pass so the views get initial values even if setEditVM is never
        // called. With no view model every LiveData stays null, so texts get null, colors and
        // image values get 0, and the four play icons become GONE.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x2000 is in every block's mask, because each mask includes 0x3000,
     * so this bit alone makes executeBindings re-read all twelve values and re-register their
     * observers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work. The read happens under the same lock as
     * the writers, so a bit set on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.editVM is accepted. Any other id returns false and changes nothing. A value of the
     * wrong type makes the cast throw ClassCastException, while null is passed on and clears the
     * view model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editVM == variableId) {
            setEditVM((CutAudioEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is in every executeBindings mask, so replacing the view model, or setting null,
     * refreshes every bound view and moves each of the twelve observers to the new view model's
     * LiveData. notifyPropertyChanged then reports the editVM property change to listeners of this
     * binding.
     */
    public void setEditVM(@Nullable CutAudioEditorViewModel EditVM) {
        this.mEditVM = EditVM;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.editVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration
     * for that LiveData. A true result asks the library for a rebind, and an unknown slot returns
     * false without setting any bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditVMTvPlayTimeColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeEditVMIvPausePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEditVMTvPlayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEditVMIvRedo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeEditVMTvCutStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEditVMIvFastPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEditVMIvResumePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeEditVMIvUndo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeEditVMTvRecordDataTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeEditVMTvCutEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeEditVMTvRecordDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeEditVMIvRewindPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. That sets bit 0x1, so only the play-time color
     * block reruns; any other fieldId is ignored and returns false. The methods below follow the
     * same pattern, each with bit 1 shifted left by its slot number.
     */
    private boolean onChangeEditVMTvPlayTimeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvPlayTimeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvPausePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvPausePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvPlayTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvRedo(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMIvRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvCutStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvCutStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvFastPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvFastPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvResumePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvUndo(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMIvUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvRecordDataTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvRecordDataTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvCutEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvCutEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which is 1 shifted left by 11; this method and the slot 10 method below
     * are listed in reverse order, but each bit still matches its slot.
     */
    private boolean onChangeEditVMIvRewindPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvRecordDataText(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called by the library when a rebind runs; it turns the accumulated bits into view updates.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A LiveData change that
        // arrives while the views are being written then sets a fresh bit and leads to another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editVMTvPlayTimeGetValue = null;
        boolean safeUnboxEditVMIvFastPlayGetValue = false;
        java.lang.String editVMTvCutEndTimeGetValue = null;
        java.lang.Integer editVMTvPlayTimeColorGetValue = null;
        com.valvolia.sr.main.viewmodel.CutAudioEditorViewModel editVM = mEditVM;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMTvPlayTimeColorGetValue = 0;
        java.lang.String editVMTvCutStartTimeGetValue = null;
        java.lang.Boolean editVMIvResumePlayGetValue = null;
        boolean safeUnboxEditVMIvRewindPlayGetValue = false;
        java.lang.Integer editVMIvRedoGetValue = null;
        java.lang.Boolean editVMIvFastPlayGetValue = null;
        java.lang.Integer editVMTvRecordDataTextColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMIvRedoGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMTvRecordDataTextColorGetValue = 0;
        java.lang.Boolean editVMIvPausePlayGetValue = null;
        java.lang.Integer editVMIvUndoGetValue = null;
        int editVMIvResumePlayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> editVMTvRecordDataText = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMIvUndoGetValue = 0;
        boolean safeUnboxEditVMIvPausePlayGetValue = false;
        int ivRewindPlayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> editVMTvRecordDataTextColor = null;
        java.lang.String editVMTvRecordDataTextGetValue = null;
        int ivFastPlayViewVISIBLEViewGONE = 0;
        int ivPausePlayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> editVMTvPlayTime = null;
        androidx.lifecycle.LiveData<java.lang.Integer> editVMIvRedo = null;
        androidx.lifecycle.LiveData<java.lang.Integer> editVMIvUndo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> editVMIvFastPlay = null;
        boolean safeUnboxEditVMIvResumePlayGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> editVMIvRewindPlay = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> editVMIvResumePlay = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> editVMIvPausePlay = null;
        androidx.lifecycle.LiveData<java.lang.String> editVMTvCutEndTime = null;
        androidx.lifecycle.LiveData<java.lang.String> editVMTvCutStartTime = null;
        java.lang.Boolean editVMIvRewindPlayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> editVMTvPlayTimeColor = null;

        // 0x3fff covers bits 0 to 13: all twelve slots plus the view-model and invalidate bits.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each block runs when its own slot bit or 0x1000 or 0x2000 is set. For example,
            // 0x3001 is slot 0 plus both of those bits, so this block runs for a play-time color
            // change, for a new view model or for invalidateAll.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (editVM != null) {
                    editVMTvPlayTimeColor = editVM.getTv_play_time_color();
                }
                // Registration happens even when the LiveData is null. In that case the observer
                // on slot 0 is dropped, so a LiveData from an earlier view model stops driving
                // this view.
                updateLiveDataRegistration(0, editVMTvPlayTimeColor);

                if (editVMTvPlayTimeColor != null) {
                    editVMTvPlayTimeColorGetValue = editVMTvPlayTimeColor.getValue();
                }
                // safeUnbox turns a null Integer into 0, so an unset LiveData passes 0 to
                // changeTextColor rather than throwing.
                androidxDatabindingViewDataBindingSafeUnboxEditVMTvPlayTimeColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvPlayTimeColorGetValue);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (editVM != null) {
                    editVMIvPausePlay = editVM.getIv_pause_play();
                }
                updateLiveDataRegistration(1, editVMIvPausePlay);

                if (editVMIvPausePlay != null) {
                    editVMIvPausePlayGetValue = editVMIvPausePlay.getValue();
                }
                // A null or false value unboxes to false and hides the pause icon with GONE. Only
                // true shows it as VISIBLE.
                safeUnboxEditVMIvPausePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvPausePlayGetValue);
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (safeUnboxEditVMIvPausePlayGetValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                ivPausePlayViewVISIBLEViewGONE = ((safeUnboxEditVMIvPausePlayGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (editVM != null) {
                    editVMTvPlayTime = editVM.getTv_play_time();
                }
                updateLiveDataRegistration(2, editVMTvPlayTime);

                // Text values are passed on without unboxing, so a null string goes to
                // TextViewBindingAdapter.setText as is.
                if (editVMTvPlayTime != null) {
                    editVMTvPlayTimeGetValue = editVMTvPlayTime.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (editVM != null) {
                    editVMIvRedo = editVM.getIv_redo();
                }
                updateLiveDataRegistration(3, editVMIvRedo);

                if (editVMIvRedo != null) {
                    editVMIvRedoGetValue = editVMIvRedo.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxEditVMIvRedoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvRedoGetValue);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (editVM != null) {
                    editVMTvCutStartTime = editVM.getTv_cut_start_time();
                }
                updateLiveDataRegistration(4, editVMTvCutStartTime);

                if (editVMTvCutStartTime != null) {
                    editVMTvCutStartTimeGetValue = editVMTvCutStartTime.getValue();
                }
            }
            // Same pattern as the pause icon, on slot 5 with bit 0x20.
            if ((dirtyFlags & 0x3020L) != 0) {
                if (editVM != null) {
                    editVMIvFastPlay = editVM.getIv_fast_play();
                }
                updateLiveDataRegistration(5, editVMIvFastPlay);

                if (editVMIvFastPlay != null) {
                    editVMIvFastPlayGetValue = editVMIvFastPlay.getValue();
                }
                safeUnboxEditVMIvFastPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvFastPlayGetValue);
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (safeUnboxEditVMIvFastPlayGetValue) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                ivFastPlayViewVISIBLEViewGONE = ((safeUnboxEditVMIvFastPlayGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern on slot 6 with bit 0x40, for the resume icon.
            if ((dirtyFlags & 0x3040L) != 0) {
                if (editVM != null) {
                    editVMIvResumePlay = editVM.getIv_resume_play();
                }
                updateLiveDataRegistration(6, editVMIvResumePlay);

                if (editVMIvResumePlay != null) {
                    editVMIvResumePlayGetValue = editVMIvResumePlay.getValue();
                }
                safeUnboxEditVMIvResumePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvResumePlayGetValue);
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (safeUnboxEditVMIvResumePlayGetValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                editVMIvResumePlayViewVISIBLEViewGONE = ((safeUnboxEditVMIvResumePlayGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The undo value goes through safeUnbox, so a null Integer reaches setSrc as 0.
            if ((dirtyFlags & 0x3080L) != 0) {
                if (editVM != null) {
                    editVMIvUndo = editVM.getIv_undo();
                }
                updateLiveDataRegistration(7, editVMIvUndo);

                if (editVMIvUndo != null) {
                    editVMIvUndoGetValue = editVMIvUndo.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxEditVMIvUndoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvUndoGetValue);
            }
            // Slot 8 only feeds the text color of tvMemSum, so its text is not reset when the
            // color changes.
            if ((dirtyFlags & 0x3100L) != 0) {
                if (editVM != null) {
                    editVMTvRecordDataTextColor = editVM.getTv_record_data_text_color();
                }
                updateLiveDataRegistration(8, editVMTvRecordDataTextColor);

                if (editVMTvRecordDataTextColor != null) {
                    editVMTvRecordDataTextColorGetValue = editVMTvRecordDataTextColor.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxEditVMTvRecordDataTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvRecordDataTextColorGetValue);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (editVM != null) {
                    editVMTvCutEndTime = editVM.getTv_cut_end_time();
                }
                updateLiveDataRegistration(9, editVMTvCutEndTime);

                if (editVMTvCutEndTime != null) {
                    editVMTvCutEndTimeGetValue = editVMTvCutEndTime.getValue();
                }
            }
            // Slot 10 carries the text of tvMemSum, kept apart from its color in slot 8.
            if ((dirtyFlags & 0x3400L) != 0) {
                if (editVM != null) {
                    editVMTvRecordDataText = editVM.getTv_record_data_text();
                }
                updateLiveDataRegistration(10, editVMTvRecordDataText);

                if (editVMTvRecordDataText != null) {
                    editVMTvRecordDataTextGetValue = editVMTvRecordDataText.getValue();
                }
            }
            // Slot 11 uses bit 0x800, so it covers the rewind icon alone.
            if ((dirtyFlags & 0x3800L) != 0) {
                if (editVM != null) {
                    editVMIvRewindPlay = editVM.getIv_rewind_play();
                }
                updateLiveDataRegistration(11, editVMIvRewindPlay);

                if (editVMIvRewindPlay != null) {
                    editVMIvRewindPlayGetValue = editVMIvRewindPlay.getValue();
                }
                safeUnboxEditVMIvRewindPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvRewindPlayGetValue);
                if ((dirtyFlags & 0x3800L) != 0) {
                    if (safeUnboxEditVMIvRewindPlayGetValue) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                ivRewindPlayViewVISIBLEViewGONE = ((safeUnboxEditVMIvRewindPlayGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // All reads finish before any view is written, and each write is gated by the same mask as
        // its read. A pass caused by one LiveData therefore writes only that LiveData's views and
        // leaves the others as they are.
        if ((dirtyFlags & 0x3020L) != 0) {
            this.ivFastPlay.setVisibility(ivFastPlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.ivPausePlay.setVisibility(ivPausePlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.ivResumePlay.setVisibility(editVMIvResumePlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.ivRewindPlay.setVisibility(ivRewindPlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // View 1 gets the unboxed Integer from LiveData slot 7 through setSrc.
            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxEditVMIvUndoGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, editVMTvCutEndTimeGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxEditVMIvRedoGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, editVMTvCutStartTimeGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemSum, editVMTvRecordDataTextGetValue);
        }
        // tvMemSum has two separate writes: text from slot 10 and color from slot 8.
        if ((dirtyFlags & 0x3100L) != 0) {
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvMemSum, androidxDatabindingViewDataBindingSafeUnboxEditVMTvRecordDataTextColorGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, editVMTvPlayTimeGetValue);
        }
        // tvPlayTime likewise takes its text from slot 2 and its color from slot 0, each written
        // only when its own bit or a full-refresh bit is set.
        if ((dirtyFlags & 0x3001L) != 0) {
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvPlayTime, androidxDatabindingViewDataBindingSafeUnboxEditVMTvPlayTimeColorGetValue);
        }
    }
}
