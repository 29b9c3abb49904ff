/*
 * Binds the prompter background settings screen to a PrompterBgVM and an IPrompterEvent handler.
 * rotationData picks the preview background and the rotate button's icon, alignData highlights one
 * of three alignment rows, and the handler receives the screen's clicks. Setters, LiveData change
 * callbacks and invalidateAll only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and reapplies only the groups they cover: 0x1
 * rotationData changed, 0x2 alignData changed, 0x4 event set, 0x8 viewModel set, 0x10 everything.
 * The alignment rows use source-numbered callbacks that read mEvent at click time, while rotation,
 * reset and save use listener objects that are rebound whenever the event changes.
 */
package com.valvolia.sr.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.listener.IPrompterEvent;
import com.valvolia.sr.main.viewmodel.PrompterBgVM;

import hq.B;

public class ActivityPrompterBgBindingImpl extends ActivityPrompterBgBinding implements com.valvolia.sr.main.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to their slots in the 24-entry array that mapBindings fills; only slots 14 to
     * 23 are located by id. The constructor casts each slot to a fixed view type, so an id and its
     * slot must stay in step with the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_txt, 14);
        sViewsWithIds.put(R.id.rl_toolbar_back, 15);
        sViewsWithIds.put(R.id.iv_guide_back, 16);
        sViewsWithIds.put(R.id.rl_preview_root, 17);
        sViewsWithIds.put(R.id.bg_tip_view, 18);
        sViewsWithIds.put(R.id.iv_reset, 19);
        sViewsWithIds.put(R.id.sb_bg_alpha, 20);
        sViewsWithIds.put(R.id.tv_bg_alpha, 21);
        sViewsWithIds.put(R.id.sb_height_set, 22);
        sViewsWithIds.put(R.id.tv_height_set, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Labels held by slot with no public field. Each turns bg_green when alignData selects its row
     * and white_white otherwise: this one for 1, mboundView13 for 2 and mboundView7 for 0.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Fixed click callbacks for the three alignment rows. Each carries the source id that
     * _internalCallbackOnClick maps to an align value: 1 to 0, 2 to 1 and 3 to 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Reused listener objects for rotation, reset and save. executeBindings creates each one the
     * first time it is needed and afterwards only swaps the IPrompterEvent it forwards to.
     */
    private OnClickListenerImpl mEventOnRotationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventOnResetAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnSaveAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view once and returns the 24 slots that the private constructor
     * casts. A slot holding a view of another type fails here with a ClassCastException.
     */
    public ActivityPrompterBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPrompterBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the registration ids 0 and 1 used
        // by executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (B) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags that were used to find these views during mapping; setRootTag then
        // stores this binding on the root view.
        this.ivAlignBottom.setTag(null);
        this.ivAlignCenter.setTag(null);
        this.ivAlignTop.setTag(null);
        this.ivChangeHs.setTag(null);
        this.llAlignBottom.setTag(null);
        this.llAlignCenter.setTag(null);
        this.llAlignTop.setTag(null);
        this.llReset.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlTiPreview.setTag(null);
        this.toolbarIvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valvolia.sr.main.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.valvolia.sr.main.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.valvolia.sr.main.generated.callback.OnClickListener(this, 3);
        // Marks every group dirty so the first pass applies all values, even when no view model or
        // event has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of ORing it is enough, because 0x10 is part of every mask
                // tested in executeBindings (0x19, 0x1a, 0x14 and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes the bits; a change that arrives during a pass
            // sets fresh bits and makes this true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable to its typed setter by BR id and returns false for an id this layout
        // does not declare. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.valvolia.sr.main.listener.IPrompterEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PrompterBgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.valvolia.sr.main.listener.IPrompterEvent Event) {
        // Marks only the listener group (mask 0x14) dirty. The alignment callbacks need no rebind,
        // because they read mEvent when clicked.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PrompterBgVM ViewModel) {
        // Marks the rotation and alignment groups (masks 0x19 and 0x1a) dirty. The next pass then
        // fetches the new model's LiveData and moves both observer registrations to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateLiveDataRegistration: 0 for rotationData
        // and 1 for alignData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRotationData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAlignData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRotationData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRotationData, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true asks for a rebind, and bit 0x1
        // limits that pass to the rotation group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlignData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAlignData, int fieldId) {
        // Same as the rotation handler, but bit 0x2 limits the pass to the alignment group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock. A change that lands during this
        // pass therefore sets new bits and schedules another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.sr.main.listener.IPrompterEvent event = mEvent;
        OnClickListenerImpl2 eventOnSaveAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRotationData = null;
        int dataBindingUtilSafeUnboxViewModelAlignDataToInt0 = 0;
        boolean dataBindingUtilSafeUnboxViewModelAlignDataEqualsInt0 = false;
        android.graphics.drawable.Drawable ivAlignBottomAndroidDrawableIcMiddleBgTeleprompterPreIvAlignBottomAndroidDrawableIcMiddleBgTeleprompter = null;
        boolean dataBindingUtilSafeUnboxViewModelAlignDataToInt1Equals1 = false;
        android.graphics.drawable.Drawable ivAlignCenterAndroidDrawableIcMiddleBgTeleprompterPreIvAlignCenterAndroidDrawableIcMiddleBgTeleprompter = null;
        int dataBindingUtilSafeUnboxViewModelAlignData2 = 0;
        boolean dataBindingUtilSafeUnboxViewModelAlignDataToInt1Equals2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAlignData1 = null;
        android.graphics.drawable.Drawable ivAlignTopAndroidDrawableIcTopBgTeleprompterPreIvAlignTopAndroidDrawableIcTopBgTeleprompter = null;
        int mboundView10AndroidColorBgGreenMboundView10AndroidColorWhiteWhite = 0;
        int mboundView13AndroidColorBgGreenMboundView13AndroidColorWhiteWhite = 0;
        int dataBindingUtilSafeUnboxViewModelRotationData = 0;
        java.lang.Integer viewModelRotationData1 = null;
        boolean dataBindingUtilSafeUnboxViewModelRotationDataToInt180Equals = false;
        android.graphics.drawable.Drawable rlTiPreviewAndroidDrawableBgTeleprompterCrossRlTiPreviewAndroidDrawableBgTeleprompterVertical = null;
        int dataBindingUtilSafeUnboxViewModelRotationDataToInt180 = 0;
        OnClickListenerImpl1 eventOnResetAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable ivChangeHsAndroidDrawableIcChangeHengIvChangeHsAndroidDrawableIcChangeShu = null;
        int mboundView7AndroidColorBgGreenMboundView7AndroidColorWhiteWhite = 0;
        java.lang.Integer viewModelAlignData2 = null;
        OnClickListenerImpl eventOnRotationAndroidViewViewOnClickListener = null;
        com.valvolia.sr.main.viewmodel.PrompterBgVM viewModel = mViewModel;

        // Rotation group: runs when rotationData changed, the view model changed or everything is
        // dirty. With no view model the LiveData stays null and the value unboxes to 0.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.rotationData
                    viewModelRotationData = viewModel.getRotationData();
                }
                // Points registration id 0 at the current LiveData, or at none when it is null, so
                // that later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelRotationData);


                if (viewModelRotationData != null) {
                    // read viewModel.rotationData.getValue()
                    viewModelRotationData1 = viewModelRotationData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rotationData.getValue())
                dataBindingUtilSafeUnboxViewModelRotationData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRotationData1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rotationData.getValue()) % 180
                dataBindingUtilSafeUnboxViewModelRotationDataToInt180 = (dataBindingUtilSafeUnboxViewModelRotationData) % 180;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rotationData.getValue()) % 180 == 0
                dataBindingUtilSafeUnboxViewModelRotationDataToInt180Equals = (dataBindingUtilSafeUnboxViewModelRotationDataToInt180) == (0);
            // Rotation is reduced mod 180. A value of 0 or 180, or a null value unboxed to 0,
            // leaves remainder 0 and selects bg_teleprompter_vertical and icon_change_shu. A value
            // of 90, 270 or -90 leaves a nonzero remainder and selects bg_teleprompter_cross and
            // icon_change_heng.
            if((dirtyFlags & 0x19L) != 0) {
                if(dataBindingUtilSafeUnboxViewModelRotationDataToInt180Equals) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rotationData.getValue()) % 180 == 0 ? @drawable/bg_teleprompter_vertical : @drawable/bg_teleprompter_cross
                rlTiPreviewAndroidDrawableBgTeleprompterCrossRlTiPreviewAndroidDrawableBgTeleprompterVertical = dataBindingUtilSafeUnboxViewModelRotationDataToInt180Equals ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rlTiPreview.getContext(), R.drawable.bg_teleprompter_vertical) : androidx.appcompat.content.res.AppCompatResources.getDrawable(rlTiPreview.getContext(), R.drawable.bg_teleprompter_cross);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rotationData.getValue()) % 180 == 0 ? @drawable/icon_change_shu : @drawable/icon_change_heng
                ivChangeHsAndroidDrawableIcChangeHengIvChangeHsAndroidDrawableIcChangeShu = dataBindingUtilSafeUnboxViewModelRotationDataToInt180Equals ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChangeHs.getContext(), R.drawable.icon_change_shu) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChangeHs.getContext(), R.drawable.icon_change_heng);
        }
        // Alignment group: reads alignData, with a null value unboxed to 0, and compares it with
        // 0, 1 and 2. Each match selects the green label and the _pre icon for one row.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.alignData
                    viewModelAlignData1 = viewModel.getAlignData();
                }
                // Registration id 1 must match onFieldChange case 1, or alignData changes would be
                // ignored.
                updateLiveDataRegistration(1, viewModelAlignData1);


                if (viewModelAlignData1 != null) {
                    // read viewModel.alignData.getValue()
                    viewModelAlignData2 = viewModelAlignData1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alignData.getValue())
                dataBindingUtilSafeUnboxViewModelAlignData2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlignData2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alignData.getValue()) == 1
                dataBindingUtilSafeUnboxViewModelAlignDataToInt1Equals1 = (dataBindingUtilSafeUnboxViewModelAlignData2) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alignData.getValue()) == 2
                dataBindingUtilSafeUnboxViewModelAlignDataToInt1Equals2 = (dataBindingUtilSafeUnboxViewModelAlignData2) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alignData.getValue()) == 0
                dataBindingUtilSafeUnboxViewModelAlignDataToInt0 = (dataBindingUtilSafeUnboxViewModelAlignData2);
                dataBindingUtilSafeUnboxViewModelAlignDataEqualsInt0 = (dataBindingUtilSafeUnboxViewModelAlignDataToInt0) == (0);
            // Example: alignData 1 makes only the "equals 1" check true, so mboundView10 turns
            // bg_green and ivAlignCenter shows ic_middle_bg_teleprompter_pre. The top and bottom
            // rows keep white_white and their plain icons. A value outside 0 to 2, such as 3,
            // highlights no row.
            if((dirtyFlags & 0x1aL) != 0) {
                if(dataBindingUtilSafeUnboxViewModelAlignDataToInt1Equals1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(dataBindingUtilSafeUnboxViewModelAlignDataEqualsInt0) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(dataBindingUtilSafeUnboxViewModelAlignDataToInt1Equals2) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alignData.getValue()) == 1 ? @color/bg_green : @color/white_white
                mboundView10AndroidColorBgGreenMboundView10AndroidColorWhiteWhite = dataBindingUtilSafeUnboxViewModelAlignDataToInt1Equals1 ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView10, R.color.bg_green) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView10, R.color.white_white);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alignData.getValue()) == 0 ? @color/bg_green : @color/white_white
                mboundView7AndroidColorBgGreenMboundView7AndroidColorWhiteWhite = dataBindingUtilSafeUnboxViewModelAlignDataEqualsInt0 ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView7, R.color.bg_green) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView7, R.color.white_white);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alignData.getValue()) == 1 ? @drawable/ic_middle_bg_teleprompter_pre : @drawable/ic_middle_bg_teleprompter
                ivAlignCenterAndroidDrawableIcMiddleBgTeleprompterPreIvAlignCenterAndroidDrawableIcMiddleBgTeleprompter = dataBindingUtilSafeUnboxViewModelAlignDataToInt1Equals1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlignCenter.getContext(), R.drawable.ic_middle_bg_teleprompter_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlignCenter.getContext(), R.drawable.ic_middle_bg_teleprompter);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alignData.getValue()) == 0 ? @drawable/ic_top_bg_teleprompter_pre : @drawable/ic_top_bg_teleprompter
                ivAlignTopAndroidDrawableIcTopBgTeleprompterPreIvAlignTopAndroidDrawableIcTopBgTeleprompter = dataBindingUtilSafeUnboxViewModelAlignDataEqualsInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlignTop.getContext(), R.drawable.ic_top_bg_teleprompter_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlignTop.getContext(), R.drawable.ic_top_bg_teleprompter);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alignData.getValue()) == 2 ? @color/bg_green : @color/white_white
                mboundView13AndroidColorBgGreenMboundView13AndroidColorWhiteWhite = dataBindingUtilSafeUnboxViewModelAlignDataToInt1Equals2 ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView13, R.color.bg_green) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView13, R.color.white_white);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alignData.getValue()) == 2 ? @drawable/ic_bottom_bg_teleprompter_pre : @drawable/ic_bottom_bg_teleprompter
                ivAlignBottomAndroidDrawableIcMiddleBgTeleprompterPreIvAlignBottomAndroidDrawableIcMiddleBgTeleprompter = dataBindingUtilSafeUnboxViewModelAlignDataToInt1Equals2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlignBottom.getContext(), R.drawable.ic_bottom_bg_teleprompter_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlignBottom.getContext(), R.drawable.ic_bottom_bg_teleprompter);
        }

        // Listener group: when event is null none of the three locals is assigned, so the later
        // setOnClickListener calls pass null and remove the rotation, reset and save listeners.
        if ((dirtyFlags & 0x14L) != 0) {

            // read event::onRotation
                    if(event != null) {
                            // Creates the impl once and reuses it; setValue only replaces the
                            // event that it forwards to.
                            if (this.mEventOnRotationAndroidViewViewOnClickListener == null) {
                                        this.mEventOnRotationAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            this.mEventOnRotationAndroidViewViewOnClickListener.setValue(event);
                            eventOnRotationAndroidViewViewOnClickListener = this.mEventOnRotationAndroidViewViewOnClickListener;
                    }
            // read event::onReset
                    if(event != null) {
                            if (this.mEventOnResetAndroidViewViewOnClickListener == null) {
                                        this.mEventOnResetAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            this.mEventOnResetAndroidViewViewOnClickListener.setValue(event);
                            eventOnResetAndroidViewViewOnClickListener = this.mEventOnResetAndroidViewViewOnClickListener;
                    }
            // read event::onSave
                    if(event != null) {
                            if (this.mEventOnSaveAndroidViewViewOnClickListener == null) {
                                        this.mEventOnSaveAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            }
                            this.mEventOnSaveAndroidViewViewOnClickListener.setValue(event);
                            eventOnSaveAndroidViewViewOnClickListener = this.mEventOnSaveAndroidViewViewOnClickListener;
                    }
        }
        // Views are written only after all values are computed, each under the same mask that
        // computed its value, so a view is left alone when its group is clean.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAlignBottom, ivAlignBottomAndroidDrawableIcMiddleBgTeleprompterPreIvAlignBottomAndroidDrawableIcMiddleBgTeleprompter);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAlignCenter, ivAlignCenterAndroidDrawableIcMiddleBgTeleprompterPreIvAlignCenterAndroidDrawableIcMiddleBgTeleprompter);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAlignTop, ivAlignTopAndroidDrawableIcTopBgTeleprompterPreIvAlignTopAndroidDrawableIcTopBgTeleprompter);
            this.mboundView10.setTextColor(mboundView10AndroidColorBgGreenMboundView10AndroidColorWhiteWhite);
            this.mboundView13.setTextColor(mboundView13AndroidColorBgGreenMboundView13AndroidColorWhiteWhite);
            this.mboundView7.setTextColor(mboundView7AndroidColorBgGreenMboundView7AndroidColorWhiteWhite);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivChangeHs.setOnClickListener(eventOnRotationAndroidViewViewOnClickListener);
            this.llReset.setOnClickListener(eventOnResetAndroidViewViewOnClickListener);
            this.toolbarIvSave.setOnClickListener(eventOnSaveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivChangeHs, ivChangeHsAndroidDrawableIcChangeHengIvChangeHsAndroidDrawableIcChangeShu);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlTiPreview, rlTiPreviewAndroidDrawableBgTeleprompterCrossRlTiPreviewAndroidDrawableBgTeleprompterVertical);
        }
        // The alignment callbacks never change, so they are attached only on a full invalidation
        // such as the one from the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llAlignBottom.setOnClickListener(mCallback3);
            this.llAlignCenter.setOnClickListener(mCallback2);
            this.llAlignTop.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with. mEvent is read at click time, so a
        // click that comes before any event is set does nothing.
        switch(sourceId) {
            case 1: {
                // event.onAlign(0)
                com.valvolia.sr.main.listener.IPrompterEvent event = mEvent;
                if (event != null) {
                    event.onAlign(0);
                }
                break;
            }
            case 2: {
                // event.onAlign(1)
                com.valvolia.sr.main.listener.IPrompterEvent event = mEvent;
                if (event != null) {
                    event.onAlign(1);
                }
                break;
            }
            case 3: {
                // event.onAlign(2)
                com.valvolia.sr.main.listener.IPrompterEvent event = mEvent;
                if (event != null) {
                    event.onAlign(2);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls this event without a null check, so the impl is attached to a view only
         * after setValue has been given a non-null event.
         */
        private IPrompterEvent value;
        /**
         * Returns null for a null event, so a caller that uses the return value gets no listener
         * to attach.
         */
        public OnClickListenerImpl setValue(IPrompterEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRotation(arg0); 
        }
    }
    /**
     * Forwards reset clicks; like the rotation impl, it assumes a non-null event.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private IPrompterEvent value;
        public OnClickListenerImpl1 setValue(IPrompterEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReset(arg0); 
        }
    }
    /**
     * Forwards save clicks; like the rotation impl, it assumes a non-null event.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private IPrompterEvent value;
        public OnClickListenerImpl2 setValue(IPrompterEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSave(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
