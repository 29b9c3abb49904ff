/*
 * Keeps a screen's playback buttons, undo and redo icons, four tvF..Db labels and two other text
 * views in step with fourteen MutableLiveData values read from a MuteAudioEditorViewModel. The
 * constructor pulls the views out of the inflated layout and schedules a full bind. After that,
 * setEditVM or any LiveData emission sets a bit in mDirtyFlags, the latter through onFieldChange.
 * When the library later runs executeBindings, it re-reads each property whose bit is set,
 * re-registers its observer and pushes the value to the matching view. Every write to mDirtyFlags
 * happens under the object's lock, and the views are changed only inside executeBindings.
 */
package com.valvolia.sr.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.common.widgets.WidgetKt;
import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;

/**
 * Holds the binding state for one inflated layout. The observable properties are numbered 0 to 13.
 * Each number is used in three places: as the local field id in onFieldChange, as the bit (1 <<
 * id) in mDirtyFlags, and as the slot passed to updateLiveDataRegistration.
 */
public class ActivitySilenceRemoveAudioBindingImpl extends ActivitySilenceRemoveAudioBinding  {

    /**
     * Stays null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. These views take slots 13 to 23, which leaves slots 0 to 12 for the views the
     * expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a resource id with its array slot. For example, R.id.ae_mute_audio lands
        // in slot 18, which the private constructor then casts to AudioRecordPlayView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 13);
        sViewsWithIds.put(R.id.tv_edit_silence, 14);
        sViewsWithIds.put(R.id.iv_undo, 15);
        sViewsWithIds.put(R.id.iv_redo, 16);
        sViewsWithIds.put(R.id.fl_audio_editor, 17);
        sViewsWithIds.put(R.id.ae_mute_audio, 18);
        sViewsWithIds.put(R.id.ll_audio_play, 19);
        sViewsWithIds.put(R.id.rl_audio_p, 20);
        sViewsWithIds.put(R.id.btn_preview, 21);
        sViewsWithIds.put(R.id.iv_cancel, 22);
        sViewsWithIds.put(R.id.iv_save, 23);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivUndoIcon;
    @NonNull
    private final android.widget.ImageView ivRedoIcon;

    /**
     * Public entry point used once the layout is inflated. It delegates the view lookup to
     * mapBindings.
     */
    public ActivitySilenceRemoveAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the size of the bindings array and must exceed the highest slot in use, which
        // is 23 (iv_save). A new view needs a larger count and a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. The cast order must match the parameter order of the
     * superclass constructor, or a view ends up in the wrong field or a cast fails.
     */
    private ActivitySilenceRemoveAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 tells the library how many local observable fields exist (ids 0 to 13). It has to
        // match the cases in onFieldChange and the registration slots used in executeBindings.
        super(bindingComponent, root, 14
            , (com.valvolia.opensdk.views.auido.AudioRecordPlayView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]);
        // mapBindings has already placed these views in the array, so their lookup tags are
        // cleared, and the views keep a null tag from here on.
        this.ivFastPlay.setTag(null);
        this.ivPausePlay.setTag(null);
        this.ivResumePlay.setTag(null);
        this.ivRewindPlay.setTag(null);
        // The undo and redo icons are bound views that are kept only in this class. They are
        // stored here so that executeBindings can set their images.
        this.ivUndoIcon = (android.widget.ImageView) bindings[1];
        this.ivUndoIcon.setTag(null);
        this.ivRedoIcon = (android.widget.ImageView) bindings[3];
        this.ivRedoIcon.setTag(null);
        this.rlEditSilence.setTag(null);
        this.tvF33Db.setTag(null);
        this.tvF38Db.setTag(null);
        this.tvF43Db.setTag(null);
        this.tvF48Db.setTag(null);
        this.tvMemSum.setTag(null);
        this.tvPlayTime.setTag(null);
        // Stores this binding on the root view, so the library can find the binding again from
        // that view.
        setRootTag(root);
        // Runs last so that every field above is set before the first bind is requested.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Bit 15 (0x8000) is part of every mask in executeBindings, so every
     * property is re-read and every view is written again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits instead of adding to them, which is
                // enough because bit 15 alone already covers all of them.
                mDirtyFlags = 0x8000L;
        }
        // Asks the library to schedule executeBindings. The call is made outside the lock, after
        // the flag is set.
        requestRebind();
    }

    /**
     * Reports whether any view update is still waiting. With no included layouts, only this
     * binding's own flags need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits 14 and 15.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by its BR id. Only BR.editVM is accepted. Passing an object that is
     * not a MuteAudioEditorViewModel for that id fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editVM == variableId) {
            setEditVM((com.valvolia.sr.main.viewmodel.MuteAudioEditorViewModel) variable);
        }
        else {
            // Returning false for any other id lets the caller see that this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new view model or null. Observers are not moved here: the next executeBindings
     * re-registers all fourteen LiveData properties because bit 14 is in every mask.
     */
    @Override
    public void setEditVM(@Nullable com.valvolia.sr.main.viewmodel.MuteAudioEditorViewModel EditVM) {
        // The reference is written before the bit is set. That way, a bind triggered by the bit
        // always reads the new model.
        this.mEditVM = EditVM;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies callbacks that listen on this binding for changes to the editVM variable.
        notifyPropertyChanged(BR.editVM);
        // Schedules a rebind through the superclass implementation.
        super.requestRebind();
    }

    /**
     * Called by the library when an observed LiveData emits. It maps the local field id to the
     * handler that sets that property's dirty bit. A true return makes the library schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, id 5 is tv_f38_db_color. It sets bit 0x20, so the next bind reruns only the
        // 0xc020 block and recolors tvF38Db.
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
                return onChangeEditVMIvFastPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEditVMTvF38DbColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeEditVMTvF48DbColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeEditVMIvResumePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeEditVMIvUndo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeEditVMTvF43DbColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeEditVMTvRecordDataTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeEditVMTvF33DbColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeEditVMTvRecordDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeEditVMIvRewindPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids change nothing and do not trigger a rebind.
        return false;
    }
    /**
     * Handles emissions of tv_play_time_color (id 0) by marking bit 0x1. The fourteen handlers
     * below it follow the same pattern, each with its own bit.
     */
    private boolean onChangeEditVMTvPlayTimeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvPlayTimeColor, int fieldId) {
        // LiveData changes arrive with BR._all. Only that field id marks the bit, so any other id
        // returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true return tells the caller that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvPausePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvPausePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvPlayTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvRedo(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMIvRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0xc010 block, which shows or hides ivFastPlay.
     */
    private boolean onChangeEditVMIvFastPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvFastPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvF38DbColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvF38DbColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvF48DbColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvF48DbColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvResumePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the undo icon image. Bit 0x8 above drives the redo icon.
     */
    private boolean onChangeEditVMIvUndo(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMIvUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvF43DbColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvF43DbColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 recolors tvMemSum, whose text is driven separately by bit 0x1000.
     */
    private boolean onChangeEditVMTvRecordDataTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvRecordDataTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvF33DbColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTvF33DbColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvRecordDataText(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is the last property bit. Its masks read 0xe000 because 0x2000, 0x4000 and 0x8000
     * all sit in the top hex digit.
     */
    private boolean onChangeEditVMIvRewindPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It takes a snapshot of the flags, rebuilds each dirty
     * value from the view model, then writes only the views whose masks match. Each mask combines
     * one property bit with 0x4000 (new model) and 0x8000 (full invalidation).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. An emission that arrives while this
        // method runs therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so that every block in this pass sees the same model even if
        // setEditVM runs meanwhile.
        com.valvolia.sr.main.viewmodel.MuteAudioEditorViewModel editVM = mEditVM;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMTvPlayTimeColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvPausePlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMTvPlayTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMIvRedo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvFastPlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMTvF38DbColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMTvF48DbColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvResumePlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMIvUndo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMTvF43DbColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMTvRecordDataTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMTvF33DbColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMTvRecordDataText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvRewindPlay = null;
        int tvPlayTimeColorValue = 0;
        int ivPausePlayVisibility = 0;
        java.lang.String editVMTvPlayTimeGetValue = null;
        int ivRedoValue = 0;
        int ivFastPlayVisibility = 0;
        int tvF38DbColorValue = 0;
        int tvF48DbColorValue = 0;
        int ivResumePlayVisibility = 0;
        int ivUndoValue = 0;
        int tvF43DbColorValue = 0;
        int tvRecordDataTextColorValue = 0;
        int tvF33DbColorValue = 0;
        java.lang.String editVMTvRecordDataTextGetValue = null;
        int ivRewindPlayVisibility = 0;

        // Skips all reads when none of bits 0 to 15 is set.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Example: when only tv_play_time_color has emitted, dirtyFlags is 0x1. Then 0x1 &
            // 0xc001 is nonzero, while masks such as 0xc002 give zero, so only this block and its
            // matching write at the end run.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // With a null model the LiveData stays null. In that case the registration
                    // below drops the old observer and safeUnbox yields 0.
                    if (editVM != null) {
                        // read editVM.tv_play_time_color
                        editVMTvPlayTimeColor = editVM.getTv_play_time_color();
                    }
                    // Moves the observer for slot 0 onto the LiveData just read. This keeps later
                    // emissions routed to onFieldChange with id 0.
                    updateLiveDataRegistration(0, editVMTvPlayTimeColor);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.tv_play_time_color.getValue())
                    tvPlayTimeColorValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvPlayTimeColor != null ? editVMTvPlayTimeColor.getValue() : null);
                }
            // The four playback-button blocks turn a Boolean into a visibility. Null counts as
            // false, so a missing model or value hides the button with GONE rather than INVISIBLE.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (editVM != null) {
                        // read editVM.iv_pause_play
                        editVMIvPausePlay = editVM.getIv_pause_play();
                    }
                    updateLiveDataRegistration(1, editVMIvPausePlay);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.iv_pause_play.getValue())
                    boolean ivPausePlayShown = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvPausePlay != null ? editVMIvPausePlay.getValue() : null);
                if((dirtyFlags & 0xc002L) != 0) {
                    if(ivPausePlayShown) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read editVM.iv_pause_play.getValue() ? View.VISIBLE : View.GONE
                    ivPausePlayVisibility = ((ivPausePlayShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (editVM != null) {
                        // read editVM.tv_play_time
                        editVMTvPlayTime = editVM.getTv_play_time();
                    }
                    updateLiveDataRegistration(2, editVMTvPlayTime);

                    // String properties are not unboxed, so a null LiveData or null value passes
                    // null on to setText.
                    if (editVMTvPlayTime != null) {
                        // read editVM.tv_play_time.getValue()
                        editVMTvPlayTimeGetValue = editVMTvPlayTime.getValue();
                    }
                }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (editVM != null) {
                        // read editVM.iv_redo
                        editVMIvRedo = editVM.getIv_redo();
                    }
                    // The undo and redo values are plain ints that are passed to WidgetKt.setSrc.
                    // Null becomes 0.
                    updateLiveDataRegistration(3, editVMIvRedo);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.iv_redo.getValue())
                    ivRedoValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvRedo != null ? editVMIvRedo.getValue() : null);
                }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (editVM != null) {
                        // read editVM.iv_fast_play
                        editVMIvFastPlay = editVM.getIv_fast_play();
                    }
                    updateLiveDataRegistration(4, editVMIvFastPlay);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.iv_fast_play.getValue())
                    boolean ivFastPlayShown = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvFastPlay != null ? editVMIvFastPlay.getValue() : null);
                if((dirtyFlags & 0xc010L) != 0) {
                    if(ivFastPlayShown) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read editVM.iv_fast_play.getValue() ? View.VISIBLE : View.GONE
                    ivFastPlayVisibility = ((ivFastPlayShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (editVM != null) {
                        // read editVM.tv_f38_db_color
                        editVMTvF38DbColor = editVM.getTv_f38_db_color();
                    }
                    updateLiveDataRegistration(5, editVMTvF38DbColor);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.tv_f38_db_color.getValue())
                    tvF38DbColorValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvF38DbColor != null ? editVMTvF38DbColor.getValue() : null);
                }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (editVM != null) {
                        // read editVM.tv_f48_db_color
                        editVMTvF48DbColor = editVM.getTv_f48_db_color();
                    }
                    updateLiveDataRegistration(6, editVMTvF48DbColor);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.tv_f48_db_color.getValue())
                    tvF48DbColorValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvF48DbColor != null ? editVMTvF48DbColor.getValue() : null);
                }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (editVM != null) {
                        // read editVM.iv_resume_play
                        editVMIvResumePlay = editVM.getIv_resume_play();
                    }
                    updateLiveDataRegistration(7, editVMIvResumePlay);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.iv_resume_play.getValue())
                    boolean ivResumePlayShown = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvResumePlay != null ? editVMIvResumePlay.getValue() : null);
                if((dirtyFlags & 0xc080L) != 0) {
                    if(ivResumePlayShown) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read editVM.iv_resume_play.getValue() ? View.VISIBLE : View.GONE
                    ivResumePlayVisibility = ((ivResumePlayShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (editVM != null) {
                        // read editVM.iv_undo
                        editVMIvUndo = editVM.getIv_undo();
                    }
                    updateLiveDataRegistration(8, editVMIvUndo);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.iv_undo.getValue())
                    ivUndoValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvUndo != null ? editVMIvUndo.getValue() : null);
                }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (editVM != null) {
                        // read editVM.tv_f43_db_color
                        editVMTvF43DbColor = editVM.getTv_f43_db_color();
                    }
                    updateLiveDataRegistration(9, editVMTvF43DbColor);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.tv_f43_db_color.getValue())
                    tvF43DbColorValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvF43DbColor != null ? editVMTvF43DbColor.getValue() : null);
                }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (editVM != null) {
                        // read editVM.tv_record_data_text_color
                        editVMTvRecordDataTextColor = editVM.getTv_record_data_text_color();
                    }
                    updateLiveDataRegistration(10, editVMTvRecordDataTextColor);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.tv_record_data_text_color.getValue())
                    tvRecordDataTextColorValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvRecordDataTextColor != null ? editVMTvRecordDataTextColor.getValue() : null);
                }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (editVM != null) {
                        // read editVM.tv_f33_db_color
                        editVMTvF33DbColor = editVM.getTv_f33_db_color();
                    }
                    updateLiveDataRegistration(11, editVMTvF33DbColor);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.tv_f33_db_color.getValue())
                    tvF33DbColorValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMTvF33DbColor != null ? editVMTvF33DbColor.getValue() : null);
                }
            // The mask is 0xd000 because bit 0x1000 joins 0x4000 and 0x8000 in the same hex digit.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (editVM != null) {
                        // read editVM.tv_record_data_text
                        editVMTvRecordDataText = editVM.getTv_record_data_text();
                    }
                    updateLiveDataRegistration(12, editVMTvRecordDataText);

                    if (editVMTvRecordDataText != null) {
                        // read editVM.tv_record_data_text.getValue()
                        editVMTvRecordDataTextGetValue = editVMTvRecordDataText.getValue();
                    }
                }
            // Rewind uses 0xe000, which is bit 0x2000 plus the same two shared bits.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (editVM != null) {
                        // read editVM.iv_rewind_play
                        editVMIvRewindPlay = editVM.getIv_rewind_play();
                    }
                    updateLiveDataRegistration(13, editVMIvRewindPlay);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.iv_rewind_play.getValue())
                    boolean ivRewindPlayShown = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvRewindPlay != null ? editVMIvRewindPlay.getValue() : null);
                if((dirtyFlags & 0xe000L) != 0) {
                    if(ivRewindPlayShown) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read editVM.iv_rewind_play.getValue() ? View.VISIBLE : View.GONE
                    ivRewindPlayVisibility = ((ivRewindPlayShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // From here on, each view is written only when its own mask matches the snapshot. For
        // example, a pass with only 0x4 set changes tvPlayTime's text and nothing else.
        if ((dirtyFlags & 0xc010L) != 0) {

            this.ivFastPlay.setVisibility(ivFastPlayVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.ivPausePlay.setVisibility(ivPausePlayVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.ivResumePlay.setVisibility(ivResumePlayVisibility);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.ivRewindPlay.setVisibility(ivRewindPlayVisibility);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Both icon updates go through WidgetKt.setSrc with the int read above. That int is 0
            // when the model or value is null.
            WidgetKt.setSrc(this.ivUndoIcon, ivUndoValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            WidgetKt.setSrc(this.ivRedoIcon, ivRedoValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Each of the four tvF..Db labels takes its color from its own property, so each one
            // can be recolored without touching the others.
            WidgetKt.changeTextColor(this.tvF33Db, tvF33DbColorValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            WidgetKt.changeTextColor(this.tvF38Db, tvF38DbColorValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            WidgetKt.changeTextColor(this.tvF43Db, tvF43DbColorValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            WidgetKt.changeTextColor(this.tvF48Db, tvF48DbColorValue);
        }
        // tvMemSum gets its text from bit 0x1000 and its color from bit 0x400. This lets one
        // change without the other being reapplied.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemSum, editVMTvRecordDataTextGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            WidgetKt.changeTextColor(this.tvMemSum, tvRecordDataTextColorValue);
        }
        // tvPlayTime is handled the same way: text comes from bit 0x4 and color from bit 0x1.
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, editVMTvPlayTimeGetValue);
        }
        // This is the last write of the pass. Since the flags were cleared at the start, nothing
        // repeats until a new bit is set.
        if ((dirtyFlags & 0xc001L) != 0) {

            WidgetKt.changeTextColor(this.tvPlayTime, tvPlayTimeColorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editVM.tv_play_time_color
        flag 1 (0x2L): editVM.iv_pause_play
        flag 2 (0x4L): editVM.tv_play_time
        flag 3 (0x8L): editVM.iv_redo
        flag 4 (0x10L): editVM.iv_fast_play
        flag 5 (0x20L): editVM.tv_f38_db_color
        flag 6 (0x40L): editVM.tv_f48_db_color
        flag 7 (0x80L): editVM.iv_resume_play
        flag 8 (0x100L): editVM.iv_undo
        flag 9 (0x200L): editVM.tv_f43_db_color
        flag 10 (0x400L): editVM.tv_record_data_text_color
        flag 11 (0x800L): editVM.tv_f33_db_color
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
        flag 22 (0x400000L): editVM.iv_rewind_play.getValue() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): editVM.iv_rewind_play.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
