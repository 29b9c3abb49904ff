/*
 * Keeps the album screen's views in step with a VideoListViewModel bound as the "listModel"
 * variable, whose ten LiveData values drive check state, texts, colours and visibilities. Every
 * change is recorded as a bit in one long dirty mask: bits 0 to 9 are the LiveData slots, 0x400
 * means a new model was set and 0x800 means rebind everything. setListModel, invalidateAll and
 * onFieldChange only set bits and schedule a rebind. executeBindings later takes and clears the
 * mask, re-reads only the values whose bits are set, re-subscribes to their LiveData, and pushes
 * the results into the views.
 */
package com.valvolia.sr.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bf.EJKt;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;

/**
 * Binding for the album activity layout; the base ActivityAlbumBinding holds the public view
 * fields and mListModel, and this class adds the dirty-bit bookkeeping and the expression
 * evaluation.
 */
public class ActivityAlbumBindingImpl extends ActivityAlbumBinding  {

    /**
     * Null because the layout binds no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only carry an id and no binding expression are placed at fixed slots 20 to 28
        // of the bindings array; the numbers must match the indices the constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_video_list, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.rl_toolbar_back, 22);
        sViewsWithIds.put(R.id.toolbar_back, 23);
        sViewsWithIds.put(R.id.iv_search, 24);
        sViewsWithIds.put(R.id.sl_video_file_item_list, 25);
        sViewsWithIds.put(R.id.ll_share, 26);
        sViewsWithIds.put(R.id.ll_rename, 27);
        sViewsWithIds.put(R.id.ll_delete, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with bound expressions but no id, which the base class does not expose, so this class
     * keeps its own references for executeBindings to update.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;

    /**
     * Public entry point: mapBindings walks the inflated tree once into a 29-slot array, enough
     * for the highest index used, 28, and the private constructor then picks views out by index.
     */
    public ActivityAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] below is cast to the type the base constructor expects at that position, so
     * the argument order and indices must stay aligned with the layout and with sViewsWithIds.
     */
    private ActivityAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observable fields to track, matching localFieldId
        // values 0 to 9 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (android.widget.CheckBox) bindings[12]
            , (com.valvolia.sr.widgets.CustomEditText) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing the tags that mapBindings used to find the bound views returns them to plain
        // views, so later lookups do not mistake them for binding markers.
        this.cbSelecteChoise.setTag(null);
        this.ceSearch.setTag(null);
        this.llDownload.setTag(null);
        this.llSeachAudio.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.rlAudioEmpty.setTag(null);
        this.rlGotoRecycleVideo.setTag(null);
        this.rlMoreSelect.setTag(null);
        this.rlVideoShareDelete.setTag(null);
        this.toolbarTxt.setTag(null);
        this.tvMenu.setTag(null);
        this.tvMenuWifi.setTag(null);
        this.tvMoreSelect.setTag(null);
        this.tvVideoCancel.setTag(null);
        this.tvVideoChoose.setTag(null);
        this.tvVideoEmpty.setTag(null);
        // Marks the root so the framework can find this binding from the view later.
        setRootTag(root);
        // Runs after all fields are assigned, so the first executeBindings sees every view
        // reference and evaluates every expression.
        invalidateAll();
    }

    /**
     * Forces a full rebind; bit 0x800 is part of every mask tested in executeBindings, so each
     * block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x800 already covers every smaller bit;
                // this also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit, field, variable or full-rebind, is still set;
     * executeBindings clears the mask, so this becomes false after a rebind.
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
     * Generic setter used by the framework: only BR.listModel is accepted and returns true; any
     * other id is ignored and reported as false so callers can tell it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listModel == variableId) {
            setListModel((com.valvolia.sr.main.viewmodel.VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the model sets bit 0x400, which every block mask contains, so the next rebind
     * re-reads and re-registers all ten LiveData values from the new model, including when it is
     * null.
     */
    @Override
    public void setListModel(@Nullable com.valvolia.sr.main.viewmodel.VideoListViewModel ListModel) {
        this.mListModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets anything observing this binding as an Observable learn that the listModel property
        // changed, separately from the view rebind requested next.
        notifyPropertyChanged(BR.listModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration, so slot n here must match the getter read under that slot in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModelCbSelecteChoiseCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeListModelRlVideoShareDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeListModelTvListType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeListModelRlVideoEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeListModelRlMoreSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeListModelTvMoreSelectText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeListModelToolbarTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeListModelTvRecycleNumb((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeListModelRlShowDownload((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeListModelCeSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, which sets this field's bit 0x1 and returns true so a
     * rebind is scheduled; any other fieldId is left unmarked and reports no change.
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
    private boolean onChangeListModelRlVideoShareDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelRlVideoShareDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelTvListType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelTvListType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelRlVideoEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelRlVideoEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelRlMoreSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelRlMoreSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelTvMoreSelectText(androidx.lifecycle.MutableLiveData<java.lang.String> ListModelTvMoreSelectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelToolbarTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ListModelToolbarTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelTvRecycleNumb(androidx.lifecycle.MutableLiveData<java.lang.String> ListModelTvRecycleNumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelRlShowDownload(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelRlShowDownload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is the last field bit; it feeds the 0xe00 mask that drives the search text.
     */
    private boolean onChangeListModelCeSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ListModelCeSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due: evaluates only the expressions whose dirty bits
     * are set, then applies results to views under the same masks, so unchanged views are not
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock so changes arriving during evaluation set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ListModelCbSelecteChoiseCheck = false;
        boolean ListModelRlVideoShareDelete = false;
        boolean ListModelRlVideoEmpty = false;
        java.lang.Boolean ListModelRlVideoEmptyValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ListModelRlVideoEmptyData = null;
        boolean ListModelRlMoreSelect = false;
        boolean ListModelRlMoreSelectInverted = false;
        int TvMenuWifiTextColor = 0;
        int TvMenuTextColor = 0;
        Drawable MboundView14Drawable = null;
        java.lang.String TvVideoEmptyText = null;
        int MboundView5Visibility = 0;
        int MboundView7Visibility = 0;
        int RlGotoRecycleVideoVisibility = 0;
        int RlVideoShareDeleteVisibility = 0;
        int RlAudioEmptyVisibility = 0;
        int LlDownloadVisibility = 0;
        java.lang.String ListModelTvMoreSelectText = null;
        java.lang.String ListModelToolbarTxt = null;
        java.lang.String ListModelTvRecycleNumb = null;
        java.lang.String ListModelCeSearchText = null;
        // The model is read once into a local so every block in this pass works from the same
        // instance even if setListModel runs concurrently.
        com.valvolia.sr.main.viewmodel.VideoListViewModel ListModel = mListModel;

        // 0xfff covers field bits 0 to 9 plus the variable and full-rebind bits; with none set,
        // only the higher branch bits could matter, and none are set yet.
        if ((dirtyFlags & 0xfffL) != 0) {

                // 0xc01 is field bit 0 plus 0x400 and 0x800, so the checkbox value is re-read on
                // its own change, a new model, or a full rebind.
                if ((dirtyFlags & 0xc01L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> ListModelCbSelecteChoiseCheckData = null;
                        if (ListModel != null) {
                            // read ListModel.cb_selecte_choise_check
                            ListModelCbSelecteChoiseCheckData = ListModel.getCb_selecte_choise_check();
                        }
                        // Re-subscribes slot 0 to the current LiveData, dropping any earlier one;
                        // a null model leaves the slot unobserved and safeUnbox turns the missing
                        // value into false.
                        updateLiveDataRegistration(0, ListModelCbSelecteChoiseCheckData);

                        // read safeUnbox(ListModel.cb_selecte_choise_check.getValue())
                        ListModelCbSelecteChoiseCheck = ViewDataBinding.safeUnbox(ListModelCbSelecteChoiseCheckData != null ? ListModelCbSelecteChoiseCheckData.getValue() : null);
                }
                // 0xc0a also includes bit 3, rl_video_empty, because the share-delete value is
                // combined with it for tvVideoChoose below, so it must be available whenever
                // either changes.
                if ((dirtyFlags & 0xc0aL) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> ListModelRlVideoShareDeleteData = null;
                        java.lang.Boolean ListModelRlVideoShareDeleteValue = null;
                        if (ListModel != null) {
                            // read ListModel.rl_video_share_delete
                            ListModelRlVideoShareDeleteData = ListModel.getRl_video_share_delete();
                        }
                        updateLiveDataRegistration(1, ListModelRlVideoShareDeleteData);

                        if (ListModelRlVideoShareDeleteData != null) {
                            // read ListModel.rl_video_share_delete.getValue()
                            ListModelRlVideoShareDeleteValue = ListModelRlVideoShareDeleteData.getValue();
                        }

                    // The share-delete visibilities themselves depend only on bit 1, so they are
                    // computed only when that value, the model, or everything changed.
                    if((dirtyFlags & 0xc02L) != 0) {
                        // read !safeUnbox(ListModel.rl_video_share_delete.getValue())
                        boolean NotListModelRlVideoShareDelete = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(ListModelRlVideoShareDeleteValue)));
                        // These high bits only record which branch was taken, on the local copy;
                        // they never reach mDirtyFlags.
                        if(NotListModelRlVideoShareDelete) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                        RlGotoRecycleVideoVisibility = (NotListModelRlVideoShareDelete) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }

                        // read safeUnbox(ListModel.rl_video_share_delete.getValue())
                        ListModelRlVideoShareDelete = ViewDataBinding.safeUnbox(ListModelRlVideoShareDeleteValue);
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(ListModelRlVideoShareDelete) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // Bit 0x400000 set for false is later tested by the 0x10410000 mask, because
                    // when share-delete is false tvVideoChoose depends on rl_video_empty, which
                    // must then be read.
                    if((dirtyFlags & 0xc0aL) != 0) {
                        if(ListModelRlVideoShareDelete) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0xc02L) != 0) {
                        // True shows the share/delete bar and, in the apply step, also
                        // tvVideoCancel; false hides both with GONE.
                        RlVideoShareDeleteVisibility = (ListModelRlVideoShareDelete) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                }
                // tv_list_type switches between two list modes and drives menu colours, the empty
                // text and two divider-like views.
                if ((dirtyFlags & 0xc04L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> ListModelTvListTypeData = null;
                        if (ListModel != null) {
                            // read ListModel.tv_list_type
                            ListModelTvListTypeData = ListModel.getTv_list_type();
                        }
                        updateLiveDataRegistration(2, ListModelTvListTypeData);

                        // read safeUnbox(ListModel.tv_list_type.getValue())
                        boolean ListModelTvListType = ViewDataBinding.safeUnbox(ListModelTvListTypeData != null ? ListModelTvListTypeData.getValue() : null);
                        if(ListModelTvListType) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x40000000000L;
                        }

                        // Colours swap with the mode: true gives tvMenuWifi black and tvMenu
                        // bg_green, false the reverse, so exactly one menu entry is green.
                        TvMenuWifiTextColor = ViewDataBinding.getColorFromResource(tvMenuWifi, ListModelTvListType ? R.color.black : R.color.bg_green);
                        // The drawable does not depend on the mode but is loaded in this block, so
                        // it is set whenever tv_list_type, the model or everything changes.
                        MboundView14Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.img_empty_list_video);
                        TvMenuTextColor = ViewDataBinding.getColorFromResource(tvMenu, ListModelTvListType ? R.color.bg_green : R.color.black);
                        // True selects the tv_goto_record string for the empty message, false
                        // selects tv_goto_wifi_transfer.
                        TvVideoEmptyText = (ListModelTvListType) ? tvVideoEmpty.getResources().getString(R.string.tv_goto_record) : tvVideoEmpty.getResources().getString(R.string.tv_goto_wifi_transfer);
                        MboundView5Visibility = (ListModelTvListType) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // mboundView5 and mboundView7 are always opposite: one VISIBLE and the
                        // other GONE.
                        MboundView7Visibility = (ListModelTvListType) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // Read here when its own bit, the model or everything changed; the value is kept
                // in ListModelRlVideoEmptyValue as a fallback for the later re-read.
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (ListModel != null) {
                            // read ListModel.rl_video_empty
                            ListModelRlVideoEmptyData = ListModel.getRl_video_empty();
                        }
                        updateLiveDataRegistration(3, ListModelRlVideoEmptyData);

                        if (ListModelRlVideoEmptyData != null) {
                            // read ListModel.rl_video_empty.getValue()
                            ListModelRlVideoEmptyValue = ListModelRlVideoEmptyData.getValue();
                        }

                        // read safeUnbox(ListModel.rl_video_empty.getValue())
                        ListModelRlVideoEmpty = ViewDataBinding.safeUnbox(ListModelRlVideoEmptyValue);
                        if(ListModelRlVideoEmpty) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }

                        // rlAudioEmpty is shown only for true; a null model or null value gives
                        // GONE.
                        RlAudioEmptyVisibility = (ListModelRlVideoEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // 0xc18 also includes bit 3, so the more-select result is recomputed when the
                // empty flag changes, because both feed the combined visibilities after this
                // block.
                if ((dirtyFlags & 0xc18L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> ListModelRlMoreSelectData = null;
                        if (ListModel != null) {
                            // read ListModel.rl_more_select
                            ListModelRlMoreSelectData = ListModel.getRl_more_select();
                        }
                        updateLiveDataRegistration(4, ListModelRlMoreSelectData);

                        // read safeUnbox(ListModel.rl_more_select.getValue())
                        ListModelRlMoreSelect = ViewDataBinding.safeUnbox(ListModelRlMoreSelectData != null ? ListModelRlMoreSelectData.getValue() : null);
                    // Bit 0x10000000 set for false is tested by the 0x10410000 mask: with
                    // more-select off, llSeachAudio depends on rl_video_empty.
                    if(ListModelRlMoreSelect) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                        // read !safeUnbox(ListModel.rl_more_select.getValue())
                        ListModelRlMoreSelectInverted = !ListModelRlMoreSelect;
                    // Bit 0x10000 set here when the inverted value is false, that is more-select
                    // on, asks for rl_video_empty, since rlMoreSelect then depends on it.
                    if(ListModelRlMoreSelectInverted) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Text values stay null when the model or LiveData is null, and the null is passed
                // straight to setText.
                if ((dirtyFlags & 0xc20L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> ListModelTvMoreSelectTextData = null;
                        if (ListModel != null) {
                            // read ListModel.tv_more_select_text
                            ListModelTvMoreSelectTextData = ListModel.getTv_more_select_text();
                        }
                        updateLiveDataRegistration(5, ListModelTvMoreSelectTextData);

                        if (ListModelTvMoreSelectTextData != null) {
                            // read ListModel.tv_more_select_text.getValue()
                            ListModelTvMoreSelectText = ListModelTvMoreSelectTextData.getValue();
                        }
                }
                // The local here holds the LiveData itself, not its text; its value goes to
                // toolbarTxt.
                if ((dirtyFlags & 0xc40L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> ToolbarTxt = null;
                        if (ListModel != null) {
                            // read ListModel.toolbar_txt
                            ToolbarTxt = ListModel.getToolbar_txt();
                        }
                        updateLiveDataRegistration(6, ToolbarTxt);

                        if (ToolbarTxt != null) {
                            // read ListModel.toolbar_txt.getValue()
                            ListModelToolbarTxt = ToolbarTxt.getValue();
                        }
                }
                // Feeds mboundView17's text.
                if ((dirtyFlags & 0xc80L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> ListModelTvRecycleNumbData = null;
                        if (ListModel != null) {
                            // read ListModel.tv_recycle_numb
                            ListModelTvRecycleNumbData = ListModel.getTv_recycle_numb();
                        }
                        updateLiveDataRegistration(7, ListModelTvRecycleNumbData);

                        if (ListModelTvRecycleNumbData != null) {
                            // read ListModel.tv_recycle_numb.getValue()
                            ListModelTvRecycleNumb = ListModelTvRecycleNumbData.getValue();
                        }
                }
                // 0xd00 is field bit 8 plus the model and full-rebind bits.
                if ((dirtyFlags & 0xd00L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> ListModelRlShowDownloadData = null;
                        if (ListModel != null) {
                            // read ListModel.rl_show_download
                            ListModelRlShowDownloadData = ListModel.getRl_show_download();
                        }
                        updateLiveDataRegistration(8, ListModelRlShowDownloadData);

                        // read safeUnbox(ListModel.rl_show_download.getValue())
                        boolean ListModelRlShowDownload = ViewDataBinding.safeUnbox(ListModelRlShowDownloadData != null ? ListModelRlShowDownloadData.getValue() : null);
                    if(ListModelRlShowDownload) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }

                        // llDownload is shown only for true.
                        LlDownloadVisibility = (ListModelRlShowDownload) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> ListModelCeSearchTextData = null;
                        if (ListModel != null) {
                            // read ListModel.ce_search_text
                            ListModelCeSearchTextData = ListModel.getCe_search_text();
                        }
                        // Slot 9 is the last of the ten slots reserved by the constructor.
                        updateLiveDataRegistration(9, ListModelCeSearchTextData);

                        if (ListModelCeSearchTextData != null) {
                            // read ListModel.ce_search_text.getValue()
                            ListModelCeSearchText = ListModelCeSearchTextData.getValue();
                        }
                }
        }

        // rl_video_empty is also needed by the combined visibilities below
        if ((dirtyFlags & 0x10410000L) != 0) {

                // Reached when any of the three branch bits says a combined visibility needs the
                // empty flag, even if bit 3 itself is clear and the block above was skipped.
                if (ListModel != null) {
                    // read ListModel.rl_video_empty
                    ListModelRlVideoEmptyData = ListModel.getRl_video_empty();
                }
                updateLiveDataRegistration(3, ListModelRlVideoEmptyData);

                // read safeUnbox(ListModel.rl_video_empty.getValue())
                ListModelRlVideoEmpty = ViewDataBinding.safeUnbox(ListModelRlVideoEmptyData != null ? ListModelRlVideoEmptyData.getValue() : ListModelRlVideoEmptyValue);
            if((dirtyFlags & 0xc08L) != 0) {
                if(ListModelRlVideoEmpty) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }

        // Both start as 0, which equals View.VISIBLE, but they are only applied under the same
        // 0xc18 mask that computes them.
        int RlMoreSelectVisibility = 0;
        int LlSeachAudioVisibility = 0;
        if ((dirtyFlags & 0xc18L) != 0) {
                // rlMoreSelect is hidden unless more-select is on and the list is not empty; for
                // example more-select true with empty false gives false here and VISIBLE.
                boolean HideRlMoreSelect = ListModelRlMoreSelectInverted ? true : ListModelRlVideoEmpty;
                // llSeachAudio is the reverse case: hidden while more-select is on or the list is
                // empty, so with more-select true it is GONE regardless of emptiness.
                boolean HideLlSeachAudio = ListModelRlMoreSelect ? true : ListModelRlVideoEmpty;
                if(HideRlMoreSelect) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
                if(HideLlSeachAudio) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                RlMoreSelectVisibility = (HideRlMoreSelect) ? android.view.View.GONE : android.view.View.VISIBLE;
                LlSeachAudioVisibility = (HideLlSeachAudio) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        int TvVideoChooseVisibility = 0;
        if ((dirtyFlags & 0xc0aL) != 0) {
                // tvVideoChoose is hidden while the share/delete bar is shown or the list is
                // empty; with a null model both are false and it is VISIBLE.
                boolean HideTvVideoChoose = ListModelRlVideoShareDelete ? true : ListModelRlVideoEmpty;
                if(HideTvVideoChoose) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
                TvVideoChooseVisibility = (HideTvVideoChoose) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Apply step: each view update uses the same mask as the computation that filled its
        // local, so a value is never written from a default that was not evaluated this pass.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelecteChoise, ListModelCbSelecteChoiseCheck);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The search field's text goes through EJKt._set_text rather than the TextView
            // adapter; the value may be null when no model or LiveData is present.
            EJKt._set_text(this.ceSearch, ListModelCeSearchText);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.llDownload.setVisibility(LlDownloadVisibility);
        }
        if ((dirtyFlags & 0xc18L) != 0) {
            this.llSeachAudio.setVisibility(LlSeachAudioVisibility);
            this.rlMoreSelect.setVisibility(RlMoreSelectVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // These six updates all come from the tv_list_type block and run together under its
            // mask.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, MboundView14Drawable);
            this.mboundView5.setVisibility(MboundView5Visibility);
            this.mboundView7.setVisibility(MboundView7Visibility);
            this.tvMenu.setTextColor(TvMenuTextColor);
            this.tvMenuWifi.setTextColor(TvMenuWifiTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoEmpty, TvVideoEmptyText);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, ListModelTvRecycleNumb);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.rlAudioEmpty.setVisibility(RlAudioEmptyVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.rlGotoRecycleVideo.setVisibility(RlGotoRecycleVideoVisibility);
            this.rlVideoShareDelete.setVisibility(RlVideoShareDeleteVisibility);
            // The cancel text follows the share/delete bar's visibility exactly, so both appear
            // and disappear together.
            this.tvVideoCancel.setVisibility(RlVideoShareDeleteVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTxt, ListModelToolbarTxt);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreSelect, ListModelTvMoreSelectText);
        }
        // Uses 0xc0a, not 0xc02, because the value also depends on rl_video_empty.
        if ((dirtyFlags & 0xc0aL) != 0) {
            this.tvVideoChoose.setVisibility(TvVideoChooseVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
