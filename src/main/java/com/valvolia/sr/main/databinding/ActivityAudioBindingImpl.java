/*
 * Binds the audio screen's views to an AudioViewModel. Each of the model's 49 MutableLiveData
 * properties is observed under its own local field id, 0 to 48, and a change to property n sets
 * bit n of a 64-bit dirty mask. setAudioModel sets bit 49 and invalidateAll sets bit 50; every
 * per-property test includes both bits, so either one forces every property to be re-read.
 * executeBindings takes and clears the mask under the object lock, re-registers and unboxes each
 * dirty LiveData, and only after all reads pushes the values into views as visibility, text, text
 * colour, image source or background. Four text views also write back: their inverse listeners
 * copy the shown text into the model's LiveData, and they are attached only when bit 50 is set.
 */
package com.valvolia.sr.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import bf.DH;
import bf.DI;
import bf.DZ;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;

/**
 * Concrete binding for the audio layout. It keeps the dirty-bit bookkeeping and the view updates
 * here. The view fields without an mbound prefix, and mAudioModel, are inherited from
 * ActivityAudioBinding and are only assigned or read here.
 */
public class ActivityAudioBindingImpl extends ActivityAudioBinding  {

    /**
     * No included layouts are handled for this screen, so null is passed to mapBindings as the
     * include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. It covers views that have an id and need a
     * field but carry no binding expression; mapBindings consults it while walking the inflated
     * tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 45 are taken by views tagged for binding, so the id-only views continue from
        // 46. With the last one at 62, the array needs 63 entries, which is the size passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_title lands in slot 46, the first slot after the tagged views. The private
        // constructor casts that slot to FrameLayout.
        sViewsWithIds.put(R.id.fl_title, 46);
        sViewsWithIds.put(R.id.rl_audio_list, 47);
        sViewsWithIds.put(R.id.scroll, 48);
        sViewsWithIds.put(R.id.iv_mark, 49);
        // Slot 50 is cast to AudioRecordPlayView in the private constructor. The view with this id
        // must be of that type, or the cast throws ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.aev_recorder, 50);
        sViewsWithIds.put(R.id.iv_gain_detract, 51);
        sViewsWithIds.put(R.id.iv_gain_add, 52);
        sViewsWithIds.put(R.id.tv_sample_rate, 53);
        sViewsWithIds.put(R.id.ll_point_sample_rate, 54);
        sViewsWithIds.put(R.id.tv_lc_rate, 55);
        sViewsWithIds.put(R.id.ll_point_lc_rate, 56);
        sViewsWithIds.put(R.id.tv_noise, 57);
        sViewsWithIds.put(R.id.ll_point_jz_rate, 58);
        sViewsWithIds.put(R.id.tv_rensheng, 59);
        sViewsWithIds.put(R.id.ll_point_rensheng, 60);
        sViewsWithIds.put(R.id.tv_file_type, 61);
        // Slot 62 is the highest index. Adding another id-only view means using 63 and raising the
        // array size given to mapBindings to 64.
        sViewsWithIds.put(R.id.ll_point_file_type, 62);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Shown or hidden from rl_mark (bit 18). It is the only view that follows that property.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Receives ll_remain_memory_background (bit 42) through WidgetKt.setBackground.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Follows tv_mem_sum (bit 11) for visibility, together with tvMemSum and tvMemSumUnit. It also
     * follows tv_mem_sum_color (bit 27) for text colour.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Receives ll_audio_set_color (bit 25) through WidgetKt.setBackground. mboundView40 gets the
     * same value through setBackgroundRes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Its source is set from rl_point_sample_rate_image (bit 26) via WidgetKt.setSrc.
     */
    @NonNull
    private final android.widget.ImageView mboundView26;
    /**
     * One of five labels whose text colour comes from cardview_tv_color (bit 2). The others are
     * mboundView30, 33, 36 and 39, so all five always share one colour.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Its source is set from rl_point_lowcut_image (bit 4).
     */
    @NonNull
    private final android.widget.ImageView mboundView29;
    /**
     * Its text colour comes from tv_title_color (bit 12).
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Text colour from cardview_tv_color, written in the same step as mboundView27.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Its source is set from rl_point_noise_image (bit 14).
     */
    @NonNull
    private final android.widget.ImageView mboundView32;
    /**
     * Text colour from cardview_tv_color (bit 2).
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Its source is set from rl_point_rensheng_image (bit 40).
     */
    @NonNull
    private final android.widget.ImageView mboundView35;
    /**
     * Text colour from cardview_tv_color (bit 2).
     */
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * Its source is set from rl_point_file_type_image (bit 5).
     */
    @NonNull
    private final android.widget.ImageView mboundView38;
    /**
     * Text colour from cardview_tv_color; it is the last of the five labels updated together.
     */
    @NonNull
    private final android.widget.TextView mboundView39;
    /**
     * Gets ll_audio_set_color through setBackgroundRes. mboundView24 gets the same integer through
     * setBackground.
     */
    @NonNull
    private final android.view.View mboundView40;
    /**
     * Follows iv_pause_recorder but with INVISIBLE instead of GONE when false. It keeps its layout
     * space while ivPauseRecorder collapses.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private androidx.databinding.InverseBindingListener tvMemSumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of tvMemSum once the watcher is attached. It copies the shown
        // text into the model's tv_mem_sum_text LiveData (flag 23).
        @Override
        public void onChange() {
            // Inverse of audioModel.tv_mem_sum_text
            //         is audioModel.tv_mem_sum_text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMemSum);
            // localize variables for thread safety
            // audioModel != null
            boolean audioModelJavaLangObjectNull = false;
            // audioModel.tv_mem_sum_text != null
            boolean audioModelTvMemSumTextJavaLangObjectNull = false;
            // audioModel
            com.valvolia.sr.main.viewmodel.AudioViewModel audioModel = mAudioModel;
            // audioModel.tv_mem_sum_text
            androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvMemSumText = null;



            // With no model bound, the change is ignored and no model value is updated. The text
            // stays only in the view.
            audioModelJavaLangObjectNull = (audioModel) != (null);
            if (audioModelJavaLangObjectNull) {


                // The getter may return null; that case is also skipped rather than throwing
                // inside the TextWatcher.
                audioModelTvMemSumText = audioModel.getTv_mem_sum_text();

                audioModelTvMemSumTextJavaLangObjectNull = (audioModelTvMemSumText) != (null);
                // Only a real LiveData receives the value; both null checks must pass before
                // anything is stored.
                if (audioModelTvMemSumTextJavaLangObjectNull) {




                    // setValue notifies this binding's own observer on slot 23, which sets bit 23
                    // and rebinds. TextViewBindingAdapter.setText then finds the same text already
                    // shown and skips it, so the write-back does not loop. LiveData.setValue must
                    // run on the main thread, where view text changes are delivered.
                    audioModelTvMemSumText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for tvMemSumUnit, feeding tv_mem_sum_unit_text (flag 31). It follows the
     * same null rules as the tvMemSum listener.
     */
    private androidx.databinding.InverseBindingListener tvMemSumUnitandroidTextAttrChanged = new InverseBindingListener() {
        // Called from the TextWatcher that setTextWatcher installs. The text is read through
        // getTextString, so a CharSequence is stored as a String.
        @Override
        public void onChange() {
            // Inverse of audioModel.tv_mem_sum_unit_text
            //         is audioModel.tv_mem_sum_unit_text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMemSumUnit);
            // localize variables for thread safety
            // audioModel != null
            boolean audioModelJavaLangObjectNull = false;
            // audioModel.tv_mem_sum_unit_text != null
            boolean audioModelTvMemSumUnitTextJavaLangObjectNull = false;
            // audioModel
            com.valvolia.sr.main.viewmodel.AudioViewModel audioModel = mAudioModel;
            // audioModel.tv_mem_sum_unit_text
            androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvMemSumUnitText = null;



            // A null model makes the listener a no-op. No exception escapes into the view's
            // text-change dispatch.
            audioModelJavaLangObjectNull = (audioModel) != (null);
            if (audioModelJavaLangObjectNull) {


                audioModelTvMemSumUnitText = audioModel.getTv_mem_sum_unit_text();

                // A model whose tv_mem_sum_unit_text getter returns null is treated the same as no
                // model.
                audioModelTvMemSumUnitTextJavaLangObjectNull = (audioModelTvMemSumUnitText) != (null);
                if (audioModelTvMemSumUnitTextJavaLangObjectNull) {




                    // The stored value comes back through bit 31 to setText on tvMemSumUnit, which
                    // does nothing when the text already matches.
                    audioModelTvMemSumUnitText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for tvRecordData, storing into tv_record_data_text (flag 37).
     */
    private androidx.databinding.InverseBindingListener tvRecordDataandroidTextAttrChanged = new InverseBindingListener() {
        // Fires for every text change, including ones caused by this binding's own setText. Those
        // changes carry text equal to the LiveData value, so storing it again changes nothing
        // visible.
        @Override
        public void onChange() {
            // Inverse of audioModel.tv_record_data_text
            //         is audioModel.tv_record_data_text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRecordData);
            // localize variables for thread safety
            // audioModel != null
            boolean audioModelJavaLangObjectNull = false;
            // audioModel.tv_record_data_text != null
            boolean audioModelTvRecordDataTextJavaLangObjectNull = false;
            // audioModel
            com.valvolia.sr.main.viewmodel.AudioViewModel audioModel = mAudioModel;
            // audioModel.tv_record_data_text
            androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvRecordDataText = null;



            // Same two-step null guard as the other inverse listeners: model first, then its
            // LiveData.
            audioModelJavaLangObjectNull = (audioModel) != (null);
            if (audioModelJavaLangObjectNull) {


                audioModelTvRecordDataText = audioModel.getTv_record_data_text();

                // A missing LiveData leaves the typed text unstored, with no error.
                audioModelTvRecordDataTextJavaLangObjectNull = (audioModelTvRecordDataText) != (null);
                if (audioModelTvRecordDataTextJavaLangObjectNull) {




                    // The text is stored even while tvRecordData is hidden by tv_record_data (flag
                    // 35), because visibility does not stop a TextWatcher.
                    audioModelTvRecordDataText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for tvVoiceOrigin, storing into tv_voice_origin (flag 28).
     */
    private androidx.databinding.InverseBindingListener tvVoiceOriginandroidTextAttrChanged = new InverseBindingListener() {
        // Attached only when bit 50 is set in executeBindings. Until the first full pass, text
        // changes on tvVoiceOrigin reach no model.
        @Override
        public void onChange() {
            // Inverse of audioModel.tv_voice_origin
            //         is audioModel.tv_voice_origin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvVoiceOrigin);
            // localize variables for thread safety
            // audioModel != null
            boolean audioModelJavaLangObjectNull = false;
            // audioModel.tv_voice_origin != null
            boolean audioModelTvVoiceOriginJavaLangObjectNull = false;
            // audioModel
            com.valvolia.sr.main.viewmodel.AudioViewModel audioModel = mAudioModel;
            // audioModel.tv_voice_origin
            androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvVoiceOrigin = null;



            // A null model skips the write.
            audioModelJavaLangObjectNull = (audioModel) != (null);
            if (audioModelJavaLangObjectNull) {


                audioModelTvVoiceOrigin = audioModel.getTv_voice_origin();

                // A null LiveData from the getter skips the write as well.
                audioModelTvVoiceOriginJavaLangObjectNull = (audioModelTvVoiceOrigin) != (null);
                if (audioModelTvVoiceOriginJavaLangObjectNull) {




                    // Storing here raises flag 28. The next executeBindings calls setText on
                    // tvVoiceOrigin with the same string, which the adapter treats as no change.
                    audioModelTvVoiceOrigin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry for binding an inflated layout. mapBindings walks root and fills a 63-slot
     * array, placing tagged views by their binding index and id-only views through sViewsWithIds,
     * before the private constructor takes the views.
     */
    public ActivityAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 must stay equal to one more than the highest slot used, tagged or id-only; here that
        // slot is 62.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot read below must hold a view of the type it is cast to. Otherwise the casts or the
     * setTag calls fail while the binding is being built.
     */
    private ActivityAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 49 as the number of local observable fields, matching ids 0 to 48 in
        // updateLiveDataRegistration and onFieldChange. The remaining arguments are views cast
        // from their slots for the fields declared in ActivityAudioBinding.
        super(bindingComponent, root, 49
            , (DH) bindings[21]
            , (com.valvolia.opensdk.views.auido.AudioRecordPlayView) bindings[50]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (DI) bindings[23]
            , (android.widget.ScrollView) bindings[48]
            , (DZ) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag that mapBindings used to locate each bound view, leaving the view's tag
        // free for other use.
        this.advDb.setTag(null);
        this.ivGotoVideo.setTag(null);
        this.ivPauseRecorder.setTag(null);
        this.ivStartPlay.setTag(null);
        this.ivStartRecorder.setTag(null);
        this.ivStopRecorder.setTag(null);
        this.llAudioRecord.setTag(null);
        this.llAudioUi.setTag(null);
        this.llGainRate.setTag(null);
        // Views written only by this class are kept in private mboundView fields, taken from their
        // slots and cleared of their tags the same way.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (android.widget.ImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.view.View) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // The five CardViews below share one background colour from cardview_bg, so all are
        // untagged here before the first pass.
        this.rlAudioSetting.setTag(null);
        this.rlBgBottom.setTag(null);
        this.rlPointFileType.setTag(null);
        this.rlPointLowcut.setTag(null);
        this.rlPointNoise.setTag(null);
        this.rlPointRensheng.setTag(null);
        this.rlPointSampleRate.setTag(null);
        this.sbGain.setTag(null);
        this.sswMonitor.setTag(null);
        this.tvAsr.setTag(null);
        this.tvMemSum.setTag(null);
        this.tvMemSumUnit.setTag(null);
        this.tvMonitor.setTag(null);
        this.tvRecordData.setTag(null);
        this.tvRecordTime.setTag(null);
        this.tvRecordTimeLeft.setTag(null);
        this.tvRecordTimeMid.setTag(null);
        this.tvRecordTimeRight.setTag(null);
        this.tvVoiceOrigin.setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // Sets only bit 50. Every property mask includes that bit, so the first executeBindings
        // reads all 49 properties and also attaches the four text watchers.
        invalidateAll();
    }

    /**
     * Forces a complete rebind: every read block and every view write runs on the next
     * executeBindings, including the text-watcher setup that only bit 50 triggers.
     */
    @Override
    public void invalidateAll() {
        // The lock on this object is the same one taken by setAudioModel, the field-change
        // handlers and executeBindings. Their updates to the dirty words therefore cannot
        // interleave.
        synchronized(this) {
                // 0x4000000000000 is bit 50. Each per-property mask is 0x6000000000000 plus one
                // own bit, so this single bit matches all of them; for example, 0x4000000000000 &
                // 0x6000000000020 is non-zero, so rl_point_file_type_image is read.
                mDirtyFlags = 0x4000000000000L;
                // Clears the second dirty word too, so hasPendingBindings reports only this
                // invalidation.
                mDirtyFlags_1 = 0x0L;
        }
        // Asks the base class to schedule executeBindings. The view work happens in that later
        // pass, not in this call.
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings. Both dirty words are
     * checked under the same lock that the setters and observers take.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit in the first word counts, including bit 50 from invalidateAll or bit 49
            // from a new model.
            if (mDirtyFlags != 0) {
                return true;
            }
            // The second word is checked as well, because invalidateAll and executeBindings clear
            // it together with the first.
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Reached only when both words are zero. That is the case right after executeBindings has
        // taken its snapshot, until the next change arrives.
        return false;
    }

    /**
     * Generic setter keyed by BR ids. Only BR.audioModel is accepted; any other id leaves all
     * state unchanged and returns false, so the caller learns the variable is not part of this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id goes straight to setAudioModel, which also marks the binding dirty.
        if (BR.audioModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed with the
            // audioModel id. Null passes the cast and unbinds the model.
            setAudioModel((com.valvolia.sr.main.viewmodel.AudioViewModel) variable);
        }
        else {
            // Unknown ids are reported rather than ignored silently, and nothing is scheduled.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound model, and null is allowed. With null, the next pass reads no LiveData,
     * so Booleans become false (views GONE, mboundView5 INVISIBLE), integers become 0 and text
     * becomes null.
     */
    @Override
    public void setAudioModel(@Nullable com.valvolia.sr.main.viewmodel.AudioViewModel AudioModel) {
        // Observers on the old model's LiveData stay registered until executeBindings calls
        // updateLiveDataRegistration with the new model's objects, or with null.
        this.mAudioModel = AudioModel;
        synchronized(this) {
            // Bit 49 (0x2000000000000) is part of every per-property mask, so a new model forces
            // all 49 properties to be re-read, re-observed and pushed to the views. It does not
            // include bit 50, so the text watchers are not attached again.
            mDirtyFlags |= 0x2000000000000L;
        }
        // Lets observers of this binding object itself learn that the audioModel variable changed.
        notifyPropertyChanged(BR.audioModel);
        // Schedules the pass that applies the new model. The views keep their old values until
        // executeBindings runs.
        super.requestRebind();
    }

    /**
     * Called by the base class when a LiveData registered under localFieldId changes. The id is
     * the first argument of updateLiveDataRegistration in executeBindings, and each case casts the
     * object to the LiveData type stored under that id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match both the registration ids and the dirty bits: id n sets bit n.
        // For example, id 23 sets 0x800000, which the tv_mem_sum_text read block tests.
        switch (localFieldId) {
            case 0 :
                return onChangeAudioModelRlAudioSettingImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAudioModelLlGainRate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAudioModelCardviewTvColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAudioModelTvRecordTimeMid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAudioModelRlPointLowcutImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeAudioModelRlPointFileTypeImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeAudioModelSbGainThumb((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeAudioModelIvStartPlayEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeAudioModelIvStartRecorder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeAudioModelIvGotoVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeAudioModelTvRecordTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                // Id 11 holds a Boolean LiveData despite its name sharing the tv_mem_sum prefix
                // with the String properties at ids 23 and 31.
                return onChangeAudioModelTvMemSum((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeAudioModelTvTitleColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeAudioModelTvVoiceOriginColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeAudioModelRlPointNoiseImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeAudioModelTvAsr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeAudioModelCardviewBg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeAudioModelTvAsrShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeAudioModelRlMark((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeAudioModelIvStartPlayBg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeAudioModelTvMonitorColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeAudioModelTvRecordTimeRight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeAudioModelLlAudioUi((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                // Id 23 is the text property that the tvMemSum inverse listener writes, so typing
                // into that view also ends up here.
                return onChangeAudioModelTvMemSumText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeAudioModelTvAsrColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeAudioModelLlAudioSetColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeAudioModelRlPointSampleRateImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeAudioModelTvMemSumColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeAudioModelTvVoiceOrigin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeAudioModelIvPauseRecorder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeAudioModelIvStopRecorder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeAudioModelTvMemSumUnitText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeAudioModelTvMonitor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeAudioModelTvVoiceOriginBg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeAudioModelIvStopRecorderBg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeAudioModelTvRecordData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeAudioModelTvRecordTimeColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 37 :
                return onChangeAudioModelTvRecordDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeAudioModelTvRecordDataColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 39 :
                return onChangeAudioModelIvPauseRecorderBg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 40 :
                return onChangeAudioModelRlPointRenshengImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 41 :
                return onChangeAudioModelIvStartPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 42 :
                return onChangeAudioModelLlRemainMemoryBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 43 :
                return onChangeAudioModelIvStartRecorderBg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 44 :
                return onChangeAudioModelAdvDb((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 45 :
                return onChangeAudioModelLlAudioRecord((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 46 :
                return onChangeAudioModelTvRecordTimeLeft((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 47 :
                return onChangeAudioModelRlBgBottomBg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 48 :
                return onChangeAudioModelSbGainDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown ids mark nothing dirty and return false, so no rebind is requested.
        return false;
    }
    /**
     * Sets bit 0 when rl_audio_setting_image reports a change with BR._all. executeBindings tests
     * this with 0x6000000000001 and passes the unboxed value to setSrc on rlAudioSetting. Any
     * other fieldId returns false and marks nothing.
     */
    private boolean onChangeAudioModelRlAudioSettingImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelRlAudioSettingImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 for ll_gain_rate. The next pass recomputes whether llGainRate is VISIBLE or GONE.
     */
    private boolean onChangeAudioModelLlGainRate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelLlGainRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 for cardview_tv_color. One change recolours all five labels mboundView27 to
     * mboundView39.
     */
    private boolean onChangeAudioModelCardviewTvColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelCardviewTvColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 for tv_record_time_mid. Only the text of tvRecordTimeMid is rewritten; its colour
     * depends on bit 36.
     */
    private boolean onChangeAudioModelTvRecordTimeMid(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvRecordTimeMid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 for rl_point_lowcut_image, which drives setSrc on mboundView29.
     */
    private boolean onChangeAudioModelRlPointLowcutImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelRlPointLowcutImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20) for rl_point_file_type_image. The read block guarded by 0x6000000000020
     * then feeds setSrc on mboundView38.
     */
    private boolean onChangeAudioModelRlPointFileTypeImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelRlPointFileTypeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 for sb_gain_thumb. Only the thumb of sbGain is redone; the progress drawable has
     * its own bit 48.
     */
    private boolean onChangeAudioModelSbGainThumb(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelSbGainThumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 for iv_start_play_enable, which is passed to WidgetKt.addEnable on ivStartPlay
     * independently of that view's visibility and source.
     */
    private boolean onChangeAudioModelIvStartPlayEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelIvStartPlayEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 for iv_start_recorder. The next pass recomputes ivStartRecorder's visibility and
     * records which branch was taken.
     */
    private boolean onChangeAudioModelIvStartRecorder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelIvStartRecorder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 for iv_goto_video. Both ivGotoVideo and mboundView1 change visibility together.
     */
    private boolean onChangeAudioModelIvGotoVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelIvGotoVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 for tv_record_time, rewriting the text of tvRecordTime.
     */
    private boolean onChangeAudioModelTvRecordTime(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvRecordTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 for the Boolean tv_mem_sum. This hides or shows mboundView13, tvMemSum and
     * tvMemSumUnit in one step.
     */
    private boolean onChangeAudioModelTvMemSum(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelTvMemSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 for tv_title_color, recolouring mboundView3 only.
     */
    private boolean onChangeAudioModelTvTitleColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelTvTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 for tv_voice_origin_color. Only the text colour of tvVoiceOrigin changes; its
     * background is bit 33 and its text is bit 28.
     */
    private boolean onChangeAudioModelTvVoiceOriginColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelTvVoiceOriginColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 for rl_point_noise_image, feeding setSrc on mboundView32.
     */
    private boolean onChangeAudioModelRlPointNoiseImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelRlPointNoiseImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 for tv_asr, rewriting tvAsr's text. Colour and visibility of that view use bits
     * 24 and 17.
     */
    private boolean onChangeAudioModelTvAsr(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvAsr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 for cardview_bg. All five point cards receive the same colour through
     * setCardBackgroundColor.
     */
    private boolean onChangeAudioModelCardviewBg(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelCardviewBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 for tv_asr_show, which controls tvAsr's visibility.
     */
    private boolean onChangeAudioModelTvAsrShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelTvAsrShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 for rl_mark, which controls mboundView11's visibility.
     */
    private boolean onChangeAudioModelRlMark(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelRlMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 for iv_start_play_bg, passed to setSrc on ivStartPlay.
     */
    private boolean onChangeAudioModelIvStartPlayBg(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelIvStartPlayBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 for tv_monitor_color, recolouring tvMonitor but not sswMonitor.
     */
    private boolean onChangeAudioModelTvMonitorColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelTvMonitorColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 for tv_record_time_right, rewriting tvRecordTimeRight's text.
     */
    private boolean onChangeAudioModelTvRecordTimeRight(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvRecordTimeRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22 for ll_audio_ui, passed to WidgetKt.setBackColor on llAudioUi.
     */
    private boolean onChangeAudioModelLlAudioUi(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelLlAudioUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 23 (0x800000) for tv_mem_sum_text. This is also reached after the tvMemSum inverse
     * listener stores typed text.
     */
    private boolean onChangeAudioModelTvMemSumText(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvMemSumText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 24 for tv_asr_color, recolouring tvAsr.
     */
    private boolean onChangeAudioModelTvAsrColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelTvAsrColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 25 for ll_audio_set_color. The value reaches mboundView24 through setBackground and
     * mboundView40 through setBackgroundRes.
     */
    private boolean onChangeAudioModelLlAudioSetColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelLlAudioSetColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 26 for rl_point_sample_rate_image, feeding setSrc on mboundView26.
     */
    private boolean onChangeAudioModelRlPointSampleRateImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelRlPointSampleRateImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 27 for tv_mem_sum_color. mboundView13 and tvMemSumUnit are recoloured, but tvMemSum
     * is not touched by this bit.
     */
    private boolean onChangeAudioModelTvMemSumColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelTvMemSumColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 28 for tv_voice_origin, which the tvVoiceOrigin inverse listener also writes.
     */
    private boolean onChangeAudioModelTvVoiceOrigin(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvVoiceOrigin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 29 for iv_pause_recorder. The Boolean yields two visibilities, GONE-based for
     * ivPauseRecorder and INVISIBLE-based for mboundView5.
     */
    private boolean onChangeAudioModelIvPauseRecorder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelIvPauseRecorder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 30 for iv_stop_recorder, which controls ivStopRecorder's visibility.
     */
    private boolean onChangeAudioModelIvStopRecorder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelIvStopRecorder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 31 (0x80000000) for tv_mem_sum_unit_text, which the tvMemSumUnit inverse listener
     * also writes.
     */
    private boolean onChangeAudioModelTvMemSumUnitText(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvMemSumUnitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 32 for tv_monitor, the first flag above 32 bits. This is why the mask is a long; it
     * toggles sswMonitor and tvMonitor together.
     */
    private boolean onChangeAudioModelTvMonitor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelTvMonitor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 33 for tv_voice_origin_bg, passed to WidgetKt.changeTextBackground on
     * tvVoiceOrigin.
     */
    private boolean onChangeAudioModelTvVoiceOriginBg(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelTvVoiceOriginBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 34 for iv_stop_recorder_bg, passed to setSrc on ivStopRecorder.
     */
    private boolean onChangeAudioModelIvStopRecorderBg(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelIvStopRecorderBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 35 for the Boolean tv_record_data, which controls tvRecordData's visibility.
     */
    private boolean onChangeAudioModelTvRecordData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelTvRecordData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 36 for tv_record_time_color. The four record-time labels tvRecordTime, Left, Mid
     * and Right are recoloured together.
     */
    private boolean onChangeAudioModelTvRecordTimeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelTvRecordTimeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 37 for tv_record_data_text, which the tvRecordData inverse listener also writes.
     */
    private boolean onChangeAudioModelTvRecordDataText(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 38 for tv_record_data_color, recolouring tvRecordData.
     */
    private boolean onChangeAudioModelTvRecordDataColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelTvRecordDataColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 39 for iv_pause_recorder_bg, passed to setSrc on ivPauseRecorder.
     */
    private boolean onChangeAudioModelIvPauseRecorderBg(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelIvPauseRecorderBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 40 for rl_point_rensheng_image, feeding setSrc on mboundView35.
     */
    private boolean onChangeAudioModelRlPointRenshengImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelRlPointRenshengImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 41 for iv_start_play, which controls ivStartPlay's visibility only.
     */
    private boolean onChangeAudioModelIvStartPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelIvStartPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 42 for ll_remain_memory_background, passed to setBackground on mboundView12.
     */
    private boolean onChangeAudioModelLlRemainMemoryBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelLlRemainMemoryBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 43 for iv_start_recorder_bg, passed to setSrc on ivStartRecorder.
     */
    private boolean onChangeAudioModelIvStartRecorderBg(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelIvStartRecorderBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 44 for adv_db, which controls advDb's visibility.
     */
    private boolean onChangeAudioModelAdvDb(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelAdvDb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 45 for ll_audio_record, which controls llAudioRecord's visibility.
     */
    private boolean onChangeAudioModelLlAudioRecord(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelLlAudioRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 46 for tv_record_time_left, rewriting tvRecordTimeLeft's text.
     */
    private boolean onChangeAudioModelTvRecordTimeLeft(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvRecordTimeLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 47 for rl_bg_bottom_bg, passed to setBackground on rlBgBottom.
     */
    private boolean onChangeAudioModelRlBgBottomBg(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelRlBgBottomBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 48 (0x1000000000000), the last property bit. Its mask 0x7000000000000 sits right
     * under bit 49, and it drives the progress drawable of sbGain.
     */
    private boolean onChangeAudioModelSbGainDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> AudioModelSbGainDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a pending rebind. It snapshots the dirty bits, reads each dirty property from the model
     * while re-registering its LiveData, and then updates only the views whose bits are set. All
     * reads finish before any view is touched.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a LiveData change that arrives while views are
        // being updated sets a fresh bit. That bit triggers another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // The second word is cleared but not copied; only the first word drives the tests
            // below.
            mDirtyFlags_1 = 0;
        }
        // audioModel
        com.valvolia.sr.main.viewmodel.AudioViewModel audioModel = mAudioModel;
        // audioModel.rl_audio_setting_image
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelRlAudioSettingImage = null;
        // audioModel.rl_audio_setting_image.value
        int audioModelRlAudioSettingImageValue = 0;
        // audioModel.ll_gain_rate
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelLlGainRate = null;
        // audioModel.ll_gain_rate.value
        boolean audioModelLlGainRateValue = false;
        // audioModel.ll_gain_rate.value ? View.VISIBLE : View.GONE
        int audioModelLlGainRateValueViewVISIBLEViewGONE = 0;
        // audioModel.cardview_tv_color
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelCardviewTvColor = null;
        // audioModel.cardview_tv_color.value
        int audioModelCardviewTvColorValue = 0;
        // audioModel.tv_record_time_mid
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvRecordTimeMid = null;
        // audioModel.tv_record_time_mid.value
        java.lang.String audioModelTvRecordTimeMidValue = null;
        // audioModel.rl_point_lowcut_image
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelRlPointLowcutImage = null;
        // audioModel.rl_point_lowcut_image.value
        int audioModelRlPointLowcutImageValue = 0;
        // audioModel.rl_point_file_type_image
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelRlPointFileTypeImage = null;
        // audioModel.rl_point_file_type_image.value
        int audioModelRlPointFileTypeImageValue = 0;
        // audioModel.sb_gain_thumb
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelSbGainThumb = null;
        // audioModel.sb_gain_thumb.value
        int audioModelSbGainThumbValue = 0;
        // audioModel.iv_start_play_enable
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelIvStartPlayEnable = null;
        // audioModel.iv_start_play_enable.value
        boolean audioModelIvStartPlayEnableValue = false;
        // audioModel.iv_start_recorder
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelIvStartRecorder = null;
        // audioModel.iv_start_recorder.value
        boolean audioModelIvStartRecorderValue = false;
        // audioModel.iv_start_recorder.value ? View.VISIBLE : View.GONE
        int audioModelIvStartRecorderValueViewVISIBLEViewGONE = 0;
        // audioModel.iv_goto_video
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelIvGotoVideo = null;
        // audioModel.iv_goto_video.value
        boolean audioModelIvGotoVideoValue = false;
        // audioModel.iv_goto_video.value ? View.VISIBLE : View.GONE
        int audioModelIvGotoVideoValueViewVISIBLEViewGONE = 0;
        // audioModel.tv_record_time
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvRecordTime = null;
        // audioModel.tv_record_time.value
        java.lang.String audioModelTvRecordTimeValue = null;
        // audioModel.tv_mem_sum
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelTvMemSum = null;
        // audioModel.tv_mem_sum.value
        boolean audioModelTvMemSumValue = false;
        // audioModel.tv_mem_sum.value ? View.VISIBLE : View.GONE
        int audioModelTvMemSumValueViewVISIBLEViewGONE = 0;
        // audioModel.tv_title_color
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelTvTitleColor = null;
        // audioModel.tv_title_color.value
        int audioModelTvTitleColorValue = 0;
        // audioModel.tv_voice_origin_color
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelTvVoiceOriginColor = null;
        // audioModel.tv_voice_origin_color.value
        int audioModelTvVoiceOriginColorValue = 0;
        // audioModel.rl_point_noise_image
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelRlPointNoiseImage = null;
        // audioModel.rl_point_noise_image.value
        int audioModelRlPointNoiseImageValue = 0;
        // audioModel.tv_asr
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvAsr = null;
        // audioModel.tv_asr.value
        java.lang.String audioModelTvAsrValue = null;
        // audioModel.cardview_bg
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelCardviewBg = null;
        // audioModel.cardview_bg.value
        int audioModelCardviewBgValue = 0;
        // audioModel.tv_asr_show
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelTvAsrShow = null;
        // audioModel.tv_asr_show.value
        boolean audioModelTvAsrShowValue = false;
        // audioModel.tv_asr_show.value ? View.VISIBLE : View.GONE
        int audioModelTvAsrShowValueViewVISIBLEViewGONE = 0;
        // audioModel.rl_mark
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelRlMark = null;
        // audioModel.rl_mark.value
        boolean audioModelRlMarkValue = false;
        // audioModel.rl_mark.value ? View.VISIBLE : View.GONE
        int audioModelRlMarkValueViewVISIBLEViewGONE = 0;
        // audioModel.iv_start_play_bg
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelIvStartPlayBg = null;
        // audioModel.iv_start_play_bg.value
        int audioModelIvStartPlayBgValue = 0;
        // audioModel.tv_monitor_color
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelTvMonitorColor = null;
        // audioModel.tv_monitor_color.value
        int audioModelTvMonitorColorValue = 0;
        // audioModel.tv_record_time_right
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvRecordTimeRight = null;
        // audioModel.tv_record_time_right.value
        java.lang.String audioModelTvRecordTimeRightValue = null;
        // audioModel.ll_audio_ui
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelLlAudioUi = null;
        // audioModel.ll_audio_ui.value
        int audioModelLlAudioUiValue = 0;
        // audioModel.tv_mem_sum_text
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvMemSumText = null;
        // audioModel.tv_mem_sum_text.value
        java.lang.String audioModelTvMemSumTextValue = null;
        // audioModel.tv_asr_color
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelTvAsrColor = null;
        // audioModel.tv_asr_color.value
        int audioModelTvAsrColorValue = 0;
        // audioModel.ll_audio_set_color
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelLlAudioSetColor = null;
        // audioModel.ll_audio_set_color.value
        int audioModelLlAudioSetColorValue = 0;
        // audioModel.rl_point_sample_rate_image
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelRlPointSampleRateImage = null;
        // audioModel.rl_point_sample_rate_image.value
        int audioModelRlPointSampleRateImageValue = 0;
        // audioModel.tv_mem_sum_color
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelTvMemSumColor = null;
        // audioModel.tv_mem_sum_color.value
        int audioModelTvMemSumColorValue = 0;
        // audioModel.tv_voice_origin
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvVoiceOrigin = null;
        // audioModel.tv_voice_origin.value
        java.lang.String audioModelTvVoiceOriginValue = null;
        // audioModel.iv_pause_recorder
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelIvPauseRecorder = null;
        // audioModel.iv_pause_recorder.value
        boolean audioModelIvPauseRecorderValue = false;
        // audioModel.iv_pause_recorder.value ? View.VISIBLE : View.GONE
        int audioModelIvPauseRecorderValueViewVISIBLEViewGONE = 0;
        // audioModel.iv_pause_recorder.value ? View.VISIBLE : View.INVISIBLE
        int audioModelIvPauseRecorderValueViewVISIBLEViewINVISIBLE = 0;
        // audioModel.iv_stop_recorder
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelIvStopRecorder = null;
        // audioModel.iv_stop_recorder.value
        boolean audioModelIvStopRecorderValue = false;
        // audioModel.iv_stop_recorder.value ? View.VISIBLE : View.GONE
        int audioModelIvStopRecorderValueViewVISIBLEViewGONE = 0;
        // audioModel.tv_mem_sum_unit_text
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvMemSumUnitText = null;
        // audioModel.tv_mem_sum_unit_text.value
        java.lang.String audioModelTvMemSumUnitTextValue = null;
        // audioModel.tv_monitor
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelTvMonitor = null;
        // audioModel.tv_monitor.value
        boolean audioModelTvMonitorValue = false;
        // audioModel.tv_monitor.value ? View.VISIBLE : View.GONE
        int audioModelTvMonitorValueViewVISIBLEViewGONE = 0;
        // audioModel.tv_voice_origin_bg
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelTvVoiceOriginBg = null;
        // audioModel.tv_voice_origin_bg.value
        int audioModelTvVoiceOriginBgValue = 0;
        // audioModel.iv_stop_recorder_bg
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelIvStopRecorderBg = null;
        // audioModel.iv_stop_recorder_bg.value
        int audioModelIvStopRecorderBgValue = 0;
        // audioModel.tv_record_data
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelTvRecordData = null;
        // audioModel.tv_record_data.value
        boolean audioModelTvRecordDataValue = false;
        // audioModel.tv_record_data.value ? View.VISIBLE : View.GONE
        int audioModelTvRecordDataValueViewVISIBLEViewGONE = 0;
        // audioModel.tv_record_time_color
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelTvRecordTimeColor = null;
        // audioModel.tv_record_time_color.value
        int audioModelTvRecordTimeColorValue = 0;
        // audioModel.tv_record_data_text
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvRecordDataText = null;
        // audioModel.tv_record_data_text.value
        java.lang.String audioModelTvRecordDataTextValue = null;
        // audioModel.tv_record_data_color
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelTvRecordDataColor = null;
        // audioModel.tv_record_data_color.value
        int audioModelTvRecordDataColorValue = 0;
        // audioModel.iv_pause_recorder_bg
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelIvPauseRecorderBg = null;
        // audioModel.iv_pause_recorder_bg.value
        int audioModelIvPauseRecorderBgValue = 0;
        // audioModel.rl_point_rensheng_image
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelRlPointRenshengImage = null;
        // audioModel.rl_point_rensheng_image.value
        int audioModelRlPointRenshengImageValue = 0;
        // audioModel.iv_start_play
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelIvStartPlay = null;
        // audioModel.iv_start_play.value
        boolean audioModelIvStartPlayValue = false;
        // audioModel.iv_start_play.value ? View.VISIBLE : View.GONE
        int audioModelIvStartPlayValueViewVISIBLEViewGONE = 0;
        // audioModel.ll_remain_memory_background
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelLlRemainMemoryBackground = null;
        // audioModel.ll_remain_memory_background.value
        int audioModelLlRemainMemoryBackgroundValue = 0;
        // audioModel.iv_start_recorder_bg
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelIvStartRecorderBg = null;
        // audioModel.iv_start_recorder_bg.value
        int audioModelIvStartRecorderBgValue = 0;
        // audioModel.adv_db
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelAdvDb = null;
        // audioModel.adv_db.value
        boolean audioModelAdvDbValue = false;
        // audioModel.adv_db.value ? View.VISIBLE : View.GONE
        int audioModelAdvDbValueViewVISIBLEViewGONE = 0;
        // audioModel.ll_audio_record
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelLlAudioRecord = null;
        // audioModel.ll_audio_record.value
        boolean audioModelLlAudioRecordValue = false;
        // audioModel.ll_audio_record.value ? View.VISIBLE : View.GONE
        int audioModelLlAudioRecordValueViewVISIBLEViewGONE = 0;
        // audioModel.tv_record_time_left
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvRecordTimeLeft = null;
        // audioModel.tv_record_time_left.value
        java.lang.String audioModelTvRecordTimeLeftValue = null;
        // audioModel.rl_bg_bottom_bg
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelRlBgBottomBg = null;
        // audioModel.rl_bg_bottom_bg.value
        int audioModelRlBgBottomBgValue = 0;
        // audioModel.sb_gain_drawable
        androidx.lifecycle.MutableLiveData<java.lang.Integer> audioModelSbGainDrawable = null;
        // audioModel.sb_gain_drawable.value
        int audioModelSbGainDrawableValue = 0;

        // 0x7ffffffffffff covers bits 0 to 50. When none of them is set, every read is skipped;
        // each write test needs one of those same bits, so no view is touched either.
        if ((dirtyFlags & 0x7ffffffffffffL) != 0) {


            // 0x6000000000001 combines bit 50 (full invalidate), bit 49 (new model) and bit 0. The
            // same pattern, with a different own bit, guards every property below.
            if (((dirtyFlags & 0x6000000000001L) != 0)) {
                    // With a null model the LiveData local stays null, and everything derived from
                    // it keeps its default.
                    if (audioModel != null) {
                        // read audioModel.rl_audio_setting_image
                        audioModelRlAudioSettingImage = audioModel.getRl_audio_setting_image();
                    }
                    // Re-registers observer slot 0 on the current LiveData. Passing null drops the
                    // observer on the previous model's object, so an old model no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, audioModelRlAudioSettingImage);


                    // safeUnbox turns a null Integer into 0, so a LiveData with no value yet gives
                    // setSrc a 0.
                    if (audioModelRlAudioSettingImage != null) {
                        // read audioModel.rl_audio_setting_image.value
                        audioModelRlAudioSettingImageValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelRlAudioSettingImage.getValue());
                    }
            }
            // Bit 1 or a model change re-reads ll_gain_rate and derives llGainRate's visibility
            // from it.
            if (((dirtyFlags & 0x6000000000002L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.ll_gain_rate
                        audioModelLlGainRate = audioModel.getLl_gain_rate();
                    }
                    updateLiveDataRegistration(1, audioModelLlGainRate);


                    // A null Boolean unboxes to false, so an unset ll_gain_rate hides llGainRate
                    // with GONE.
                    if (audioModelLlGainRate != null) {
                        // read audioModel.ll_gain_rate.value
                        audioModelLlGainRateValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelLlGainRate.getValue());
                    }


                    // read audioModel.ll_gain_rate.value ? View.VISIBLE : View.GONE
                    audioModelLlGainRateValueViewVISIBLEViewGONE = ((audioModelLlGainRateValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 2 re-reads cardview_tv_color for the five card labels.
            if (((dirtyFlags & 0x6000000000004L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.cardview_tv_color
                        audioModelCardviewTvColor = audioModel.getCardview_tv_color();
                    }
                    // Slot 2 must be re-registered even when only bit 49 is set. Otherwise the new
                    // model's colour changes would not be observed.
                    updateLiveDataRegistration(2, audioModelCardviewTvColor);


                    if (audioModelCardviewTvColor != null) {
                        // read audioModel.cardview_tv_color.value
                        audioModelCardviewTvColorValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelCardviewTvColor.getValue());
                    }
            }
            // Bit 3 re-reads tv_record_time_mid. String values are used as they are, without
            // unboxing.
            if (((dirtyFlags & 0x6000000000008L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_record_time_mid
                        audioModelTvRecordTimeMid = audioModel.getTv_record_time_mid();
                    }
                    updateLiveDataRegistration(3, audioModelTvRecordTimeMid);


                    // A null LiveData leaves the text null, and setText then shows an empty view.
                    if (audioModelTvRecordTimeMid != null) {
                        // read audioModel.tv_record_time_mid.value
                        audioModelTvRecordTimeMidValue = audioModelTvRecordTimeMid.getValue();
                    }
            }
            // Bit 4 re-reads rl_point_lowcut_image for mboundView29.
            if (((dirtyFlags & 0x6000000000010L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.rl_point_lowcut_image
                        audioModelRlPointLowcutImage = audioModel.getRl_point_lowcut_image();
                    }
                    updateLiveDataRegistration(4, audioModelRlPointLowcutImage);


                    if (audioModelRlPointLowcutImage != null) {
                        // read audioModel.rl_point_lowcut_image.value
                        audioModelRlPointLowcutImageValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelRlPointLowcutImage.getValue());
                    }
            }
            // Bit 5 re-reads rl_point_file_type_image for mboundView38.
            if (((dirtyFlags & 0x6000000000020L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.rl_point_file_type_image
                        audioModelRlPointFileTypeImage = audioModel.getRl_point_file_type_image();
                    }
                    updateLiveDataRegistration(5, audioModelRlPointFileTypeImage);


                    if (audioModelRlPointFileTypeImage != null) {
                        // read audioModel.rl_point_file_type_image.value
                        audioModelRlPointFileTypeImageValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelRlPointFileTypeImage.getValue());
                    }
            }
            // Bit 6 re-reads sb_gain_thumb for the thumb of sbGain.
            if (((dirtyFlags & 0x6000000000040L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.sb_gain_thumb
                        audioModelSbGainThumb = audioModel.getSb_gain_thumb();
                    }
                    updateLiveDataRegistration(6, audioModelSbGainThumb);


                    if (audioModelSbGainThumb != null) {
                        // read audioModel.sb_gain_thumb.value
                        audioModelSbGainThumbValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelSbGainThumb.getValue());
                    }
            }
            // Bit 7 re-reads iv_start_play_enable. A missing value unboxes to false before it
            // reaches addEnable.
            if (((dirtyFlags & 0x6000000000080L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.iv_start_play_enable
                        audioModelIvStartPlayEnable = audioModel.getIv_start_play_enable();
                    }
                    updateLiveDataRegistration(7, audioModelIvStartPlayEnable);


                    if (audioModelIvStartPlayEnable != null) {
                        // read audioModel.iv_start_play_enable.value
                        audioModelIvStartPlayEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelIvStartPlayEnable.getValue());
                    }
            }
            // Bit 8 re-reads iv_start_recorder.
            if (((dirtyFlags & 0x6000000000100L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.iv_start_recorder
                        audioModelIvStartRecorder = audioModel.getIv_start_recorder();
                    }
                    updateLiveDataRegistration(8, audioModelIvStartRecorder);


                    if (audioModelIvStartRecorder != null) {
                        // read audioModel.iv_start_recorder.value
                        audioModelIvStartRecorderValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelIvStartRecorder.getValue());
                    }
                // Records which branch the value took in the local copy: bit 54 when
                // iv_start_recorder is true, bit 53 when false. These bits live only in the local
                // variable, since mDirtyFlags was already cleared.
                if((dirtyFlags & 0x6000000000100L) != 0) {
                    if(audioModelIvStartRecorderValue) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }


                    // read audioModel.iv_start_recorder.value ? View.VISIBLE : View.GONE
                    audioModelIvStartRecorderValueViewVISIBLEViewGONE = ((audioModelIvStartRecorderValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 9 re-reads iv_goto_video. One derived visibility serves both ivGotoVideo and
            // mboundView1.
            if (((dirtyFlags & 0x6000000000200L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.iv_goto_video
                        audioModelIvGotoVideo = audioModel.getIv_goto_video();
                    }
                    updateLiveDataRegistration(9, audioModelIvGotoVideo);


                    if (audioModelIvGotoVideo != null) {
                        // read audioModel.iv_goto_video.value
                        audioModelIvGotoVideoValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelIvGotoVideo.getValue());
                    }


                    // read audioModel.iv_goto_video.value ? View.VISIBLE : View.GONE
                    audioModelIvGotoVideoValueViewVISIBLEViewGONE = ((audioModelIvGotoVideoValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 10 re-reads tv_record_time for tvRecordTime's text.
            if (((dirtyFlags & 0x6000000000400L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_record_time
                        audioModelTvRecordTime = audioModel.getTv_record_time();
                    }
                    updateLiveDataRegistration(10, audioModelTvRecordTime);


                    if (audioModelTvRecordTime != null) {
                        // read audioModel.tv_record_time.value
                        audioModelTvRecordTimeValue = audioModelTvRecordTime.getValue();
                    }
            }
            // Bit 11 re-reads the Boolean tv_mem_sum. One derived visibility serves three views.
            if (((dirtyFlags & 0x6000000000800L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_mem_sum
                        audioModelTvMemSum = audioModel.getTv_mem_sum();
                    }
                    updateLiveDataRegistration(11, audioModelTvMemSum);


                    if (audioModelTvMemSum != null) {
                        // read audioModel.tv_mem_sum.value
                        audioModelTvMemSumValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelTvMemSum.getValue());
                    }


                    // read audioModel.tv_mem_sum.value ? View.VISIBLE : View.GONE
                    audioModelTvMemSumValueViewVISIBLEViewGONE = ((audioModelTvMemSumValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 12 re-reads tv_title_color for mboundView3.
            if (((dirtyFlags & 0x6000000001000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_title_color
                        audioModelTvTitleColor = audioModel.getTv_title_color();
                    }
                    updateLiveDataRegistration(12, audioModelTvTitleColor);


                    if (audioModelTvTitleColor != null) {
                        // read audioModel.tv_title_color.value
                        audioModelTvTitleColorValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelTvTitleColor.getValue());
                    }
            }
            // Bit 13 re-reads tv_voice_origin_color for tvVoiceOrigin's text colour.
            if (((dirtyFlags & 0x6000000002000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_voice_origin_color
                        audioModelTvVoiceOriginColor = audioModel.getTv_voice_origin_color();
                    }
                    updateLiveDataRegistration(13, audioModelTvVoiceOriginColor);


                    if (audioModelTvVoiceOriginColor != null) {
                        // read audioModel.tv_voice_origin_color.value
                        audioModelTvVoiceOriginColorValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelTvVoiceOriginColor.getValue());
                    }
            }
            // Bit 14 re-reads rl_point_noise_image for mboundView32.
            if (((dirtyFlags & 0x6000000004000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.rl_point_noise_image
                        audioModelRlPointNoiseImage = audioModel.getRl_point_noise_image();
                    }
                    updateLiveDataRegistration(14, audioModelRlPointNoiseImage);


                    if (audioModelRlPointNoiseImage != null) {
                        // read audioModel.rl_point_noise_image.value
                        audioModelRlPointNoiseImageValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelRlPointNoiseImage.getValue());
                    }
            }
            // Bit 15 re-reads tv_asr, the text of tvAsr.
            if (((dirtyFlags & 0x6000000008000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_asr
                        audioModelTvAsr = audioModel.getTv_asr();
                    }
                    updateLiveDataRegistration(15, audioModelTvAsr);


                    if (audioModelTvAsr != null) {
                        // read audioModel.tv_asr.value
                        audioModelTvAsrValue = audioModelTvAsr.getValue();
                    }
            }
            // Bit 16 re-reads cardview_bg. An unset value becomes 0, which setCardBackgroundColor
            // takes as a fully transparent colour.
            if (((dirtyFlags & 0x6000000010000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.cardview_bg
                        audioModelCardviewBg = audioModel.getCardview_bg();
                    }
                    updateLiveDataRegistration(16, audioModelCardviewBg);


                    if (audioModelCardviewBg != null) {
                        // read audioModel.cardview_bg.value
                        audioModelCardviewBgValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelCardviewBg.getValue());
                    }
            }
            // Bit 17 re-reads tv_asr_show, which decides whether tvAsr is shown.
            if (((dirtyFlags & 0x6000000020000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_asr_show
                        audioModelTvAsrShow = audioModel.getTv_asr_show();
                    }
                    updateLiveDataRegistration(17, audioModelTvAsrShow);


                    if (audioModelTvAsrShow != null) {
                        // read audioModel.tv_asr_show.value
                        audioModelTvAsrShowValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelTvAsrShow.getValue());
                    }
                // Marks bit 52 for true or bit 51 for false in the local copy, following the flag
                // map below.
                if((dirtyFlags & 0x6000000020000L) != 0) {
                    if(audioModelTvAsrShowValue) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // read audioModel.tv_asr_show.value ? View.VISIBLE : View.GONE
                    audioModelTvAsrShowValueViewVISIBLEViewGONE = ((audioModelTvAsrShowValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 18 re-reads rl_mark for mboundView11's visibility.
            if (((dirtyFlags & 0x6000000040000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.rl_mark
                        audioModelRlMark = audioModel.getRl_mark();
                    }
                    updateLiveDataRegistration(18, audioModelRlMark);


                    if (audioModelRlMark != null) {
                        // read audioModel.rl_mark.value
                        audioModelRlMarkValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelRlMark.getValue());
                    }


                    // read audioModel.rl_mark.value ? View.VISIBLE : View.GONE
                    audioModelRlMarkValueViewVISIBLEViewGONE = ((audioModelRlMarkValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 19 re-reads iv_start_play_bg for ivStartPlay's source.
            if (((dirtyFlags & 0x6000000080000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.iv_start_play_bg
                        audioModelIvStartPlayBg = audioModel.getIv_start_play_bg();
                    }
                    updateLiveDataRegistration(19, audioModelIvStartPlayBg);


                    if (audioModelIvStartPlayBg != null) {
                        // read audioModel.iv_start_play_bg.value
                        audioModelIvStartPlayBgValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelIvStartPlayBg.getValue());
                    }
            }
            // Bit 20 re-reads tv_monitor_color for tvMonitor.
            if (((dirtyFlags & 0x6000000100000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_monitor_color
                        audioModelTvMonitorColor = audioModel.getTv_monitor_color();
                    }
                    updateLiveDataRegistration(20, audioModelTvMonitorColor);


                    if (audioModelTvMonitorColor != null) {
                        // read audioModel.tv_monitor_color.value
                        audioModelTvMonitorColorValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelTvMonitorColor.getValue());
                    }
            }
            // Bit 21 re-reads tv_record_time_right for tvRecordTimeRight.
            if (((dirtyFlags & 0x6000000200000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_record_time_right
                        audioModelTvRecordTimeRight = audioModel.getTv_record_time_right();
                    }
                    updateLiveDataRegistration(21, audioModelTvRecordTimeRight);


                    if (audioModelTvRecordTimeRight != null) {
                        // read audioModel.tv_record_time_right.value
                        audioModelTvRecordTimeRightValue = audioModelTvRecordTimeRight.getValue();
                    }
            }
            // Bit 22 re-reads ll_audio_ui for llAudioUi.
            if (((dirtyFlags & 0x6000000400000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.ll_audio_ui
                        audioModelLlAudioUi = audioModel.getLl_audio_ui();
                    }
                    updateLiveDataRegistration(22, audioModelLlAudioUi);


                    if (audioModelLlAudioUi != null) {
                        // read audioModel.ll_audio_ui.value
                        audioModelLlAudioUiValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelLlAudioUi.getValue());
                    }
            }
            // Bit 23 re-reads tv_mem_sum_text. This value may have just come from the tvMemSum
            // inverse listener.
            if (((dirtyFlags & 0x6000000800000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_mem_sum_text
                        audioModelTvMemSumText = audioModel.getTv_mem_sum_text();
                    }
                    updateLiveDataRegistration(23, audioModelTvMemSumText);


                    if (audioModelTvMemSumText != null) {
                        // read audioModel.tv_mem_sum_text.value
                        audioModelTvMemSumTextValue = audioModelTvMemSumText.getValue();
                    }
            }
            // Bit 24 re-reads tv_asr_color for tvAsr.
            if (((dirtyFlags & 0x6000001000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_asr_color
                        audioModelTvAsrColor = audioModel.getTv_asr_color();
                    }
                    updateLiveDataRegistration(24, audioModelTvAsrColor);


                    if (audioModelTvAsrColor != null) {
                        // read audioModel.tv_asr_color.value
                        audioModelTvAsrColorValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelTvAsrColor.getValue());
                    }
            }
            // Bit 25 re-reads ll_audio_set_color, which is used for two views with two different
            // setters.
            if (((dirtyFlags & 0x6000002000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.ll_audio_set_color
                        audioModelLlAudioSetColor = audioModel.getLl_audio_set_color();
                    }
                    updateLiveDataRegistration(25, audioModelLlAudioSetColor);


                    if (audioModelLlAudioSetColor != null) {
                        // read audioModel.ll_audio_set_color.value
                        audioModelLlAudioSetColorValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelLlAudioSetColor.getValue());
                    }
            }
            // Bit 26 re-reads rl_point_sample_rate_image for mboundView26.
            if (((dirtyFlags & 0x6000004000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.rl_point_sample_rate_image
                        audioModelRlPointSampleRateImage = audioModel.getRl_point_sample_rate_image();
                    }
                    updateLiveDataRegistration(26, audioModelRlPointSampleRateImage);


                    if (audioModelRlPointSampleRateImage != null) {
                        // read audioModel.rl_point_sample_rate_image.value
                        audioModelRlPointSampleRateImageValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelRlPointSampleRateImage.getValue());
                    }
            }
            // Bit 27 re-reads tv_mem_sum_color for mboundView13 and tvMemSumUnit.
            if (((dirtyFlags & 0x6000008000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_mem_sum_color
                        audioModelTvMemSumColor = audioModel.getTv_mem_sum_color();
                    }
                    updateLiveDataRegistration(27, audioModelTvMemSumColor);


                    if (audioModelTvMemSumColor != null) {
                        // read audioModel.tv_mem_sum_color.value
                        audioModelTvMemSumColorValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelTvMemSumColor.getValue());
                    }
            }
            // Bit 28 re-reads tv_voice_origin for tvVoiceOrigin's text.
            if (((dirtyFlags & 0x6000010000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_voice_origin
                        audioModelTvVoiceOrigin = audioModel.getTv_voice_origin();
                    }
                    updateLiveDataRegistration(28, audioModelTvVoiceOrigin);


                    if (audioModelTvVoiceOrigin != null) {
                        // read audioModel.tv_voice_origin.value
                        audioModelTvVoiceOriginValue = audioModelTvVoiceOrigin.getValue();
                    }
            }
            // Bit 29 re-reads iv_pause_recorder. One Boolean yields two visibilities, GONE-based
            // and INVISIBLE-based.
            if (((dirtyFlags & 0x6000020000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.iv_pause_recorder
                        audioModelIvPauseRecorder = audioModel.getIv_pause_recorder();
                    }
                    updateLiveDataRegistration(29, audioModelIvPauseRecorder);


                    if (audioModelIvPauseRecorder != null) {
                        // read audioModel.iv_pause_recorder.value
                        audioModelIvPauseRecorderValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelIvPauseRecorder.getValue());
                    }
                // Marks bit 56 for true or bit 55 for false in the local copy.
                if((dirtyFlags & 0x6000020000000L) != 0) {
                    if(audioModelIvPauseRecorderValue) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }


                    // read audioModel.iv_pause_recorder.value ? View.VISIBLE : View.GONE
                    audioModelIvPauseRecorderValueViewVISIBLEViewGONE = ((audioModelIvPauseRecorderValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read audioModel.iv_pause_recorder.value ? View.VISIBLE : View.INVISIBLE
                    audioModelIvPauseRecorderValueViewVISIBLEViewINVISIBLE = ((audioModelIvPauseRecorderValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Bit 30 re-reads iv_stop_recorder for ivStopRecorder's visibility.
            if (((dirtyFlags & 0x6000040000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.iv_stop_recorder
                        audioModelIvStopRecorder = audioModel.getIv_stop_recorder();
                    }
                    updateLiveDataRegistration(30, audioModelIvStopRecorder);


                    if (audioModelIvStopRecorder != null) {
                        // read audioModel.iv_stop_recorder.value
                        audioModelIvStopRecorderValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelIvStopRecorder.getValue());
                    }


                    // read audioModel.iv_stop_recorder.value ? View.VISIBLE : View.GONE
                    audioModelIvStopRecorderValueViewVISIBLEViewGONE = ((audioModelIvStopRecorderValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 31 re-reads tv_mem_sum_unit_text for tvMemSumUnit.
            if (((dirtyFlags & 0x6000080000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_mem_sum_unit_text
                        audioModelTvMemSumUnitText = audioModel.getTv_mem_sum_unit_text();
                    }
                    updateLiveDataRegistration(31, audioModelTvMemSumUnitText);


                    if (audioModelTvMemSumUnitText != null) {
                        // read audioModel.tv_mem_sum_unit_text.value
                        audioModelTvMemSumUnitTextValue = audioModelTvMemSumUnitText.getValue();
                    }
            }
            // Bit 32 (0x100000000) re-reads tv_monitor. The mask needs the long literal, since the
            // bit lies above 32 bits.
            if (((dirtyFlags & 0x6000100000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_monitor
                        audioModelTvMonitor = audioModel.getTv_monitor();
                    }
                    updateLiveDataRegistration(32, audioModelTvMonitor);


                    if (audioModelTvMonitor != null) {
                        // read audioModel.tv_monitor.value
                        audioModelTvMonitorValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelTvMonitor.getValue());
                    }
                // Marks bit 58 for true or bit 57 for false in the local copy.
                if((dirtyFlags & 0x6000100000000L) != 0) {
                    if(audioModelTvMonitorValue) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }


                    // read audioModel.tv_monitor.value ? View.VISIBLE : View.GONE
                    audioModelTvMonitorValueViewVISIBLEViewGONE = ((audioModelTvMonitorValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 33 re-reads tv_voice_origin_bg for tvVoiceOrigin's background.
            if (((dirtyFlags & 0x6000200000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_voice_origin_bg
                        audioModelTvVoiceOriginBg = audioModel.getTv_voice_origin_bg();
                    }
                    updateLiveDataRegistration(33, audioModelTvVoiceOriginBg);


                    if (audioModelTvVoiceOriginBg != null) {
                        // read audioModel.tv_voice_origin_bg.value
                        audioModelTvVoiceOriginBgValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelTvVoiceOriginBg.getValue());
                    }
            }
            // Bit 34 re-reads iv_stop_recorder_bg for ivStopRecorder's source.
            if (((dirtyFlags & 0x6000400000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.iv_stop_recorder_bg
                        audioModelIvStopRecorderBg = audioModel.getIv_stop_recorder_bg();
                    }
                    updateLiveDataRegistration(34, audioModelIvStopRecorderBg);


                    if (audioModelIvStopRecorderBg != null) {
                        // read audioModel.iv_stop_recorder_bg.value
                        audioModelIvStopRecorderBgValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelIvStopRecorderBg.getValue());
                    }
            }
            // Bit 35 re-reads the Boolean tv_record_data for tvRecordData's visibility.
            if (((dirtyFlags & 0x6000800000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_record_data
                        audioModelTvRecordData = audioModel.getTv_record_data();
                    }
                    updateLiveDataRegistration(35, audioModelTvRecordData);


                    if (audioModelTvRecordData != null) {
                        // read audioModel.tv_record_data.value
                        audioModelTvRecordDataValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelTvRecordData.getValue());
                    }
                // Marks bit 62 for true or bit 61 for false in the local copy.
                if((dirtyFlags & 0x6000800000000L) != 0) {
                    if(audioModelTvRecordDataValue) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }


                    // read audioModel.tv_record_data.value ? View.VISIBLE : View.GONE
                    audioModelTvRecordDataValueViewVISIBLEViewGONE = ((audioModelTvRecordDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 36 re-reads tv_record_time_color, shared by the four record-time labels.
            if (((dirtyFlags & 0x6001000000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_record_time_color
                        audioModelTvRecordTimeColor = audioModel.getTv_record_time_color();
                    }
                    updateLiveDataRegistration(36, audioModelTvRecordTimeColor);


                    if (audioModelTvRecordTimeColor != null) {
                        // read audioModel.tv_record_time_color.value
                        audioModelTvRecordTimeColorValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelTvRecordTimeColor.getValue());
                    }
            }
            // Bit 37 re-reads tv_record_data_text for tvRecordData's text.
            if (((dirtyFlags & 0x6002000000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_record_data_text
                        audioModelTvRecordDataText = audioModel.getTv_record_data_text();
                    }
                    updateLiveDataRegistration(37, audioModelTvRecordDataText);


                    if (audioModelTvRecordDataText != null) {
                        // read audioModel.tv_record_data_text.value
                        audioModelTvRecordDataTextValue = audioModelTvRecordDataText.getValue();
                    }
            }
            // Bit 38 re-reads tv_record_data_color for tvRecordData's colour.
            if (((dirtyFlags & 0x6004000000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_record_data_color
                        audioModelTvRecordDataColor = audioModel.getTv_record_data_color();
                    }
                    updateLiveDataRegistration(38, audioModelTvRecordDataColor);


                    if (audioModelTvRecordDataColor != null) {
                        // read audioModel.tv_record_data_color.value
                        audioModelTvRecordDataColorValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelTvRecordDataColor.getValue());
                    }
            }
            // Bit 39 re-reads iv_pause_recorder_bg for ivPauseRecorder's source.
            if (((dirtyFlags & 0x6008000000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.iv_pause_recorder_bg
                        audioModelIvPauseRecorderBg = audioModel.getIv_pause_recorder_bg();
                    }
                    updateLiveDataRegistration(39, audioModelIvPauseRecorderBg);


                    if (audioModelIvPauseRecorderBg != null) {
                        // read audioModel.iv_pause_recorder_bg.value
                        audioModelIvPauseRecorderBgValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelIvPauseRecorderBg.getValue());
                    }
            }
            // Bit 40 re-reads rl_point_rensheng_image for mboundView35.
            if (((dirtyFlags & 0x6010000000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.rl_point_rensheng_image
                        audioModelRlPointRenshengImage = audioModel.getRl_point_rensheng_image();
                    }
                    updateLiveDataRegistration(40, audioModelRlPointRenshengImage);


                    if (audioModelRlPointRenshengImage != null) {
                        // read audioModel.rl_point_rensheng_image.value
                        audioModelRlPointRenshengImageValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelRlPointRenshengImage.getValue());
                    }
            }
            // Bit 41 re-reads iv_start_play for ivStartPlay's visibility.
            if (((dirtyFlags & 0x6020000000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.iv_start_play
                        audioModelIvStartPlay = audioModel.getIv_start_play();
                    }
                    updateLiveDataRegistration(41, audioModelIvStartPlay);


                    if (audioModelIvStartPlay != null) {
                        // read audioModel.iv_start_play.value
                        audioModelIvStartPlayValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelIvStartPlay.getValue());
                    }
                // Unlike the other Boolean branches, only the false case is recorded, as bit 63,
                // the sign bit of the long.
                if((dirtyFlags & 0x6020000000000L) != 0) {
                    if(!audioModelIvStartPlayValue) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }


                    // read audioModel.iv_start_play.value ? View.VISIBLE : View.GONE
                    audioModelIvStartPlayValueViewVISIBLEViewGONE = ((audioModelIvStartPlayValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 42 re-reads ll_remain_memory_background for mboundView12.
            if (((dirtyFlags & 0x6040000000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.ll_remain_memory_background
                        audioModelLlRemainMemoryBackground = audioModel.getLl_remain_memory_background();
                    }
                    updateLiveDataRegistration(42, audioModelLlRemainMemoryBackground);


                    if (audioModelLlRemainMemoryBackground != null) {
                        // read audioModel.ll_remain_memory_background.value
                        audioModelLlRemainMemoryBackgroundValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelLlRemainMemoryBackground.getValue());
                    }
            }
            // Bit 43 re-reads iv_start_recorder_bg for ivStartRecorder's source.
            if (((dirtyFlags & 0x6080000000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.iv_start_recorder_bg
                        audioModelIvStartRecorderBg = audioModel.getIv_start_recorder_bg();
                    }
                    updateLiveDataRegistration(43, audioModelIvStartRecorderBg);


                    if (audioModelIvStartRecorderBg != null) {
                        // read audioModel.iv_start_recorder_bg.value
                        audioModelIvStartRecorderBgValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelIvStartRecorderBg.getValue());
                    }
            }
            // Bit 44 re-reads adv_db for advDb's visibility.
            if (((dirtyFlags & 0x6100000000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.adv_db
                        audioModelAdvDb = audioModel.getAdv_db();
                    }
                    updateLiveDataRegistration(44, audioModelAdvDb);


                    if (audioModelAdvDb != null) {
                        // read audioModel.adv_db.value
                        audioModelAdvDbValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelAdvDb.getValue());
                    }
                // Marks bit 60 for true or bit 59 for false in the local copy.
                if((dirtyFlags & 0x6100000000000L) != 0) {
                    if(audioModelAdvDbValue) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }


                    // read audioModel.adv_db.value ? View.VISIBLE : View.GONE
                    audioModelAdvDbValueViewVISIBLEViewGONE = ((audioModelAdvDbValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 45 re-reads ll_audio_record for llAudioRecord's visibility.
            if (((dirtyFlags & 0x6200000000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.ll_audio_record
                        audioModelLlAudioRecord = audioModel.getLl_audio_record();
                    }
                    updateLiveDataRegistration(45, audioModelLlAudioRecord);


                    if (audioModelLlAudioRecord != null) {
                        // read audioModel.ll_audio_record.value
                        audioModelLlAudioRecordValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelLlAudioRecord.getValue());
                    }


                    // read audioModel.ll_audio_record.value ? View.VISIBLE : View.GONE
                    audioModelLlAudioRecordValueViewVISIBLEViewGONE = ((audioModelLlAudioRecordValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 46 re-reads tv_record_time_left for tvRecordTimeLeft.
            if (((dirtyFlags & 0x6400000000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.tv_record_time_left
                        audioModelTvRecordTimeLeft = audioModel.getTv_record_time_left();
                    }
                    updateLiveDataRegistration(46, audioModelTvRecordTimeLeft);


                    if (audioModelTvRecordTimeLeft != null) {
                        // read audioModel.tv_record_time_left.value
                        audioModelTvRecordTimeLeftValue = audioModelTvRecordTimeLeft.getValue();
                    }
            }
            // Bit 47 re-reads rl_bg_bottom_bg for rlBgBottom.
            if (((dirtyFlags & 0x6800000000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.rl_bg_bottom_bg
                        audioModelRlBgBottomBg = audioModel.getRl_bg_bottom_bg();
                    }
                    updateLiveDataRegistration(47, audioModelRlBgBottomBg);


                    if (audioModelRlBgBottomBg != null) {
                        // read audioModel.rl_bg_bottom_bg.value
                        audioModelRlBgBottomBgValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelRlBgBottomBg.getValue());
                    }
            }
            // Bit 48 re-reads sb_gain_drawable. Its mask 0x7000000000000 is bits 48, 49 and 50
            // side by side.
            if (((dirtyFlags & 0x7000000000000L) != 0)) {
                    if (audioModel != null) {
                        // read audioModel.sb_gain_drawable
                        audioModelSbGainDrawable = audioModel.getSb_gain_drawable();
                    }
                    updateLiveDataRegistration(48, audioModelSbGainDrawable);


                    if (audioModelSbGainDrawable != null) {
                        // read audioModel.sb_gain_drawable.value
                        audioModelSbGainDrawableValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelSbGainDrawable.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6100000000000L) != 0) {

            // advDb is hidden with GONE when adv_db is false or missing.
            this.advDb.setVisibility(audioModelAdvDbValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000000000200L) != 0) {

            // ivGotoVideo and mboundView1 share one computed visibility, so they always appear and
            // vanish together.
            this.ivGotoVideo.setVisibility(audioModelIvGotoVideoValueViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(audioModelIvGotoVideoValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6008000000000L) != 0) {

            // ivPauseRecorder gets its source from bit 39 and its visibility from bit 29, and each
            // is written only when its own bit or bit 49/50 is set.
            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.ivPauseRecorder, audioModelIvPauseRecorderBgValue);
        }
        if ((dirtyFlags & 0x6000020000000L) != 0) {

            // ivPauseRecorder collapses with GONE, but mboundView5 only turns INVISIBLE and keeps
            // its layout space.
            this.ivPauseRecorder.setVisibility(audioModelIvPauseRecorderValueViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(audioModelIvPauseRecorderValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6020000000000L) != 0) {

            // ivStartPlay has three independent updates: visibility from bit 41, source from bit
            // 19 and enable state from bit 7.
            this.ivStartPlay.setVisibility(audioModelIvStartPlayValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000000080000L) != 0) {

            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.ivStartPlay, audioModelIvStartPlayBgValue);
        }
        if ((dirtyFlags & 0x6000000000080L) != 0) {

            // The enable state is applied even while ivStartPlay is GONE, so it is already correct
            // when the view is shown again.
            com.valvolia.sr.common.widgets.WidgetKt.addEnable(this.ivStartPlay, audioModelIvStartPlayEnableValue);
        }
        if ((dirtyFlags & 0x6080000000000L) != 0) {

            // ivStartRecorder's source comes from bit 43, and its visibility from bit 8 just
            // below.
            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.ivStartRecorder, audioModelIvStartRecorderBgValue);
        }
        if ((dirtyFlags & 0x6000000000100L) != 0) {

            this.ivStartRecorder.setVisibility(audioModelIvStartRecorderValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000400000000L) != 0) {

            // ivStopRecorder's source comes from bit 34, and its visibility from bit 30.
            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.ivStopRecorder, audioModelIvStopRecorderBgValue);
        }
        if ((dirtyFlags & 0x6000040000000L) != 0) {

            this.ivStopRecorder.setVisibility(audioModelIvStopRecorderValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6200000000000L) != 0) {

            // llAudioRecord is hidden with GONE when ll_audio_record is false or missing.
            this.llAudioRecord.setVisibility(audioModelLlAudioRecordValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000000400000L) != 0) {

            // llAudioUi receives ll_audio_ui through WidgetKt.setBackColor, with 0 when no value
            // is set.
            com.valvolia.sr.common.widgets.WidgetKt.setBackColor(this.llAudioUi, audioModelLlAudioUiValue);
        }
        if ((dirtyFlags & 0x6000000000002L) != 0) {

            // llGainRate follows ll_gain_rate, with a missing value counting as hidden.
            this.llGainRate.setVisibility(audioModelLlGainRateValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000000040000L) != 0) {

            // mboundView11 follows rl_mark.
            this.mboundView11.setVisibility(audioModelRlMarkValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040000000000L) != 0) {

            // mboundView12 gets ll_remain_memory_background through WidgetKt.setBackground.
            com.valvolia.sr.common.widgets.WidgetKt.setBackground(this.mboundView12, audioModelLlRemainMemoryBackgroundValue);
        }
        if ((dirtyFlags & 0x6000000000800L) != 0) {

            // One tv_mem_sum value sets visibility on three views, so the count, its unit and
            // mboundView13 are never shown apart.
            this.mboundView13.setVisibility(audioModelTvMemSumValueViewVISIBLEViewGONE);
            this.tvMemSum.setVisibility(audioModelTvMemSumValueViewVISIBLEViewGONE);
            this.tvMemSumUnit.setVisibility(audioModelTvMemSumValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000008000000L) != 0) {

            // tv_mem_sum_color reaches mboundView13 and tvMemSumUnit only. tvMemSum itself is not
            // recoloured by this bit.
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.mboundView13, audioModelTvMemSumColorValue);
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvMemSumUnit, audioModelTvMemSumColorValue);
        }
        if ((dirtyFlags & 0x6000002000000L) != 0) {

            // The same ll_audio_set_color integer goes to two different helpers, setBackground for
            // mboundView24 and setBackgroundRes for mboundView40.
            com.valvolia.sr.common.widgets.WidgetKt.setBackground(this.mboundView24, audioModelLlAudioSetColorValue);
            com.valvolia.sr.common.widgets.WidgetKt.setBackgroundRes(this.mboundView40, audioModelLlAudioSetColorValue);
        }
        if ((dirtyFlags & 0x6000004000000L) != 0) {

            // mboundView26 gets rl_point_sample_rate_image.
            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.mboundView26, audioModelRlPointSampleRateImageValue);
        }
        if ((dirtyFlags & 0x6000000000004L) != 0) {

            // The five labels share cardview_tv_color, so one change recolours all of them in this
            // single step.
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.mboundView27, audioModelCardviewTvColorValue);
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.mboundView30, audioModelCardviewTvColorValue);
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.mboundView33, audioModelCardviewTvColorValue);
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.mboundView36, audioModelCardviewTvColorValue);
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.mboundView39, audioModelCardviewTvColorValue);
        }
        if ((dirtyFlags & 0x6000000000010L) != 0) {

            // mboundView29 gets rl_point_lowcut_image.
            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.mboundView29, audioModelRlPointLowcutImageValue);
        }
        if ((dirtyFlags & 0x6000000001000L) != 0) {

            // mboundView3 gets tv_title_color.
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.mboundView3, audioModelTvTitleColorValue);
        }
        if ((dirtyFlags & 0x6000000004000L) != 0) {

            // mboundView32 gets rl_point_noise_image.
            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.mboundView32, audioModelRlPointNoiseImageValue);
        }
        if ((dirtyFlags & 0x6010000000000L) != 0) {

            // mboundView35 gets rl_point_rensheng_image.
            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.mboundView35, audioModelRlPointRenshengImageValue);
        }
        if ((dirtyFlags & 0x6000000000020L) != 0) {

            // mboundView38 gets rl_point_file_type_image.
            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.mboundView38, audioModelRlPointFileTypeImageValue);
        }
        if ((dirtyFlags & 0x6000000000001L) != 0) {

            // rlAudioSetting gets rl_audio_setting_image.
            com.valvolia.sr.common.widgets.WidgetKt.setSrc(this.rlAudioSetting, audioModelRlAudioSettingImageValue);
        }
        if ((dirtyFlags & 0x6800000000000L) != 0) {

            // rlBgBottom gets rl_bg_bottom_bg.
            com.valvolia.sr.common.widgets.WidgetKt.setBackground(this.rlBgBottom, audioModelRlBgBottomBgValue);
        }
        if ((dirtyFlags & 0x6000000010000L) != 0) {

            // The five point cards take cardview_bg directly as a colour int through the CardView
            // setter.
            this.rlPointFileType.setCardBackgroundColor(audioModelCardviewBgValue);
            this.rlPointLowcut.setCardBackgroundColor(audioModelCardviewBgValue);
            this.rlPointNoise.setCardBackgroundColor(audioModelCardviewBgValue);
            this.rlPointRensheng.setCardBackgroundColor(audioModelCardviewBgValue);
            this.rlPointSampleRate.setCardBackgroundColor(audioModelCardviewBgValue);
        }
        if ((dirtyFlags & 0x7000000000000L) != 0) {

            // sbGain's progress drawable uses bit 48 and its thumb uses bit 6, so either can
            // change without redoing the other.
            com.valvolia.sr.common.widgets.WidgetKt.setProgressDrawable(this.sbGain, audioModelSbGainDrawableValue);
        }
        if ((dirtyFlags & 0x6000000000040L) != 0) {

            com.valvolia.sr.common.widgets.WidgetKt.setThumbDrawable(this.sbGain, audioModelSbGainThumbValue);
        }
        if ((dirtyFlags & 0x6000100000000L) != 0) {

            // sswMonitor and tvMonitor share the tv_monitor visibility, while only tvMonitor takes
            // tv_monitor_color.
            this.sswMonitor.setVisibility(audioModelTvMonitorValueViewVISIBLEViewGONE);
            this.tvMonitor.setVisibility(audioModelTvMonitorValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000000008000L) != 0) {

            // tvAsr's text, colour and visibility are written under bits 15, 24 and 17
            // respectively.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsr, audioModelTvAsrValue);
        }
        if ((dirtyFlags & 0x6000001000000L) != 0) {

            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvAsr, audioModelTvAsrColorValue);
        }
        if ((dirtyFlags & 0x6000000020000L) != 0) {

            this.tvAsr.setVisibility(audioModelTvAsrShowValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000000800000L) != 0) {

            // Writes tv_mem_sum_text into tvMemSum. The adapter skips equal text, which keeps the
            // inverse listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemSum, audioModelTvMemSumTextValue);
        }
        // Only bit 50 guards this, so the watchers are attached on invalidateAll but not on
        // setAudioModel. The adapter replaces any watcher it attached earlier rather than adding a
        // second one.
        if ((dirtyFlags & 0x4000000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMemSum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMemSumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMemSumUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMemSumUnitandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRecordData, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRecordDataandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvVoiceOrigin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvVoiceOriginandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6000080000000L) != 0) {

            // Writes tv_mem_sum_unit_text into tvMemSumUnit. Equal text is skipped in the same way
            // as for tvMemSum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemSumUnit, audioModelTvMemSumUnitTextValue);
        }
        if ((dirtyFlags & 0x6000000100000L) != 0) {

            // tvMonitor takes tv_monitor_color.
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvMonitor, audioModelTvMonitorColorValue);
        }
        if ((dirtyFlags & 0x6002000000000L) != 0) {

            // Writes tv_record_data_text into tvRecordData. This runs even when the view is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordData, audioModelTvRecordDataTextValue);
        }
        if ((dirtyFlags & 0x6000800000000L) != 0) {

            // tvRecordData's visibility comes from the Boolean tv_record_data, separate from its
            // text.
            this.tvRecordData.setVisibility(audioModelTvRecordDataValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6004000000000L) != 0) {

            // tvRecordData's colour comes from tv_record_data_color (bit 38).
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvRecordData, audioModelTvRecordDataColorValue);
        }
        if ((dirtyFlags & 0x6000000000400L) != 0) {

            // tvRecordTime's text comes from tv_record_time (bit 10).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTime, audioModelTvRecordTimeValue);
        }
        if ((dirtyFlags & 0x6001000000000L) != 0) {

            // tv_record_time_color recolours all four record-time labels at once. Their texts come
            // from four separate bits.
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvRecordTime, audioModelTvRecordTimeColorValue);
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvRecordTimeLeft, audioModelTvRecordTimeColorValue);
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvRecordTimeMid, audioModelTvRecordTimeColorValue);
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvRecordTimeRight, audioModelTvRecordTimeColorValue);
        }
        if ((dirtyFlags & 0x6400000000000L) != 0) {

            // tvRecordTimeLeft's text comes from bit 46.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTimeLeft, audioModelTvRecordTimeLeftValue);
        }
        if ((dirtyFlags & 0x6000000000008L) != 0) {

            // tvRecordTimeMid's text comes from bit 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTimeMid, audioModelTvRecordTimeMidValue);
        }
        if ((dirtyFlags & 0x6000000200000L) != 0) {

            // tvRecordTimeRight's text comes from bit 21.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTimeRight, audioModelTvRecordTimeRightValue);
        }
        if ((dirtyFlags & 0x6000200000000L) != 0) {

            // tvVoiceOrigin's background comes from bit 33, its text from bit 28 and its text
            // colour from bit 13, each written only when its own bit is set.
            com.valvolia.sr.common.widgets.WidgetKt.changeTextBackground(this.tvVoiceOrigin, audioModelTvVoiceOriginBgValue);
        }
        if ((dirtyFlags & 0x6000010000000L) != 0) {

            // Writes tv_voice_origin into tvVoiceOrigin. Unchanged text is skipped, so the inverse
            // listener does not fire again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoiceOrigin, audioModelTvVoiceOriginValue);
        }
        if ((dirtyFlags & 0x6000000002000L) != 0) {

            // The colour is applied after the text in the same pass, so a new text and a new
            // colour appear together.
            com.valvolia.sr.common.widgets.WidgetKt.changeTextColor(this.tvVoiceOrigin, audioModelTvVoiceOriginColorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word, cleared by invalidateAll and executeBindings and checked by
     * hasPendingBindings. Both words start with every bit set until the constructor's
     * invalidateAll replaces the first with bit 50 alone.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioModel.rl_audio_setting_image
        flag 1 (0x2L): audioModel.ll_gain_rate
        flag 2 (0x4L): audioModel.cardview_tv_color
        flag 3 (0x8L): audioModel.tv_record_time_mid
        flag 4 (0x10L): audioModel.rl_point_lowcut_image
        flag 5 (0x20L): audioModel.rl_point_file_type_image
        flag 6 (0x40L): audioModel.sb_gain_thumb
        flag 7 (0x80L): audioModel.iv_start_play_enable
        flag 8 (0x100L): audioModel.iv_start_recorder
        flag 9 (0x200L): audioModel.iv_goto_video
        flag 10 (0x400L): audioModel.tv_record_time
        flag 11 (0x800L): audioModel.tv_mem_sum
        flag 12 (0x1000L): audioModel.tv_title_color
        flag 13 (0x2000L): audioModel.tv_voice_origin_color
        flag 14 (0x4000L): audioModel.rl_point_noise_image
        flag 15 (0x8000L): audioModel.tv_asr
        flag 16 (0x10000L): audioModel.cardview_bg
        flag 17 (0x20000L): audioModel.tv_asr_show
        flag 18 (0x40000L): audioModel.rl_mark
        flag 19 (0x80000L): audioModel.iv_start_play_bg
        flag 20 (0x100000L): audioModel.tv_monitor_color
        flag 21 (0x200000L): audioModel.tv_record_time_right
        flag 22 (0x400000L): audioModel.ll_audio_ui
        flag 23 (0x800000L): audioModel.tv_mem_sum_text
        flag 24 (0x1000000L): audioModel.tv_asr_color
        flag 25 (0x2000000L): audioModel.ll_audio_set_color
        flag 26 (0x4000000L): audioModel.rl_point_sample_rate_image
        flag 27 (0x8000000L): audioModel.tv_mem_sum_color
        flag 28 (0x10000000L): audioModel.tv_voice_origin
        flag 29 (0x20000000L): audioModel.iv_pause_recorder
        flag 30 (0x40000000L): audioModel.iv_stop_recorder
        flag 31 (0x80000000L): audioModel.tv_mem_sum_unit_text
        flag 32 (0x100000000L): audioModel.tv_monitor
        flag 33 (0x200000000L): audioModel.tv_voice_origin_bg
        flag 34 (0x400000000L): audioModel.iv_stop_recorder_bg
        flag 35 (0x800000000L): audioModel.tv_record_data
        flag 36 (0x1000000000L): audioModel.tv_record_time_color
        flag 37 (0x2000000000L): audioModel.tv_record_data_text
        flag 38 (0x4000000000L): audioModel.tv_record_data_color
        flag 39 (0x8000000000L): audioModel.iv_pause_recorder_bg
        flag 40 (0x10000000000L): audioModel.rl_point_rensheng_image
        flag 41 (0x20000000000L): audioModel.iv_start_play
        flag 42 (0x40000000000L): audioModel.ll_remain_memory_background
        flag 43 (0x80000000000L): audioModel.iv_start_recorder_bg
        flag 44 (0x100000000000L): audioModel.adv_db
        flag 45 (0x200000000000L): audioModel.ll_audio_record
        flag 46 (0x400000000000L): audioModel.tv_record_time_left
        flag 47 (0x800000000000L): audioModel.rl_bg_bottom_bg
        flag 48 (0x1000000000000L): audioModel.sb_gain_drawable
        flag 49 (0x2000000000000L): audioModel
        flag 50 (0x4000000000000L): null
        flag 51 (0x8000000000000L): audioModel.tv_asr_show.value ? View.VISIBLE : View.GONE
        flag 52 (0x10000000000000L): audioModel.tv_asr_show.value ? View.VISIBLE : View.GONE
        flag 53 (0x20000000000000L): audioModel.iv_start_recorder.value ? View.VISIBLE : View.GONE
        flag 54 (0x40000000000000L): audioModel.iv_start_recorder.value ? View.VISIBLE : View.GONE
        flag 55 (0x80000000000000L): audioModel.iv_pause_recorder.value ? View.VISIBLE : View.GONE
        flag 56 (0x100000000000000L): audioModel.iv_pause_recorder.value ? View.VISIBLE : View.GONE
        flag 57 (0x200000000000000L): audioModel.tv_monitor.value ? View.VISIBLE : View.GONE
        flag 58 (0x400000000000000L): audioModel.tv_monitor.value ? View.VISIBLE : View.GONE
        flag 59 (0x800000000000000L): audioModel.adv_db.value ? View.VISIBLE : View.GONE
        flag 60 (0x1000000000000000L): audioModel.adv_db.value ? View.VISIBLE : View.GONE
        flag 61 (0x2000000000000000L): audioModel.tv_record_data.value ? View.VISIBLE : View.GONE
        flag 62 (0x4000000000000000L): audioModel.tv_record_data.value ? View.VISIBLE : View.GONE
        flag 63 (0x8000000000000000L): audioModel.iv_start_play.value ? View.VISIBLE : View.GONE
    flag mapping end*/
}
