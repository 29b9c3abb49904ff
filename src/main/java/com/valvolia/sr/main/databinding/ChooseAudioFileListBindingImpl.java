/*
 * Keeps the choose-audio list screen in step with a ChooseAudioViewModel by reading its
 * tv_list_type LiveData<Boolean>. That one boolean swaps the visibility of two views and the text
 * colours of tvMenu and tvMenuWifi. setListModel and the LiveData observer set bits in mDirtyFlags
 * and request a rebind. executeBindings then copies and clears the flags under the lock,
 * re-registers the LiveData and applies the results. Bit 0x1 means the LiveData value changed, 0x2
 * a new model, and 0x4 a full invalidation.
 */
package com.valvolia.sr.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.viewmodel.ChooseAudioViewModel;

public class ChooseAudioFileListBindingImpl extends ChooseAudioFileListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get slots 5 to 10. The private constructor reads slots 0 to 4 as the
        // root, tvMenu, mboundView2, tvMenuWifi and mboundView4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_audio_list, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_txt, 7);
        sViewsWithIds.put(R.id.rl_toolbar_back, 8);
        sViewsWithIds.put(R.id.toolbar_back, 9);
        sViewsWithIds.put(R.id.rl_file_item_list, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;

    public ChooseAudioFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChooseAudioFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field: slot 0, the tv_list_type LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rlFmMain.setTag(null);
        this.tvMenu.setTag(null);
        this.tvMenuWifi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask in executeBindings, so every output is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.listModel == variableId) {
            setListModel((ChooseAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListModel(@Nullable ChooseAudioViewModel ListModel) {
        this.mListModel = ListModel;
        synchronized(this) {
            // 0x2 makes executeBindings re-read the LiveData from the new model and re-register
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id is ignored.
                return onChangeListModelTvListType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListModelTvListType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelTvListType, int fieldId) {
        // The LiveData observer reports changes with BR._all. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a change arriving while bindings run sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean listModelTvListTypeValue = false;
        int listModelTvListTypeViewVISIBLEViewGONE = 0;
        int androidColorBlackAndroidColorBgGreen = 0;
        int listModelTvListTypeViewGONEViewVISIBLE = 0;
        LiveData<Boolean> listModelTvListType = null;
        int androidColorBgGreenAndroidColorBlack = 0;
        ChooseAudioViewModel listModel = mListModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (listModel != null) {
                    // read listModel.tv_list_type
                    listModelTvListType = listModel.getTv_list_type();
                }
                // A null LiveData, as from a null model, removes the observer left on the previous
                // model's LiveData.
                updateLiveDataRegistration(0, listModelTvListType);

                    // read safeUnbox(listModel.tv_list_type.getValue())
                    listModelTvListTypeValue = androidx.databinding.ViewDataBinding.safeUnbox((listModelTvListType != null) ? (listModelTvListType.getValue()) : (null));

                if((dirtyFlags & 0x7L) != 0) {
                    if(listModelTvListTypeValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // getColorFromResource resolves each colour through the given view's context.
                    // Example: value true gives tvMenu bg_green, tvMenuWifi black, mboundView2
                    // VISIBLE and mboundView4 GONE. False gives the reverse, and so does a null
                    // model or a null value, because safeUnbox turns null into false.
                    androidColorBgGreenAndroidColorBlack = ((listModelTvListTypeValue) ? (getColorFromResource(tvMenuWifi, R.color.black)) : (getColorFromResource(tvMenuWifi, R.color.bg_green)));
                    androidColorBlackAndroidColorBgGreen = ((listModelTvListTypeValue) ? (getColorFromResource(tvMenu, R.color.bg_green)) : (getColorFromResource(tvMenu, R.color.black)));
                    listModelTvListTypeViewVISIBLEViewGONE = ((listModelTvListTypeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    listModelTvListTypeViewGONEViewVISIBLE = ((listModelTvListTypeValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two views always get opposite visibilities, so one is VISIBLE and the other
            // GONE.
            this.mboundView2.setVisibility(listModelTvListTypeViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(listModelTvListTypeViewGONEViewVISIBLE);
            this.tvMenu.setTextColor(androidColorBlackAndroidColorBgGreen);
            this.tvMenuWifi.setTextColor(androidColorBgGreenAndroidColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
