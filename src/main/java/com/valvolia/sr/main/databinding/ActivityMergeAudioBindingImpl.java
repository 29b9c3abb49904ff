/*
 * Keeps the merge-audio editor screen's views in step with a MergeAudioEditorViewModel held as the
 * binding variable editVM. The constructor maps the inflated layout into a 34-slot view array,
 * stores the views, and calls invalidateAll so the first pass binds everything. setEditVM,
 * invalidateAll and the LiveData change handlers do not touch views; they set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads and re-observes each dirty LiveData, then pushes its value into the matching view as
 * visibility, text, text color, source or background. Bits 0 to 20 stand for the 21 observed
 * LiveData fields, bit 21 for editVM and bit 22 for a full refresh.
 */
package com.valvolia.sr.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;

/**
 * Each localFieldId from 0 to 20 names one LiveData of editVM and owns the dirty bit 1L <<
 * localFieldId, so local id 14 (tvPlayTime) owns 0x4000. That pairing must stay identical in
 * onFieldChange, the handlers, updateLiveDataRegistration calls and the masks in executeBindings
 * whenever a field is added or moved.
 */
public class ActivityMergeAudioBindingImpl extends ActivityMergeAudioBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of views that are only looked up by ID, with no expression bound, to slots 20
     * to 33 of the bindings array; mapBindings fills the remaining slots, 0 to 19, from the views'
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Static, so the table is built once when the class loads and is shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 20);
        sViewsWithIds.put(R.id.tv_edit_merge, 21);
        sViewsWithIds.put(R.id.iv_undo, 22);
        sViewsWithIds.put(R.id.iv_redo, 23);
        sViewsWithIds.put(R.id.fl_audio_editor, 24);
        sViewsWithIds.put(R.id.ae_merge_audio, 25);
        sViewsWithIds.put(R.id.ll_audio_play, 26);
        sViewsWithIds.put(R.id.rl_audio_p, 27);
        sViewsWithIds.put(R.id.ll_opreating, 28);
        sViewsWithIds.put(R.id.ll_align_head, 29);
        sViewsWithIds.put(R.id.ll_align_end, 30);
        sViewsWithIds.put(R.id.ll_align_header_end, 31);
        sViewsWithIds.put(R.id.iv_cancel, 32);
        sViewsWithIds.put(R.id.iv_save, 33);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * These mboundView fields hold views that have bound expressions but no superclass field. Each
     * is refreshed from one LiveData in executeBindings, for example mboundView10 gets
     * tvAlignHeadColor and mboundView16 gets ivChange.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Called when an observed LiveData reports a change. localFieldId is the slot the LiveData was
     * registered under by updateLiveDataRegistration in executeBindings, and the cast to the
     * matching MutableLiveData type relies on that slot pairing. Returning true tells the base
     * class the change marked something dirty, so a rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case order mirrors the bit order: case n sets bit 1L << n through its handler.
        switch (localFieldId) {
            case 0 :
                return onChangeEditVMTvPlayTimeColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeEditVMIvRedo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeEditVMIvFastPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEditVMIvAlignHeader((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeEditVMIvResumePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEditVMTvAlignEndColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeEditVMIvChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeEditVMIvUndo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeEditVMLlMixChangeShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeEditVMTvRecordDataTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeEditVMIvRewindPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeEditVMIvHeaderEnd((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeEditVMIvPausePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeEditVMTvMixChangeColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeEditVMTvPlayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeEditVMIvDeleteShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeEditVMIvAlignEnd((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeEditVMTvAddAudioShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeEditVMTvRecordDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeEditVMTvHeaderEndColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeEditVMTvAlignHeadColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Any id outside 0 to 20 reports no change, so nothing is marked dirty and no rebind
        // follows.
        return false;
    }
    /**
     * Shared pattern for all 21 handlers: only a notification whose fieldId is BR._all sets the
     * field's bit, here 0x1 for tvPlayTimeColor, and any other fieldId returns false and leaves
     * mDirtyFlags alone. The LiveData argument is not read, because executeBindings fetches the
     * current value itself.
     */
    private boolean onChangeEditVMTvPlayTimeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvPlayTimeColor, int fieldId) {
        if (fieldId == BR._all) {
            // The lock guards mDirtyFlags against executeBindings, which swaps it out under the
            // same monitor; without it a bit set during the swap could be lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, local id 1; executeBindings answers it by passing ivRedo's value to WidgetKt.setSrc
     * for mboundView3.
     */
    private boolean onChangeEditVMIvRedo(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMIvRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Boolean fields such as ivFastPlay follow the same rule; bit 0x4 here drives ivFastPlay's
     * visibility.
     */
    private boolean onChangeEditVMIvFastPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvFastPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvAlignHeader(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMIvAlignHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvResumePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvAlignEndColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvAlignEndColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMIvChange, int fieldId) {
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
    private boolean onChangeEditVMLlMixChangeShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMLlMixChangeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvRecordDataTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvRecordDataTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvRewindPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvHeaderEnd(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMIvHeaderEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvPausePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvPausePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvMixChangeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvMixChangeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 marks the String field tvPlayTime, whose value goes to the text without unboxing,
     * so a null value reaches setText as null.
     */
    private boolean onChangeEditVMTvPlayTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvDeleteShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvDeleteShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvAlignEnd(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMIvAlignEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvAddAudioShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMTvAddAudioShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 marks tvRecordDataText, which supplies tvMemSum's text.
     */
    private boolean onChangeEditVMTvRecordDataText(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvHeaderEndColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvHeaderEndColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest LiveData bit, 0x100000 for local id 20. The bit above it, 0x200000, belongs to
     * editVM itself and 0x400000 to a full refresh.
     */
    private boolean onChangeEditVMTvAlignHeadColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvAlignHeadColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Public entry point: mapBindings walks root and fills a 34-slot array, using sViewsWithIds
     * for ID-only views, before the private constructor casts and stores the slots.
     */
    public ActivityMergeAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMergeAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the count of observed LiveData slots, matching onFieldChange's cases 0 to 20. Each
        // bindings index is cast to the view type of the matching superclass parameter, so these
        // arguments must stay in the superclass constructor's parameter order.
        super(bindingComponent, root, 21
            , (com.valvolia.opensdk.views.auido.AudioMergeView) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings read to locate these bound views, so the views carry no
        // leftover tag from the layout.
        this.ivFastPlay.setTag(null);
        this.ivPausePlay.setTag(null);
        this.ivResumePlay.setTag(null);
        this.ivRewindPlay.setTag(null);
        this.llDelete.setTag(null);
        this.llMixChange.setTag(null);
        // Each own-field view is cast from its slot and has its tag cleared as it is stored.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlEditMerge.setTag(null);
        this.tvAddAudio.setTag(null);
        this.tvMemSum.setTag(null);
        this.tvPlayTime.setTag(null);
        // Ties this binding to the root view so the binding can be found again from the root.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads every LiveData and registers
        // its observer even while editVM is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 22 alone is enough, because every block mask in
                // executeBindings includes 0x400000 (each is 0x600000 plus the field's bit), so
                // any per-field bits already pending are covered by this full refresh.
                mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 22 from invalidateAll or bit 21 from setEditVM, means a
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than editVM, so the caller can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editVM == variableId) {
            setEditVM((com.valvolia.sr.main.viewmodel.MergeAudioEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, then sets bit 0x200000. Because every read mask includes that bit, all
     * 21 LiveData are fetched from the new view model and re-registered, which drops the observers
     * on the old one. A null view model is accepted and resets the views to default values.
     */
    @Override
    public void setEditVM(@Nullable com.valvolia.sr.main.viewmodel.MergeAudioEditorViewModel EditVM) {
        this.mEditVM = EditVM;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies listeners on this binding that editVM changed before the rebind is requested.
        notifyPropertyChanged(BR.editVM);
        super.requestRebind();
    }

    /**
     * Runs on the scheduled pass. Example: only tvPlayTime changed, so mDirtyFlags is 0x4000.
     * 0x4000 & 0x7fffff is non-zero, and only the mask 0x604000 matches, so tvPlayTime alone is
     * re-read, re-registered and set as tvPlayTime's text, while every other view is left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same view model even if
        // setEditVM runs meanwhile.
        com.valvolia.sr.main.viewmodel.MergeAudioEditorViewModel editVM = mEditVM;
        // Every LiveData local starts null and every value starts at 0, false or null; when editVM
        // is null these defaults are what the views receive.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMTvPlayTimeColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMTvPlayTimeColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMIvRedo = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMIvRedoGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvFastPlay = null;
        int editVMIvFastPlayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMIvAlignHeader = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMIvAlignHeaderGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvResumePlay = null;
        int editVMIvResumePlayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMTvAlignEndColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMTvAlignEndColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMIvChange = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMIvChangeGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMIvUndo = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMIvUndoGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMLlMixChangeShow = null;
        int editVMLlMixChangeShowViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMTvRecordDataTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMTvRecordDataTextColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvRewindPlay = null;
        int editVMIvRewindPlayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMIvHeaderEnd = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMIvHeaderEndGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvPausePlay = null;
        int editVMIvPausePlayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMTvMixChangeColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMTvMixChangeColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMTvPlayTime = null;
        java.lang.String editVMTvPlayTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvDeleteShow = null;
        int editVMIvDeleteShowViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMIvAlignEnd = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMIvAlignEndGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMTvAddAudioShow = null;
        int editVMTvAddAudioShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMTvRecordDataText = null;
        java.lang.String editVMTvRecordDataTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMTvHeaderEndColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMTvHeaderEndColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMTvAlignHeadColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMTvAlignHeadColorGetValue = 0;

        // 0x7fffff covers bits 0 to 22, that is, every LiveData bit plus editVM and full refresh;
        // when none is set no value needs reading.
        if ((dirtyFlags & 0x7fffffL) != 0) {

            // Each block tests its own bit together with 0x600000 (editVM or full refresh), so a
            // new view model or invalidateAll re-reads every field while a single LiveData change
            // re-reads just that one.
            if ((dirtyFlags & 0x600001L) != 0) {
                    // A null editVM leaves the LiveData reference null, which the next lines turn
                    // into an unregistration and a default value.
                    if (editVM != null) {
                        // read editVM.tvPlayTimeColor
                        editVMTvPlayTimeColor = editVM.getTv_play_time_color();
                    }
                    // Called even when the LiveData is null: it points slot 0's observer at this
                    // instance, or drops it when null, so later changes reach onFieldChange with
                    // local id 0.
                    updateLiveDataRegistration(0, editVMTvPlayTimeColor);
                    // safeUnbox turns a null reference or a null value into 0, so a missing color
                    // reaches changeTextColor as 0 instead of throwing on unboxing.
                    androidxDatabindingViewDataBindingSafeUnboxEditVMTvPlayTimeColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvPlayTimeColor != null ? editVMTvPlayTimeColor.getValue() : null);
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                    if (editVM != null) {
                        // read editVM.ivRedo
                        editVMIvRedo = editVM.getIv_redo();
                    }
                    updateLiveDataRegistration(1, editVMIvRedo);
                    androidxDatabindingViewDataBindingSafeUnboxEditVMIvRedoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvRedo != null ? editVMIvRedo.getValue() : null);
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                    if (editVM != null) {
                        // read editVM.ivFastPlay
                        editVMIvFastPlay = editVM.getIv_fast_play();
                    }
                    updateLiveDataRegistration(2, editVMIvFastPlay);
                    // For Boolean fields a null LiveData or null value unboxes to false, which
                    // selects GONE below.
                    boolean androidxDatabindingViewDataBindingSafeUnboxEditVMIvFastPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvFastPlay != null ? editVMIvFastPlay.getValue() : null);
                if((dirtyFlags & 0x600004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEditVMIvFastPlayGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivFastPlay.getValue()) ? View.VISIBLE : View.GONE
                    editVMIvFastPlayViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxEditVMIvFastPlayGetValue) ? (ivFastPlay.VISIBLE) : (ivFastPlay.GONE);
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                    if (editVM != null) {
                        // read editVM.ivAlignHeader
                        editVMIvAlignHeader = editVM.getIv_align_header();
                    }
                    updateLiveDataRegistration(3, editVMIvAlignHeader);
                    androidxDatabindingViewDataBindingSafeUnboxEditVMIvAlignHeaderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvAlignHeader != null ? editVMIvAlignHeader.getValue() : null);
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                    if (editVM != null) {
                        // read editVM.ivResumePlay
                        editVMIvResumePlay = editVM.getIv_resume_play();
                    }
                    updateLiveDataRegistration(4, editVMIvResumePlay);
                    boolean androidxDatabindingViewDataBindingSafeUnboxEditVMIvResumePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvResumePlay != null ? editVMIvResumePlay.getValue() : null);
                if((dirtyFlags & 0x600010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEditVMIvResumePlayGetValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivResumePlay.getValue()) ? View.VISIBLE : View.GONE
                    editVMIvResumePlayViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxEditVMIvResumePlayGetValue) ? (ivResumePlay.VISIBLE) : (ivResumePlay.GONE);
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                    if (editVM != null) {
                        // read editVM.TvAlignEndColor
                        editVMTvAlignEndColor = editVM.getTv_align_end_color();
                    }
                    updateLiveDataRegistration(5, editVMTvAlignEndColor);
                    androidxDatabindingViewDataBindingSafeUnboxEditVMTvAlignEndColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvAlignEndColor != null ? editVMTvAlignEndColor.getValue() : null);
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                    if (editVM != null) {
                        // read editVM.ivChange
                        editVMIvChange = editVM.getIv_change();
                    }
                    updateLiveDataRegistration(6, editVMIvChange);
                    androidxDatabindingViewDataBindingSafeUnboxEditVMIvChangeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvChange != null ? editVMIvChange.getValue() : null);
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                    if (editVM != null) {
                        // read editVM.ivUndo
                        editVMIvUndo = editVM.getIv_undo();
                    }
                    updateLiveDataRegistration(7, editVMIvUndo);
                    androidxDatabindingViewDataBindingSafeUnboxEditVMIvUndoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvUndo != null ? editVMIvUndo.getValue() : null);
            }
            // llMixChangeShow and, further down, ivDeleteShow choose INVISIBLE rather than GONE,
            // so llMixChange and llDelete keep their layout space when hidden, unlike the play
            // buttons and tvAddAudio.
            if ((dirtyFlags & 0x600100L) != 0) {
                    if (editVM != null) {
                        // read editVM.llMixChangeShow
                        editVMLlMixChangeShow = editVM.getLl_mix_change_show();
                    }
                    updateLiveDataRegistration(8, editVMLlMixChangeShow);
                    boolean androidxDatabindingViewDataBindingSafeUnboxEditVMLlMixChangeShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMLlMixChangeShow != null ? editVMLlMixChangeShow.getValue() : null);
                if((dirtyFlags & 0x600100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEditVMLlMixChangeShowGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.llMixChangeShow.getValue()) ? View.VISIBLE : View.INVISIBLE
                    editVMLlMixChangeShowViewVISIBLEViewINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxEditVMLlMixChangeShowGetValue) ? (llMixChange.VISIBLE) : (llMixChange.INVISIBLE);
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                    if (editVM != null) {
                        // read editVM.tvRecordDataTextColor
                        editVMTvRecordDataTextColor = editVM.getTv_record_data_text_color();
                    }
                    updateLiveDataRegistration(9, editVMTvRecordDataTextColor);
                    androidxDatabindingViewDataBindingSafeUnboxEditVMTvRecordDataTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvRecordDataTextColor != null ? editVMTvRecordDataTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                    if (editVM != null) {
                        // read editVM.ivRewindPlay
                        editVMIvRewindPlay = editVM.getIv_rewind_play();
                    }
                    updateLiveDataRegistration(10, editVMIvRewindPlay);
                    boolean androidxDatabindingViewDataBindingSafeUnboxEditVMIvRewindPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvRewindPlay != null ? editVMIvRewindPlay.getValue() : null);
                if((dirtyFlags & 0x600400L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEditVMIvRewindPlayGetValue) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivRewindPlay.getValue()) ? View.VISIBLE : View.GONE
                    editVMIvRewindPlayViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxEditVMIvRewindPlayGetValue) ? (ivRewindPlay.VISIBLE) : (ivRewindPlay.GONE);
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                    if (editVM != null) {
                        // read editVM.ivHeaderEnd
                        editVMIvHeaderEnd = editVM.getIv_header_end();
                    }
                    updateLiveDataRegistration(11, editVMIvHeaderEnd);
                    androidxDatabindingViewDataBindingSafeUnboxEditVMIvHeaderEndGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvHeaderEnd != null ? editVMIvHeaderEnd.getValue() : null);
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                    if (editVM != null) {
                        // read editVM.ivPausePlay
                        editVMIvPausePlay = editVM.getIv_pause_play();
                    }
                    updateLiveDataRegistration(12, editVMIvPausePlay);
                    boolean androidxDatabindingViewDataBindingSafeUnboxEditVMIvPausePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvPausePlay != null ? editVMIvPausePlay.getValue() : null);
                if((dirtyFlags & 0x601000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEditVMIvPausePlayGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivPausePlay.getValue()) ? View.VISIBLE : View.GONE
                    editVMIvPausePlayViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxEditVMIvPausePlayGetValue) ? (ivPausePlay.VISIBLE) : (ivPausePlay.GONE);
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                    if (editVM != null) {
                        // read editVM.TvMixChangeColor
                        editVMTvMixChangeColor = editVM.getTv_mix_change_color();
                    }
                    updateLiveDataRegistration(13, editVMTvMixChangeColor);
                    androidxDatabindingViewDataBindingSafeUnboxEditVMTvMixChangeColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvMixChangeColor != null ? editVMTvMixChangeColor.getValue() : null);
            }
            // String fields skip safeUnbox; the text stays null when editVM, the LiveData or its
            // value is null.
            if ((dirtyFlags & 0x604000L) != 0) {
                    if (editVM != null) {
                        // read editVM.tvPlayTime
                        editVMTvPlayTime = editVM.getTv_play_time();
                    }
                    updateLiveDataRegistration(14, editVMTvPlayTime);
                    if (editVMTvPlayTime != null) {
                        // read editVM.tvPlayTime.getValue()
                        editVMTvPlayTimeGetValue = editVMTvPlayTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                    if (editVM != null) {
                        // read editVM.ivDeleteShow
                        editVMIvDeleteShow = editVM.getIv_delete_show();
                    }
                    updateLiveDataRegistration(15, editVMIvDeleteShow);
                    boolean androidxDatabindingViewDataBindingSafeUnboxEditVMIvDeleteShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvDeleteShow != null ? editVMIvDeleteShow.getValue() : null);
                if((dirtyFlags & 0x608000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEditVMIvDeleteShowGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivDeleteShow.getValue()) ? View.VISIBLE : View.INVISIBLE
                    editVMIvDeleteShowViewVISIBLEViewINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxEditVMIvDeleteShowGetValue) ? (llDelete.VISIBLE) : (llDelete.INVISIBLE);
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                    if (editVM != null) {
                        // read editVM.ivAlignEnd
                        editVMIvAlignEnd = editVM.getIv_align_end();
                    }
                    updateLiveDataRegistration(16, editVMIvAlignEnd);
                    androidxDatabindingViewDataBindingSafeUnboxEditVMIvAlignEndGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvAlignEnd != null ? editVMIvAlignEnd.getValue() : null);
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                    if (editVM != null) {
                        // read editVM.tvAddAudioShow
                        editVMTvAddAudioShow = editVM.getTv_add_audio_show();
                    }
                    updateLiveDataRegistration(17, editVMTvAddAudioShow);
                    boolean androidxDatabindingViewDataBindingSafeUnboxEditVMTvAddAudioShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvAddAudioShow != null ? editVMTvAddAudioShow.getValue() : null);
                if((dirtyFlags & 0x620000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEditVMTvAddAudioShowGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.tvAddAudioShow.getValue()) ? View.VISIBLE : View.GONE
                    editVMTvAddAudioShowViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxEditVMTvAddAudioShowGetValue) ? (tvAddAudio.VISIBLE) : (tvAddAudio.GONE);
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                    if (editVM != null) {
                        // read editVM.tvRecordDataText
                        editVMTvRecordDataText = editVM.getTv_record_data_text();
                    }
                    updateLiveDataRegistration(18, editVMTvRecordDataText);
                    if (editVMTvRecordDataText != null) {
                        // read editVM.tvRecordDataText.getValue()
                        editVMTvRecordDataTextGetValue = editVMTvRecordDataText.getValue();
                    }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                    if (editVM != null) {
                        // read editVM.tvHeaderEndColor
                        editVMTvHeaderEndColor = editVM.getTv_header_end_color();
                    }
                    updateLiveDataRegistration(19, editVMTvHeaderEndColor);
                    androidxDatabindingViewDataBindingSafeUnboxEditVMTvHeaderEndColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvHeaderEndColor != null ? editVMTvHeaderEndColor.getValue() : null);
            }
            // Last read block, local id 20; its value feeds mboundView10's text color.
            if ((dirtyFlags & 0x700000L) != 0) {
                    if (editVM != null) {
                        // read editVM.tvAlignHeadColor
                        editVMTvAlignHeadColor = editVM.getTv_align_head_color();
                    }
                    updateLiveDataRegistration(20, editVMTvAlignHeadColor);
                    androidxDatabindingViewDataBindingSafeUnboxEditVMTvAlignHeadColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvAlignHeadColor != null ? editVMTvAlignHeadColor.getValue() : null);
            }
        }
        // View writes use the same masks as the reads, so a view is touched only when its source
        // was re-read in this pass; the order of the writes among views carries no dependency.
        if ((dirtyFlags & 0x600100L) != 0) {
            this.llMixChange.setVisibility(editVMLlMixChangeShowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            this.ivFastPlay.setVisibility(editVMIvFastPlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // The unboxed ivUndo value, 0 when absent, is passed to WidgetKt.setSrc; mboundView3
            // gets ivRedo the same way further down.
            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxEditVMIvUndoGetValue);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            // mboundView10, 12, 14 and 17 pass tvAlignHeadColor, TvAlignEndColor, tvHeaderEndColor
            // and TvMixChangeColor to WidgetKt.changeTextColor; mboundView9, 11, 13 and 16 pass
            // ivAlignHeader, ivAlignEnd, ivHeaderEnd and ivChange to WidgetKt.setBg.
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxEditVMTvAlignHeadColorGetValue);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            com.valvolia.sr.common.widgets.WidgetKt.setBg(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxEditVMIvAlignEndGetValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxEditVMTvAlignEndColorGetValue);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            com.valvolia.sr.common.widgets.WidgetKt.setBg(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxEditVMIvHeaderEndGetValue);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxEditVMTvHeaderEndColorGetValue);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            com.valvolia.sr.common.widgets.WidgetKt.setBg(this.mboundView16, androidxDatabindingViewDataBindingSafeUnboxEditVMIvChangeGetValue);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.mboundView17, androidxDatabindingViewDataBindingSafeUnboxEditVMTvMixChangeColorGetValue);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            // llDelete's visibility comes from ivDeleteShow, not from a field named after
            // llDelete.
            this.llDelete.setVisibility(editVMIvDeleteShowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, which avoids a needless update on full refreshes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, editVMTvPlayTimeGetValue);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // ivPausePlay, ivRewindPlay, ivResumePlay and ivFastPlay are each shown or removed by
            // their own Boolean, independently; nothing in this class makes them mutually
            // exclusive.
            this.ivPausePlay.setVisibility(editVMIvPausePlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxEditVMIvRedoGetValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            com.valvolia.sr.common.widgets.WidgetKt.setBg(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxEditVMIvAlignHeaderGetValue);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            this.ivRewindPlay.setVisibility(editVMIvRewindPlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            this.ivResumePlay.setVisibility(editVMIvResumePlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            this.tvAddAudio.setVisibility(editVMTvAddAudioShowViewVISIBLEViewGONE);
        }
        // tvMemSum is bound twice: its text from tvRecordDataText under bit 0x40000 and its color
        // from tvRecordDataTextColor under bit 0x200, so either can change without the other being
        // re-applied.
        if ((dirtyFlags & 0x640000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemSum, editVMTvRecordDataTextGetValue);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvMemSum, androidxDatabindingViewDataBindingSafeUnboxEditVMTvRecordDataTextColorGetValue);
        }
        // Same split for tvPlayTime: its color comes from bit 0x1 here, its text from bit 0x4000
        // above.
        if ((dirtyFlags & 0x600001L) != 0) {
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvPlayTime, androidxDatabindingViewDataBindingSafeUnboxEditVMTvPlayTimeColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editVM.TvPlayTimeColor
        flag 1 (0x2L): editVM.ivRedo
        flag 2 (0x4L): editVM.ivFastPlay
        flag 3 (0x8L): editVM.ivAlignHeader
        flag 4 (0x10L): editVM.ivResumePlay
        flag 5 (0x20L): editVM.TvAlignEndColor
        flag 6 (0x40L): editVM.ivChange
        flag 7 (0x80L): editVM.ivUndo
        flag 8 (0x100L): editVM.llMixChangeShow
        flag 9 (0x200L): editVM.tvRecordDataTextColor
        flag 10 (0x400L): editVM.ivRewindPlay
        flag 11 (0x800L): editVM.ivHeaderEnd
        flag 12 (0x1000L): editVM.ivPausePlay
        flag 13 (0x2000L): editVM.TvMixChangeColor
        flag 14 (0x4000L): editVM.tvPlayTime
        flag 15 (0x8000L): editVM.ivDeleteShow
        flag 16 (0x10000L): editVM.ivAlignEnd
        flag 17 (0x20000L): editVM.tvAddAudioShow
        flag 18 (0x40000L): editVM.tvRecordDataText
        flag 19 (0x80000L): editVM.tvHeaderEndColor
        flag 20 (0x100000L): editVM.tvAlignHeadColor
        flag 21 (0x200000L): editVM
        flag 22 (0x400000L): null
        flag 23 (0x800000L): androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivFastPlay.getValue()) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivFastPlay.getValue()) ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivDeleteShow.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 26 (0x4000000L): androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivDeleteShow.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 27 (0x8000000L): androidx.databinding.ViewDataBinding.safeUnbox(editVM.llMixChangeShow.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 28 (0x10000000L): androidx.databinding.ViewDataBinding.safeUnbox(editVM.llMixChangeShow.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 29 (0x20000000L): androidx.databinding.ViewDataBinding.safeUnbox(editVM.tvAddAudioShow.getValue()) ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): androidx.databinding.ViewDataBinding.safeUnbox(editVM.tvAddAudioShow.getValue()) ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivPausePlay.getValue()) ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivPausePlay.getValue()) ? View.VISIBLE : View.GONE
        flag 33 (0x200000000L): androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivResumePlay.getValue()) ? View.VISIBLE : View.GONE
        flag 34 (0x400000000L): androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivResumePlay.getValue()) ? View.VISIBLE : View.GONE
        flag 35 (0x800000000L): androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivRewindPlay.getValue()) ? View.VISIBLE : View.GONE
        flag 36 (0x1000000000L): androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivRewindPlay.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
