/*
 * Binds the audio playback screen's views to an AudioPlayViewModel held as playModel, turning
 * seventeen LiveData values from it into view visibility, text, text colour and image updates.
 * Setting the model, or a change in any watched LiveData, sets bits in a shared dirty mask and
 * asks for a rebind. executeBindings later takes and clears that mask under the object's lock and
 * touches only the views whose bits were set. Each LiveData is registered again by local field id
 * on every pass, so replacing the model or one of its LiveData objects moves observation to the
 * new object. The subtitle view and the ASR icon combine their own show flag with the menu flag,
 * so a menu change refreshes them too.
 */
package com.valvolia.sr.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;

/**
 * Extends ActivityAudioPlayBinding, which receives the view fields from the private constructor
 * and holds mPlayModel; this class adds the three unnamed text views, the model-to-view logic and
 * the dirty-bit bookkeeping.
 */
public class ActivityAudioPlayBindingImpl extends ActivityAudioPlayBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve inside this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no bound expression to its slot in the bindings array, using
     * slots 19 to 59; slots 0 to 18 hold the views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigned once in this static block and shared by every instance of this binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value must stay unique and below the 60 slots passed to mapBindings, because the
        // constructor reads each view back by this exact slot number.
        sViewsWithIds.put(R.id.fl_title, 19);
        sViewsWithIds.put(R.id.tv_audio_play, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.iv_file, 22);
        sViewsWithIds.put(R.id.iv_audio_setting, 23);
        sViewsWithIds.put(R.id.ae_audio, 24);
        sViewsWithIds.put(R.id.ll_audio_edit, 25);
        sViewsWithIds.put(R.id.iv_audio_edit, 26);
        sViewsWithIds.put(R.id.ll_audio_rename, 27);
        sViewsWithIds.put(R.id.iv_audio_rename, 28);
        sViewsWithIds.put(R.id.ll_audio_share, 29);
        sViewsWithIds.put(R.id.iv_audio_share, 30);
        sViewsWithIds.put(R.id.ll_audio_delete, 31);
        sViewsWithIds.put(R.id.iv_audio_delete, 32);
        sViewsWithIds.put(R.id.ll_fade, 33);
        sViewsWithIds.put(R.id.iv_fade, 34);
        sViewsWithIds.put(R.id.tv_fade, 35);
        sViewsWithIds.put(R.id.ll_cut, 36);
        sViewsWithIds.put(R.id.iv_cut, 37);
        sViewsWithIds.put(R.id.tv_cut, 38);
        sViewsWithIds.put(R.id.ll_split, 39);
        sViewsWithIds.put(R.id.iv_split, 40);
        sViewsWithIds.put(R.id.tv_split, 41);
        sViewsWithIds.put(R.id.ll_balance, 42);
        sViewsWithIds.put(R.id.iv_balance, 43);
        sViewsWithIds.put(R.id.tv_balance, 44);
        sViewsWithIds.put(R.id.ll_merge, 45);
        sViewsWithIds.put(R.id.iv_merge, 46);
        sViewsWithIds.put(R.id.tv_merge, 47);
        sViewsWithIds.put(R.id.ll_audio_effect, 48);
        sViewsWithIds.put(R.id.iv_audio_effect, 49);
        sViewsWithIds.put(R.id.tv_audio_effect, 50);
        sViewsWithIds.put(R.id.ll_mute, 51);
        sViewsWithIds.put(R.id.iv_mute, 52);
        sViewsWithIds.put(R.id.tv_mute, 53);
        sViewsWithIds.put(R.id.ll_close_audio_operating, 54);
        sViewsWithIds.put(R.id.iv_close_audio_operating, 55);
        sViewsWithIds.put(R.id.tv_close_audio_operating, 56);
        sViewsWithIds.put(R.id.iv_edit_tutorial, 57);
        sViewsWithIds.put(R.id.ll_audio_play, 58);
        // Slot 59 is the highest index in use, which is why the bindings array is created with 60
        // entries.
        sViewsWithIds.put(R.id.rl_audio_p, 59);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root's view tree once and fills a 60-slot array, slots 0 to 18 from
     * binding tags and 19 to 59 through sViewsWithIds; the private constructor then unpacks that
     * array.
     */
    public ActivityAudioPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before this object exists, so it is passed through as a constructor
        // argument instead of being kept in a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the parent; the cast types must match the inflated
     * layout, or construction fails with ClassCastException.
     */
    private ActivityAudioPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local field ids used to watch LiveData, matching cases 0 to 16 in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 17
            , (com.valvolia.opensdk.views.auido.AudioRecordPlayView) bindings[24]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (com.valvolia.boya.subtitle.widget.SimpleSubtitleView) bindings[13]
            );
        // Resets the tag of each bound view to null now that the view is held in a field.
        this.ivAsr.setTag(null);
        this.ivFastPlay.setTag(null);
        this.ivMark.setTag(null);
        this.ivPausePlay.setTag(null);
        this.ivResumePlay.setTag(null);
        this.ivRewindPlay.setTag(null);
        this.llEditMeun.setTag(null);
        this.llOperating.setTag(null);
        // Slots 9, 10 and 11 are bound text views that are not passed to the parent class, so this
        // class keeps them in the mboundView fields; executeBindings gives all three the
        // tvEditColor value.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlAudioPlay.setTag(null);
        this.tvAudioEdit.setTag(null);
        this.tvPlayTime.setTag(null);
        this.tvPlayTimeLeft.setTag(null);
        this.tvPlayTimeMid.setTag(null);
        this.tvPlayTimeRight.setTag(null);
        this.tvRecordData.setTag(null);
        this.tvSrt.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be looked up again from
        // the root view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view, even before any model
        // is set; with no model, each value falls back to null, false or 0.
        invalidateAll();
    }

    /**
     * Overwrites the mask with bit 18 alone, dropping other pending bits; that is enough because
     * bit 18 is in every group mask in executeBindings, for example 0x40000 & 0x60001 = 0x40000,
     * which is nonzero.
     */
    @Override
    public void invalidateAll() {
        // The mask is read and written under this lock here, in setPlayModel, in each change
        // handler and in executeBindings, so updates from different threads do not overwrite each
        // other.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Requested after the bit is written, so the pass it schedules already sees bit 18.
        requestRebind();
    }

    /**
     * Any nonzero mask, whether from invalidateAll, setPlayModel or a LiveData change, counts as
     * pending until executeBindings takes and zeroes it.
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
     * Accepts only the playModel variable id; any other id leaves the binding unchanged and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // A value of the wrong type for playModel throws ClassCastException at this cast
            // instead of returning false.
            if (BR.playModel == variableId) {
                setPlayModel((com.valvolia.sr.main.viewmodel.AudioPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 17, which like bit 18 sits in every group mask, so the next
     * pass re-reads all seventeen LiveData from the new model and registers them again. With null,
     * each LiveData stays null and safeUnbox turns the values into false or 0, so for example
     * llEditMeun becomes GONE and the subtitle INVISIBLE.
     */
    public void setPlayModel(@Nullable com.valvolia.sr.main.viewmodel.AudioPlayViewModel PlayModel) {
        this.mPlayModel = PlayModel;
        synchronized(this) {
            // Bit 17 is ORed in, so bits already pending from LiveData changes are kept for the
            // same pass.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that playModel changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.playModel);
        super.requestRebind();
    }

    /**
     * Routes a change from the LiveData registered under localFieldId to its handler; this
     * numbering must match the ids passed to updateLiveDataRegistration in executeBindings, or a
     * change would set the wrong view's bit. Returning true tells the caller that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayModelLlAudioMeunShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlayModelIvResumePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePlayModelLlOperateingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePlayModelIvAsrShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePlayModelTvPlayTimeColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangePlayModelIvPausePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePlayModelTvPlayTimeRight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePlayModelIvRewindPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangePlayModelTvRecordDataTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangePlayModelIvAsr((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangePlayModelTvSrtShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangePlayModelTvPlayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePlayModelTvEditColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangePlayModelTvPlayTimeMid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangePlayModelTvRecordDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePlayModelIvFastPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangePlayModelTvPlayTimeLeft((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 16 mark nothing and report false.
        return false;
    }
    /**
     * Each handler sets the single dirty bit equal to 1 shifted left by its local field id, here
     * bit 0, and only when fieldId is BR._all, the id a LiveData change arrives with; any other
     * field id is ignored and reported as false.
     */
    private boolean onChangePlayModelLlAudioMeunShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelLlAudioMeunShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True means the bit was set and a rebind should follow; the view itself is not
            // touched here.
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelIvResumePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelLlOperateingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelLlOperateingShow, int fieldId) {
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
    private boolean onChangePlayModelTvPlayTimeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> PlayModelTvPlayTimeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelIvPausePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIvPausePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelTvPlayTimeRight(androidx.lifecycle.MutableLiveData<java.lang.String> PlayModelTvPlayTimeRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelIvRewindPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9, not 8: the handlers appear out of id order, but each bit still equals its case number
     * in onFieldChange, which is what executeBindings relies on.
     */
    private boolean onChangePlayModelIvAsr(androidx.lifecycle.MutableLiveData<java.lang.Integer> PlayModelIvAsr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelTvPlayTime(androidx.lifecycle.MutableLiveData<java.lang.String> PlayModelTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelTvSrtShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelTvSrtShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelTvRecordDataTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> PlayModelTvRecordDataTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelTvEditColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> PlayModelTvEditColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelIvFastPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIvFastPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelTvPlayTimeMid(androidx.lifecycle.MutableLiveData<java.lang.String> PlayModelTvPlayTimeMid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 is the last per-LiveData bit; bits 17 and 18 are reserved for setPlayModel and
     * invalidateAll.
     */
    private boolean onChangePlayModelTvPlayTimeLeft(androidx.lifecycle.MutableLiveData<java.lang.String> PlayModelTvPlayTimeLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelTvRecordDataText(androidx.lifecycle.MutableLiveData<java.lang.String> PlayModelTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in two phases: compute each value whose group mask matches the snapshot, then
     * apply results to views under the same masks. A group mask is one field bit plus bits 17 and
     * 18, so it fires on its own LiveData, a new model or invalidateAll; a tvPlayTime change sets
     * 0x800, which matches only 0x60800 among the masks, so only tvPlayTime's text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the shared mask in one locked step, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every group in this pass works from the same model, even if
        // setPlayModel runs meanwhile.
        com.valvolia.sr.main.viewmodel.AudioPlayViewModel playModel = mPlayModel;
        // Every local starts at null, false or 0; a value left at its default because its group is
        // clean is never applied, since the apply phase checks the same masks.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelLlAudioMeunShow = null;
        java.lang.Boolean playModelLlAudioMeunShowGetValue = null;
        boolean safeUnboxPlayModelLlAudioMeunShowGetValue = false;
        boolean audioMenuShown = false;
        int llAudioMeunShowVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvResumePlay = null;
        boolean playModelIvResumePlayGetValue = false;
        int ivResumePlayVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelLlOperateingShow = null;
        boolean playModelLlOperateingShowGetValue = false;
        int ivMarkVisibility = 0;
        int llOperatingVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvAsrShow = null;
        boolean notPlayModelIvAsrShowGetValue = false;
        boolean ivAsrHidden = false;
        int ivAsrVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> playModelTvPlayTimeColor = null;
        int playModelTvPlayTimeColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvPausePlay = null;
        boolean playModelIvPausePlayGetValue = false;
        int ivPausePlayVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvPlayTimeRight = null;
        java.lang.String playModelTvPlayTimeRightGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvRewindPlay = null;
        boolean playModelIvRewindPlayGetValue = false;
        int ivRewindPlayVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> playModelTvRecordDataTextColor = null;
        int playModelTvRecordDataTextColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> playModelIvAsr = null;
        int playModelIvAsrGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelTvSrtShow = null;
        boolean notPlayModelTvSrtShowGetValue = false;
        boolean tvSrtHidden = false;
        int tvSrtVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvPlayTime = null;
        java.lang.String playModelTvPlayTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> playModelTvEditColor = null;
        int playModelTvEditColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvPlayTimeMid = null;
        java.lang.String playModelTvPlayTimeMidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvRecordDataText = null;
        java.lang.String playModelTvRecordDataTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvFastPlay = null;
        boolean playModelIvFastPlayGetValue = false;
        int ivFastPlayVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvPlayTimeLeft = null;
        java.lang.String playModelTvPlayTimeLeftGetValue = null;

        // Menu group, mask 0x60001: bit 0 from the menu LiveData plus bits 17 and 18; its result
        // drives llEditMeun.
        if ((dirtyFlags & 0x60001L) != 0) {

                if (playModel != null) {
                    // read playModel.llAudioMeunShow
                    playModelLlAudioMeunShow = playModel.getLl_audio_meun_show();
                }
                // Registers local field 0 on the current LiveData, or drops the registration when
                // it is null, so later changes reach onFieldChange case 0 from whichever object
                // the model now holds.
                updateLiveDataRegistration(0, playModelLlAudioMeunShow);


                // A null LiveData or a null value leaves the Boolean null, which safeUnbox then
                // reads as false, so the menu is removed with GONE.
                if (playModelLlAudioMeunShow != null) {
                    // read playModel.llAudioMeunShow.getValue()
                    playModelLlAudioMeunShowGetValue = playModelLlAudioMeunShow.getValue();
                }


                // read safeUnbox(playModel.llAudioMeunShow.getValue())
                safeUnboxPlayModelLlAudioMeunShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelLlAudioMeunShowGetValue);
            // Records the ternary branch taken as bit 22 for true or bit 21 for false; these
            // branch bits live only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x60001L) != 0) {
                if(safeUnboxPlayModelLlAudioMeunShowGetValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read safeUnbox(playModel.llAudioMeunShow.getValue()) ? View.VISIBLE : View.GONE
            llAudioMeunShowVisibility = ((safeUnboxPlayModelLlAudioMeunShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Resume button group, bit 1: true shows ivResumePlay, while false or null removes it with
        // GONE.
        if ((dirtyFlags & 0x60002L) != 0) {

                if (playModel != null) {
                    // read playModel.ivResumePlay
                    playModelIvResumePlay = playModel.getIv_resume_play();
                }
                updateLiveDataRegistration(1, playModelIvResumePlay);


                // read safeUnbox(playModel.ivResumePlay.getValue())
                playModelIvResumePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvResumePlay != null ? playModelIvResumePlay.getValue() : null);
            if((dirtyFlags & 0x60002L) != 0) {
                if(playModelIvResumePlayGetValue) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // read safeUnbox(playModel.ivResumePlay.getValue()) ? View.VISIBLE : View.GONE
            ivResumePlayVisibility = ((playModelIvResumePlayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One flag drives two views differently: llOperating uses GONE and frees its space when
        // hidden, while ivMark uses INVISIBLE and keeps its space in the layout.
        if ((dirtyFlags & 0x60004L) != 0) {

                if (playModel != null) {
                    // read playModel.llOperateingShow
                    playModelLlOperateingShow = playModel.getLl_operateing_show();
                }
                updateLiveDataRegistration(2, playModelLlOperateingShow);


                // read safeUnbox(playModel.llOperateingShow.getValue())
                playModelLlOperateingShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelLlOperateingShow != null ? playModelLlOperateingShow.getValue() : null);
            // Two branch bits are set per outcome because two separate ternaries read this one
            // value.
            if((dirtyFlags & 0x60004L) != 0) {
                if(playModelLlOperateingShowGetValue) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            // read safeUnbox(playModel.llOperateingShow.getValue()) ? View.VISIBLE : View.GONE
            llOperatingVisibility = ((playModelLlOperateingShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(playModel.llOperateingShow.getValue()) ? View.VISIBLE : View.INVISIBLE
            ivMarkVisibility = ((playModelLlOperateingShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // ASR-show group, mask 0x60009, includes the menu bit 0 as well as bit 3, so a menu change
        // also re-reads ivAsrShow; only the negated value is kept here, and the icon's visibility
        // is settled after the menu read further down.
        if ((dirtyFlags & 0x60009L) != 0) {

                if (playModel != null) {
                    // read playModel.ivAsrShow
                    playModelIvAsrShow = playModel.getIv_asr_show();
                }
                updateLiveDataRegistration(3, playModelIvAsrShow);


                // read !safeUnbox(playModel.ivAsrShow.getValue())
                notPlayModelIvAsrShowGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(playModelIvAsrShow != null ? playModelIvAsrShow.getValue() : null);
            // Bit 33 marks that ivAsrShow is true, the case where the menu value must be read to
            // decide the icon; bit 34 means the icon is hidden without needing the menu.
            if((dirtyFlags & 0x60009L) != 0) {
                if(notPlayModelIvAsrShowGetValue) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // The time colour is an int; a null LiveData or value becomes 0 through safeUnbox and is
        // passed on as is to all four time text views.
        if ((dirtyFlags & 0x60010L) != 0) {

                if (playModel != null) {
                    // read playModel.tvPlayTimeColor
                    playModelTvPlayTimeColor = playModel.getTv_play_time_color();
                }
                updateLiveDataRegistration(4, playModelTvPlayTimeColor);


                // read safeUnbox(playModel.tvPlayTimeColor.getValue())
                playModelTvPlayTimeColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelTvPlayTimeColor != null ? playModelTvPlayTimeColor.getValue() : null);
        }
        // Pause button group, bit 5, follows the resume pattern: true gives VISIBLE, false or null
        // gives GONE.
        if ((dirtyFlags & 0x60020L) != 0) {

                if (playModel != null) {
                    // read playModel.ivPausePlay
                    playModelIvPausePlay = playModel.getIv_pause_play();
                }
                updateLiveDataRegistration(5, playModelIvPausePlay);


                // read safeUnbox(playModel.ivPausePlay.getValue())
                playModelIvPausePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvPausePlay != null ? playModelIvPausePlay.getValue() : null);
            if((dirtyFlags & 0x60020L) != 0) {
                if(playModelIvPausePlayGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read safeUnbox(playModel.ivPausePlay.getValue()) ? View.VISIBLE : View.GONE
            ivPausePlayVisibility = ((playModelIvPausePlayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text values are not unboxed, so a null LiveData or value reaches setText as null.
        if ((dirtyFlags & 0x60040L) != 0) {

                if (playModel != null) {
                    // read playModel.tvPlayTimeRight
                    playModelTvPlayTimeRight = playModel.getTv_play_time_right();
                }
                updateLiveDataRegistration(6, playModelTvPlayTimeRight);


                if (playModelTvPlayTimeRight != null) {
                    // read playModel.tvPlayTimeRight.getValue()
                    playModelTvPlayTimeRightGetValue = playModelTvPlayTimeRight.getValue();
                }
        }
        // Rewind button group, bit 7, follows the same VISIBLE or GONE rule.
        if ((dirtyFlags & 0x60080L) != 0) {

                if (playModel != null) {
                    // read playModel.ivRewindPlay
                    playModelIvRewindPlay = playModel.getIv_rewind_play();
                }
                updateLiveDataRegistration(7, playModelIvRewindPlay);


                // read safeUnbox(playModel.ivRewindPlay.getValue())
                playModelIvRewindPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvRewindPlay != null ? playModelIvRewindPlay.getValue() : null);
            if((dirtyFlags & 0x60080L) != 0) {
                if(playModelIvRewindPlayGetValue) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // read safeUnbox(playModel.ivRewindPlay.getValue()) ? View.VISIBLE : View.GONE
            ivRewindPlayVisibility = ((playModelIvRewindPlayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Record-data colour, bit 8, is kept apart from the record-data text, so changing one
        // never rewrites the other.
        if ((dirtyFlags & 0x60100L) != 0) {

                if (playModel != null) {
                    // read playModel.tvRecordDataTextColor
                    playModelTvRecordDataTextColor = playModel.getTv_record_data_text_color();
                }
                updateLiveDataRegistration(8, playModelTvRecordDataTextColor);


                // read safeUnbox(playModel.tvRecordDataTextColor.getValue())
                playModelTvRecordDataTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelTvRecordDataTextColor != null ? playModelTvRecordDataTextColor.getValue() : null);
        }
        // The ASR image value is read as an int, 0 when the LiveData or its value is null, and
        // handed to WidgetKt.setSrc in the apply phase.
        if ((dirtyFlags & 0x60200L) != 0) {

                if (playModel != null) {
                    // read playModel.ivAsr
                    playModelIvAsr = playModel.getIv_asr();
                }
                updateLiveDataRegistration(9, playModelIvAsr);


                // read safeUnbox(playModel.ivAsr.getValue())
                playModelIvAsrGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvAsr != null ? playModelIvAsr.getValue() : null);
        }
        // Subtitle group, mask 0x60401, includes the menu bit 0 as well as bit 10, so either
        // change recomputes tvSrt.
        if ((dirtyFlags & 0x60401L) != 0) {

                if (playModel != null) {
                    // read playModel.tvSrtShow
                    playModelTvSrtShow = playModel.getTv_srt_show();
                }
                updateLiveDataRegistration(10, playModelTvSrtShow);


                // read !safeUnbox(playModel.tvSrtShow.getValue())
                notPlayModelTvSrtShowGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(playModelTvSrtShow != null ? playModelTvSrtShow.getValue() : null);
            // Bit 27 records that tvSrtShow is true, which leaves the answer to the menu value;
            // bit 28 means the subtitle is hidden whatever the menu says.
            if((dirtyFlags & 0x60401L) != 0) {
                if(notPlayModelTvSrtShowGetValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        if ((dirtyFlags & 0x60800L) != 0) {

                if (playModel != null) {
                    // read playModel.tvPlayTime
                    playModelTvPlayTime = playModel.getTv_play_time();
                }
                updateLiveDataRegistration(11, playModelTvPlayTime);


                if (playModelTvPlayTime != null) {
                    // read playModel.tvPlayTime.getValue()
                    playModelTvPlayTimeGetValue = playModelTvPlayTime.getValue();
                }
        }
        // The edit colour feeds four text views at once: the three mboundView fields and
        // tvAudioEdit.
        if ((dirtyFlags & 0x61000L) != 0) {

                if (playModel != null) {
                    // read playModel.tvEditColor
                    playModelTvEditColor = playModel.getTv_edit_color();
                }
                updateLiveDataRegistration(12, playModelTvEditColor);


                // read safeUnbox(playModel.tvEditColor.getValue())
                playModelTvEditColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelTvEditColor != null ? playModelTvEditColor.getValue() : null);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

                if (playModel != null) {
                    // read playModel.tvPlayTimeMid
                    playModelTvPlayTimeMid = playModel.getTv_play_time_mid();
                }
                updateLiveDataRegistration(13, playModelTvPlayTimeMid);


                if (playModelTvPlayTimeMid != null) {
                    // read playModel.tvPlayTimeMid.getValue()
                    playModelTvPlayTimeMidGetValue = playModelTvPlayTimeMid.getValue();
                }
        }
        // Record-data text, bit 14; a null value is passed to setText unchanged.
        if ((dirtyFlags & 0x64000L) != 0) {

                if (playModel != null) {
                    // read playModel.tvRecordDataText
                    playModelTvRecordDataText = playModel.getTv_record_data_text();
                }
                updateLiveDataRegistration(14, playModelTvRecordDataText);


                if (playModelTvRecordDataText != null) {
                    // read playModel.tvRecordDataText.getValue()
                    playModelTvRecordDataTextGetValue = playModelTvRecordDataText.getValue();
                }
        }
        // Fast-play button group, bit 15, with the same VISIBLE or GONE rule as the other buttons.
        if ((dirtyFlags & 0x68000L) != 0) {

                if (playModel != null) {
                    // read playModel.ivFastPlay
                    playModelIvFastPlay = playModel.getIv_fast_play();
                }
                updateLiveDataRegistration(15, playModelIvFastPlay);


                // read safeUnbox(playModel.ivFastPlay.getValue())
                playModelIvFastPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvFastPlay != null ? playModelIvFastPlay.getValue() : null);
            if((dirtyFlags & 0x68000L) != 0) {
                if(playModelIvFastPlayGetValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read safeUnbox(playModel.ivFastPlay.getValue()) ? View.VISIBLE : View.GONE
            ivFastPlayVisibility = ((playModelIvFastPlayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x70000 is bit 16 plus bits 17 and 18, so the left time label updates on its own
        // LiveData, a new model or a full invalidation.
        if ((dirtyFlags & 0x70000L) != 0) {

                if (playModel != null) {
                    // read playModel.tvPlayTimeLeft
                    playModelTvPlayTimeLeft = playModel.getTv_play_time_left();
                }
                updateLiveDataRegistration(16, playModelTvPlayTimeLeft);


                if (playModelTvPlayTimeLeft != null) {
                    // read playModel.tvPlayTimeLeft.getValue()
                    playModelTvPlayTimeLeftGetValue = playModelTvPlayTimeLeft.getValue();
                }
        }
        // the menu state is only read when the subtitle or ASR flag alone does not decide the result
        if ((dirtyFlags & 0x208000000L) != 0) {

                // Repeats the first group's menu read because that group may not have run in this
                // pass; if only bit 10 is dirty, 0x60001 does not match, yet tvSrt still needs the
                // menu value. It registers field 0 again on the model's current menu LiveData.
                if (playModel != null) {
                    // read playModel.llAudioMeunShow
                    playModelLlAudioMeunShow = playModel.getLl_audio_meun_show();
                }
                updateLiveDataRegistration(0, playModelLlAudioMeunShow);


                if (playModelLlAudioMeunShow != null) {
                    // read playModel.llAudioMeunShow.getValue()
                    playModelLlAudioMeunShowGetValue = playModelLlAudioMeunShow.getValue();
                }
                // Null again becomes false, so a missing menu value never hides the subtitle or
                // the ASR icon on its own.
                audioMenuShown = androidx.databinding.ViewDataBinding.safeUnbox(playModelLlAudioMeunShowGetValue);
        }
        // tvSrtShow false hides the subtitle; tvSrtShow true hides it only while the menu is
        // shown. With tvSrtShow true and the menu false, tvSrtHidden is false and the view becomes
        // VISIBLE.
        if ((dirtyFlags & 0x60401L) != 0) {

                // read !safeUnbox(playModel.tvSrtShow.getValue()) ? true : safeUnbox(playModel.llAudioMeunShow.getValue())
                tvSrtHidden = ((notPlayModelTvSrtShowGetValue) ? (true) : (audioMenuShown));
            // Bits 39 and 40 only record the chosen branch, like the other branch bits.
            if((dirtyFlags & 0x60401L) != 0) {
                if(tvSrtHidden) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            // INVISIBLE rather than GONE, so hiding the subtitle keeps its layout space.
            tvSrtVisibility = ((tvSrtHidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Same rule for the ASR icon: hidden when ivAsrShow is false, or when it is true but the
        // menu is shown; with ivAsrShow true and the menu shown, ivAsrHidden is true.
        if ((dirtyFlags & 0x60009L) != 0) {

                // read !safeUnbox(playModel.ivAsrShow.getValue()) ? true : safeUnbox(playModel.llAudioMeunShow.getValue())
                ivAsrHidden = ((notPlayModelIvAsrShowGetValue) ? (true) : (audioMenuShown));
            if((dirtyFlags & 0x60009L) != 0) {
                if(ivAsrHidden) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // Also INVISIBLE, so the icon's space stays reserved while it is hidden.
            ivAsrVisibility = ((ivAsrHidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x60200L) != 0) {

            // The image and visibility of ivAsr use separate masks, so an image change (0x200)
            // leaves its visibility alone and a menu change leaves its image alone.
            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.ivAsr, playModelIvAsrGetValue);
        }
        if ((dirtyFlags & 0x60009L) != 0) {

            this.ivAsr.setVisibility(ivAsrVisibility);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            this.ivFastPlay.setVisibility(ivFastPlayVisibility);
        }
        // ivMark and llOperating share mask 0x60004 because both come from the same operating-show
        // value.
        if ((dirtyFlags & 0x60004L) != 0) {

            this.ivMark.setVisibility(ivMarkVisibility);
            this.llOperating.setVisibility(llOperatingVisibility);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            this.ivPausePlay.setVisibility(ivPausePlayVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            this.ivResumePlay.setVisibility(ivResumePlayVisibility);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.ivRewindPlay.setVisibility(ivRewindPlayVisibility);
        }
        // llEditMeun follows the menu flag directly, with no other input.
        if ((dirtyFlags & 0x60001L) != 0) {

            this.llEditMeun.setVisibility(llAudioMeunShowVisibility);
        }
        // Rewrites the colour of four text views together whenever tvEditColor changes or the
        // model is replaced.
        if ((dirtyFlags & 0x61000L) != 0) {

            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.mboundView10, playModelTvEditColorGetValue);
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.mboundView11, playModelTvEditColorGetValue);
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.mboundView9, playModelTvEditColorGetValue);
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvAudioEdit, playModelTvEditColorGetValue);
        }
        // Text and colour of tvPlayTime come from different LiveData and masks, so either can
        // change without redoing the other.
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, playModelTvPlayTimeGetValue);
        }
        // tvPlayTimeColor colours all four time views, while each one's text has its own LiveData
        // and mask.
        if ((dirtyFlags & 0x60010L) != 0) {

            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvPlayTime, playModelTvPlayTimeColorGetValue);
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvPlayTimeLeft, playModelTvPlayTimeColorGetValue);
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvPlayTimeMid, playModelTvPlayTimeColorGetValue);
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvPlayTimeRight, playModelTvPlayTimeColorGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTimeLeft, playModelTvPlayTimeLeftGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTimeMid, playModelTvPlayTimeMidGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTimeRight, playModelTvPlayTimeRightGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordData, playModelTvRecordDataTextGetValue);
        }
        // tvRecordData likewise takes its text and its colour from two separate LiveData.
        if ((dirtyFlags & 0x60100L) != 0) {

            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvRecordData, playModelTvRecordDataTextColorGetValue);
        }
        // A menu change alone (bit 0) also matches 0x60401, so showing the menu hides the subtitle
        // in the same pass that shows llEditMeun.
        if ((dirtyFlags & 0x60401L) != 0) {

            this.tvSrt.setVisibility(tvSrtVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playModel.llAudioMeunShow
        flag 1 (0x2L): playModel.ivResumePlay
        flag 2 (0x4L): playModel.llOperateingShow
        flag 3 (0x8L): playModel.ivAsrShow
        flag 4 (0x10L): playModel.tvPlayTimeColor
        flag 5 (0x20L): playModel.ivPausePlay
        flag 6 (0x40L): playModel.tvPlayTimeRight
        flag 7 (0x80L): playModel.ivRewindPlay
        flag 8 (0x100L): playModel.tvRecordDataTextColor
        flag 9 (0x200L): playModel.ivAsr
        flag 10 (0x400L): playModel.tvSrtShow
        flag 11 (0x800L): playModel.tvPlayTime
        flag 12 (0x1000L): playModel.tvEditColor
        flag 13 (0x2000L): playModel.tvPlayTimeMid
        flag 14 (0x4000L): playModel.tvRecordDataText
        flag 15 (0x8000L): playModel.ivFastPlay
        flag 16 (0x10000L): playModel.tvPlayTimeLeft
        flag 17 (0x20000L): playModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): safeUnbox(playModel.ivPausePlay.getValue()) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): safeUnbox(playModel.ivPausePlay.getValue()) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): safeUnbox(playModel.llAudioMeunShow.getValue()) ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): safeUnbox(playModel.llAudioMeunShow.getValue()) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): safeUnbox(playModel.ivFastPlay.getValue()) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): safeUnbox(playModel.ivFastPlay.getValue()) ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): safeUnbox(playModel.llOperateingShow.getValue()) ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): safeUnbox(playModel.llOperateingShow.getValue()) ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): !safeUnbox(playModel.tvSrtShow.getValue()) ? true : safeUnbox(playModel.llAudioMeunShow.getValue())
        flag 28 (0x10000000L): !safeUnbox(playModel.tvSrtShow.getValue()) ? true : safeUnbox(playModel.llAudioMeunShow.getValue())
        flag 29 (0x20000000L): safeUnbox(playModel.ivResumePlay.getValue()) ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): safeUnbox(playModel.ivResumePlay.getValue()) ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): safeUnbox(playModel.ivRewindPlay.getValue()) ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): safeUnbox(playModel.ivRewindPlay.getValue()) ? View.VISIBLE : View.GONE
        flag 33 (0x200000000L): !safeUnbox(playModel.ivAsrShow.getValue()) ? true : safeUnbox(playModel.llAudioMeunShow.getValue())
        flag 34 (0x400000000L): !safeUnbox(playModel.ivAsrShow.getValue()) ? true : safeUnbox(playModel.llAudioMeunShow.getValue())
        flag 35 (0x800000000L): safeUnbox(playModel.llOperateingShow.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 36 (0x1000000000L): safeUnbox(playModel.llOperateingShow.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 37 (0x2000000000L): (!safeUnbox(playModel.ivAsrShow.getValue()) ? true : safeUnbox(playModel.llAudioMeunShow.getValue())) ? View.INVISIBLE : View.VISIBLE
        flag 38 (0x4000000000L): (!safeUnbox(playModel.ivAsrShow.getValue()) ? true : safeUnbox(playModel.llAudioMeunShow.getValue())) ? View.INVISIBLE : View.VISIBLE
        flag 39 (0x8000000000L): (!safeUnbox(playModel.tvSrtShow.getValue()) ? true : safeUnbox(playModel.llAudioMeunShow.getValue())) ? View.INVISIBLE : View.VISIBLE
        flag 40 (0x10000000000L): (!safeUnbox(playModel.tvSrtShow.getValue()) ? true : safeUnbox(playModel.llAudioMeunShow.getValue())) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
