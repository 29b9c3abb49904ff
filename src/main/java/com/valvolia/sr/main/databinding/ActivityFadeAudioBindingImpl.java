/*
 * Binds a fade-audio editing screen to a FadeAudioEditorViewModel by copying 18 LiveData values
 * into views: play-control visibility, undo and redo images, fade-in and fade-out seek bar ranges
 * and progress, and several texts and text colours. One long, mDirtyFlags, holds a bit for each
 * LiveData slot (0x1 to 0x20000), a bit for a new view model (0x40000) and a bit for a full
 * refresh (0x80000). Setters and change callbacks only raise bits and ask for a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads and re-registers only
 * the dirty LiveData, and pushes the values to the views.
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
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bf.DZ;
import bf.EB;

import com.valvolia.opensdk.views.auido.AudioFadeEditView;
import com.valvolia.sr.common.widgets.WidgetKt;
import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.FadeAudioEditorViewModel;

/**
 * Every update mask in executeBindings is one LiveData bit ORed with 0xc0000, the view-model and
 * full-refresh bits. So swapping the view model or calling invalidateAll refreshes every view,
 * while a single LiveData change refreshes only its own views.
 */
public class ActivityFadeAudioBindingImpl extends ActivityFadeAudioBinding {

    /**
     * A null value means this layout pulls in no included layouts, so mapBindings only looks for
     * plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. The slot numbers must
     * match the indices cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 13 to 23 are found by id; slots 0 to 12 are views the layout binds directly. For
        // example, ae_fade_audio goes into slot 18, which the constructor casts to
        // AudioFadeEditView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 13);
        sViewsWithIds.put(R.id.tv_edit_fade, 14);
        sViewsWithIds.put(R.id.iv_undo, 15);
        sViewsWithIds.put(R.id.iv_redo, 16);
        sViewsWithIds.put(R.id.fl_audio_editor, 17);
        sViewsWithIds.put(R.id.ae_fade_audio, 18);
        sViewsWithIds.put(R.id.ll_audio_play, 19);
        sViewsWithIds.put(R.id.rl_audio_p, 20);
        sViewsWithIds.put(R.id.ssw_mirror, 21);
        sViewsWithIds.put(R.id.iv_cancel, 22);
        sViewsWithIds.put(R.id.iv_save, 23);
    }

    /**
     * Slot 1 has no id-based field in the parent class. executeBindings sets its image from the
     * view model's iv_undo value (dirty bit 0x2000).
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Slot 10 shows the fade-in time string (dirty bit 0x800).
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Slot 12 shows the fade-out time string (dirty bit 0x400).
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Slot 3 shows the image from iv_redo (dirty bit 0x20).
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll replaces the value with just the full-refresh bit. Every read and write of
     * this field happens under the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the root and its 24 mapped child views into an array, then hands that array to the
     * private constructor.
     */
    public ActivityFadeAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityFadeAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed up is the number of LiveData observer slots. It matches localFieldId
        // values 0 to 17 in onFieldChange and the ids given to updateLiveDataRegistration. Slot 0,
        // the root, is a RelativeLayout.
        super(bindingComponent, root, 18
                , (AudioFadeEditView) bindings[18]
                , (FrameLayout) bindings[17]
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[22]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[16]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[23]
                , (RelativeLayout) bindings[15]
                , (LinearLayout) bindings[19]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[0]
                , (EB) bindings[9]
                , (EB) bindings[11]
                , (DZ) bindings[21]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
        );
        // Clears the tag that mapBindings used to find each bound view, so the view's tag is free
        // again after mapping.
        this.ivFastPlay.setTag(null);
        this.ivPausePlay.setTag(null);
        this.ivResumePlay.setTag(null);
        this.ivRewindPlay.setTag(null);
        // Fields for slots 1, 3, 10 and 12 are set here because the parent class takes no
        // parameter for them.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlEditFade.setTag(null);
        this.sbFadeIn.setTag(null);
        this.sbFadeOut.setTag(null);
        this.tvDataText.setTag(null);
        this.tvPlayTime.setTag(null);
        // Links the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full pass, so the views show view-model values (or null defaults)
        // before the first frame.
        invalidateAll();
    }

    /**
     * Assigns 0x80000 instead of ORing it in, so any other pending bits are dropped. This loses
     * nothing, because 0x80000 is in every mask and runs every block anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        // The rebind is posted rather than run here, so several invalidations before the next
        // frame lead to a single executeBindings.
        requestRebind();
    }

    /**
     * A nonzero flag word means at least one view still shows an old value. No included bindings
     * need checking, since sIncludes is null.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * editVM is the only variable accepted. Any other id returns false, so a generic caller can
     * tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value that is not a FadeAudioEditorViewModel throws ClassCastException here, before
        // any state changes.
        if (BR.editVM == variableId) {
            setEditVM((FadeAudioEditorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditVM(@Nullable FadeAudioEditorViewModel EditVM) {
        // The field is written before the bit is raised, so the next executeBindings reads the new
        // model when it sees 0x40000.
        this.mEditVM = EditVM;
        synchronized (this) {
            // 0x40000 is in every mask in executeBindings. On the next pass, every LiveData is
            // fetched from the new model and every observer is moved from the old model's LiveData
            // to the new one's.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies anyone observing this binding as an Observable that the editVM property
        // changed. This is separate from the view refresh requested next.
        notifyPropertyChanged(BR.editVM);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration, and slot n always maps to dirty bit 1 << n. For example, slot 5
     * (iv_redo) sets 0x20, and a true result leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast must match the LiveData type read for that slot in executeBindings; slots 2,
        // 6, 8 and 16 hold Booleans, and the rest hold Integers or Strings.
        switch (localFieldId) {
            case 0:
                return onChangeEditVMTvPlayTimeColor((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeEditVMSbFadeInMax((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeEditVMIvPausePlay((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeEditVMSbFadeInMin((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeEditVMTvPlayTime((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeEditVMIvRedo((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeEditVMIvFastPlay((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeEditVMSbFadeInProgress((MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeEditVMIvResumePlay((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeEditVMSbFadeOutMax((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangeEditVMFadeOutTime((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeEditVMFadeInTime((MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeEditVMSbFadeOutMin((MutableLiveData<Integer>) object, fieldId);
            case 13:
                return onChangeEditVMIvUndo((MutableLiveData<Integer>) object, fieldId);
            case 14:
                return onChangeEditVMTvRecordDataTextColor((MutableLiveData<Integer>) object, fieldId);
            case 15:
                return onChangeEditVMTvRecordDataText((MutableLiveData<String>) object, fieldId);
            case 16:
                return onChangeEditVMIvRewindPlay((MutableLiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeEditVMSbFadeOutProgress((MutableLiveData<Integer>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    /**
     * LiveData changes arrive with fieldId BR._all. Any other fieldId is ignored and returns
     * false, so it does not cause a rebind.
     */
    private boolean onChangeEditVMTvPlayTimeColor(MutableLiveData<Integer> EditVMTvPlayTimeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Slot 0, bit 0x1, feeds the text colour of tvPlayTime.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2, feeds sbFadeIn's maximum.
     */
    private boolean onChangeEditVMSbFadeInMax(MutableLiveData<Integer> EditVMSbFadeInMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4, feeds the visibility of ivPausePlay.
     */
    private boolean onChangeEditVMIvPausePlay(MutableLiveData<Boolean> EditVMIvPausePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8, feeds sbFadeIn's minimum.
     */
    private boolean onChangeEditVMSbFadeInMin(MutableLiveData<Integer> EditVMSbFadeInMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10, feeds the tvPlayTime text.
     */
    private boolean onChangeEditVMTvPlayTime(MutableLiveData<String> EditVMTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditVMIvRedo(MutableLiveData<Integer> EditVMIvRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40, feeds the visibility of ivFastPlay.
     */
    private boolean onChangeEditVMIvFastPlay(MutableLiveData<Boolean> EditVMIvFastPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80, feeds sbFadeIn's progress.
     */
    private boolean onChangeEditVMSbFadeInProgress(MutableLiveData<Integer> EditVMSbFadeInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditVMIvResumePlay(MutableLiveData<Boolean> EditVMIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200, feeds sbFadeOut's maximum.
     */
    private boolean onChangeEditVMSbFadeOutMax(MutableLiveData<Integer> EditVMSbFadeOutMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditVMFadeOutTime(MutableLiveData<String> EditVMFadeOutTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditVMFadeInTime(MutableLiveData<String> EditVMFadeInTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000, feeds sbFadeOut's minimum.
     */
    private boolean onChangeEditVMSbFadeOutMin(MutableLiveData<Integer> EditVMSbFadeOutMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditVMIvUndo(MutableLiveData<Integer> EditVMIvUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, bit 0x4000, feeds the text colour of tvDataText.
     */
    private boolean onChangeEditVMTvRecordDataTextColor(MutableLiveData<Integer> EditVMTvRecordDataTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, bit 0x8000, feeds the tvDataText text.
     */
    private boolean onChangeEditVMTvRecordDataText(MutableLiveData<String> EditVMTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, bit 0x10000, feeds the visibility of ivRewindPlay.
     */
    private boolean onChangeEditVMIvRewindPlay(MutableLiveData<Boolean> EditVMIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, bit 0x20000, is the highest LiveData bit and feeds sbFadeOut's progress.
     */
    private boolean onChangeEditVMSbFadeOutProgress(MutableLiveData<Integer> EditVMSbFadeOutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the library executes the scheduled rebind. Example: a new tv_play_time value
     * raises 0x10. Here 0x10 & 0xc0010 is nonzero, so only that block reads the string and only
     * tvPlayTime's text is set; every other mask misses and those views are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A change that arrives during
        // the view updates below then raises a fresh bit and gets its own pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (0, null or GONE) unless its block runs. These values are
        // only written to views whose masks match, which are the same masks that fill them, so a
        // default never overwrites a view whose field was not read.
        int editVMIvFastPlayVisibility = 0;
        int editVMIvPausePlayVisibility = 0;
        int editVMIvResumePlayVisibility = 0;
        int editVMIvRewindPlayVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeInMaxGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeInMinGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeInProgressGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeOutMaxGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeOutMinGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeOutProgressGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMIvUndoGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMIvRedoGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMTvPlayTimeColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEditVMTvRecordDataTextColorGetValue = 0;
        String editVMTvPlayTimeGetValue = null;
        String editVMFadeInTimeGetValue = null;
        String editVMFadeOutTimeGetValue = null;
        String editVMTvRecordDataTextGetValue = null;
        // Read once, so every block in this pass uses the same model even if setEditVM runs on
        // another thread in the meantime.
        FadeAudioEditorViewModel editVM = mEditVM;

        // 0xfffff covers the 18 LiveData bits plus the view-model and full-refresh bits. If none
        // is set, all reads are skipped.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // A null view model gives a null LiveData here.
            if ((dirtyFlags & 0xc0001L) != 0) {
                LiveData<Integer> editVMTvPlayTimeColor = null;
                if (editVM != null) {
                    // read editVM.tvPlayTimeColor
                    editVMTvPlayTimeColor = editVM.getTv_play_time_color();
                }
                // Moves observer slot 0 to the LiveData just read, dropping the old one. With a
                // null LiveData the slot is left unobserved, so changes to an old model's data
                // stop reaching this binding.
                updateLiveDataRegistration(0, editVMTvPlayTimeColor);
                // safeUnbox turns a null value into 0, so a missing colour becomes 0 instead of a
                // NullPointerException during unboxing.
                androidxDatabindingViewDataBindingSafeUnboxEditVMTvPlayTimeColorGetValue = ViewDataBinding.safeUnbox(
                        (editVMTvPlayTimeColor != null) ? editVMTvPlayTimeColor.getValue() : null);
            }

            if ((dirtyFlags & 0xc0002L) != 0) {
                LiveData<Integer> editVMSbFadeInMax = null;
                if (editVM != null) {
                    // read editVM.sbFadeInMax
                    editVMSbFadeInMax = editVM.getSb_fade_in_max();
                }
                updateLiveDataRegistration(1, editVMSbFadeInMax);
                androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeInMaxGetValue = ViewDataBinding.safeUnbox(
                        (editVMSbFadeInMax != null) ? editVMSbFadeInMax.getValue() : null);
            }

            if ((dirtyFlags & 0xc0004L) != 0) {
                LiveData<Boolean> editVMIvPausePlay = null;
                if (editVM != null) {
                    // read editVM.ivPausePlay
                    editVMIvPausePlay = editVM.getIv_pause_play();
                }
                updateLiveDataRegistration(2, editVMIvPausePlay);
                // A null or unset Boolean unboxes to false, so the pause button is GONE until the
                // view model sets it to true.
                boolean editVMIvPausePlayValue = ViewDataBinding.safeUnbox(
                        (editVMIvPausePlay != null) ? editVMIvPausePlay.getValue() : null);
                if (editVMIvPausePlayValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
                // A false value gives GONE, not INVISIBLE, so the button gives up its space in the
                // layout.
                editVMIvPausePlayVisibility = editVMIvPausePlayValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc0008L) != 0) {
                LiveData<Integer> editVMSbFadeInMin = null;
                if (editVM != null) {
                    // read editVM.sbFadeInMin
                    editVMSbFadeInMin = editVM.getSb_fade_in_min();
                }
                updateLiveDataRegistration(3, editVMSbFadeInMin);
                androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeInMinGetValue = ViewDataBinding.safeUnbox(
                        (editVMSbFadeInMin != null) ? editVMSbFadeInMin.getValue() : null);
            }

            if ((dirtyFlags & 0xc0010L) != 0) {
                LiveData<String> editVMTvPlayTime = null;
                if (editVM != null) {
                    // read editVM.tvPlayTime
                    editVMTvPlayTime = editVM.getTv_play_time();
                }
                updateLiveDataRegistration(4, editVMTvPlayTime);
                // String values are passed on as they are, null included, with no unboxing.
                editVMTvPlayTimeGetValue = (editVMTvPlayTime != null) ? editVMTvPlayTime.getValue() : null;
            }

            if ((dirtyFlags & 0xc0020L) != 0) {
                LiveData<Integer> editVMIvRedo = null;
                if (editVM != null) {
                    // read editVM.ivRedo
                    editVMIvRedo = editVM.getIv_redo();
                }
                updateLiveDataRegistration(5, editVMIvRedo);
                androidxDatabindingViewDataBindingSafeUnboxEditVMIvRedoGetValue = ViewDataBinding.safeUnbox(
                        (editVMIvRedo != null) ? editVMIvRedo.getValue() : null);
            }

            if ((dirtyFlags & 0xc0040L) != 0) {
                LiveData<Boolean> editVMIvFastPlay = null;
                if (editVM != null) {
                    // read editVM.ivFastPlay
                    editVMIvFastPlay = editVM.getIv_fast_play();
                }
                updateLiveDataRegistration(6, editVMIvFastPlay);
                boolean editVMIvFastPlayValue = ViewDataBinding.safeUnbox(
                        (editVMIvFastPlay != null) ? editVMIvFastPlay.getValue() : null);
                if (editVMIvFastPlayValue) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
                editVMIvFastPlayVisibility = editVMIvFastPlayValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc0080L) != 0) {
                LiveData<Integer> editVMSbFadeInProgress = null;
                if (editVM != null) {
                    // read editVM.sbFadeInProgress
                    editVMSbFadeInProgress = editVM.getSb_fade_in_progress();
                }
                updateLiveDataRegistration(7, editVMSbFadeInProgress);
                androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeInProgressGetValue = ViewDataBinding.safeUnbox(
                        (editVMSbFadeInProgress != null) ? editVMSbFadeInProgress.getValue() : null);
            }

            if ((dirtyFlags & 0xc0100L) != 0) {
                LiveData<Boolean> editVMIvResumePlay = null;
                if (editVM != null) {
                    // read editVM.ivResumePlay
                    editVMIvResumePlay = editVM.getIv_resume_play();
                }
                updateLiveDataRegistration(8, editVMIvResumePlay);
                boolean editVMIvResumePlayValue = ViewDataBinding.safeUnbox(
                        (editVMIvResumePlay != null) ? editVMIvResumePlay.getValue() : null);
                if (editVMIvResumePlayValue) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                editVMIvResumePlayVisibility = editVMIvResumePlayValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc0200L) != 0) {
                LiveData<Integer> editVMSbFadeOutMax = null;
                if (editVM != null) {
                    // read editVM.sbFadeOutMax
                    editVMSbFadeOutMax = editVM.getSb_fade_out_max();
                }
                updateLiveDataRegistration(9, editVMSbFadeOutMax);
                androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeOutMaxGetValue = ViewDataBinding.safeUnbox(
                        (editVMSbFadeOutMax != null) ? editVMSbFadeOutMax.getValue() : null);
            }

            if ((dirtyFlags & 0xc0400L) != 0) {
                LiveData<String> editVMFadeOutTime = null;
                if (editVM != null) {
                    // read editVM.fadeOutTime
                    editVMFadeOutTime = editVM.getFade_out_time();
                }
                updateLiveDataRegistration(10, editVMFadeOutTime);
                editVMFadeOutTimeGetValue = (editVMFadeOutTime != null) ? editVMFadeOutTime.getValue() : null;
            }

            if ((dirtyFlags & 0xc0800L) != 0) {
                LiveData<String> editVMFadeInTime = null;
                if (editVM != null) {
                    // read editVM.fadeInTime
                    editVMFadeInTime = editVM.getFade_in_time();
                }
                updateLiveDataRegistration(11, editVMFadeInTime);
                editVMFadeInTimeGetValue = (editVMFadeInTime != null) ? editVMFadeInTime.getValue() : null;
            }

            if ((dirtyFlags & 0xc1000L) != 0) {
                LiveData<Integer> editVMSbFadeOutMin = null;
                if (editVM != null) {
                    // read editVM.sbFadeOutMin
                    editVMSbFadeOutMin = editVM.getSb_fade_out_min();
                }
                updateLiveDataRegistration(12, editVMSbFadeOutMin);
                androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeOutMinGetValue = ViewDataBinding.safeUnbox(
                        (editVMSbFadeOutMin != null) ? editVMSbFadeOutMin.getValue() : null);
            }

            if ((dirtyFlags & 0xc2000L) != 0) {
                LiveData<Integer> editVMIvUndo = null;
                if (editVM != null) {
                    // read editVM.ivUndo
                    editVMIvUndo = editVM.getIv_undo();
                }
                updateLiveDataRegistration(13, editVMIvUndo);
                androidxDatabindingViewDataBindingSafeUnboxEditVMIvUndoGetValue = ViewDataBinding.safeUnbox(
                        (editVMIvUndo != null) ? editVMIvUndo.getValue() : null);
            }

            if ((dirtyFlags & 0xc4000L) != 0) {
                LiveData<Integer> editVMTvRecordDataTextColor = null;
                if (editVM != null) {
                    // read editVM.tvRecordDataTextColor
                    editVMTvRecordDataTextColor = editVM.getTv_record_data_text_color();
                }
                updateLiveDataRegistration(14, editVMTvRecordDataTextColor);
                androidxDatabindingViewDataBindingSafeUnboxEditVMTvRecordDataTextColorGetValue = ViewDataBinding.safeUnbox(
                        (editVMTvRecordDataTextColor != null) ? editVMTvRecordDataTextColor.getValue() : null);
            }

            if ((dirtyFlags & 0xc8000L) != 0) {
                LiveData<String> editVMTvRecordDataText = null;
                if (editVM != null) {
                    // read editVM.tvRecordDataText
                    editVMTvRecordDataText = editVM.getTv_record_data_text();
                }
                updateLiveDataRegistration(15, editVMTvRecordDataText);
                editVMTvRecordDataTextGetValue = (editVMTvRecordDataText != null) ? editVMTvRecordDataText.getValue() : null;
            }

            // The mask is 0x10000 | 0xc0000, which is slot 16's bit together with the view-model
            // and full-refresh bits.
            if ((dirtyFlags & 0xd0000L) != 0) {
                LiveData<Boolean> editVMIvRewindPlay = null;
                if (editVM != null) {
                    // read editVM.ivRewindPlay
                    editVMIvRewindPlay = editVM.getIv_rewind_play();
                }
                updateLiveDataRegistration(16, editVMIvRewindPlay);
                boolean editVMIvRewindPlayValue = ViewDataBinding.safeUnbox(
                        (editVMIvRewindPlay != null) ? editVMIvRewindPlay.getValue() : null);
                if (editVMIvRewindPlayValue) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
                editVMIvRewindPlayVisibility = editVMIvRewindPlayValue ? View.VISIBLE : View.GONE;
            }

            // 0xe0000 is slot 17's bit 0x20000 together with 0xc0000.
            if ((dirtyFlags & 0xe0000L) != 0) {
                LiveData<Integer> editVMSbFadeOutProgress = null;
                if (editVM != null) {
                    // read editVM.sbFadeOutProgress
                    editVMSbFadeOutProgress = editVM.getSb_fade_out_progress();
                }
                updateLiveDataRegistration(17, editVMSbFadeOutProgress);
                androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeOutProgressGetValue = ViewDataBinding.safeUnbox(
                        (editVMSbFadeOutProgress != null) ? editVMSbFadeOutProgress.getValue() : null);
            }
        }

        // The view updates use the same masks as the reads above, so each view is set only from a
        // local that was filled in this pass.
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.ivFastPlay.setVisibility(editVMIvFastPlayVisibility);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.ivPausePlay.setVisibility(editVMIvPausePlayVisibility);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.ivResumePlay.setVisibility(editVMIvResumePlayVisibility);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            this.ivRewindPlay.setVisibility(editVMIvRewindPlayVisibility);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            // WidgetKt.setSrc gets the unboxed iv_undo Integer, or 0 when it is null, for the undo
            // image in slot 1.
            WidgetKt.setSrc(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxEditVMIvUndoGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text before
            // setting it, so an unchanged string does not reset the view.
            TextViewBindingAdapter.setText(this.mboundView10, editVMFadeInTimeGetValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, editVMFadeOutTimeGetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            WidgetKt.setSrc(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxEditVMIvRedoGetValue);
        }
        // The maximum and minimum are applied before the progress. Because the seek bar clamps
        // progress to its current range, a new progress value is then checked against the new
        // bounds in the same pass.
        if ((dirtyFlags & 0xc0002L) != 0) {
            this.sbFadeIn.setMax(androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeInMaxGetValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            this.sbFadeIn.setMin(androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeInMinGetValue);
        }
        // SeekBarBindingAdapter.setProgress skips the call when the progress already equals the
        // value, which avoids a change callback for a value the bar already shows.
        if ((dirtyFlags & 0xc0080L) != 0) {
            SeekBarBindingAdapter.setProgress(this.sbFadeIn, androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeInProgressGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.sbFadeOut.setMax(androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeOutMaxGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            this.sbFadeOut.setMin(androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeOutMinGetValue);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            SeekBarBindingAdapter.setProgress(this.sbFadeOut, androidxDatabindingViewDataBindingSafeUnboxEditVMSbFadeOutProgressGetValue);
        }
        // tvDataText takes its text and its colour from two separate slots, 15 and 14, so either
        // one can update without the other.
        if ((dirtyFlags & 0xc8000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDataText, editVMTvRecordDataTextGetValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            WidgetKt.changeTextColor(this.tvDataText, androidxDatabindingViewDataBindingSafeUnboxEditVMTvRecordDataTextColorGetValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlayTime, editVMTvPlayTimeGetValue);
        }
        // tvPlayTime's colour comes from slot 0, which is separate from its text in slot 4.
        if ((dirtyFlags & 0xc0001L) != 0) {
            WidgetKt.changeTextColor(this.tvPlayTime, androidxDatabindingViewDataBindingSafeUnboxEditVMTvPlayTimeColorGetValue);
        }
    }
}
