/*
 * Binds a VideoRecycleListViewModel to the views of an album recycle screen, turning eight
 * LiveData values of the model into text, checked state, text colours and visibilities. Replacing
 * the model or changing any observed LiveData sets a bit in the shared mDirtyFlags mask and asks
 * for a rebind. executeBindings later takes and clears that mask under the object lock, then
 * updates only the views whose expressions depend on the bits that were set. LiveData slots 0 to 7
 * must agree in three places: the updateLiveDataRegistration index, the onFieldChange case and the
 * dirty bit 1 shifted left by the slot. Bits 0x100 (model replaced) and 0x200 (everything invalid)
 * are part of every view's mask, so either one refreshes all views.
 */
package com.valvolia.sr.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valvolia.sr.widgets.CustomEditText;
import bf.EJKt;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.VideoRecycleListViewModel;

/**
 * The base class ActivityAlbumRecycleBinding takes its view fields from the bindings array passed
 * to the private constructor; this class adds three views without a name, the dirty mask and the
 * update logic.
 */
public class ActivityAlbumRecycleBindingImpl extends ActivityAlbumRecycleBinding  {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that have an id but no binding expression to their slots
        // in the bindings array. Slots 0 to 15 hold the root and the views with expressions, so
        // these take 16 to 21, giving the 22 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_video_list, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.rl_toolbar_back, 18);
        sViewsWithIds.put(R.id.toolbar_back, 19);
        sViewsWithIds.put(R.id.iv_search, 20);
        sViewsWithIds.put(R.id.sl_video_file_item_list, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView5 and mboundView7 are reached only through bindings[5] and bindings[7].
     * tv_menu_color_bg always gives them opposite visibilities.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    // dirty flags: 0x1-0x80 model LiveData fields, 0x100 model, 0x200 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 22-slot array, using sViewsWithIds to place the id-only
     * views.
     */
    public ActivityAlbumRecycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type. A layout whose views do not match these types at these
     * slots fails here with a ClassCastException.
     */
    private ActivityAlbumRecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable field slots the base class reserves, one for each LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[12]
            , (CustomEditText) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings read on every view this class later writes to.
        this.cbSelecteChoise.setTag(null);
        this.ceSearch.setTag(null);
        this.llSeachAudio.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.rlAudioEmpty.setTag(null);
        this.rlMoreSelect.setTag(null);
        this.toolbarTxt.setTag(null);
        this.tvMenu.setTag(null);
        this.tvMenuWifi.setTag(null);
        this.tvMoreSelect.setTag(null);
        this.tvRecycleListDelete.setTag(null);
        this.tvRecycleListRecover.setTag(null);
        this.tvVideoCancel.setTag(null);
        this.tvVideoChoose.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x200 and requests a rebind. The first
        // executeBindings then writes every view, even while the model is still null.
        invalidateAll();
    }

    /**
     * The mask is overwritten rather than ORed. 0x200 alone is inside every update mask, so any
     * bits already set add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Called after the lock is released, so the rebind request never runs while this object is
        // locked.
        requestRebind();
    }

    /**
     * True while any bit is set, including a bit from a LiveData change that has not been bound
     * yet.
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
     * Only the videoRecycleListModel variable id is recognised. Any other id changes nothing and
     * returns false, telling the caller the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.videoRecycleListModel == variableId) {
            setVideoRecycleListModel((com.valvolia.sr.main.viewmodel.VideoRecycleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoRecycleListModel(@Nullable com.valvolia.sr.main.viewmodel.VideoRecycleListViewModel VideoRecycleListModel) {
        // The field is written before the lock is taken. The 0x100 bit then makes every block
        // re-read its LiveData from the new model and re-register its slot, so the old model's
        // LiveData is no longer observed. A null model is accepted, and views then get null text
        // and false booleans.
        this.mVideoRecycleListModel = VideoRecycleListModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that the variable changed, then schedules the rebind.
        notifyPropertyChanged(BR.videoRecycleListModel);
        super.requestRebind();
    }

    /**
     * Called for a change on LiveData slot localFieldId. Each cast needs the model's getter for
     * that slot to return a MutableLiveData, since the class part of the cast is checked at
     * runtime. Slots outside 0 to 7 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoRecycleListModelTvMoreSelectText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVideoRecycleListModelCeSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVideoRecycleListModelRlVideoRecoverDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVideoRecycleListModelToolbarTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVideoRecycleListModelRlVideoRecycleEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVideoRecycleListModelTvMenuColorBg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVideoRecycleListModelCbSelecteChoiseCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVideoRecycleListModelRlMoreSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the whole value changed (BR._all), and a true result tells the base
     * class a rebind is needed. The seven handlers below follow the same pattern with bits 0x2 to
     * 0x80.
     */
    private boolean onChangeVideoRecycleListModelTvMoreSelectText(androidx.lifecycle.MutableLiveData<java.lang.String> VideoRecycleListModelTvMoreSelectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, feeds the search box text.
     */
    private boolean onChangeVideoRecycleListModelCeSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> VideoRecycleListModelCeSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, drives tvVideoCancel, and together with slot 4 it drives tvVideoChoose.
     */
    private boolean onChangeVideoRecycleListModelRlVideoRecoverDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoRecycleListModelRlVideoRecoverDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, feeds toolbarTxt and nothing else.
     */
    private boolean onChangeVideoRecycleListModelToolbarTxt(androidx.lifecycle.MutableLiveData<java.lang.String> VideoRecycleListModelToolbarTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, drives rlAudioEmpty and is also an input to llSeachAudio, rlMoreSelect and
     * tvVideoChoose. That is why masks 0x390 and 0x314 include it.
     */
    private boolean onChangeVideoRecycleListModelRlVideoRecycleEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoRecycleListModelRlVideoRecycleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, sets the text colours of tvMenu and tvMenuWifi and the visibility of the
     * two views without a name.
     */
    private boolean onChangeVideoRecycleListModelTvMenuColorBg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoRecycleListModelTvMenuColorBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, sets the checked state of cbSelecteChoise.
     */
    private boolean onChangeVideoRecycleListModelCbSelecteChoiseCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoRecycleListModelCbSelecteChoiseCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, picks the recover and delete labels, and with slot 4 it drives
     * llSeachAudio and rlMoreSelect.
     */
    private boolean onChangeVideoRecycleListModelRlMoreSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoRecycleListModelRlMoreSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests the snapshot against the bits its expression depends on plus 0x300. For
     * example, a change only on slot 3 (0x8) passes 0x308 and updates toolbarTxt, while every
     * other mask misses and no other view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block below sees the same model even if
        // setVideoRecycleListModel runs meanwhile.
        VideoRecycleListViewModel videoRecycleListModel = mVideoRecycleListModel;
        // Declared out here because both the 0x310 block and the fallback block after the outer if
        // assign it.
        LiveData<Boolean> videoRecycleListModelRlVideoRecycleEmpty = null;
        Boolean videoRecycleListModelRlVideoRecycleEmptyValue = null;
        boolean videoRecycleListModelRlVideoRecycleEmptyGetValue = false;
        boolean videoRecycleListModelRlVideoRecoverDeleteGetValue = false;
        boolean videoRecycleListModelRlMoreSelectGetValue = false;
        boolean videoRecycleListModelRlMoreSelectGetValueNot = false;
        boolean videoRecycleListModelCbSelecteChoiseCheckGetValue = false;
        String videoRecycleListModelTvMoreSelectTextGetValue = null;
        String videoRecycleListModelCeSearchTextGetValue = null;
        String videoRecycleListModelToolbarTxtGetValue = null;
        String tvRecycleListDeleteText = null;
        String tvRecycleListRecoverText = null;
        // Ints default to 0, which equals View.VISIBLE. Each is written to a view only under the
        // same mask that computes it.
        int tvVideoCancelVisibility = 0;
        int rlAudioEmptyVisibility = 0;
        int mboundView5Visibility = 0;
        int mboundView7Visibility = 0;
        int tvMenuTextColor = 0;
        int tvMenuWifiTextColor = 0;

        // 0x3ff covers all eight slot bits plus the model and invalidate bits. The higher bits set
        // below live only in this local copy and never reach mDirtyFlags.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    // With a null model this stays null, registering null clears slot 0's
                    // observer, and the text stays null.
                    LiveData<String> videoRecycleListModelTvMoreSelectText = null;

                    if (videoRecycleListModel != null) {
                        // read videoRecycleListModel.tv_more_select_text
                        videoRecycleListModelTvMoreSelectText = videoRecycleListModel.getTv_more_select_text();
                    }
                    // Points slot 0 at whatever LiveData the model now returns, replacing any
                    // earlier one, so later changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, videoRecycleListModelTvMoreSelectText);


                    if (videoRecycleListModelTvMoreSelectText != null) {
                        // read videoRecycleListModel.tv_more_select_text.getValue()
                        videoRecycleListModelTvMoreSelectTextGetValue = videoRecycleListModelTvMoreSelectText.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    LiveData<String> videoRecycleListModelCeSearchText = null;

                    if (videoRecycleListModel != null) {
                        // read videoRecycleListModel.ce_search_text
                        videoRecycleListModelCeSearchText = videoRecycleListModel.getCe_search_text();
                    }
                    updateLiveDataRegistration(1, videoRecycleListModelCeSearchText);


                    if (videoRecycleListModelCeSearchText != null) {
                        // read videoRecycleListModel.ce_search_text.getValue()
                        videoRecycleListModelCeSearchTextGetValue = videoRecycleListModelCeSearchText.getValue();
                    }
            }
            // Also runs when only slot 4 changed, because tvVideoChoose further down needs the
            // recover-delete value whenever the empty flag changes.
            if ((dirtyFlags & 0x314L) != 0) {
                    LiveData<Boolean> videoRecycleListModelRlVideoRecoverDelete = null;
                    Boolean videoRecycleListModelRlVideoRecoverDeleteValue = null;

                    if (videoRecycleListModel != null) {
                        // read videoRecycleListModel.rl_video_recover_delete
                        videoRecycleListModelRlVideoRecoverDelete = videoRecycleListModel.getRl_video_recover_delete();
                    }
                    updateLiveDataRegistration(2, videoRecycleListModelRlVideoRecoverDelete);


                    if (videoRecycleListModelRlVideoRecoverDelete != null) {
                        // read videoRecycleListModel.rl_video_recover_delete.getValue()
                        videoRecycleListModelRlVideoRecoverDeleteValue = videoRecycleListModelRlVideoRecoverDelete.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, whether it came from a null
                    // model, a null LiveData or a LiveData with no value.
                    videoRecycleListModelRlVideoRecoverDeleteGetValue = ViewDataBinding.safeUnbox(videoRecycleListModelRlVideoRecoverDeleteValue);
                if((dirtyFlags & 0x304L) != 0) {
                    if(videoRecycleListModelRlVideoRecoverDeleteGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Bits above 0x3ff only record which branch was taken. 0x4000000, meaning the
                // value is false, is part of the fallback mask 0x104010000, because a false value
                // makes tvVideoChoose depend on rl_video_recycle_empty.
                if((dirtyFlags & 0x314L) != 0) {
                    if(videoRecycleListModelRlVideoRecoverDeleteGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // tvVideoCancel depends on slot 2 alone, so it uses the narrower mask 0x304.
                if((dirtyFlags & 0x304L) != 0) {
                    // read videoRecycleListModel.rl_video_recover_delete.getValue() ? View.VISIBLE : View.GONE
                    tvVideoCancelVisibility = ((videoRecycleListModelRlVideoRecoverDeleteGetValue) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    LiveData<String> videoRecycleListModelToolbarTxt = null;

                    if (videoRecycleListModel != null) {
                        // read videoRecycleListModel.toolbar_txt
                        videoRecycleListModelToolbarTxt = videoRecycleListModel.getToolbar_txt();
                    }
                    updateLiveDataRegistration(3, videoRecycleListModelToolbarTxt);


                    if (videoRecycleListModelToolbarTxt != null) {
                        // read videoRecycleListModel.toolbar_txt.getValue()
                        videoRecycleListModelToolbarTxtGetValue = videoRecycleListModelToolbarTxt.getValue();
                    }
            }
            // Reads slot 4 when slot 4 or the model changed. If only another slot changed, the
            // fallback block reads it instead, but only when a recorded branch needs it.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (videoRecycleListModel != null) {
                        // read videoRecycleListModel.rl_video_recycle_empty
                        videoRecycleListModelRlVideoRecycleEmpty = videoRecycleListModel.getRl_video_recycle_empty();
                    }
                    updateLiveDataRegistration(4, videoRecycleListModelRlVideoRecycleEmpty);


                    if (videoRecycleListModelRlVideoRecycleEmpty != null) {
                        // read videoRecycleListModel.rl_video_recycle_empty.getValue()
                        videoRecycleListModelRlVideoRecycleEmptyValue = videoRecycleListModelRlVideoRecycleEmpty.getValue();
                    }


                    videoRecycleListModelRlVideoRecycleEmptyGetValue = ViewDataBinding.safeUnbox(videoRecycleListModelRlVideoRecycleEmptyValue);
                // rlAudioEmpty is shown exactly when the empty flag is true; a null model leaves
                // it gone.
                if((dirtyFlags & 0x310L) != 0) {
                    if(videoRecycleListModelRlVideoRecycleEmptyGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read videoRecycleListModel.rl_video_recycle_empty.getValue() ? View.VISIBLE : View.GONE
                    rlAudioEmptyVisibility = ((videoRecycleListModelRlVideoRecycleEmptyGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // One boolean drives four outputs. True gives tvMenu bg_green, tvMenuWifi black,
            // mboundView5 visible and mboundView7 gone, and false swaps every one of them.
            if ((dirtyFlags & 0x320L) != 0) {
                    LiveData<Boolean> videoRecycleListModelTvMenuColorBg = null;
                    Boolean videoRecycleListModelTvMenuColorBgValue = null;

                    if (videoRecycleListModel != null) {
                        // read videoRecycleListModel.tv_menu_color_bg
                        videoRecycleListModelTvMenuColorBg = videoRecycleListModel.getTv_menu_color_bg();
                    }
                    updateLiveDataRegistration(5, videoRecycleListModelTvMenuColorBg);


                    if (videoRecycleListModelTvMenuColorBg != null) {
                        // read videoRecycleListModel.tv_menu_color_bg.getValue()
                        videoRecycleListModelTvMenuColorBgValue = videoRecycleListModelTvMenuColorBg.getValue();
                    }


                    boolean videoRecycleListModelTvMenuColorBgGetValue = ViewDataBinding.safeUnbox(videoRecycleListModelTvMenuColorBgValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(videoRecycleListModelTvMenuColorBgGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read videoRecycleListModel.tv_menu_color_bg.getValue() ? @color/black : @color/bg_green
                    tvMenuWifiTextColor = getColorFromResource(tvMenuWifi, (videoRecycleListModelTvMenuColorBgGetValue) ? R.color.black : R.color.bg_green);
                    // read videoRecycleListModel.tv_menu_color_bg.getValue() ? View.VISIBLE : View.GONE
                    mboundView5Visibility = ((videoRecycleListModelTvMenuColorBgGetValue) ? (View.VISIBLE) : (View.GONE));
                    // read videoRecycleListModel.tv_menu_color_bg.getValue() ? View.GONE : View.VISIBLE
                    mboundView7Visibility = ((videoRecycleListModelTvMenuColorBgGetValue) ? (View.GONE) : (View.VISIBLE));
                    // read videoRecycleListModel.tv_menu_color_bg.getValue() ? @color/bg_green : @color/black
                    tvMenuTextColor = ((videoRecycleListModelTvMenuColorBgGetValue) ? (getColorFromResource(tvMenu, R.color.bg_green)) : (getColorFromResource(tvMenu, R.color.black)));
            }
            // Only unboxes the checked value here; cbSelecteChoise is written later under the same
            // 0x340 mask.
            if ((dirtyFlags & 0x340L) != 0) {
                    LiveData<Boolean> videoRecycleListModelCbSelecteChoiseCheck = null;
                    Boolean videoRecycleListModelCbSelecteChoiseCheckValue = null;

                    if (videoRecycleListModel != null) {
                        // read videoRecycleListModel.cb_selecte_choise_check
                        videoRecycleListModelCbSelecteChoiseCheck = videoRecycleListModel.getCb_selecte_choise_check();
                    }
                    updateLiveDataRegistration(6, videoRecycleListModelCbSelecteChoiseCheck);


                    if (videoRecycleListModelCbSelecteChoiseCheck != null) {
                        // read videoRecycleListModel.cb_selecte_choise_check.getValue()
                        videoRecycleListModelCbSelecteChoiseCheckValue = videoRecycleListModelCbSelecteChoiseCheck.getValue();
                    }


                    videoRecycleListModelCbSelecteChoiseCheckGetValue = ViewDataBinding.safeUnbox(videoRecycleListModelCbSelecteChoiseCheckValue);
            }
            // Also runs when only slot 4 changed, because the two visibilities computed after the
            // fallback block combine rl_more_select with rl_video_recycle_empty.
            if ((dirtyFlags & 0x390L) != 0) {
                    LiveData<Boolean> videoRecycleListModelRlMoreSelect = null;
                    Boolean videoRecycleListModelRlMoreSelectValue = null;

                    if (videoRecycleListModel != null) {
                        // read videoRecycleListModel.rl_more_select
                        videoRecycleListModelRlMoreSelect = videoRecycleListModel.getRl_more_select();
                    }
                    updateLiveDataRegistration(7, videoRecycleListModelRlMoreSelect);


                    if (videoRecycleListModelRlMoreSelect != null) {
                        // read videoRecycleListModel.rl_more_select.getValue()
                        videoRecycleListModelRlMoreSelectValue = videoRecycleListModelRlMoreSelect.getValue();
                    }


                    videoRecycleListModelRlMoreSelectGetValue = ViewDataBinding.safeUnbox(videoRecycleListModelRlMoreSelectValue);
                if((dirtyFlags & 0x390L) != 0) {
                    if(videoRecycleListModelRlMoreSelectGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // The label strings depend only on slot 7, hence the narrower 0x380 mask.
                if((dirtyFlags & 0x380L) != 0) {
                    if(videoRecycleListModelRlMoreSelectGetValue) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // read !videoRecycleListModel.rl_more_select.getValue()
                    videoRecycleListModelRlMoreSelectGetValueNot = !videoRecycleListModelRlMoreSelectGetValue;
                // 0x100000000 records a true rl_more_select, the case in which rlMoreSelect's
                // visibility needs the empty flag. The 0x10000 bit set above records the false
                // case, which llSeachAudio needs.
                if((dirtyFlags & 0x390L) != 0) {
                    if(videoRecycleListModelRlMoreSelectGetValueNot) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // True selects tv_recover and dialog_delete, false selects all_recover and
                // all_delete. Each string is looked up through its own view's resources.
                if((dirtyFlags & 0x380L) != 0) {
                    // read videoRecycleListModel.rl_more_select.getValue() ? @string/tv_recover : @string/all_recover
                    tvRecycleListRecoverText = ((videoRecycleListModelRlMoreSelectGetValue) ? (tvRecycleListRecover.getResources().getString(R.string.tv_recover)) : (tvRecycleListRecover.getResources().getString(R.string.all_recover)));
                    // read videoRecycleListModel.rl_more_select.getValue() ? @string/dialog_delete : @string/all_delete
                    tvRecycleListDeleteText = tvRecycleListDelete.getResources().getString((videoRecycleListModelRlMoreSelectGetValue) ? R.string.dialog_delete : R.string.all_delete);
                }
            }
        }

        // rl_video_recycle_empty is read here too when another expression falls back to it
        if ((dirtyFlags & 0x104010000L) != 0) {

                // Runs when a recorded branch needs rl_video_recycle_empty. Trace: only slot 2
                // changed (dirty 0x4) and its value is false, so 0x4000000 is set and the 0x310
                // block is skipped. This block then reads the current empty flag, and
                // tvVideoChoose below uses it.
                if (videoRecycleListModel != null) {
                    // read videoRecycleListModel.rl_video_recycle_empty
                    videoRecycleListModelRlVideoRecycleEmpty = videoRecycleListModel.getRl_video_recycle_empty();
                }
                // Re-registers slot 4. When the 0x310 block already ran, this passes the same
                // LiveData again and slot 4 stays observed.
                updateLiveDataRegistration(4, videoRecycleListModelRlVideoRecycleEmpty);


                if (videoRecycleListModelRlVideoRecycleEmpty != null) {
                    // read videoRecycleListModel.rl_video_recycle_empty.getValue()
                    videoRecycleListModelRlVideoRecycleEmptyValue = videoRecycleListModelRlVideoRecycleEmpty.getValue();
                }


                videoRecycleListModelRlVideoRecycleEmptyGetValue = ViewDataBinding.safeUnbox(videoRecycleListModelRlVideoRecycleEmptyValue);
            if ((dirtyFlags & 0x310L) != 0) {
                if(videoRecycleListModelRlVideoRecycleEmptyGetValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // Declared outside the block so the writes further down can use them.
        int llSeachAudioVisibility = 0;
        int rlMoreSelectVisibility = 0;
        // llSeachAudio is visible only when rl_more_select and rl_video_recycle_empty are both
        // false. rlMoreSelect is visible only when rl_more_select is true and
        // rl_video_recycle_empty is false. In every other case each is gone, and a null model
        // shows llSeachAudio and hides rlMoreSelect.
        if ((dirtyFlags & 0x390L) != 0) {

                // read videoRecycleListModel.rl_more_select.getValue() ? true : videoRecycleListModel.rl_video_recycle_empty.getValue()
                boolean moreSelectOrEmpty = ((videoRecycleListModelRlMoreSelectGetValue) ? (true) : (videoRecycleListModelRlVideoRecycleEmptyGetValue));
                // read !videoRecycleListModel.rl_more_select.getValue() ? true : videoRecycleListModel.rl_video_recycle_empty.getValue()
                boolean notMoreSelectOrEmpty = ((videoRecycleListModelRlMoreSelectGetValueNot) ? (true) : (videoRecycleListModelRlVideoRecycleEmptyGetValue));
            if((dirtyFlags & 0x390L) != 0) {
                if(moreSelectOrEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x390L) != 0) {
                if(notMoreSelectOrEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                llSeachAudioVisibility = ((moreSelectOrEmpty) ? (View.GONE) : (View.VISIBLE));
                rlMoreSelectVisibility = ((notMoreSelectOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        int tvVideoChooseVisibility = 0;
        // tvVideoChoose is visible only when rl_video_recover_delete and rl_video_recycle_empty
        // are both false. While the empty flag is false, exactly one of tvVideoCancel and
        // tvVideoChoose is visible.
        if ((dirtyFlags & 0x314L) != 0) {

                // read videoRecycleListModel.rl_video_recover_delete.getValue() ? true : videoRecycleListModel.rl_video_recycle_empty.getValue()
                boolean recoverDeleteOrEmpty = ((videoRecycleListModelRlVideoRecoverDeleteGetValue) ? (true) : (videoRecycleListModelRlVideoRecycleEmptyGetValue));
            if((dirtyFlags & 0x314L) != 0) {
                if(recoverDeleteOrEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                tvVideoChooseVisibility = ((recoverDeleteOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // View writes start here, each under the same mask that computed its value, so a skipped
        // block's default value is never written.
        if ((dirtyFlags & 0x340L) != 0) {

            // The checked value is false whenever the model, the LiveData or its value is null.
            CompoundButtonBindingAdapter.setChecked(this.cbSelecteChoise, videoRecycleListModelCbSelecteChoiseCheckGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The search box text goes through EJKt._set_text instead of TextViewBindingAdapter,
            // and a null value is passed on unchanged.
            EJKt._set_text(this.ceSearch, videoRecycleListModelCeSearchTextGetValue);
        }
        if ((dirtyFlags & 0x390L) != 0) {

            this.llSeachAudio.setVisibility(llSeachAudioVisibility);
            this.rlMoreSelect.setVisibility(rlMoreSelectVisibility);
        }
        // All four colour and visibility writes share slot 5's mask, so they always change
        // together.
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.tvMenu.setTextColor(tvMenuTextColor);
            this.tvMenuWifi.setTextColor(tvMenuWifiTextColor);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.rlAudioEmpty.setVisibility(rlAudioEmptyVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text, so rebinding an unchanged value does not disturb it.
            TextViewBindingAdapter.setText(this.toolbarTxt, videoRecycleListModelToolbarTxtGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.tvMoreSelect, videoRecycleListModelTvMoreSelectTextGetValue);
        }
        // Both labels are written together because one boolean chooses both strings.
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.tvRecycleListDelete, tvRecycleListDeleteText);
            TextViewBindingAdapter.setText(this.tvRecycleListRecover, tvRecycleListRecoverText);
        }
        // tvVideoCancel is written under 0x304, so a change that touches only slot 4 leaves it as
        // it is.
        if ((dirtyFlags & 0x304L) != 0) {

            this.tvVideoCancel.setVisibility(tvVideoCancelVisibility);
        }
        // Uses the wider 0x314 mask because the value also depends on the empty flag from slot 4.
        if ((dirtyFlags & 0x314L) != 0) {

            this.tvVideoChoose.setVisibility(tvVideoChooseVisibility);
        }
    }
}
