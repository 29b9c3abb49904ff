/*
 * Binds a layout's views to a CreateActivityVM and an ICreateActivityEvent using the AndroidX data
 * binding runtime. Setting either variable, or a change in one of eight observed LiveData values,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, re-reads only the affected LiveData, moves its observers onto them, and pushes selection
 * states, drawables, visibility and click listeners to the views. Clicks on the color, background
 * and alignment views return through _internalCallbackOnClick with a fixed source id and are
 * forwarded to the current event handler with a fixed index. Six other buttons get small listener
 * objects that wrap the handler directly.
 */
package com.valvolia.sr.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.generated.callback.OnClickListener;
import com.valvolia.sr.main.listener.ICreateActivityEvent;
import com.valvolia.sr.main.viewmodel.CreateActivityVM;

import hq.B;
import hq.BgSetRectView;

public class ActivityCreateBindingImpl extends ActivityCreateBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound attribute. mapBindings stores each one in the
        // bindings array at the index given here, which is how the constructor can cast
        // bindings[28] through bindings[38] to their view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_create, 28);
        sViewsWithIds.put(R.id.toolbar_txt, 29);
        sViewsWithIds.put(R.id.rl_toolbar_back, 30);
        sViewsWithIds.put(R.id.toolbar_back, 31);
        sViewsWithIds.put(R.id.scv_edit, 32);
        sViewsWithIds.put(R.id.editor, 33);
        sViewsWithIds.put(R.id.ll_word_style, 34);
        sViewsWithIds.put(R.id.sb_font_set, 35);
        sViewsWithIds.put(R.id.tv_txt_size, 36);
        sViewsWithIds.put(R.id.sb_speed_set, 37);
        sViewsWithIds.put(R.id.txt_txt_speed, 38);
    }
    /**
     * Each of the twenty callback fields wraps this binding and a fixed source id, and a click
     * calls _internalCallbackOnClick with that id. The id is always three less than the number in
     * the field name, for example mCallback15 uses id 12. The switch matches on the id, not on the
     * name.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback18;

    // listeners
    private OnClickListenerImpl mEventOnItalicAndroidViewViewOnClickListener;
    /**
     * Cached wrapper listeners, one per event method. Each is created on the first rebind that has
     * a non-null event and is then reused, with setValue swapping in the current handler.
     */
    private OnClickListenerImpl1 mEventOnSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnPreviewAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventOnBoldAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventOnUnderlineAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventOnKeyBoardAndroidViewViewOnClickListener;

    /**
     * Bit set of pending work, guarded by synchronized(this). Bits 0x1 to 0x80 are the eight
     * LiveData slots in onFieldChange order, 0x100 is the viewmodel, 0x200 the event and 0x400 a
     * full rebind. The all-ones start value is replaced, not combined, when the constructor calls
     * invalidateAll, so only 0x400 is left set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 39-slot array with the views to bind, using
     * sViewsWithIds for the id-only views. The private constructor then casts the entries.
     */
    public ActivityCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observer slots, matching slots 0 to 7 used by
        // updateLiveDataRegistration in executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 8
            , (BgSetRectView) bindings[25]
            , (BgSetRectView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[24]
            , (B) bindings[33]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[30]
            , (SeekBar) bindings[35]
            , (SeekBar) bindings[37]
            , (LinearLayout) bindings[32]
            , (hq.BgSetRadioView) bindings[18]
            , (hq.BgSetRadioView) bindings[20]
            , (hq.BgSetRadioView) bindings[21]
            , (hq.BgSetRadioView) bindings[23]
            , (hq.BgSetRadioView) bindings[22]
            , (ImageView) bindings[17]
            , (hq.BgSetRadioView) bindings[19]
            , (ImageView) bindings[31]
            , (RelativeLayout) bindings[28]
            , (TextView) bindings[1]
            , (TextView) bindings[29]
            , (TextView) bindings[36]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (TextView) bindings[38]
            , (ImageView) bindings[11]
            );
        // Clears the marker tags the layout placed on bound views so that the views no longer
        // carry them once they have been mapped.
        this.bgDeep.setTag(null);
        this.bgDefault.setTag(null);
        this.bgSelf.setTag(null);
        this.bgTran.setTag(null);
        this.ivBold.setTag(null);
        this.ivCenterAlign.setTag(null);
        this.ivEditMode.setTag(null);
        this.ivLeftAlign.setTag(null);
        this.ivRightAlign.setTag(null);
        this.ivSlash.setTag(null);
        this.ivUnderline.setTag(null);
        this.llActivityCreate.setTag(null);
        this.llTiSetting.setTag(null);
        this.preview.setTag(null);
        this.textBgBlack.setTag(null);
        this.textBgBlue.setTag(null);
        this.textBgGreen.setTag(null);
        this.textBgOrange.setTag(null);
        this.textBgRed.setTag(null);
        this.textBgTran.setTag(null);
        this.textBgWhite.setTag(null);
        this.toolbarIvSave.setTag(null);
        this.txtBlack.setTag(null);
        this.txtBlue.setTag(null);
        this.txtGreen.setTag(null);
        this.txtOrange.setTag(null);
        this.txtRed.setTag(null);
        this.txtWhite.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 12);
        mCallback16 = new OnClickListener(this, 13);
        mCallback9 = new OnClickListener(this, 6);
        mCallback13 = new OnClickListener(this, 10);
        mCallback8 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 11);
        mCallback7 = new OnClickListener(this, 4);
        mCallback23 = new OnClickListener(this, 20);
        mCallback11 = new OnClickListener(this, 8);
        mCallback19 = new OnClickListener(this, 16);
        mCallback6 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 14);
        mCallback21 = new OnClickListener(this, 18);
        mCallback4 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 17);
        mCallback10 = new OnClickListener(this, 7);
        mCallback22 = new OnClickListener(this, 19);
        mCallback18 = new OnClickListener(this, 15);
        // Runs last, so every view and callback field is set before the first rebind is scheduled.
        // It marks 0x400, which every mask in executeBindings contains, so the first pass computes
        // every view state and attaches all click listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them, because 0x400 alone already selects every
     * branch and other bits would add nothing. requestRebind schedules executeBindings instead of
     * running it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags matter because there are no included child bindings. Returns
     * true from construction until the first executeBindings clears the flags, and again after any
     * setter or observed change.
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
     * Dispatches a variable by its BR id. An object of the wrong type for a known id fails the
     * cast with ClassCastException. An unknown id changes nothing and returns false, so the caller
     * can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((CreateActivityVM) variable);
        }
        else if (BR.event == variableId) {
            setEvent((ICreateActivityEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks 0x100, which every viewmodel section of executeBindings
     * tests, so all eight LiveData are re-read and re-observed. Passing null is allowed: the next
     * pass unregisters all eight slots and shows the defaults that safeUnbox gives for null.
     */
    @Override
    public void setViewmodel(@Nullable CreateActivityVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding's viewmodel property react. The rebind itself is
        // driven by the dirty bit and requestRebind.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    /**
     * Marks 0x200, which only the 0x600 checks include, so a new handler replaces the six wrapper
     * listeners without recomputing any drawable. The twenty index callbacks need no rebind
     * because they read mEvent at click time.
     */
    @Override
    public void setEvent(@Nullable ICreateActivityEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    /**
     * Called by the runtime when an observed LiveData emits. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings, so slot 3 is the alignment data and sets bit
     * 0x8. The unchecked casts rely on that slot-to-LiveData pairing. A true return tells the
     * runtime to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItalicData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTextBgColorIndexData((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelPageBgColorSelect((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelAlignData((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelEditModelData((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelTextColorIndexData((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewmodelBoldData((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelUnderlineData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Any other id is ignored and returns false, so
     * no rebind is requested. The seven handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeViewmodelItalicData(MutableLiveData<Boolean> ViewmodelItalicData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, consumed by the 0x502 section that sets the seven text background views.
     */
    private boolean onChangeViewmodelTextBgColorIndexData(MutableLiveData<Integer> ViewmodelTextBgColorIndexData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, consumed by the 0x504 section that sets the four page background views.
     */
    private boolean onChangeViewmodelPageBgColorSelect(MutableLiveData<Integer> ViewmodelPageBgColorSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, consumed by the 0x508 section that picks the three alignment icons.
     */
    private boolean onChangeViewmodelAlignData(MutableLiveData<Integer> ViewmodelAlignData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, consumed by the 0x510 section that sets the edit mode icon and the
     * visibility of llTiSetting.
     */
    private boolean onChangeViewmodelEditModelData(MutableLiveData<Integer> ViewmodelEditModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, consumed by the 0x520 section that sets the six text color backgrounds.
     */
    private boolean onChangeViewmodelTextColorIndexData(MutableLiveData<Integer> ViewmodelTextColorIndexData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, consumed by the 0x540 section that sets the ivBold icon.
     */
    private boolean onChangeViewmodelBoldData(MutableLiveData<Boolean> ViewmodelBoldData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, consumed by the 0x580 section that sets the ivUnderline icon.
     */
    private boolean onChangeViewmodelUnderlineData(MutableLiveData<Boolean> ViewmodelUnderlineData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. It takes and clears the pending bits in one
     * locked step, so a change that arrives mid-pass sets fresh bits and triggers another pass
     * instead of being lost. The work has two phases: first compute every value whose bits are
     * dirty, then write to the views under the same masks. A view is therefore only given a value
     * that was computed in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass uses one consistent pair even if a setter
        // runs meanwhile.
        CreateActivityVM viewmodel = mViewmodel;
        ICreateActivityEvent event = mEvent;
        // These defaults are never written to a view, because each value is only written under the
        // mask that computes it. The exception is the six listener locals, which stay null on
        // purpose when the event is null.
        LiveData<Boolean> viewmodelItalicData = null;
        LiveData<Integer> viewmodelTextBgColorIndexData = null;
        LiveData<Integer> viewmodelPageBgColorSelect = null;
        LiveData<Integer> viewmodelAlignData = null;
        LiveData<Integer> viewmodelEditModelData = null;
        LiveData<Integer> viewmodelTextColorIndexData = null;
        LiveData<Boolean> viewmodelBoldData = null;
        LiveData<Boolean> viewmodelUnderlineData = null;
        Drawable ivSlashDrawable = null;
        boolean textBgWhiteSelected = false;
        boolean textBgRedSelected = false;
        boolean textBgBlueSelected = false;
        boolean textBgOrangeSelected = false;
        boolean textBgBlackSelected = false;
        boolean textBgGreenSelected = false;
        Drawable textBgTranBackground = null;
        boolean bgDefaultSelected = false;
        boolean bgDeepSelected = false;
        boolean bgSelfSelected = false;
        Drawable bgSelfDrawable = null;
        Drawable bgTranBackground = null;
        Drawable ivLeftAlignDrawable = null;
        Drawable ivCenterAlignDrawable = null;
        Drawable ivRightAlignDrawable = null;
        Drawable ivEditModeDrawable = null;
        int llTiSettingVisibility = 0;
        Drawable txtGreenBackground = null;
        Drawable txtWhiteBackground = null;
        Drawable txtBlackBackground = null;
        Drawable txtRedBackground = null;
        Drawable txtOrangeBackground = null;
        Drawable txtBlueBackground = null;
        Drawable ivBoldDrawable = null;
        Drawable ivUnderlineDrawable = null;
        OnClickListenerImpl eventOnItalicAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnSaveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventOnPreviewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 eventOnBoldAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 eventOnUnderlineAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 eventOnKeyBoardAndroidViewViewOnClickListener = null;

        // 0x5ff covers the eight LiveData bits, the viewmodel bit and full invalidation. If only
        // the event changed, every viewmodel section is skipped.
        if ((dirtyFlags & 0x5ffL) != 0) {

            // Each section re-runs when its own LiveData bit, the viewmodel bit 0x100 or full
            // invalidation 0x400 is set. Here 0x501 covers italic.
            if ((dirtyFlags & 0x501L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.italicData
                    viewmodelItalicData = viewmodel.getItalicData();
                }
                // Moves observer slot 0 onto the current LiveData and drops any observer on a
                // LiveData from an earlier view model. With a null view model the local stays null
                // and the slot is simply unregistered.
                updateLiveDataRegistration(0, viewmodelItalicData);

                // safeUnbox turns a missing LiveData or a null value into false, so ivSlash falls
                // back to its plain drawable.
                boolean italic = ViewDataBinding.safeUnbox(viewmodelItalicData != null ? viewmodelItalicData.getValue() : null);
                if((dirtyFlags & 0x501L) != 0) {
                    if(italic) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                // True picks the _pre drawable and false the plain one. The bold, underline, edit
                // mode, alignment and transparent background icons below use the same pairing.
                ivSlashDrawable = italic ? AppCompatResources.getDrawable(ivSlash.getContext(), R.drawable.ic_tilt_edior_teleprompter_pre) : AppCompatResources.getDrawable(ivSlash.getContext(), R.drawable.ic_tilt_edior_teleprompter);
            }
            if ((dirtyFlags & 0x502L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.textBgColorIndexData
                    viewmodelTextBgColorIndexData = viewmodel.getTextBgColorIndexData();
                }
                // Re-observes the text background index in slot 1, so later changes to it set bit
                // 0x2.
                updateLiveDataRegistration(1, viewmodelTextBgColorIndexData);

                // A null LiveData or value unboxes to 0, which selects textBgTran. Indices 0 to 6
                // select textBgTran, textBgBlack, textBgWhite, textBgBlue, textBgGreen, textBgRed
                // and textBgOrange. For example, index 3 makes only textBgBlueSelected true and
                // gives textBgTran its plain drawable. A value outside 0 to 6 selects none.
                int textBgIndex = ViewDataBinding.safeUnbox(viewmodelTextBgColorIndexData != null ? viewmodelTextBgColorIndexData.getValue() : null);

                textBgWhiteSelected = textBgIndex == 2;
                textBgRedSelected = textBgIndex == 5;
                boolean textBgTranSelected = textBgIndex == 0;
                textBgBlueSelected = textBgIndex == 3;
                textBgOrangeSelected = textBgIndex == 6;
                textBgBlackSelected = textBgIndex == 1;
                textBgGreenSelected = textBgIndex == 4;
                if((dirtyFlags & 0x502L) != 0) {
                    if(textBgTranSelected) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // textBgTran shows its state by swapping its background drawable, not by
                // setSelected like the other six.
                textBgTranBackground = textBgTranSelected ? AppCompatResources.getDrawable(textBgTran.getContext(), R.drawable.ic_type_none_bg_edior_teleprompter_pre) : AppCompatResources.getDrawable(textBgTran.getContext(), R.drawable.ic_type_none_bg_edior_teleprompter);
            }
            if ((dirtyFlags & 0x504L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.pageBgColorSelect
                    viewmodelPageBgColorSelect = viewmodel.getPageBgColorSelect();
                }
                // Re-observes the page background index in slot 2, so later changes to it set bit
                // 0x4.
                updateLiveDataRegistration(2, viewmodelPageBgColorSelect);

                // Index 0 selects bgTran, 1 bgDeep, 2 bgDefault and 3 bgSelf, and null reads as 0.
                // For example, index 3 marks bgSelf selected and gives it the bg_border_1 image,
                // while bgTran gets its plain background.
                int pageBgIndex = ViewDataBinding.safeUnbox(viewmodelPageBgColorSelect != null ? viewmodelPageBgColorSelect.getValue() : null);

                bgDefaultSelected = pageBgIndex == 2;
                bgDeepSelected = pageBgIndex == 1;
                bgSelfSelected = pageBgIndex == 3;
                boolean bgTranSelected = pageBgIndex == 0;
                if((dirtyFlags & 0x504L) != 0) {
                    if(bgDefaultSelected) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x504L) != 0) {
                    if(bgDeepSelected) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x504L) != 0) {
                    if(bgSelfSelected) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x504L) != 0) {
                    if(bgTranSelected) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                // bgSelf receives an image only while it is selected. The null in the other case
                // removes a border left from an earlier pass.
                bgSelfDrawable = bgSelfSelected ? AppCompatResources.getDrawable(bgSelf.getContext(), R.drawable.bg_border_1) : null;
                bgTranBackground = bgTranSelected ? AppCompatResources.getDrawable(bgTran.getContext(), R.drawable.ic_none_bg_edior_teleprompter_pre) : AppCompatResources.getDrawable(bgTran.getContext(), R.drawable.ic_none_bg_edior_teleprompter);
            }
            if ((dirtyFlags & 0x508L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.alignData
                    viewmodelAlignData = viewmodel.getAlignData();
                }
                // Re-observes the alignment value in slot 3, so later changes to it set bit 0x8.
                updateLiveDataRegistration(3, viewmodelAlignData);

                // Values 0, 1 and 2 light the left, center and right icons. Null reads as 0, so
                // left is lit by default, and a value such as 3 lights none of them.
                int align = ViewDataBinding.safeUnbox(viewmodelAlignData != null ? viewmodelAlignData.getValue() : null);

                boolean alignLeft = align == 0;
                boolean alignCenter = align == 1;
                boolean alignRight = align == 2;
                if((dirtyFlags & 0x508L) != 0) {
                    if(alignLeft) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x508L) != 0) {
                    if(alignCenter) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x508L) != 0) {
                    if(alignRight) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // Each icon's drawable is chosen on its own test, so for a value from 0 to 2
                // exactly one icon gets its _pre version.
                ivLeftAlignDrawable = alignLeft ? AppCompatResources.getDrawable(ivLeftAlign.getContext(), R.drawable.ic_left_edior_teleprompter_pre) : AppCompatResources.getDrawable(ivLeftAlign.getContext(), R.drawable.ic_left_edior_teleprompter);
                ivCenterAlignDrawable = alignCenter ? AppCompatResources.getDrawable(ivCenterAlign.getContext(), R.drawable.ic_middle_edior_teleprompter_pre) : AppCompatResources.getDrawable(ivCenterAlign.getContext(), R.drawable.ic_middle_edior_teleprompter);
                ivRightAlignDrawable = alignRight ? AppCompatResources.getDrawable(ivRightAlign.getContext(), R.drawable.ic_right_edior_teleprompter_pre) : AppCompatResources.getDrawable(ivRightAlign.getContext(), R.drawable.ic_right_edior_teleprompter);
            }
            if ((dirtyFlags & 0x510L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.editModelData
                    viewmodelEditModelData = viewmodel.getEditModelData();
                }
                // Re-observes the edit mode value in slot 4, so later changes to it set bit 0x10.
                updateLiveDataRegistration(4, viewmodelEditModelData);

                // Mode 1 lights the ivEditMode icon and mode 2 shows llTiSetting, while 0 or a
                // null value does neither. The two tests are independent, so in mode 2 the icon
                // keeps its plain drawable while the panel is visible.
                int editModel = ViewDataBinding.safeUnbox(viewmodelEditModelData != null ? viewmodelEditModelData.getValue() : null);

                boolean keyboardMode = editModel == 1;
                boolean settingMode = editModel == 2;
                if((dirtyFlags & 0x510L) != 0) {
                    if(keyboardMode) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x510L) != 0) {
                    if(settingMode) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                ivEditModeDrawable = keyboardMode ? AppCompatResources.getDrawable(ivEditMode.getContext(), R.drawable.ic_keyboad_edior_teleprompter_pre) : AppCompatResources.getDrawable(ivEditMode.getContext(), R.drawable.ic_keyboad_edior_teleprompter);
                // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
                llTiSettingVisibility = settingMode ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.textColorIndexData
                    viewmodelTextColorIndexData = viewmodel.getTextColorIndexData();
                }
                // Re-observes the text color index in slot 5, so later changes to it set bit 0x20.
                updateLiveDataRegistration(5, viewmodelTextColorIndexData);

                // Index 0 selects txtWhite, 1 txtBlack, 2 txtBlue, 3 txtGreen, 4 txtRed and 5
                // txtOrange. Null reads as 0, so txtWhite shows selected by default. For example,
                // index 4 gives only txtRed the selected background.
                int textColorIndex = ViewDataBinding.safeUnbox(viewmodelTextColorIndexData != null ? viewmodelTextColorIndexData.getValue() : null);

                boolean greenSelected = textColorIndex == 3;
                boolean whiteSelected = textColorIndex == 0;
                boolean blackSelected = textColorIndex == 1;
                boolean redSelected = textColorIndex == 4;
                boolean orangeSelected = textColorIndex == 5;
                boolean blueSelected = textColorIndex == 2;
                if((dirtyFlags & 0x520L) != 0) {
                    if(greenSelected) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x520L) != 0) {
                    if(whiteSelected) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x520L) != 0) {
                    if(blackSelected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x520L) != 0) {
                    if(redSelected) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x520L) != 0) {
                    if(orangeSelected) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if((dirtyFlags & 0x520L) != 0) {
                    if(blueSelected) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                // Unlike the icon toggles, the resource id is picked first and a single
                // getDrawable call loads either bg_font_color_selected or bg_font_color_unselect.
                txtGreenBackground = AppCompatResources.getDrawable(txtGreen.getContext(), greenSelected ? R.drawable.bg_font_color_selected : R.drawable.bg_font_color_unselect);
                txtWhiteBackground = AppCompatResources.getDrawable(txtWhite.getContext(), whiteSelected ? R.drawable.bg_font_color_selected : R.drawable.bg_font_color_unselect);
                txtBlackBackground = AppCompatResources.getDrawable(txtBlack.getContext(), blackSelected ? R.drawable.bg_font_color_selected : R.drawable.bg_font_color_unselect);
                txtRedBackground = AppCompatResources.getDrawable(txtRed.getContext(), redSelected ? R.drawable.bg_font_color_selected : R.drawable.bg_font_color_unselect);
                txtOrangeBackground = AppCompatResources.getDrawable(txtOrange.getContext(), orangeSelected ? R.drawable.bg_font_color_selected : R.drawable.bg_font_color_unselect);
                txtBlueBackground = AppCompatResources.getDrawable(txtBlue.getContext(), blueSelected ? R.drawable.bg_font_color_selected : R.drawable.bg_font_color_unselect);
            }
            if ((dirtyFlags & 0x540L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.boldData
                    viewmodelBoldData = viewmodel.getBoldData();
                }
                // Bold uses slot 6 with the same null-to-false fallback as italic.
                updateLiveDataRegistration(6, viewmodelBoldData);

                boolean bold = ViewDataBinding.safeUnbox(viewmodelBoldData != null ? viewmodelBoldData.getValue() : null);
                if((dirtyFlags & 0x540L) != 0) {
                    if(bold) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                ivBoldDrawable = bold ? AppCompatResources.getDrawable(ivBold.getContext(), R.drawable.ic_blod_edior_teleprompter_pre) : AppCompatResources.getDrawable(ivBold.getContext(), R.drawable.ic_blod_edior_teleprompter);
            }
            if ((dirtyFlags & 0x580L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.underlineData
                    viewmodelUnderlineData = viewmodel.getUnderlineData();
                }
                // Underline uses slot 7 with the same null-to-false fallback as italic.
                updateLiveDataRegistration(7, viewmodelUnderlineData);

                boolean underline = ViewDataBinding.safeUnbox(viewmodelUnderlineData != null ? viewmodelUnderlineData.getValue() : null);
                if((dirtyFlags & 0x580L) != 0) {
                    if(underline) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                ivUnderlineDrawable = underline ? AppCompatResources.getDrawable(ivUnderline.getContext(), R.drawable.ic_underline_edior_teleprompter_pre) : AppCompatResources.getDrawable(ivUnderline.getContext(), R.drawable.ic_underline_edior_teleprompter);
            }
        }
        // 0x600 is the event bit plus full invalidation. When the event is null the six locals
        // stay null, so the buttons below lose their listeners.
        if ((dirtyFlags & 0x600L) != 0) {
                // Each setValue stores the handler in the cached wrapper and returns it. A wrapper
                // is created on first use and reused afterwards, so swapping handlers allocates no
                // new listener objects.
                if (event != null) {
                    // read event::onItalic
                    eventOnItalicAndroidViewViewOnClickListener = (((mEventOnItalicAndroidViewViewOnClickListener == null) ? (mEventOnItalicAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnItalicAndroidViewViewOnClickListener).setValue(event));
                    // read event::onSave
                    eventOnSaveAndroidViewViewOnClickListener = (((mEventOnSaveAndroidViewViewOnClickListener == null) ? (mEventOnSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnSaveAndroidViewViewOnClickListener).setValue(event));
                    // read event::onPreview
                    eventOnPreviewAndroidViewViewOnClickListener = (((mEventOnPreviewAndroidViewViewOnClickListener == null) ? (mEventOnPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventOnPreviewAndroidViewViewOnClickListener).setValue(event));
                    // read event::onBold
                    eventOnBoldAndroidViewViewOnClickListener = (((mEventOnBoldAndroidViewViewOnClickListener == null) ? (mEventOnBoldAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventOnBoldAndroidViewViewOnClickListener).setValue(event));
                    // read event::onUnderline
                    eventOnUnderlineAndroidViewViewOnClickListener = (((mEventOnUnderlineAndroidViewViewOnClickListener == null) ? (mEventOnUnderlineAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventOnUnderlineAndroidViewViewOnClickListener).setValue(event));
                    // read event::onKeyBoard
                    eventOnKeyBoardAndroidViewViewOnClickListener = (((mEventOnKeyBoardAndroidViewViewOnClickListener == null) ? (mEventOnKeyBoardAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventOnKeyBoardAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on full invalidation, such as the pass scheduled by the constructor. These
            // twenty listeners carry a fixed source id and look up mEvent when clicked, so they
            // never need reattaching when the event changes.
            this.bgDeep.setOnClickListener(mCallback21);
            this.bgDefault.setOnClickListener(mCallback22);
            this.bgSelf.setOnClickListener(mCallback23);
            this.bgTran.setOnClickListener(mCallback20);
            this.ivCenterAlign.setOnClickListener(mCallback5);
            this.ivLeftAlign.setOnClickListener(mCallback4);
            this.ivRightAlign.setOnClickListener(mCallback6);
            this.textBgBlack.setOnClickListener(mCallback14);
            this.textBgBlue.setOnClickListener(mCallback16);
            this.textBgGreen.setOnClickListener(mCallback17);
            this.textBgOrange.setOnClickListener(mCallback19);
            this.textBgRed.setOnClickListener(mCallback18);
            this.textBgTran.setOnClickListener(mCallback13);
            this.textBgWhite.setOnClickListener(mCallback15);
            this.txtBlack.setOnClickListener(mCallback8);
            this.txtBlue.setOnClickListener(mCallback9);
            this.txtGreen.setOnClickListener(mCallback10);
            this.txtOrange.setOnClickListener(mCallback12);
            this.txtRed.setOnClickListener(mCallback11);
            this.txtWhite.setOnClickListener(mCallback7);
        }
        // Writes the page background state under the same 0x504 mask that computed it.
        if ((dirtyFlags & 0x504L) != 0) {
            // bgDeep, bgDefault and bgSelf show their state through setSelected, while bgTran
            // swaps its background drawable instead.
            this.bgDeep.setSelected(bgDeepSelected);
            this.bgDefault.setSelected(bgDefaultSelected);
            this.bgSelf.setSelected(bgSelfSelected);
            // The adapter hands the drawable to the ImageView, so a null here clears the bgSelf
            // image.
            ImageViewBindingAdapter.setImageDrawable(this.bgSelf, bgSelfDrawable);
            ViewBindingAdapter.setBackground(this.bgTran, bgTranBackground);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Each setOnClickListener replaces the previous listener. When the event is null,
            // these null locals remove the wrappers attached in an earlier pass.
            this.ivBold.setOnClickListener(eventOnBoldAndroidViewViewOnClickListener);
            this.ivEditMode.setOnClickListener(eventOnKeyBoardAndroidViewViewOnClickListener);
            this.ivSlash.setOnClickListener(eventOnItalicAndroidViewViewOnClickListener);
            this.ivUnderline.setOnClickListener(eventOnUnderlineAndroidViewViewOnClickListener);
            this.preview.setOnClickListener(eventOnPreviewAndroidViewViewOnClickListener);
            this.toolbarIvSave.setOnClickListener(eventOnSaveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBold, ivBoldDrawable);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCenterAlign, ivCenterAlignDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivLeftAlign, ivLeftAlignDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivRightAlign, ivRightAlignDrawable);
        }
        // The edit mode icon and the llTiSetting visibility come from the same mode value, so both
        // are written together.
        if ((dirtyFlags & 0x510L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivEditMode, ivEditModeDrawable);
            this.llTiSetting.setVisibility(llTiSettingVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSlash, ivSlashDrawable);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivUnderline, ivUnderlineDrawable);
        }
        // textBgTran alone uses a background swap, while the other six text background views use
        // setSelected.
        if ((dirtyFlags & 0x502L) != 0) {
            this.textBgBlack.setSelected(textBgBlackSelected);
            this.textBgBlue.setSelected(textBgBlueSelected);
            this.textBgGreen.setSelected(textBgGreenSelected);
            this.textBgOrange.setSelected(textBgOrangeSelected);
            this.textBgRed.setSelected(textBgRedSelected);
            ViewBindingAdapter.setBackground(this.textBgTran, textBgTranBackground);
            this.textBgWhite.setSelected(textBgWhiteSelected);
        }
        // Each text color view gets the background drawable chosen for it in the 0x520 section.
        if ((dirtyFlags & 0x520L) != 0) {
            ViewBindingAdapter.setBackground(this.txtBlack, txtBlackBackground);
            ViewBindingAdapter.setBackground(this.txtBlue, txtBlueBackground);
            ViewBindingAdapter.setBackground(this.txtGreen, txtGreenBackground);
            ViewBindingAdapter.setBackground(this.txtOrange, txtOrangeBackground);
            ViewBindingAdapter.setBackground(this.txtRed, txtRedBackground);
            ViewBindingAdapter.setBackground(this.txtWhite, txtWhiteBackground);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Dispatches by the fixed source id given to each callback field. Ids 1 to 3 call
        // onGravity with 0 to 2, ids 4 to 9 call onTextColor with 0 to 5, ids 10 to 16 call
        // onTextBackground with 0 to 6, and ids 17 to 20 call onBackground with 0 to 3. Each value
        // equals the index that marks the clicked view selected in executeBindings. For example,
        // textBgBlue uses id 13, sends 3, and is selected when the text background index is 3. Any
        // other id does nothing.
        switch(sourceId) {
            case 12: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                // With no event handler set, the click is dropped silently. Every case below uses
                // the same guard.
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextBackground(2);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextBackground(3);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextBackground(0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextColor(1);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextBackground(1);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextBackground(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextColor(2);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextBackground(5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextColor(3);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onGravity(0);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onBackground(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onGravity(2);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextBackground(6);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onBackground(3);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextColor(4);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onGravity(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextColor(0);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onBackground(0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextColor(5);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                ICreateActivityEvent event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onBackground(2);
                }
                break;
            }
        }
    }
    /**
     * Wraps the handler for onItalic and is attached to ivSlash. setValue returns null for a null
     * handler, which clears the view's listener. executeBindings only calls setValue with a
     * non-null event, so value is always set while this wrapper is attached to a view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ICreateActivityEvent value;
        public OnClickListenerImpl setValue(ICreateActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onItalic(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, attached to toolbarIvSave and forwarding the clicked
     * view to onSave.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ICreateActivityEvent value;
        public OnClickListenerImpl1 setValue(ICreateActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onSave(view);
        }
    }
    /**
     * Same pattern, attached to preview and forwarding the clicked view to onPreview.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ICreateActivityEvent value;
        public OnClickListenerImpl2 setValue(ICreateActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onPreview(view);
        }
    }
    /**
     * Same pattern, attached to ivBold and forwarding the clicked view to onBold.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private ICreateActivityEvent value;
        public OnClickListenerImpl3 setValue(ICreateActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onBold(view);
        }
    }
    /**
     * Same pattern, attached to ivUnderline and forwarding the clicked view to onUnderline.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private ICreateActivityEvent value;
        public OnClickListenerImpl4 setValue(ICreateActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onUnderline(view);
        }
    }
    /**
     * Same pattern, attached to ivEditMode and forwarding the clicked view to onKeyBoard.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private ICreateActivityEvent value;
        public OnClickListenerImpl5 setValue(ICreateActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onKeyBoard(view);
        }
    }
}
