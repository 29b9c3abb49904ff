/*
 * Binds an AudioListViewModel's LiveData fields to the audio list screen: checkbox state, search
 * text, toolbar and counter texts, menu colours, empty-state artwork and the visibility of several
 * panels. setListModel or setVariable stores the model and marks it dirty. Each LiveData read
 * during a bind is registered under a local id from 0 to 12, and its later changes reach
 * onFieldChange, which sets the bit 1<<id in mDirtyFlags. executeBindings takes and clears those
 * bits under the same lock, rereads only the fields whose masks match, and then writes only to the
 * views that depend on them. The choose button and the search bar combine their own field with
 * rl_audio_empty, so their masks also carry that field's bit.
 */
package com.valvolia.sr.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;

/**
 * The typed view fields used below (cbSelecteChoise, tvMenu and so on) come from the superclass,
 * which receives them in the private constructor. This subclass adds the dirty-flag bookkeeping
 * and the model-to-view update logic.
 */
public class ActivityAudioFilelistBindingImpl extends ActivityAudioFilelistBinding  {

    /**
     * This layout includes no other layouts, so mapBindings gets null for included-layout
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings fills. These views are
     * found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run from 20 to 32 and must match the indices the private constructor casts.
        // The remaining slots, 0 to 19, are filled from tagged views in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_audio_list, 20);
        sViewsWithIds.put(R.id.ll_list_toolbar, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.rl_toolbar_back, 23);
        sViewsWithIds.put(R.id.toolbar_back, 24);
        sViewsWithIds.put(R.id.ll_menu, 25);
        sViewsWithIds.put(R.id.rl_search_select_more, 26);
        sViewsWithIds.put(R.id.iv_search, 27);
        sViewsWithIds.put(R.id.rl_list_bottom, 28);
        sViewsWithIds.put(R.id.iv_enter_recycle, 29);
        sViewsWithIds.put(R.id.ll_share, 30);
        sViewsWithIds.put(R.id.ll_rename, 31);
        sViewsWithIds.put(R.id.ll_delete, 32);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivEmptyAudio;
    @NonNull
    private final android.view.View viewEmptyTop;
    @NonNull
    private final android.view.View viewEmptyBottom;

    /**
     * mapBindings walks the view tree under root and returns 33 slots (0 to 32), filled from
     * binding tags and from sViewsWithIds. The private constructor then unpacks that array by
     * index.
     */
    public ActivityAudioFilelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array mapBindings produced and hands each slot, cast to its view type, to the
     * superclass in a fixed order.
     */
    private ActivityAudioFilelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable ids, matching cases 0 to 12 in onFieldChange
        // and the ids passed to updateLiveDataRegistration. A slot number that drifts from the
        // layout would hand the wrong view to a field or fail its cast.
        super(bindingComponent, root, 13
            , (android.widget.CheckBox) bindings[11]
            , (com.valvolia.sr.widgets.CustomEditText) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (bf.DY) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        // Binding tags only served mapBindings to locate these views. They are cleared once each
        // view is stored, so no stale tag is left on them.
        this.cbSelecteChoise.setTag(null);
        this.ceSearch.setTag(null);
        this.llSeachAudio.setTag(null);
        // These three views are kept in this class rather than passed to super. executeBindings
        // sets the drawable of one and the visibility of the other two.
        this.ivEmptyAudio = (android.widget.ImageView) bindings[15];
        this.ivEmptyAudio.setTag(null);
        this.viewEmptyTop = (android.view.View) bindings[5];
        this.viewEmptyTop.setTag(null);
        this.viewEmptyBottom = (android.view.View) bindings[7];
        this.viewEmptyBottom.setTag(null);
        this.rlAudioEmpty.setTag(null);
        this.rlAudioShareDelete.setTag(null);
        this.rlFmMain.setTag(null);
        this.rlGotoRecycleAudio.setTag(null);
        this.rlMoreSelect.setTag(null);
        this.slFileItemList.setTag(null);
        this.toolbarTxt.setTag(null);
        this.tvAudioCancel.setTag(null);
        this.tvAudioChoose.setTag(null);
        this.tvAudioEmpty.setTag(null);
        this.tvMenu.setTag(null);
        this.tvMenuWifi.setTag(null);
        this.tvMoreSelect.setTag(null);
        this.tvRecycleNumb.setTag(null);
        // Records this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Sets only bit 14 and schedules the first bind, so every view gets a value even before a
        // model is set. With no model, every LiveData local stays null: booleans unbox to false
        // and texts are set to null.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with all bits set, and this call replaces it with just bit 14 (0x4000).
     * Every section mask in executeBindings (0x6001, 0x6800, 0x7010 and the rest) contains 0x4000,
     * so this one bit forces every view to be recomputed and rewritten.
     */
    @Override
    public void invalidateAll() {
        // The lock is shared with executeBindings, which copies and zeroes mDirtyFlags under the
        // same monitor. A flag set here therefore cannot fall between that read and that clear.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it here. Several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings zeroes mDirtyFlags. Reading under
     * the lock keeps the check consistent with concurrent flag updates.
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
     * Sets a variable by its id. Only BR.listModel is recognised; any other id returns false and
     * leaves the binding untouched. A value of the wrong type for listModel fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listModel == variableId) {
            setListModel((com.valvolia.sr.main.viewmodel.AudioListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 13 (0x2000), which every section mask includes. Swapping
     * models therefore rereads and re-registers all thirteen LiveData fields, so the old model's
     * LiveData are replaced by the new ones' registrations.
     */
    @Override
    public void setListModel(@Nullable com.valvolia.sr.main.viewmodel.AudioListViewModel ListModel) {
        this.mListModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Lets observers of this binding see that listModel changed. The separate requestRebind is
        // what schedules executeBindings.
        notifyPropertyChanged(BR.listModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings gave to updateLiveDataRegistration, so case n
     * always sets bit 1<<n. Example: toolbar_txt is registered as 2, so a new toolbar title lands
     * in case 2 and sets 0x4. A true result means a rebind is needed; an id outside 0 to 12
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModelCbSelecteChoiseCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeListModelTvListType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeListModelToolbarTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeListModelTvRecycleNumb((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeListModelTvAudioChoose((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeListModelRlAudioShareDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeListModelTvAudioCancel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeListModelSlFileItemList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeListModelRlMoreSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeListModelTvMoreSelectText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeListModelLlSeachAudio((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeListModelCeSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeListModelRlAudioEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape. When fieldId is BR._all, it ORs in its own bit under the
     * lock and returns true; any other fieldId is ignored and returns false.
     */
    private boolean onChangeListModelCbSelecteChoiseCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelCbSelecteChoiseCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds six outputs at once: the empty-state drawable, both spacer visibilities, the
     * empty-state text and both menu colours.
     */
    private boolean onChangeListModelTvListType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelTvListType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelToolbarTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ListModelToolbarTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelTvRecycleNumb(androidx.lifecycle.MutableLiveData<java.lang.String> ListModelTvRecycleNumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelTvAudioChoose(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelTvAudioChoose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelRlAudioShareDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelRlAudioShareDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelTvAudioCancel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelTvAudioCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelSlFileItemList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelSlFileItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelRlMoreSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelRlMoreSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelTvMoreSelectText(androidx.lifecycle.MutableLiveData<java.lang.String> ListModelTvMoreSelectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is tested by mask 0x7400, which also covers rl_audio_empty, because the search
     * bar's visibility depends on both fields.
     */
    private boolean onChangeListModelLlSeachAudio(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelLlSeachAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelCeSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ListModelCeSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is part of three masks: its own 0x7000, the choose button's 0x7010 and the search
     * bar's 0x7400. A change in rl_audio_empty alone therefore refreshes all three views.
     */
    private boolean onChangeListModelRlAudioEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelRlAudioEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads and derives values for every dirty section; then it
     * writes to the views whose masks match. The write guards use the same masks as the reads, so
     * a view only receives a value its section actually computed.
     */
    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under the lock means changes that arrive during this
        // pass set fresh bits and schedule another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every section in this pass uses the same model
        // even if setListModel runs meanwhile.
        com.valvolia.sr.main.viewmodel.AudioListViewModel listModel = mListModel;
        // Every local starts at null, false or 0. A skipped section leaves its locals at these
        // defaults, but its view write is skipped too.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelCbSelecteChoiseCheck = null;
        boolean listModelCbSelecteChoiseCheckGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> ceSearchText1 = null;
        java.lang.String ceSearchTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelTvListType = null;
        java.lang.Boolean listModelTvListTypeGetValue = null;
        boolean listModelTvListTypeGetValueBoolTrue = false;
        int listModelTvListTypeAndroidColorBlackAndroidColorBgGreen = 0;
        int listModelTvListTypeAndroidColorBgGreenAndroidColorBlack = 0;
        java.lang.String listModelTvListTypeAndroidStringTvGotoRecordAndroidStringTvGotoWifiTransfer = null;
        android.graphics.drawable.Drawable listModelTvListTypeAndroidDrawableImgEmptyListAudio = null;
        int listModelTvListTypeViewVISIBLEViewGONE = 0;
        int listModelTvListTypeViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> listModelToolbarTxt = null;
        java.lang.String listModelToolbarTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> listModelTvRecycleNumb = null;
        java.lang.String listModelTvRecycleNumbGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelTvAudioChoose = null;
        boolean listModelTvAudioChooseGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelRlAudioShareDelete = null;
        java.lang.Boolean listModelRlAudioShareDeleteGetValue = null;
        boolean listModelRlAudioShareDeleteGetValueNot = false;
        int listModelRlAudioShareDeleteViewVISIBLEViewGONE = 0;
        int listModelRlAudioShareDeleteNotViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelTvAudioCancel = null;
        java.lang.Boolean listModelTvAudioCancelGetValue = null;
        int listModelTvAudioCancelViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelSlFileItemList = null;
        java.lang.Boolean listModelSlFileItemListGetValue = null;
        int listModelSlFileItemListViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelRlMoreSelect = null;
        java.lang.Boolean listModelRlMoreSelectGetValue = null;
        int listModelRlMoreSelectViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> listModelTvMoreSelectText = null;
        java.lang.String listModelTvMoreSelectText1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelLlSeachAudio = null;
        boolean listModelSlSeachAudioGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelRlAudioEmpty = null;
        java.lang.Boolean rlAudioEmptyGetValue = null;
        int rlAudioEmptyRlAudioEmptyViewVISIBLEViewGONE = 0;
        boolean rlAudioEmptyGetValueNot = false;
        boolean tvAudioChooseVisible = false;
        int tvAudioChooseViewVISIBLEViewGONE = 0;
        boolean seachAudioVisible = false;
        int seachAudioViewVISIBLEViewGONE = 0;

        // 0x7fff covers bits 0 to 14: every LiveData field, the model and the full refresh. If
        // none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each section mask is the field's own bit plus 0x2000 (model replaced) and 0x4000
            // (full refresh). Here that is 0x1 | 0x2000 | 0x4000.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (listModel != null) {
                        // read ListModel.cb_selecte_choise_check
                        listModelCbSelecteChoiseCheck = listModel.getCb_selecte_choise_check();
                    }
                    // Registering under id 0 routes this LiveData's later changes to case 0 of
                    // onFieldChange. It is done again on every pass so that, after a model swap,
                    // the registration follows the new model's LiveData.
                    updateLiveDataRegistration(0, listModelCbSelecteChoiseCheck);


                    // read safeUnbox(ListModel.cb_selecte_choise_check.getValue())
                    listModelCbSelecteChoiseCheckGetValue = androidx.databinding.ViewDataBinding.safeUnbox(listModelCbSelecteChoiseCheck != null ? listModelCbSelecteChoiseCheck.getValue() : null);
            }
                // Mask 0x6800 is bit 11 (0x800) plus the model and full-refresh bits.
                if ((dirtyFlags & 0x6800L) != 0) {

                        if (listModel != null) {
                            // read ListModel.ce_search_text
                            ceSearchText1 = listModel.getCe_search_text();
                        }
                        updateLiveDataRegistration(11, ceSearchText1);

                        // The search text may stay null: with no model, no LiveData or no value,
                        // null is what reaches the search field.
                        if (ceSearchText1 != null) {
                            // read ListModel.ce_search_text.getValue()
                            ceSearchTextGetValue = ceSearchText1.getValue();
                        }


                }
            // tv_list_type decides between two layouts of the empty state and the menu. A null
            // value counts as false.
            if ((dirtyFlags & 0x6002L) != 0) {



                    if (listModel != null) {
                        // read ListModel.tv_list_type
                        listModelTvListType = listModel.getTv_list_type();
                    }
                    updateLiveDataRegistration(1, listModelTvListType);


                    if (listModelTvListType != null) {
                        // read ListModel.tv_list_type.getValue()
                        listModelTvListTypeGetValue = listModelTvListType.getValue();
                    }
                // read safeUnbox(ListModel.tv_list_type.getValue())
                listModelTvListTypeGetValueBoolTrue = androidx.databinding.ViewDataBinding.safeUnbox(listModelTvListTypeGetValue);

                // These high bits only record which branch was taken, and only in the local copy.
                // They are never written back to mDirtyFlags.
                if((dirtyFlags & 0x6002L) != 0) {
                    if(listModelTvListTypeGetValueBoolTrue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // read safeUnbox(ListModel.tv_list_type.getValue()) ? @color/black : @color/bg_green
                listModelTvListTypeAndroidColorBlackAndroidColorBgGreen = getColorFromResource(tvMenuWifi, listModelTvListTypeGetValueBoolTrue ? R.color.black : R.color.bg_green);
                // read safeUnbox(ListModel.tv_list_type.getValue()) ? @color/bg_green : @color/black
                listModelTvListTypeAndroidColorBgGreenAndroidColorBlack = listModelTvListTypeGetValueBoolTrue ? getColorFromResource(tvMenu, R.color.bg_green) : getColorFromResource(tvMenu, R.color.black);
                // read safeUnbox(ListModel.tv_list_type.getValue()) ? @string/tv_goto_record : @string/tv_goto_wifi_transfer
                listModelTvListTypeAndroidStringTvGotoRecordAndroidStringTvGotoWifiTransfer = tvAudioEmpty.getResources().getString(listModelTvListTypeGetValueBoolTrue ? R.string.tv_goto_record : R.string.tv_goto_wifi_transfer);
                // read safeUnbox(ListModel.tv_list_type.getValue()) ? @drawable/img_empty_list_audio : @drawable/img_empty_list_audio
                listModelTvListTypeAndroidDrawableImgEmptyListAudio = listModelTvListTypeGetValueBoolTrue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivEmptyAudio.getContext(), R.drawable.img_empty_list_audio) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivEmptyAudio.getContext(), R.drawable.img_empty_list_audio);
                // read safeUnbox(ListModel.tv_list_type.getValue()) ? View.VISIBLE : View.GONE
                listModelTvListTypeViewVISIBLEViewGONE = listModelTvListTypeGetValueBoolTrue ? android.view.View.VISIBLE : android.view.View.GONE;
                // read safeUnbox(ListModel.tv_list_type.getValue()) ? View.GONE : View.VISIBLE
                listModelTvListTypeViewGONEViewVISIBLE = listModelTvListTypeGetValueBoolTrue ? android.view.View.GONE : android.view.View.VISIBLE;


            }
            // Mask 0x6004 covers bit 2 plus the model and full-refresh bits. A null title is
            // passed through to the toolbar text as is.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (listModel != null) {
                        // read ListModel.toolbar_txt
                        listModelToolbarTxt = listModel.getToolbar_txt();
                    }
                    updateLiveDataRegistration(2, listModelToolbarTxt);


                    if (listModelToolbarTxt != null) {
                        // read ListModel.toolbar_txt.getValue()
                        listModelToolbarTxtGetValue = listModelToolbarTxt.getValue();
                    }
            }
            // Mask 0x6008 covers bit 3. The recycle counter text is taken as a string straight
            // from the LiveData, possibly null.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (listModel != null) {
                        // read ListModel.tv_recycle_numb
                        listModelTvRecycleNumb = listModel.getTv_recycle_numb();
                    }
                    updateLiveDataRegistration(3, listModelTvRecycleNumb);


                    if (listModelTvRecycleNumb != null) {
                        // read ListModel.tv_recycle_numb.getValue()
                        listModelTvRecycleNumbGetValue = listModelTvRecycleNumb.getValue();
                    }


            }
            // Besides its own bit 0x10, this mask includes rl_audio_empty's 0x1000. A change to
            // rl_audio_empty alone therefore rereads tv_audio_choose, which the combined
            // visibility needs.
            if ((dirtyFlags & 0x7010L) != 0) {

                    if (listModel != null) {
                        // read ListModel.tv_audio_choose
                        listModelTvAudioChoose = listModel.getTv_audio_choose();
                    }
                    updateLiveDataRegistration(4, listModelTvAudioChoose);


                    // read safeUnbox(ListModel.tv_audio_choose.getValue())
                    listModelTvAudioChooseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(listModelTvAudioChoose != null ? listModelTvAudioChoose.getValue() : null);

                // The true branch sets bit 0x100000 (flag 20). The block guarded by 0x40100000
                // tests that bit to decide whether rl_audio_empty must be read.
                if((dirtyFlags & 0x7010L) != 0) {
                    if(listModelTvAudioChooseGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


            }
            // rl_audio_share_delete drives two complementary panels: the share/delete bar and the
            // go-to-recycle entry.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (listModel != null) {
                        // read ListModel.rl_audio_share_delete
                        listModelRlAudioShareDelete = listModel.getRl_audio_share_delete();
                    }
                    updateLiveDataRegistration(5, listModelRlAudioShareDelete);


                    if (listModelRlAudioShareDelete != null) {
                        // read ListModel.rl_audio_share_delete.getValue()
                        listModelRlAudioShareDeleteGetValue = listModelRlAudioShareDelete.getValue();
                    }
                if((dirtyFlags & 0x6020L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(listModelRlAudioShareDeleteGetValue)) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // read safeUnbox(ListModel.rl_audio_share_delete.getValue()) ? View.VISIBLE : View.GONE
                listModelRlAudioShareDeleteViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(listModelRlAudioShareDeleteGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read safeUnbox(!safeUnbox(ListModel.rl_audio_share_delete.getValue()))
                listModelRlAudioShareDeleteGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(listModelRlAudioShareDeleteGetValue)));
                if((dirtyFlags & 0x6020L) != 0) {
                    if(listModelRlAudioShareDeleteGetValueNot) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read safeUnbox(!safeUnbox(ListModel.rl_audio_share_delete.getValue())) ? View.VISIBLE : View.GONE
                listModelRlAudioShareDeleteNotViewVISIBLEViewGONE = listModelRlAudioShareDeleteGetValueNot ? android.view.View.VISIBLE : android.view.View.GONE;


            }
            // A null or false tv_audio_cancel hides the cancel text (GONE); only true makes it
            // VISIBLE.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (listModel != null) {
                        // read ListModel.tv_audio_cancel
                        listModelTvAudioCancel = listModel.getTv_audio_cancel();
                    }
                    updateLiveDataRegistration(6, listModelTvAudioCancel);


                    if (listModelTvAudioCancel != null) {
                        // read ListModel.tv_audio_cancel.getValue()
                        listModelTvAudioCancelGetValue = listModelTvAudioCancel.getValue();
                    }

                if((dirtyFlags & 0x6040L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(listModelTvAudioCancelGetValue)) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // read safeUnbox(ListModel.tv_audio_cancel.getValue()) ? View.VISIBLE : View.GONE
                listModelTvAudioCancelViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(listModelTvAudioCancelGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;


            }
            // sl_file_item_list maps straight to the list's visibility, with null treated as false
            // and so GONE.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (listModel != null) {
                        // read ListModel.sl_file_item_list
                        listModelSlFileItemList = listModel.getSl_file_item_list();
                    }
                    updateLiveDataRegistration(7, listModelSlFileItemList);


                    if (listModelSlFileItemList != null) {
                        // read ListModel.sl_file_item_list.getValue()
                        listModelSlFileItemListGetValue = listModelSlFileItemList.getValue();
                    }

                if((dirtyFlags & 0x6080L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(listModelSlFileItemListGetValue)) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read safeUnbox(ListModel.sl_file_item_list.getValue()) ? View.VISIBLE : View.GONE
                listModelSlFileItemListViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(listModelSlFileItemListGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;


            }
            // rl_more_select maps straight to the visibility of the multi-select panel, with null
            // treated as GONE.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (listModel != null) {
                        // read ListModel.rl_more_select
                        listModelRlMoreSelect = listModel.getRl_more_select();
                    }
                    updateLiveDataRegistration(8, listModelRlMoreSelect);


                    if (listModelRlMoreSelect != null) {
                        // read ListModel.rl_more_select.getValue()
                        listModelRlMoreSelectGetValue = listModelRlMoreSelect.getValue();
                    }

                if((dirtyFlags & 0x6100L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(listModelRlMoreSelectGetValue)) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read safeUnbox(ListModel.rl_more_select.getValue()) ? View.VISIBLE : View.GONE
                listModelRlMoreSelectViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(listModelRlMoreSelectGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;


            }
            // Mask 0x6200 covers bit 9. The multi-select label text is passed on as is, possibly
            // null.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (listModel != null) {
                        // read ListModel.tv_more_select_text
                        listModelTvMoreSelectText = listModel.getTv_more_select_text();
                    }
                    updateLiveDataRegistration(9, listModelTvMoreSelectText);


                    if (listModelTvMoreSelectText != null) {
                        // read ListModel.tv_more_select_text.getValue()
                        listModelTvMoreSelectText1GetValue = listModelTvMoreSelectText.getValue();
                    }
            }
            // Like the choose section, this mask includes rl_audio_empty's 0x1000 as well as bit
            // 0x400, because the search bar's visibility combines both.
            if ((dirtyFlags & 0x7400L) != 0) {

                    if (listModel != null) {
                        // read ListModel.ll_seach_audio
                        listModelLlSeachAudio = listModel.getLl_seach_audio();
                    }
                    updateLiveDataRegistration(10, listModelLlSeachAudio);


                    // read safeUnbox(ListModel.ll_seach_audio.getValue())
                    listModelSlSeachAudioGetValue = androidx.databinding.ViewDataBinding.safeUnbox(listModelLlSeachAudio != null ? listModelLlSeachAudio.getValue() : null);

                // The true branch sets bit 0x40000000 (flag 30), which the block guarded by
                // 0x40100000 also tests.
                if((dirtyFlags & 0x7400L) != 0) {
                    if(listModelSlSeachAudioGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // 0x7000 is rl_audio_empty's bit plus the model and full-refresh bits. This section
            // only drives the empty-state panel's own visibility.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (listModel != null) {
                        // read ListModel.rl_audio_empty
                        listModelRlAudioEmpty = listModel.getRl_audio_empty();
                    }
                    updateLiveDataRegistration(12, listModelRlAudioEmpty);


                    if (listModelRlAudioEmpty != null) {
                        // read ListModel.rl_audio_empty.getValue()
                        rlAudioEmptyGetValue = listModelRlAudioEmpty.getValue();
                    }

                if((dirtyFlags & 0x7000L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(rlAudioEmptyGetValue)) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read safeUnbox(ListModel.rl_audio_empty.getValue()) ? View.VISIBLE : View.GONE
                rlAudioEmptyRlAudioEmptyViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(rlAudioEmptyGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;


            }
        }


        // rl_audio_empty is only needed when tv_audio_choose or ll_seach_audio is true
        if ((dirtyFlags & 0x40100000L) != 0) {
                // The field is read and registered again here even when the 0x7000 section already
                // did. Example: if only tv_audio_choose changed to true (dirty bits 0x10), the
                // 0x7000 section was skipped, so this is the only read of rl_audio_empty.
                if (listModel != null) {
                    // read ListModel.rl_audio_empty
                    listModelRlAudioEmpty = listModel.getRl_audio_empty();
                }
                updateLiveDataRegistration(12, listModelRlAudioEmpty);


                if (listModelRlAudioEmpty != null) {
                    // read ListModel.rl_audio_empty.getValue()
                    rlAudioEmptyGetValue = listModelRlAudioEmpty.getValue();
                }
                // read safeUnbox(!safeUnbox(ListModel.rl_audio_empty.getValue()))
                rlAudioEmptyGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(rlAudioEmptyGetValue)));
        }

        // Mask 0x7010 holds for a choose change, an rl_audio_empty change, a model swap or a full
        // refresh.
        if ((dirtyFlags & 0x7010L) != 0) {

            // read safeUnbox(ListModel.tv_audio_choose.getValue()) ? !safeUnbox(ListModel.rl_audio_empty.getValue()) : false
            tvAudioChooseVisible = listModelTvAudioChooseGetValue ? rlAudioEmptyGetValueNot : false;

            if((dirtyFlags & 0x7010L) != 0) {
                if(tvAudioChooseVisible) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }


                tvAudioChooseViewVISIBLEViewGONE = tvAudioChooseVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7400L) != 0) {

            // read safeUnbox(ListModel.ll_seach_audio.getValue()) ? !safeUnbox(ListModel.rl_audio_empty.getValue()) : false
            seachAudioVisible = listModelSlSeachAudioGetValue ? rlAudioEmptyGetValueNot : false;

            if((dirtyFlags & 0x7400L) != 0) {
                if(seachAudioVisible) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }


                seachAudioViewVISIBLEViewGONE = seachAudioVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // From here on, each view write is guarded by the same mask as the section that computed
        // its value.
        if ((dirtyFlags & 0x6001L) != 0) {

            // CompoundButtonBindingAdapter.setChecked leaves the checkbox alone when it already
            // has the requested state, so no redundant check-change callback fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelecteChoise, listModelCbSelecteChoiseCheckGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // The possibly null search text is handed to bf.EJKt._set_text together with the
            // search field.
            bf.EJKt._set_text(this.ceSearch, ceSearchTextGetValue);
        }
        if ((dirtyFlags & 0x7400L) != 0) {

            this.llSeachAudio.setVisibility(seachAudioViewVISIBLEViewGONE);
        }
        // All six outputs derived from tv_list_type are applied together, so the drawable,
        // spacers, text and colours always agree on one list type.
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEmptyAudio, listModelTvListTypeAndroidDrawableImgEmptyListAudio);
            this.viewEmptyTop.setVisibility(listModelTvListTypeViewVISIBLEViewGONE);
            this.viewEmptyBottom.setVisibility(listModelTvListTypeViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText skips the update when the content is unchanged, so
            // rebinding the same text does not disturb the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioEmpty, listModelTvListTypeAndroidStringTvGotoRecordAndroidStringTvGotoWifiTransfer);
            this.tvMenu.setTextColor(listModelTvListTypeAndroidColorBgGreenAndroidColorBlack);
            this.tvMenuWifi.setTextColor(listModelTvListTypeAndroidColorBlackAndroidColorBgGreen);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.rlAudioEmpty.setVisibility(rlAudioEmptyRlAudioEmptyViewVISIBLEViewGONE);
        }
        // The two panels are set from complementary values, so exactly one of share/delete and
        // go-to-recycle is VISIBLE.
        if ((dirtyFlags & 0x6020L) != 0) {

            this.rlAudioShareDelete.setVisibility(listModelRlAudioShareDeleteViewVISIBLEViewGONE);
            this.rlGotoRecycleAudio.setVisibility(listModelRlAudioShareDeleteNotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.rlMoreSelect.setVisibility(listModelRlMoreSelectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.slFileItemList.setVisibility(listModelSlFileItemListViewVISIBLEViewGONE);
        }
        // A toolbar title that is null or unchanged is handled by TextViewBindingAdapter.setText
        // like the other texts here.
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTxt, listModelToolbarTxtGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.tvAudioCancel.setVisibility(listModelTvAudioCancelViewVISIBLEViewGONE);
        }
        // The choose button's visibility is rewritten whenever tv_audio_choose, rl_audio_empty,
        // the model or the full-refresh bit is dirty.
        if ((dirtyFlags & 0x7010L) != 0) {

            this.tvAudioChoose.setVisibility(tvAudioChooseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreSelect, listModelTvMoreSelectText1GetValue);
        }
        // The recycle counter text is written last. The order of these independent writes does not
        // matter, since each targets a different view.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecycleNumb, listModelTvRecycleNumbGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ListModel.cb_selecte_choise_check
        flag 1 (0x2L): ListModel.tv_list_type
        flag 2 (0x4L): ListModel.toolbar_txt
        flag 3 (0x8L): ListModel.tv_recycle_numb
        flag 4 (0x10L): ListModel.tv_audio_choose
        flag 5 (0x20L): ListModel.rl_audio_share_delete
        flag 6 (0x40L): ListModel.tv_audio_cancel
        flag 7 (0x80L): ListModel.sl_file_item_list
        flag 8 (0x100L): ListModel.rl_more_select
        flag 9 (0x200L): ListModel.tv_more_select_text
        flag 10 (0x400L): ListModel.ll_seach_audio
        flag 11 (0x800L): ListModel.ce_search_text
        flag 12 (0x1000L): ListModel.rl_audio_empty
        flag 13 (0x2000L): ListModel
        flag 14 (0x4000L): null
        flag 20 (0x100000L): safeUnbox(ListModel.tv_audio_choose.getValue()) is true
        flag 30 (0x40000000L): safeUnbox(ListModel.ll_seach_audio.getValue()) is true
    flag mapping end*/
}
