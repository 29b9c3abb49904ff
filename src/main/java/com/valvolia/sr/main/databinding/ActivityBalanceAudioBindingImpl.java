/*
 * Keeps the views of activity_balance_audio in step with ten LiveData values read from
 * BalanceAudioEditorViewModel. Four Booleans set the visibility of the fast, pause, resume and
 * rewind play images, two Strings fill tvPlayTime and tvMemSum, two Integers set their text
 * colors, and two Integers go to WidgetKt.setSrc for the undo and redo images. All state lives in
 * one long of dirty bits guarded by synchronized(this). setEditVM, invalidateAll and the LiveData
 * callbacks only set bits and request a rebind; executeBindings later takes and clears the bits,
 * re-reads only the values whose bits are set, and writes them to the views. Each LiveData is
 * observed under a fixed registration id from 0 to 9, and a BR._all change on it sets bit 1
 * shifted left by that id.
 */
package com.valvolia.sr.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import bf.DK;

import com.valvolia.opensdk.views.auido.AudioRecordPlayView;
import com.valvolia.sr.common.widgets.WidgetKt;
import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.BalanceAudioEditorViewModel;

public class ActivityBalanceAudioBindingImpl extends ActivityBalanceAudioBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 9 to 19 are found by id; slots 0 to
        // 8 hold the root and the views carrying binding expressions, which mapBindings locates by
        // their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 9);
        sViewsWithIds.put(R.id.tv_edit_balance, 10);
        sViewsWithIds.put(R.id.iv_undo, 11);
        sViewsWithIds.put(R.id.iv_redo, 12);
        sViewsWithIds.put(R.id.fl_audio_editor, 13);
        sViewsWithIds.put(R.id.ae_balance_audio, 14);
        sViewsWithIds.put(R.id.ll_audio_play, 15);
        sViewsWithIds.put(R.id.rl_audio_p, 16);
        sViewsWithIds.put(R.id.balace_seek, 17);
        sViewsWithIds.put(R.id.iv_cancel, 18);
        sViewsWithIds.put(R.id.iv_save, 19);
    }
    /**
     * mboundView1 and mboundView3 are not in sViewsWithIds and have no public field. They receive
     * the undo and redo Integers through WidgetKt.setSrc.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;

    public ActivityBalanceAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count and matches indices 0 through 19 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData registrations, ids 0 to 9 in onFieldChange and
        // executeBindings. The casts pick views by slot: for example, slot 0 is the root passed as
        // rlEditBalance, and slot 2 is tvPlayTime.
        super(bindingComponent, root, 10
            , (AudioRecordPlayView) bindings[14]
            , (DK) bindings[17]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[18]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[19]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tag on each slot-indexed bound view, since mapBindings has already used those
        // tags to find them.
        this.ivFastPlay.setTag(null);
        this.ivPausePlay.setTag(null);
        this.ivResumePlay.setTag(null);
        this.ivRewindPlay.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlEditBalance.setTag(null);
        this.tvMemSum.setTag(null);
        this.tvPlayTime.setTag(null);
        // Associates this binding with the root view, so a later lookup on that view can return
        // it.
        setRootTag(root);
        // Requests a first pass, so the views show the model's state, or the null-model defaults,
        // before any LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every test mask in executeBindings (0xc01, 0xd00, 0xe00 and the
                // rest), so this bit alone makes all ten values be re-read. Assigning rather than
                // OR-ing drops other pending bits, which this bit already covers.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x800 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.editVM is accepted; any other id returns false and changes nothing. A non-null
        // value that is not a BalanceAudioEditorViewModel fails the cast with ClassCastException.
        if (BR.editVM == variableId) {
            setEditVM((BalanceAudioEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditVM(@Nullable BalanceAudioEditorViewModel EditVM) {
        // The model is stored before its bit is set, so any pass triggered by that bit reads the
        // new model.
        this.mEditVM = EditVM;
        synchronized(this) {
            // 0x400 is in every mask, so a new model, or null, makes all ten LiveData be re-read
            // and re-registered. With null, every registration is cleared and the views get GONE,
            // null text and 0.
            mDirtyFlags |= 0x400L;
        }
        // Reports the property change to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.editVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateLiveDataRegistration. Returning true
        // asks the base class to rebind, while false ignores the event. For example, a change to
        // iv_undo arrives as id 6 and sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeEditVMTvPlayTimeColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeEditVMIvPausePlay((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeEditVMTvPlayTime((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeEditVMIvRedo((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeEditVMIvFastPlay((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeEditVMIvResumePlay((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeEditVMIvUndo((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeEditVMTvRecordDataTextColor((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeEditVMTvRecordDataText((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeEditVMIvRewindPlay((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditVMTvPlayTimeColor(MutableLiveData<Integer> EditVMTvPlayTimeColor, int fieldId) {
        // LiveData reports changes with BR._all, so only that field id marks the bit. Any other
        // field id returns false and leaves the flags alone; the nine handlers below follow the
        // same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvPausePlay(MutableLiveData<Boolean> EditVMIvPausePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvPlayTime(MutableLiveData<String> EditVMTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvRedo(MutableLiveData<Integer> EditVMIvRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvFastPlay(MutableLiveData<Boolean> EditVMIvFastPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvResumePlay(MutableLiveData<Boolean> EditVMIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvUndo(MutableLiveData<Integer> EditVMIvUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvRecordDataTextColor(MutableLiveData<Integer> EditVMTvRecordDataTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvRecordDataText(MutableLiveData<String> EditVMTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvRewindPlay(MutableLiveData<Boolean> EditVMIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when editVM or a LiveData is null: false Booleans become View.GONE,
        // ints stay 0 and Strings stay null.
        MutableLiveData<Integer> editVMTvPlayTimeColor = null;
        int editVMTvPlayTimeColorGetValue = 0;
        MutableLiveData<Boolean> editVMIvPausePlay = null;
        boolean editVMIvPausePlayGetValue = false;
        int editVMIvPausePlayViewVISIBLEViewGONE = 0;
        MutableLiveData<String> editVMTvPlayTime = null;
        String editVMTvPlayTimeGetValue = null;
        MutableLiveData<Integer> editVMIvRedo = null;
        int editVMIvRedoGetValue = 0;
        MutableLiveData<Boolean> editVMIvFastPlay = null;
        boolean editVMIvFastPlayGetValue = false;
        int editVMIvFastPlayViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> editVMIvResumePlay = null;
        boolean editVMIvResumePlayGetValue = false;
        int editVMIvResumePlayViewVISIBLEViewGONE = 0;
        MutableLiveData<Integer> editVMIvUndo = null;
        int editVMIvUndoGetValue = 0;
        MutableLiveData<Integer> editVMTvRecordDataTextColor = null;
        int editVMTvRecordDataTextColorGetValue = 0;
        MutableLiveData<String> editVMTvRecordDataText = null;
        String editVMTvRecordDataTextGetValue = null;
        MutableLiveData<Boolean> editVMIvRewindPlay = null;
        boolean editVMIvRewindPlayGetValue = false;
        int editVMIvRewindPlayViewVISIBLEViewGONE = 0;
        // Read once into a local, so the whole pass uses one model even if setEditVM runs
        // concurrently.
        BalanceAudioEditorViewModel editVM = mEditVM;

        // 0xfff covers the ten LiveData bits plus editVM (0x400) and invalidateAll (0x800). Each
        // inner block tests its own bit together with 0xc00.
        if ((dirtyFlags & 0xfffL) != 0) {

                // Example: with only 0x1 pending (tv_play_time_color changed), 0x1 & 0xc01 is
                // nonzero, so this block runs. 0x1 & 0xc02 is zero, so the pause block below is
                // skipped.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (editVM != null) {
                            // read editVM.tv_play_time_color
                            editVMTvPlayTimeColor = editVM.getTv_play_time_color();
                        }
                        // Moves registration 0 to the current LiveData and drops the observer on
                        // any earlier one; passing null only removes it. This runs even when
                        // editVM is null, so a replaced model stops driving the view.
                        updateLiveDataRegistration(0, editVMTvPlayTimeColor);

                        // read safeUnbox(editVM.tv_play_time_color.getValue())
                        editVMTvPlayTimeColorGetValue = ViewDataBinding.safeUnbox(editVMTvPlayTimeColor != null ? editVMTvPlayTimeColor.getValue() : null);
                }
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (editVM != null) {
                            // read editVM.iv_pause_play
                            editVMIvPausePlay = editVM.getIv_pause_play();
                        }
                        updateLiveDataRegistration(1, editVMIvPausePlay);

                        // read safeUnbox(editVM.iv_pause_play.getValue())
                        editVMIvPausePlayGetValue = ViewDataBinding.safeUnbox(editVMIvPausePlay != null ? editVMIvPausePlay.getValue() : null);
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(editVMIvPausePlayGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read safeUnbox(editVM.iv_pause_play.getValue()) ? View.VISIBLE : View.GONE
                    editVMIvPausePlayViewVISIBLEViewGONE = ((editVMIvPausePlayGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (editVM != null) {
                            // read editVM.tv_play_time
                            editVMTvPlayTime = editVM.getTv_play_time();
                        }
                        updateLiveDataRegistration(2, editVMTvPlayTime);

                        // Strings are not unboxed; a null LiveData or null value leaves the text
                        // null.
                        if (editVMTvPlayTime != null) {
                            // read editVM.tv_play_time.getValue()
                            editVMTvPlayTimeGetValue = editVMTvPlayTime.getValue();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (editVM != null) {
                            // read editVM.iv_redo
                            editVMIvRedo = editVM.getIv_redo();
                        }
                        updateLiveDataRegistration(3, editVMIvRedo);

                        // read safeUnbox(editVM.iv_redo.getValue())
                        editVMIvRedoGetValue = ViewDataBinding.safeUnbox(editVMIvRedo != null ? editVMIvRedo.getValue() : null);
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (editVM != null) {
                            // read editVM.iv_fast_play
                            editVMIvFastPlay = editVM.getIv_fast_play();
                        }
                        updateLiveDataRegistration(4, editVMIvFastPlay);

                        // read safeUnbox(editVM.iv_fast_play.getValue())
                        editVMIvFastPlayGetValue = ViewDataBinding.safeUnbox(editVMIvFastPlay != null ? editVMIvFastPlay.getValue() : null);
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(editVMIvFastPlayGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read safeUnbox(editVM.iv_fast_play.getValue()) ? View.VISIBLE : View.GONE
                    editVMIvFastPlayViewVISIBLEViewGONE = ((editVMIvFastPlayGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (editVM != null) {
                            // read editVM.iv_resume_play
                            editVMIvResumePlay = editVM.getIv_resume_play();
                        }
                        updateLiveDataRegistration(5, editVMIvResumePlay);

                        // read safeUnbox(editVM.iv_resume_play.getValue())
                        editVMIvResumePlayGetValue = ViewDataBinding.safeUnbox(editVMIvResumePlay != null ? editVMIvResumePlay.getValue() : null);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(editVMIvResumePlayGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read safeUnbox(editVM.iv_resume_play.getValue()) ? View.VISIBLE : View.GONE
                    editVMIvResumePlayViewVISIBLEViewGONE = ((editVMIvResumePlayGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (editVM != null) {
                            // read editVM.iv_undo
                            editVMIvUndo = editVM.getIv_undo();
                        }
                        updateLiveDataRegistration(6, editVMIvUndo);

                        // read safeUnbox(editVM.iv_undo.getValue())
                        editVMIvUndoGetValue = ViewDataBinding.safeUnbox(editVMIvUndo != null ? editVMIvUndo.getValue() : null);
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (editVM != null) {
                            // read editVM.tv_record_data_text_color
                            editVMTvRecordDataTextColor = editVM.getTv_record_data_text_color();
                        }
                        updateLiveDataRegistration(7, editVMTvRecordDataTextColor);

                        // read safeUnbox(editVM.tv_record_data_text_color.getValue())
                        editVMTvRecordDataTextColorGetValue = ViewDataBinding.safeUnbox(editVMTvRecordDataTextColor != null ? editVMTvRecordDataTextColor.getValue() : null);
                }
                // 0xd00 is 0x800 | 0x400 | 0x100, where 0x100 is tv_record_data_text's bit.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (editVM != null) {
                            // read editVM.tv_record_data_text
                            editVMTvRecordDataText = editVM.getTv_record_data_text();
                        }
                        updateLiveDataRegistration(8, editVMTvRecordDataText);

                        if (editVMTvRecordDataText != null) {
                            // read editVM.tv_record_data_text.getValue()
                            editVMTvRecordDataTextGetValue = editVMTvRecordDataText.getValue();
                        }
                }
                // 0xe00 is 0x800 | 0x400 | 0x200, where 0x200 is iv_rewind_play's bit.
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (editVM != null) {
                            // read editVM.iv_rewind_play
                            editVMIvRewindPlay = editVM.getIv_rewind_play();
                        }
                        updateLiveDataRegistration(9, editVMIvRewindPlay);

                        // read safeUnbox(editVM.iv_rewind_play.getValue())
                        editVMIvRewindPlayGetValue = ViewDataBinding.safeUnbox(editVMIvRewindPlay != null ? editVMIvRewindPlay.getValue() : null);
                    if((dirtyFlags & 0xe00L) != 0) {
                        if(editVMIvRewindPlayGetValue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // read safeUnbox(editVM.iv_rewind_play.getValue()) ? View.VISIBLE : View.GONE
                    editVMIvRewindPlayViewVISIBLEViewGONE = ((editVMIvRewindPlayGetValue) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // View writes run after all reads and reuse the same masks, so a view is touched only when
        // its source or the model changed. For example, 0x10 from iv_fast_play updates only
        // ivFastPlay.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.ivFastPlay.setVisibility(editVMIvFastPlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.ivPausePlay.setVisibility(editVMIvPausePlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.ivResumePlay.setVisibility(editVMIvResumePlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.ivRewindPlay.setVisibility(editVMIvRewindPlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The undo Integer goes to mboundView1, arriving as 0 when absent. The redo value
            // reaches mboundView3 the same way just below.
            WidgetKt.setSrc(this.mboundView1, editVMIvUndoGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            WidgetKt.setSrc(this.mboundView3, editVMIvRedoGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // tvMemSum gets its text from tv_record_data_text and, just below, its color from
            // tv_record_data_text_color. The two have separate bits, so either one can change
            // alone.
            TextViewBindingAdapter.setText(this.tvMemSum, editVMTvRecordDataTextGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            WidgetKt.changeTextColor(this.tvMemSum, editVMTvRecordDataTextColorGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // tvPlayTime is updated the same way: text under bit 0x4, color under 0x1.
            TextViewBindingAdapter.setText(this.tvPlayTime, editVMTvPlayTimeGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            WidgetKt.changeTextColor(this.tvPlayTime, editVMTvPlayTimeColorGetValue);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x800
     * before the first pass. Every later read and write of it happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editVM.tv_play_time_color
        flag 1 (0x2L): editVM.iv_pause_play
        flag 2 (0x4L): editVM.tv_play_time
        flag 3 (0x8L): editVM.iv_redo
        flag 4 (0x10L): editVM.iv_fast_play
        flag 5 (0x20L): editVM.iv_resume_play
        flag 6 (0x40L): editVM.iv_undo
        flag 7 (0x80L): editVM.tv_record_data_text_color
        flag 8 (0x100L): editVM.tv_record_data_text
        flag 9 (0x200L): editVM.iv_rewind_play
        flag 10 (0x400L): editVM
        flag 11 (0x800L): null
        flag 12 (0x1000L): editVM.iv_pause_play.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): editVM.iv_pause_play.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): editVM.iv_resume_play.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): editVM.iv_resume_play.getValue() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): editVM.iv_fast_play.getValue() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): editVM.iv_fast_play.getValue() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): editVM.iv_rewind_play.getValue() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): editVM.iv_rewind_play.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
