/*
 * Keeps the views of the split-audio editing screen in step with the SplitAudioEditorViewModel
 * held in mEditVM. The constructor maps the inflated layout into a 28-slot array, hands most slots
 * to the superclass and calls invalidateAll, so the first executeBindings pass reads everything.
 * Bits 0 to 13 of mDirtyFlags stand for fourteen MutableLiveData fields of the view model, bit 14
 * for the view model itself and bit 15 for a full refresh. setEditVM and the onChange handlers set
 * bits under the object's lock. executeBindings takes and clears those bits, re-reads only the
 * marked LiveData values and writes text, visibility, image or color into the matching views.
 */
package com.valvolia.sr.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.sr.common.widgets.WidgetKt;
import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;

/**
 * Binds one view model variable, editVM, and observes fourteen of its LiveData fields through
 * local field ids 0 to 13, which match the indices passed to updateLiveDataRegistration.
 */
public class ActivitySplitAudioBindingImpl extends ActivitySplitAudioBinding {

    /**
     * Stays null because this layout pulls in no included layouts, so mapBindings has nothing to
     * resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 13 to 27 of the bindings array; slots 0 to 12 are filled from
     * the views the layout marks for binding, which is why the array size passed to mapBindings is
     * 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id fl_title lands in bindings[13], and the constructor casts
        // that slot to a FrameLayout for the superclass.
        sViewsWithIds.put(R.id.fl_title, 13);
        sViewsWithIds.put(R.id.tv_edit_split, 14);
        sViewsWithIds.put(R.id.iv_undo, 15);
        sViewsWithIds.put(R.id.iv_redo, 16);
        sViewsWithIds.put(R.id.fl_audio_editor, 17);
        sViewsWithIds.put(R.id.ae_split_audio, 18);
        sViewsWithIds.put(R.id.ll_audio_play, 19);
        sViewsWithIds.put(R.id.rl_audio_p, 20);
        sViewsWithIds.put(R.id.rl_split_1_time_minus, 21);
        sViewsWithIds.put(R.id.rl_split_1_time_add, 22);
        sViewsWithIds.put(R.id.rl_split_2_time_minus, 23);
        sViewsWithIds.put(R.id.rl_split_2_time_add, 24);
        sViewsWithIds.put(R.id.iv_delete_node2, 25);
        sViewsWithIds.put(R.id.iv_cancel, 26);
        sViewsWithIds.put(R.id.iv_save, 27);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 11 container; only its visibility is bound, following ll_split_time_2_show, and it is
     * GONE whenever that value is false or null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Slot 12 text view showing tv_split_time_node_2; a null LiveData or a null value passes null
     * to setText.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Slot 3 image view; the int from iv_redo is handed to WidgetKt.setSrc, with a null value
     * arriving as 0. mboundView1 in slot 1 is fed from iv_undo the same way.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Slot 9 text view showing tv_split_time_node_1.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Inflation entry point: mapBindings walks the root and fills a 28-slot array using
     * sViewsWithIds, then the private constructor casts each slot to its view type.
     */
    public ActivitySplitAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view type in the layout at that slot, or construction fails
     * with a ClassCastException.
     */
    private ActivitySplitAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 tells the base binding how many local observable fields to track, matching
        // onFieldChange cases 0 to 13; slot 0 is the layout's root RelativeLayout.
        super(bindingComponent, root, 14
            , (com.valvolia.opensdk.views.auido.AudioSpiltView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on views marked for binding are cleared here so that only setRootTag below leaves a
        // tag that links the root back to this binding.
        this.ivFastPlay.setTag(null);
        this.ivPausePlay.setTag(null);
        this.ivResumePlay.setTag(null);
        this.ivRewindPlay.setTag(null);
        // These five views get no fields in the superclass, so they are kept here for
        // executeBindings to write to.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlEditSplit.setTag(null);
        this.tvAddSplitNode.setTag(null);
        this.tvMemSum.setTag(null);
        this.tvPlayTime.setTag(null);
        // The root tag must be set before any rebind so that the binding can later be found from
        // its root view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so every LiveData is registered
        // and every view gets its first value.
        invalidateAll();
    }

    /**
     * Marks everything for re-reading and schedules a rebind; executeBindings then runs every read
     * block, because each block's mask includes bit 15.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending finer-grained bits; nothing is
                // lost, because bit 15 alone makes every block run.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit, including bit 14 or 15, is still set, that is,
     * between a change and the next executeBindings.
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
     * Lets callers set the view model through a generic id; any id other than BR.editVM is ignored
     * and reported back as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editVM == variableId) {
            setEditVM((com.valvolia.sr.main.viewmodel.SplitAudioEditorViewModel) variable);
        }
        else {
            // Returning false here lets the caller tell that this binding has no variable with
            // that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, or null, then marks bit 14 so that the next pass re-reads all
     * fourteen LiveData fields from it and moves each observer to the new instance.
     */
    @Override
    public void setEditVM(@Nullable com.valvolia.sr.main.viewmodel.SplitAudioEditorViewModel EditVM) {
        // Written before the flag is set, so that executeBindings, which reads mEditVM after
        // taking the flags, sees this value once it sees bit 14.
        this.mEditVM = EditVM;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells property listeners on this binding that editVM changed, separately from scheduling
        // the view update.
        notifyPropertyChanged(BR.editVM);
        super.requestRebind();
    }

    /**
     * Called when one of the observed LiveData objects changes; localFieldId is the index it was
     * registered under, and the return value reports whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index to LiveData: 0 play time color, 1 split node 1, 2 pause, 3 play time, 4 redo, 5
        // fast play, 6 add-split show, 7 split 2 show, 8 resume, 9 split node 2, 10 undo, 11
        // record text color, 12 record text, 13 rewind.
        switch (localFieldId) {
            case 0 :
                return onChangeEditVMTvPlayTimeColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeEditVMTvSplitTimeNode1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEditVMIvPausePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEditVMTvPlayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEditVMIvRedo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeEditVMIvFastPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEditVMTvAddSplitTimeShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeEditVMLlSplitTime2Show((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeEditVMIvResumePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeEditVMTvSplitTimeNode2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeEditVMIvUndo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeEditVMTvRecordDataTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeEditVMTvRecordDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeEditVMIvRewindPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An index outside 0 to 13 causes no rebind.
        return false;
    }
    /**
     * Each handler sets its own bit, here bit 0 (0x1), only when fieldId equals BR._all; for any
     * other field id it returns false and leaves the flags as they are.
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
    /**
     * Marks bit 1, which executeBindings tests with mask 0xc002 to refresh mboundView9.
     */
    private boolean onChangeEditVMTvSplitTimeNode1(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvSplitTimeNode1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2, which drives ivPausePlay visibility.
     */
    private boolean onChangeEditVMIvPausePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvPausePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvPlayTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvRedo(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMIvRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 5, which drives ivFastPlay visibility through mask 0xc020.
     */
    private boolean onChangeEditVMIvFastPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvFastPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvAddSplitTimeShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMTvAddSplitTimeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMLlSplitTime2Show(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMLlSplitTime2Show, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvResumePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvSplitTimeNode2(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvSplitTimeNode2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 10, which drives the undo image on mboundView1.
     */
    private boolean onChangeEditVMIvUndo(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMIvUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvRecordDataTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvRecordDataTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 12, which drives the text of tvMemSum through mask 0xd000.
     */
    private boolean onChangeEditVMTvRecordDataText(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 13, the highest LiveData bit, which drives ivRewindPlay visibility through mask
     * 0xe000.
     */
    private boolean onChangeEditVMIvRewindPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads each marked LiveData and refreshes its observation, then
     * it applies the computed values to views, with each write guarded by the same mask as its
     * read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being written sets new bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass works with the same view model even
        // if setEditVM runs meanwhile.
        com.valvolia.sr.main.viewmodel.SplitAudioEditorViewModel editVM = mEditVM;
        // These defaults are what views get when the view model or a LiveData is null: 0 for ints,
        // null for strings, and visibility 0, which equals View.VISIBLE, is only used if its block
        // runs and overwrites it.
        int ivPausePlayViewVISIBLEViewGONE = 0;
        int ivRedoSrc = 0;
        int tvAddSplitNodeViewVISIBLEViewGONE = 0;
        int llSplitTime2ShowViewVISIBLEViewGONE = 0;
        int ivResumePlayViewVISIBLEViewGONE = 0;
        int ivUndoSrc = 0;
        int ivRewindPlayViewVISIBLEViewGONE = 0;
        java.lang.String tvRecordDataTextGetValue = null;
        int tvPlayTimeColorInt = 0;
        int tvRecordDataTextColorInt = 0;
        int ivFastPlayViewVISIBLEViewGONE = 0;
        java.lang.String tvSplitTimeNode2GetValue = null;
        java.lang.String tvSplitTimeNode1GetValue = null;
        java.lang.String tvPlayTimeGetValue = null;

        // Covers bits 0 to 15, so a pass with no LiveData, view model or full-refresh bit set
        // skips all reads.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Each mask joins one LiveData bit with 0xc000, bits 14 and 15. For example,
            // dirtyFlags 0x8 runs only the play-time block, while 0x4000 from setEditVM runs all
            // fourteen.
            if ((dirtyFlags & 0xc001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> tvPlayTimeColor = null;
                if (editVM != null) {
                    // read editVM.tv_play_time_color
                    tvPlayTimeColor = editVM.getTv_play_time_color();
                }
                // Rebinds observer slot 0 to the current LiveData; passing null when the view
                // model is null drops the previous observation.
                updateLiveDataRegistration(0, tvPlayTimeColor);

                // read editVM.tv_play_time_color.getValue(), null as 0
                tvPlayTimeColorInt = androidx.databinding.ViewDataBinding.safeUnbox(tvPlayTimeColor != null ? tvPlayTimeColor.getValue() : null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> tvSplitTimeNode1 = null;
                if (editVM != null) {
                    // read editVM.tv_split_time_node_1
                    tvSplitTimeNode1 = editVM.getTv_split_time_node_1();
                }
                updateLiveDataRegistration(1, tvSplitTimeNode1);

                // A null LiveData leaves the string null, so setText later receives null and the
                // view shows no text.
                if (tvSplitTimeNode1 != null) {
                    // read editVM.tv_split_time_node_1.getValue()
                    tvSplitTimeNode1GetValue = tvSplitTimeNode1.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ivPausePlay = null;
                if (editVM != null) {
                    // read editVM.iv_pause_play
                    ivPausePlay = editVM.getIv_pause_play();
                }
                updateLiveDataRegistration(2, ivPausePlay);

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides the pause icon.
                boolean ivPausePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ivPausePlay != null ? ivPausePlay.getValue() : null);
                // This repeats the outer mask test, so it always holds here; it records the chosen
                // outcome in bit 16 or 17 of the local copy only.
                if((dirtyFlags & 0xc004L) != 0) {
                    if(ivPausePlayGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read editVM.iv_pause_play.getValue() ? View.VISIBLE : View.GONE
                ivPausePlayViewVISIBLEViewGONE = ((ivPausePlayGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Play time text, bit 3; only the string is read here, and its color is handled
            // separately under bit 0.
            if ((dirtyFlags & 0xc008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> tvPlayTime = null;
                if (editVM != null) {
                    // read editVM.tv_play_time
                    tvPlayTime = editVM.getTv_play_time();
                }
                updateLiveDataRegistration(3, tvPlayTime);

                if (tvPlayTime != null) {
                    // read editVM.tv_play_time.getValue()
                    tvPlayTimeGetValue = tvPlayTime.getValue();
                }
            }
            // Redo image resource, bit 4; safeUnbox maps a null Integer to 0 before
            // WidgetKt.setSrc receives it.
            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ivRedo = null;
                if (editVM != null) {
                    // read editVM.iv_redo
                    ivRedo = editVM.getIv_redo();
                }
                updateLiveDataRegistration(4, ivRedo);

                // read editVM.iv_redo.getValue(), null as 0
                ivRedoSrc = androidx.databinding.ViewDataBinding.safeUnbox(ivRedo != null ? ivRedo.getValue() : null);
            }
            // Fast-play icon visibility, bit 5; true gives View.VISIBLE, while false or null gives
            // View.GONE.
            if ((dirtyFlags & 0xc020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ivFastPlay = null;
                if (editVM != null) {
                    // read editVM.iv_fast_play
                    ivFastPlay = editVM.getIv_fast_play();
                }
                updateLiveDataRegistration(5, ivFastPlay);

                boolean ivFastPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ivFastPlay != null ? ivFastPlay.getValue() : null);
                if((dirtyFlags & 0xc020L) != 0) {
                    if(ivFastPlayGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read editVM.iv_fast_play.getValue() ? View.VISIBLE : View.GONE
                ivFastPlayViewVISIBLEViewGONE = ((ivFastPlayGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Add-split-node visibility, bit 6, applied to tvAddSplitNode.
            if ((dirtyFlags & 0xc040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMTvAddSplitTimeShow = null;
                if (editVM != null) {
                    // read editVM.tv_add_split_time_show
                    editVMTvAddSplitTimeShow = editVM.getTv_add_split_time_show();
                }
                updateLiveDataRegistration(6, editVMTvAddSplitTimeShow);

                boolean tvAddSplitTimeShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvAddSplitTimeShow != null ? editVMTvAddSplitTimeShow.getValue() : null);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(tvAddSplitTimeShowGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read editVM.tv_add_split_time_show.getValue() ? View.VISIBLE : View.GONE
                tvAddSplitNodeViewVISIBLEViewGONE = ((tvAddSplitTimeShowGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Visibility of the second split-time row, bit 7, applied to mboundView11.
            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMLlSplitTime2Show = null;
                if (editVM != null) {
                    // read editVM.ll_split_time_2_show
                    editVMLlSplitTime2Show = editVM.getLl_split_time_2_show();
                }
                updateLiveDataRegistration(7, editVMLlSplitTime2Show);

                boolean llSplitTime2ShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMLlSplitTime2Show != null ? editVMLlSplitTime2Show.getValue() : null);
                if((dirtyFlags & 0xc080L) != 0) {
                    if(llSplitTime2ShowGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read editVM.ll_split_time_2_show.getValue() ? View.VISIBLE : View.GONE
                llSplitTime2ShowViewVISIBLEViewGONE = ((llSplitTime2ShowGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Resume icon visibility, bit 8; the outcome is recorded in bit 18 or 19 of the local
            // copy.
            if ((dirtyFlags & 0xc100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ivResumePlay = null;
                if (editVM != null) {
                    // read editVM.iv_resume_play
                    ivResumePlay = editVM.getIv_resume_play();
                }
                updateLiveDataRegistration(8, ivResumePlay);

                boolean ivResumePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ivResumePlay != null ? ivResumePlay.getValue() : null);
                if((dirtyFlags & 0xc100L) != 0) {
                    if(ivResumePlayGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read editVM.iv_resume_play.getValue() ? View.VISIBLE : View.GONE
                ivResumePlayViewVISIBLEViewGONE = ((ivResumePlayGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Second split node text, bit 9, shown in mboundView12.
            if ((dirtyFlags & 0xc200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> editVMTvSplitTimeNode2 = null;
                if (editVM != null) {
                    // read editVM.tv_split_time_node_2
                    editVMTvSplitTimeNode2 = editVM.getTv_split_time_node_2();
                }
                updateLiveDataRegistration(9, editVMTvSplitTimeNode2);

                if (editVMTvSplitTimeNode2 != null) {
                    // read editVM.tv_split_time_node_2.getValue()
                    tvSplitTimeNode2GetValue = editVMTvSplitTimeNode2.getValue();
                }
            }
            // Undo image resource, bit 10, with null read as 0.
            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ivUndo = null;
                if (editVM != null) {
                    // read editVM.iv_undo
                    ivUndo = editVM.getIv_undo();
                }
                updateLiveDataRegistration(10, ivUndo);

                // read editVM.iv_undo.getValue(), null as 0
                ivUndoSrc = androidx.databinding.ViewDataBinding.safeUnbox(ivUndo != null ? ivUndo.getValue() : null);
            }
            // tvMemSum text color, bit 11, with null read as 0.
            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> tvRecordDataTextColor = null;
                if (editVM != null) {
                    // read editVM.tv_record_data_text_color
                    tvRecordDataTextColor = editVM.getTv_record_data_text_color();
                }
                updateLiveDataRegistration(11, tvRecordDataTextColor);

                // read editVM.tv_record_data_text_color.getValue(), null as 0
                tvRecordDataTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(tvRecordDataTextColor != null ? tvRecordDataTextColor.getValue() : null);
            }
            // 0xd000 is 0xc000 plus bit 12, so the record data text is re-read on its own change,
            // a new view model or a full refresh.
            if ((dirtyFlags & 0xd000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> tvRecordDataText = null;
                if (editVM != null) {
                    // read editVM.tv_record_data_text
                    tvRecordDataText = editVM.getTv_record_data_text();
                }
                updateLiveDataRegistration(12, tvRecordDataText);

                if (tvRecordDataText != null) {
                    // read editVM.tv_record_data_text.getValue()
                    tvRecordDataTextGetValue = tvRecordDataText.getValue();
                }
            }
            // 0xe000 is 0xc000 plus bit 13 for rewind visibility; its outcome is recorded in bit
            // 26 or 27 of the local copy.
            if ((dirtyFlags & 0xe000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ivRewindPlay = null;
                if (editVM != null) {
                    // read editVM.iv_rewind_play
                    ivRewindPlay = editVM.getIv_rewind_play();
                }
                updateLiveDataRegistration(13, ivRewindPlay);

                boolean ivRewindPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ivRewindPlay != null ? ivRewindPlay.getValue() : null);
                if((dirtyFlags & 0xe000L) != 0) {
                    if(ivRewindPlayGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read editVM.iv_rewind_play.getValue() ? View.VISIBLE : View.GONE
                ivRewindPlayViewVISIBLEViewGONE = ((ivRewindPlayGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // From here on, views are written only under the same mask as their read block, so a view
        // whose LiveData did not change keeps its current state.
        if ((dirtyFlags & 0xc020L) != 0) {
            this.ivFastPlay.setVisibility(ivFastPlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.ivPausePlay.setVisibility(ivPausePlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.ivResumePlay.setVisibility(ivResumePlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.ivRewindPlay.setVisibility(ivRewindPlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // Receives the undo value, 0 when null, and passes it to WidgetKt.setSrc for
            // mboundView1.
            WidgetKt.setSrc(this.mboundView1, ivUndoSrc);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.mboundView11.setVisibility(llSplitTime2ShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // The TextViewBindingAdapter setText call is used instead of setting the text
            // directly, and a null value passes through to it unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, tvSplitTimeNode2GetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            WidgetKt.setSrc(this.mboundView3, ivRedoSrc);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, tvSplitTimeNode1GetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.tvAddSplitNode.setVisibility(tvAddSplitNodeViewVISIBLEViewGONE);
        }
        // tvMemSum takes its text under bit 12 and its color under bit 11, so each can change
        // without re-applying the other.
        if ((dirtyFlags & 0xd000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemSum, tvRecordDataTextGetValue);
        }
        // The color int, 0 when the LiveData or its value is null, is passed to
        // WidgetKt.changeTextColor.
        if ((dirtyFlags & 0xc800L) != 0) {
            WidgetKt.changeTextColor(this.tvMemSum, tvRecordDataTextColorInt);
        }
        // tvPlayTime text is applied under bit 3, before its color under bit 0 when both are
        // dirty.
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, tvPlayTimeGetValue);
        }
        // Play time color from bit 0, read as 0 when null, is passed to WidgetKt.changeTextColor
        // last in the pass.
        if ((dirtyFlags & 0xc001L) != 0) {
            WidgetKt.changeTextColor(this.tvPlayTime, tvPlayTimeColorInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): editVM.tv_play_time_color
        flag 1 (0x2L): editVM.tv_split_time_node_1
        flag 2 (0x4L): editVM.iv_pause_play
        flag 3 (0x8L): editVM.tv_play_time
        flag 4 (0x10L): editVM.iv_redo
        flag 5 (0x20L): editVM.iv_fast_play
        flag 6 (0x40L): editVM.tv_add_split_time_show
        flag 7 (0x80L): editVM.ll_split_time_2_show
        flag 8 (0x100L): editVM.iv_resume_play
        flag 9 (0x200L): editVM.tv_split_time_node_2
        flag 10 (0x400L): editVM.iv_undo
        flag 11 (0x800L): editVM.tv_record_data_text_color
        flag 12 (0x1000L): editVM.tv_record_data_text
        flag 13 (0x2000L): editVM.iv_rewind_play
        flag 14 (0x4000L): editVM
        flag 15 (0x8000L): null
        flag 16 (0x10000L): editVM.iv_pause_play.getValue() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): editVM.iv_pause_play.getValue() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): editVM.iv_resume_play.getValue() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): editVM.iv_resume_play.getValue() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): editVM.iv_fast_play.getValue() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): editVM.iv_fast_play.getValue() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): editVM.tv_add_split_time_show.getValue() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): editVM.tv_add_split_time_show.getValue() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): editVM.ll_split_time_2_show.getValue() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): editVM.ll_split_time_2_show.getValue() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): editVM.iv_rewind_play.getValue() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): editVM.iv_rewind_play.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
