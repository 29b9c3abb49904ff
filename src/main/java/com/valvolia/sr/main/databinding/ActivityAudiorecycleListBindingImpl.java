/*
 * Keeps the audio-recycle-list views in step with seven LiveData values on the
 * AudioRecycleListViewModel: checkbox state, texts, text colors and visibilities. Changes arrive
 * through setListRecycleModel, invalidateAll or onFieldChange. Each of these only ORs a bit into
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits, re-reads only the LiveData whose bits are set, moves the observers onto them and
 * writes just the affected views. Bits 0x1 to 0x40 belong to LiveData slots 0 to 6, 0x80 to the
 * model and 0x100 to a full invalidation, and the last two appear in every mask, so either one
 * refreshes everything.
 */
package com.valvolia.sr.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bf.EJKt;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.AudioRecycleListViewModel;

public class ActivityAudiorecycleListBindingImpl extends ActivityAudiorecycleListBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indexes 16 to 26 of the bindings array, for views that have an id but
        // no bound expression. Indexes 0 to 15 are views that carry expressions and are located by
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_audio_list, 16);
        sViewsWithIds.put(R.id.ll_list_toolbar, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.rl_toolbar_back, 19);
        sViewsWithIds.put(R.id.toolbar_back, 20);
        sViewsWithIds.put(R.id.point, 21);
        sViewsWithIds.put(R.id.ll_menu, 22);
        sViewsWithIds.put(R.id.rl_search_select_more, 23);
        sViewsWithIds.put(R.id.iv_search, 24);
        sViewsWithIds.put(R.id.sl_file_item_list, 25);
        sViewsWithIds.put(R.id.rl_list_bottom, 26);
    }
    // views
    @NonNull
    private final android.view.View mboundView5;
    /**
     * mboundView5 and mboundView7 are views with expressions but no public field: bindings slots 5
     * and 7. tv_menu_color toggles them in opposite directions.
     */
    @NonNull
    private final android.view.View mboundView7;

    public ActivityAudiorecycleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the length of the bindings array, one slot for each indexed view from 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAudiorecycleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the ids 0 to 6 used in
        // updateLiveDataRegistration and onFieldChange. The casts pick bindings slots in the
        // superclass parameter order. For example, slot 0 is the root rlFmMain and slot 25 the
        // RecyclerView.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[11]
            , (com.valvolia.sr.widgets.CustomEditText) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that marked the bound views while mapBindings located them. setRootTag
        // then records this binding on the root view.
        this.cbSelecteChoise.setTag(null);
        this.ceSearch.setTag(null);
        this.llSeachAudio.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.rlAudioEmpty.setTag(null);
        this.rlFmMain.setTag(null);
        this.rlMoreSelect.setTag(null);
        this.toolbarTxt.setTag(null);
        this.tvAudioCancel.setTag(null);
        this.tvAudioChoose.setTag(null);
        this.tvMenu.setTag(null);
        this.tvMenuWifi.setTag(null);
        this.tvMoreSelect.setTag(null);
        this.tvRecycleListDelete.setTag(null);
        this.tvRecycleListRecover.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x100, so the first pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings (0x181, 0x182, 0x18c and
                // the rest), so every view is refreshed.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings for later instead of running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the initial -1 before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR id. It returns false for ids this layout does not declare. A
     * value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listRecycleModel == variableId) {
            setListRecycleModel((com.valvolia.sr.main.viewmodel.AudioRecycleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListRecycleModel(@Nullable com.valvolia.sr.main.viewmodel.AudioRecycleListViewModel ListRecycleModel) {
        // The model is stored before the 0x80 bit is set, so the next pass re-reads all seven
        // LiveData from the new model and moves each observer slot onto them. With null, every
        // slot is unregistered, booleans become false and strings null.
        this.mListRecycleModel = ListRecycleModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's listRecycleModel property, then schedules the pass.
        notifyPropertyChanged(BR.listRecycleModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so the cases must keep
        // this order: 0 checkbox, 1 toolbar text, 2 multi-select mode, 3 empty list, 4
        // multi-select text, 5 menu color, 6 search text. Returning true makes the base class
        // schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeListRecycleModelCbSelecteChoiseCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeListRecycleModelToolbarTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeListRecycleModelRlMoreSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeListRecycleModelRlAudioRecycleEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeListRecycleModelTvMoreSelectText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeListRecycleModelTvMenuColor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeListRecycleModelCeSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListRecycleModelCbSelecteChoiseCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListRecycleModelCbSelecteChoiseCheck, int fieldId) {
        // A LiveData change reports BR._all, so only that id is accepted. Bit 0x1 (1 << slot 0) is
        // then caught by the 0x181 mask in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListRecycleModelToolbarTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ListRecycleModelToolbarTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListRecycleModelRlMoreSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListRecycleModelRlMoreSelect, int fieldId) {
        // Bit 0x4 reaches masks 0x184 and 0x18c, so a change of multi-select mode refreshes both
        // the bottom texts and the bar visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListRecycleModelRlAudioRecycleEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListRecycleModelRlAudioRecycleEmpty, int fieldId) {
        // Bit 0x8 reaches masks 0x188 and 0x18c: the empty-list placeholder and the search and
        // multi-select bars.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListRecycleModelTvMoreSelectText(androidx.lifecycle.MutableLiveData<java.lang.String> ListRecycleModelTvMoreSelectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListRecycleModelTvMenuColor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListRecycleModelTvMenuColor, int fieldId) {
        // Bit 0x20 reaches mask 0x1a0, which drives both menu text colors and the two indicator
        // views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListRecycleModelCeSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ListRecycleModelCeSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A LiveData change that arrives
            // during the pass therefore sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. Every getter below is guarded against null, so a missing model
        // yields the defaults declared here.
        AudioRecycleListViewModel listRecycleModel = mListRecycleModel;
        boolean listRecycleModelCbSelecteChoiseCheckGetValue = false;
        java.lang.String listRecycleModelToolbarTxtGetValue = null;
        boolean listRecycleModelRlMoreSelectGetValue = false;
        boolean notListRecycleModelRlMoreSelectGetValue = false;
        // Visibility defaults of 0 equal View.VISIBLE, but they are only written to views when
        // their own block has recomputed them.
        int tvAudioCancelVisibility = 0;
        java.lang.String tvRecycleListDeleteText = null;
        java.lang.String tvRecycleListRecoverText = null;
        MutableLiveData<java.lang.Boolean> listRecycleModelRlAudioRecycleEmpty = null;
        java.lang.Boolean listRecycleModelRlAudioRecycleEmptyGetValue = null;
        boolean listRecycleModelRlAudioRecycleEmptyUnboxed = false;
        int rlAudioEmptyVisibility = 0;
        java.lang.String listRecycleModelTvMoreSelectTextGetValue = null;
        int mboundView5Visibility = 0;
        int mboundView7Visibility = 0;
        int tvMenuWifiTextColor = 0;
        int tvMenuTextColor = 0;
        java.lang.String listRecycleModelCeSearchTextGetValue = null;
        int llSeachAudioVisibility = 0;
        int rlMoreSelectVisibility = 0;

        // 0x1ff covers the seven LiveData bits, the model bit and the invalidation bit. Bits above
        // 0x100 are set only in this local copy, to record which branch was taken.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<java.lang.Boolean> listRecycleModelCbSelecteChoiseCheck = null;
                if (listRecycleModel != null) {
                    // read listRecycleModel.cb_selecte_choise_check
                    listRecycleModelCbSelecteChoiseCheck = listRecycleModel.getCb_selecte_choise_check();
                }
                // Moves observer slot 0 onto this LiveData, or clears it when null, so later value
                // changes return through onFieldChange with id 0.
                updateLiveDataRegistration(0, listRecycleModelCbSelecteChoiseCheck);
                // safeUnbox turns a missing LiveData or a null value into false, which leaves the
                // checkbox unchecked.
                listRecycleModelCbSelecteChoiseCheckGetValue = ViewDataBinding.safeUnbox(listRecycleModelCbSelecteChoiseCheck != null ? listRecycleModelCbSelecteChoiseCheck.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<java.lang.String> listRecycleModelToolbarTxt = null;
                if (listRecycleModel != null) {
                    // read listRecycleModel.toolbar_txt
                    listRecycleModelToolbarTxt = listRecycleModel.getToolbar_txt();
                }
                updateLiveDataRegistration(1, listRecycleModelToolbarTxt);
                if (listRecycleModelToolbarTxt != null) {
                    listRecycleModelToolbarTxtGetValue = listRecycleModelToolbarTxt.getValue();
                }
            }
            // Multi-select mode is read when either it or the empty flag changed, because the bar
            // visibilities further down need its value in both cases.
            if ((dirtyFlags & 0x18cL) != 0) {
                LiveData<java.lang.Boolean> listRecycleModelRlMoreSelect = null;
                if (listRecycleModel != null) {
                    // read listRecycleModel.rl_more_select
                    listRecycleModelRlMoreSelect = listRecycleModel.getRl_more_select();
                }
                updateLiveDataRegistration(2, listRecycleModelRlMoreSelect);
                listRecycleModelRlMoreSelectGetValue = ViewDataBinding.safeUnbox(listRecycleModelRlMoreSelect != null ? listRecycleModelRlMoreSelect.getValue() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(listRecycleModelRlMoreSelectGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x18cL) != 0) {
                    if(listRecycleModelRlMoreSelectGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Every run of this block sets exactly one of 0x2000000 (mode off) or 0x80000000
                // (mode on). That guarantees the empty-flag read after the 0x1ff block, which the
                // bar visibilities depend on.
                notListRecycleModelRlMoreSelectGetValue = !listRecycleModelRlMoreSelectGetValue;
                if((dirtyFlags & 0x18cL) != 0) {
                    if(notListRecycleModelRlMoreSelectGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    // For example, with multi-select on, the delete text is dialog_delete, the
                    // recover text tv_recover and the cancel button is VISIBLE. With it off, they
                    // are all_delete, all_recover and GONE.
                    tvRecycleListDeleteText = listRecycleModelRlMoreSelectGetValue ? tvRecycleListDelete.getResources().getString(R.string.dialog_delete) : tvRecycleListDelete.getResources().getString(R.string.all_delete);
                    tvRecycleListRecoverText = tvRecycleListRecover.getResources().getString(listRecycleModelRlMoreSelectGetValue ? R.string.tv_recover : R.string.all_recover);
                    tvAudioCancelVisibility = listRecycleModelRlMoreSelectGetValue ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (listRecycleModel != null) {
                    // read listRecycleModel.rl_audio_recycle_empty
                    listRecycleModelRlAudioRecycleEmpty = listRecycleModel.getRl_audio_recycle_empty();
                }
                // Slot 3 must track the current model's empty-list LiveData, so a later change
                // sets bit 0x8.
                updateLiveDataRegistration(3, listRecycleModelRlAudioRecycleEmpty);
                if (listRecycleModelRlAudioRecycleEmpty != null) {
                    listRecycleModelRlAudioRecycleEmptyGetValue = listRecycleModelRlAudioRecycleEmpty.getValue();
                }
                listRecycleModelRlAudioRecycleEmptyUnboxed = ViewDataBinding.safeUnbox(listRecycleModelRlAudioRecycleEmptyGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(listRecycleModelRlAudioRecycleEmptyUnboxed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The empty-list placeholder is shown only when the value is true. A null value
                // counts as false and hides it.
                rlAudioEmptyVisibility = listRecycleModelRlAudioRecycleEmptyUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<java.lang.String> listRecycleModelTvMoreSelectText = null;
                if (listRecycleModel != null) {
                    // read listRecycleModel.tv_more_select_text
                    listRecycleModelTvMoreSelectText = listRecycleModel.getTv_more_select_text();
                }
                updateLiveDataRegistration(4, listRecycleModelTvMoreSelectText);
                if (listRecycleModelTvMoreSelectText != null) {
                    listRecycleModelTvMoreSelectTextGetValue = listRecycleModelTvMoreSelectText.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<java.lang.Boolean> listRecycleModelTvMenuColor = null;
                if (listRecycleModel != null) {
                    // read listRecycleModel.tv_menu_color
                    listRecycleModelTvMenuColor = listRecycleModel.getTv_menu_color();
                }
                updateLiveDataRegistration(5, listRecycleModelTvMenuColor);
                // Null unboxes to false, giving the false branch: mboundView5 GONE, mboundView7
                // VISIBLE, tvMenuWifi bg_green and tvMenu black.
                boolean listRecycleModelTvMenuColorGetValue = ViewDataBinding.safeUnbox(listRecycleModelTvMenuColor != null ? listRecycleModelTvMenuColor.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(listRecycleModelTvMenuColorGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                mboundView5Visibility = listRecycleModelTvMenuColorGetValue ? View.VISIBLE : View.GONE;
                mboundView7Visibility = listRecycleModelTvMenuColorGetValue ? View.GONE : View.VISIBLE;
                // The two menu labels always take opposite colors. getColorFromResource resolves
                // the color id through the view's resources.
                tvMenuWifiTextColor = ViewDataBinding.getColorFromResource(tvMenuWifi, listRecycleModelTvMenuColorGetValue ? R.color.black : R.color.bg_green);
                tvMenuTextColor = ViewDataBinding.getColorFromResource(tvMenu, listRecycleModelTvMenuColorGetValue ? R.color.bg_green : R.color.black);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<java.lang.String> listRecycleModelCeSearchText = null;
                if (listRecycleModel != null) {
                    // read listRecycleModel.ce_search_text
                    listRecycleModelCeSearchText = listRecycleModel.getCe_search_text();
                }
                // The search text stays null when the model or the LiveData is null.
                updateLiveDataRegistration(6, listRecycleModelCeSearchText);
                if (listRecycleModelCeSearchText != null) {
                    listRecycleModelCeSearchTextGetValue = listRecycleModelCeSearchText.getValue();
                }
            }
        }

        // the search bar and the multi-select bar also depend on whether the list is empty
        if ((dirtyFlags & 0x82000000L) != 0) {
            // This block runs whenever the multi-select block ran. For example, if only
            // rl_more_select changed (dirty 0x4), the 0x188 block was skipped because 0x188 & 0x4
            // is 0. The empty flag would then stay at its default false here.
            if (listRecycleModel != null) {
                // read listRecycleModel.rl_audio_recycle_empty
                listRecycleModelRlAudioRecycleEmpty = listRecycleModel.getRl_audio_recycle_empty();
            }
            updateLiveDataRegistration(3, listRecycleModelRlAudioRecycleEmpty);
            if (listRecycleModelRlAudioRecycleEmpty != null) {
                listRecycleModelRlAudioRecycleEmptyGetValue = listRecycleModelRlAudioRecycleEmpty.getValue();
            }
            listRecycleModelRlAudioRecycleEmptyUnboxed = ViewDataBinding.safeUnbox(listRecycleModelRlAudioRecycleEmptyGetValue);
            if((dirtyFlags & 0x188L) != 0) {
                if(listRecycleModelRlAudioRecycleEmptyUnboxed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        if ((dirtyFlags & 0x18cL) != 0) {
            // The search bar hides in multi-select mode or on an empty list. For example, mode off
            // with an empty list gives hideSearch true.
            boolean hideSearch = listRecycleModelRlMoreSelectGetValue ? true : listRecycleModelRlAudioRecycleEmptyUnboxed;
            // The multi-select bar hides when the mode is off or the list is empty, so it shows
            // only when the mode is on and the list has items.
            boolean hideMoreSelect = notListRecycleModelRlMoreSelectGetValue ? true : listRecycleModelRlAudioRecycleEmptyUnboxed;
            if((dirtyFlags & 0x18cL) != 0) {
                if(hideSearch) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18cL) != 0) {
                if(hideMoreSelect) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // With model null both booleans are false: search VISIBLE and the multi-select bar
            // GONE.
            llSeachAudioVisibility = hideSearch ? View.GONE : View.VISIBLE;
            rlMoreSelectVisibility = hideMoreSelect ? View.GONE : View.VISIBLE;
        }

        // Each view is written only when its mask is dirty. These are the same masks that guarded
        // the reads above, so no view receives a stale default.
        if ((dirtyFlags & 0x181L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSelecteChoise, listRecycleModelCbSelecteChoiseCheckGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The possibly null search text goes through EJKt._set_text rather than
            // TextViewBindingAdapter.
            EJKt._set_text(this.ceSearch, listRecycleModelCeSearchTextGetValue);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            this.llSeachAudio.setVisibility(llSeachAudioVisibility);
            this.rlMoreSelect.setVisibility(rlMoreSelectVisibility);
            // tvAudioChoose reuses the search bar's visibility, so the two always appear and
            // disappear together.
            this.tvAudioChoose.setVisibility(llSeachAudioVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The two indicator views always take opposite visibilities, as computed above.
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.tvMenu.setTextColor(tvMenuTextColor);
            this.tvMenuWifi.setTextColor(tvMenuWifiTextColor);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Only written when the empty flag, the model or an invalidation marked 0x188.
            this.rlAudioEmpty.setVisibility(rlAudioEmptyVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.toolbarTxt, listRecycleModelToolbarTxtGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.tvAudioCancel.setVisibility(tvAudioCancelVisibility);
            // TextViewBindingAdapter.setText accepts the null strings that a null model produces.
            TextViewBindingAdapter.setText(this.tvRecycleListDelete, tvRecycleListDeleteText);
            TextViewBindingAdapter.setText(this.tvRecycleListRecover, tvRecycleListRecoverText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Writes the multi-select label from tv_more_select_text whenever mask 0x190 is dirty.
            TextViewBindingAdapter.setText(this.tvMoreSelect, listRecycleModelTvMoreSelectTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
