/*
 * Binds a tutorial screen's row of audio-edit entries (fade, cut, split, balance, merge, mute) to
 * an observable page index and a click handler. setPagePosition and setEvent store their value,
 * set a dirty bit and request a rebind; executeBindings later takes and clears those bits under
 * the object's lock and updates only the views the set bits affect. The page index picks one entry
 * to get the highlighted background, icon and white text, while the rest get the plain variant and
 * black text; pages 4 and 5 also show the mix container. The handler is wrapped in six cached
 * listener objects, one per entry, each forwarding a click to a single handler method.
 */
package com.valvolia.sr.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;

/**
 * Holds the views the base class does not expose, plus the dirty-bit state that links the two
 * setters to executeBindings.
 */
public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are placed by id into array slots 22 to 27;
        // mapBindings fills slots 0 to 21 from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_app_topbar, 22);
        sViewsWithIds.put(R.id.toolbar_txt, 23);
        sViewsWithIds.put(R.id.rl_toolbar_back, 24);
        sViewsWithIds.put(R.id.toolbar_back, 25);
        sViewsWithIds.put(R.id.ll_edit_meun, 26);
        sViewsWithIds.put(R.id.view_pager, 27);
    }
    // views
    @NonNull
    private final android.widget.ImageView balanceIcon;
    @NonNull
    private final android.widget.TextView balanceText;
    @NonNull
    private final android.widget.ImageView mixIcon;
    @NonNull
    private final android.widget.TextView mixText;
    @NonNull
    private final android.widget.LinearLayout mixContainer;
    @NonNull
    private final android.widget.TextView pointIndicator;
    @NonNull
    private final android.widget.TextView mergeIndicator;
    @NonNull
    private final android.widget.ImageView fadeIcon;
    @NonNull
    private final android.widget.ImageView muteIcon;
    @NonNull
    private final android.widget.TextView muteText;
    @NonNull
    private final android.widget.TextView fadeText;
    @NonNull
    private final android.widget.ImageView cutIcon;
    @NonNull
    private final android.widget.ImageView splitIcon;
    @NonNull
    private final android.widget.TextView splitText;
    // cached click listeners
    private OnClickListenerImpl fadeListener;
    /**
     * Listener objects are created on the first bind that has a non-null event and are reused
     * afterwards; each rebind only swaps the handler inside them.
     */
    private OnClickListenerImpl5 muteListener;
    private OnClickListenerImpl1 cutListener;
    private OnClickListenerImpl3 splitListener;
    private OnClickListenerImpl4 mixListener;
    private OnClickListenerImpl2 balanceListener;
    // 0x1: pagePosition, 0x2: event, 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 28 slots (0 to 27), so this count, the slot numbers in sViewsWithIds and
        // the indexes cast in the private constructor must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches: only pagePosition,
        // registered under local id 0 in setPagePosition.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            );
        // Clears the layout-assigned tags that mapBindings used to find each view.
        this.content.setTag(null);
        this.llBalance.setTag(null);
        this.llCut.setTag(null);
        this.llFade.setTag(null);
        this.llMerge.setTag(null);
        this.llMute.setTag(null);
        this.llSplit.setTag(null);
        // Slots 11 to 21 and 2, 3, 5, 8, 9 are views kept only in this class, because their
        // styling depends on the page index.
        this.balanceIcon = (android.widget.ImageView) bindings[11];
        this.balanceIcon.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[12];
        this.balanceText.setTag(null);
        this.mixIcon = (android.widget.ImageView) bindings[14];
        this.mixIcon.setTag(null);
        this.mixText = (android.widget.TextView) bindings[15];
        this.mixText.setTag(null);
        this.mixContainer = (android.widget.LinearLayout) bindings[16];
        this.mixContainer.setTag(null);
        this.pointIndicator = (android.widget.TextView) bindings[17];
        this.pointIndicator.setTag(null);
        this.mergeIndicator = (android.widget.TextView) bindings[18];
        this.mergeIndicator.setTag(null);
        this.fadeIcon = (android.widget.ImageView) bindings[2];
        this.fadeIcon.setTag(null);
        this.muteIcon = (android.widget.ImageView) bindings[20];
        this.muteIcon.setTag(null);
        this.muteText = (android.widget.TextView) bindings[21];
        this.muteText.setTag(null);
        this.fadeText = (android.widget.TextView) bindings[3];
        this.fadeText.setTag(null);
        this.cutIcon = (android.widget.ImageView) bindings[5];
        this.cutIcon.setTag(null);
        this.splitIcon = (android.widget.ImageView) bindings[8];
        this.splitIcon.setTag(null);
        this.splitText = (android.widget.TextView) bindings[9];
        this.splitText.setTag(null);
        this.tvCut.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first bind, so every
        // view is styled before any variable is set; with pagePosition still null the page reads
        // as 0 and the fade entry starts highlighted.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4, dropping any pending 0x1 or 0x2; nothing is lost because 0x4
     * passes both the 0x5 styling mask and the 0x6 listener mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit stays set until executeBindings clears the flags, so this reports true from
            // a setter call until the next bind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the pagePosition and event ids; an object of the wrong type for a
     * known id fails with ClassCastException at the cast, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pagePosition == variableId) {
            setPagePosition((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.valvolia.sr.main.listener.ITutorialActivityEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagePosition(@Nullable androidx.databinding.ObservableInt PagePosition) {
        // Moves the change listener from the previous ObservableInt to this one under local id 0,
        // so a later set() on it arrives in onFieldChange; passing null just drops the old
        // registration.
        updateRegistration(0, PagePosition);
        this.mPagePosition = PagePosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that the variable changed; the rebind is scheduled,
        // not run here.
        notifyPropertyChanged(BR.pagePosition);
        super.requestRebind();
    }
    /**
     * No updateRegistration here because the handler is a plain interface, so only a new handler
     * object marks bit 0x2.
     */
    @Override
    public void setEvent(@Nullable com.valvolia.sr.main.listener.ITutorialActivityEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered field; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePagePosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagePosition(androidx.databinding.ObservableInt PagePosition, int fieldId) {
        // Only a change reported for BR._all marks the page dirty; returning true tells the base
        // class a rebind is needed, and any other field id is ignored.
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when their block is skipped, and page 0 is also what a null
        // pagePosition yields.
        int pagePositionGet = 0;
        androidx.databinding.ObservableInt pagePosition = mPagePosition;
        com.valvolia.sr.main.listener.ITutorialActivityEvent event = mEvent;
        boolean isBalance = false;
        boolean isCut = false;
        boolean isFade = false;
        boolean isSplit = false;
        boolean isMute = false;
        boolean isMerge = false;
        boolean isPointFocus = false;
        android.graphics.drawable.Drawable muteBackground = null;
        android.graphics.drawable.Drawable muteIconDrawable = null;
        int muteTextColor = 0;
        int balanceTextColor = 0;
        android.graphics.drawable.Drawable balanceBackground = null;
        android.graphics.drawable.Drawable balanceIconDrawable = null;
        android.graphics.drawable.Drawable pointIndicatorBackground = null;
        int cutTextColor = 0;
        android.graphics.drawable.Drawable cutIconDrawable = null;
        android.graphics.drawable.Drawable cutBackground = null;
        android.graphics.drawable.Drawable splitIconDrawable = null;
        int splitTextColor = 0;
        android.graphics.drawable.Drawable splitBackground = null;
        int fadeTextColor = 0;
        android.graphics.drawable.Drawable fadeBackground = null;
        android.graphics.drawable.Drawable fadeIconDrawable = null;
        android.graphics.drawable.Drawable mergeIndicatorBackground = null;
        int mixContainerVisibility = 0;
        android.graphics.drawable.Drawable mergeBackground = null;
        int mixTextColor = 0;
        android.graphics.drawable.Drawable mixIconDrawable = null;
        OnClickListenerImpl eventOnFade = null;
        OnClickListenerImpl1 eventOnCut = null;
        OnClickListenerImpl2 eventOnBalance = null;
        OnClickListenerImpl3 eventOnSpilt = null;
        OnClickListenerImpl4 eventOnMix = null;
        OnClickListenerImpl5 eventOnMute = null;

        // Mask 0x5 is "page changed" (0x1) or "invalidate all" (0x4); for example flags 0x2 give
        // 0x2 & 0x5 = 0, so a new handler alone leaves all styling untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no ObservableInt the page stays 0 and the fade entry is highlighted; a
                // value outside 0 to 6, such as 7, sets none of the flags below, so every entry
                // gets the plain look and the mix container is hidden.
                if (pagePosition != null) {
                    // read pagePosition.get()
                    pagePositionGet = pagePosition.get();
                }

                // read pagePosition.get() == 6
                isMute = (pagePositionGet) == (6);
                // read pagePosition.get() == 3
                isBalance = (pagePositionGet) == (3);
                // read pagePosition.get() == 4
                isPointFocus = (pagePositionGet) == (4);
                // read pagePosition.get() == 1
                isCut = (pagePositionGet) == (1);
                // read pagePosition.get() == 2
                isSplit = (pagePositionGet) == (2);
                // read pagePosition.get() == 0
                isFade = (pagePositionGet) == (0);
                // read pagePosition.get() == 5
                isMerge = (pagePositionGet) == (5);
            // Bits OR-ed in by these checks change only the local copy of the flags, never
            // mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(isMute) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isBalance) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isPointFocus) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isCut) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isSplit) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isFade) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isMerge) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read isMute ? @drawable/bg_edit_audio_menu_pre : @drawable/bg_edit_audio_menu
                muteBackground = isMute ? androidx.appcompat.content.res.AppCompatResources.getDrawable(llMute.getContext(), R.drawable.bg_edit_audio_menu_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(llMute.getContext(), R.drawable.bg_edit_audio_menu);
                // read isMute ? @drawable/ic_mute_edior_audio_pre : @drawable/ic_mute_edior_audio
                muteIconDrawable = isMute ? androidx.appcompat.content.res.AppCompatResources.getDrawable(muteIcon.getContext(), R.drawable.ic_mute_edior_audio_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(muteIcon.getContext(), R.drawable.ic_mute_edior_audio);
                // read isMute ? @color/white : @color/black
                muteTextColor = isMute ? getColorFromResource(muteText, R.color.white) : getColorFromResource(muteText, R.color.black);
                // read isBalance ? @color/white : @color/black
                balanceTextColor = isBalance ? getColorFromResource(balanceText, R.color.white) : getColorFromResource(balanceText, R.color.black);
                // read isBalance ? @drawable/bg_edit_audio_menu_pre : @drawable/bg_edit_audio_menu
                balanceBackground = isBalance ? androidx.appcompat.content.res.AppCompatResources.getDrawable(llBalance.getContext(), R.drawable.bg_edit_audio_menu_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(llBalance.getContext(), R.drawable.bg_edit_audio_menu);
                // read isBalance ? @drawable/ic_balance_edior_audio_pre : @drawable/ic_balance_edior_audio
                balanceIconDrawable = isBalance ? androidx.appcompat.content.res.AppCompatResources.getDrawable(balanceIcon.getContext(), R.drawable.ic_balance_edior_audio_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(balanceIcon.getContext(), R.drawable.ic_balance_edior_audio);
                // read isPointFocus ? @drawable/bg_white_point_focus : @drawable/bg_white_point_normal
                pointIndicatorBackground = isPointFocus ? androidx.appcompat.content.res.AppCompatResources.getDrawable(pointIndicator.getContext(), R.drawable.bg_white_point_focus) : androidx.appcompat.content.res.AppCompatResources.getDrawable(pointIndicator.getContext(), R.drawable.bg_white_point_normal);
                // read isCut ? @color/white : @color/black
                cutTextColor = isCut ? getColorFromResource(tvCut, R.color.white) : getColorFromResource(tvCut, R.color.black);
                // read isCut ? @drawable/ic_tailor_edior_audio_pre : @drawable/ic_cut_edior_audio
                cutIconDrawable = isCut ? androidx.appcompat.content.res.AppCompatResources.getDrawable(cutIcon.getContext(), R.drawable.ic_tailor_edior_audio_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(cutIcon.getContext(), R.drawable.ic_cut_edior_audio);
                // read isCut ? @drawable/bg_edit_audio_menu_pre : @drawable/bg_edit_audio_menu
                cutBackground = isCut ? androidx.appcompat.content.res.AppCompatResources.getDrawable(llCut.getContext(), R.drawable.bg_edit_audio_menu_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(llCut.getContext(), R.drawable.bg_edit_audio_menu);
                // read isSplit ? @drawable/ic_division_edior_audio_pre : @drawable/ic_split_edior_audio
                splitIconDrawable = isSplit ? androidx.appcompat.content.res.AppCompatResources.getDrawable(splitIcon.getContext(), R.drawable.ic_division_edior_audio_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(splitIcon.getContext(), R.drawable.ic_split_edior_audio);
                // read isSplit ? @color/white : @color/black
                splitTextColor = isSplit ? getColorFromResource(splitText, R.color.white) : getColorFromResource(splitText, R.color.black);
                // read isSplit ? @drawable/bg_edit_audio_menu_pre : @drawable/bg_edit_audio_menu
                splitBackground = isSplit ? androidx.appcompat.content.res.AppCompatResources.getDrawable(llSplit.getContext(), R.drawable.bg_edit_audio_menu_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(llSplit.getContext(), R.drawable.bg_edit_audio_menu);
                // read isFade ? @color/white : @color/black
                fadeTextColor = isFade ? getColorFromResource(fadeText, R.color.white) : getColorFromResource(fadeText, R.color.black);
                // read isFade ? @drawable/bg_edit_audio_menu_pre : @drawable/bg_edit_audio_menu
                fadeBackground = isFade ? androidx.appcompat.content.res.AppCompatResources.getDrawable(llFade.getContext(), R.drawable.bg_edit_audio_menu_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(llFade.getContext(), R.drawable.bg_edit_audio_menu);
                // read isFade ? @drawable/ic_shade_edior_audio_pre : @drawable/ic_fade_edior_audio
                fadeIconDrawable = isFade ? androidx.appcompat.content.res.AppCompatResources.getDrawable(fadeIcon.getContext(), R.drawable.ic_shade_edior_audio_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(fadeIcon.getContext(), R.drawable.ic_fade_edior_audio);
                // read isMerge ? @drawable/bg_white_point_focus : @drawable/bg_white_point_normal
                mergeIndicatorBackground = isMerge ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mergeIndicator.getContext(), R.drawable.bg_white_point_focus) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mergeIndicator.getContext(), R.drawable.bg_white_point_normal);
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0 && event != null) {

                    // read ITutorialActivityEvent::onFade
                if (fadeListener == null) {
                        // Created once and kept, so later binds hand the same listener object back
                        // to the view.
                        fadeListener = new OnClickListenerImpl();
                }
            // setValue stores the handler and, since event is non-null in this block, returns the
            // listener itself.
            eventOnFade = fadeListener.setValue(event);
                    // read ITutorialActivityEvent::onCut
                if (cutListener == null) {
                        cutListener = new OnClickListenerImpl1();
                }
            eventOnCut = cutListener.setValue(event);
                    // read ITutorialActivityEvent::onBalance
                if (balanceListener == null) {
                        balanceListener = new OnClickListenerImpl2();
                }
            eventOnBalance = balanceListener.setValue(event);
                    // read ITutorialActivityEvent::onSpilt
                if (splitListener == null) {
                        splitListener = new OnClickListenerImpl3();
                }
            eventOnSpilt = splitListener.setValue(event);
                    // read ITutorialActivityEvent::onMix
                if (mixListener == null) {
                        mixListener = new OnClickListenerImpl4();
                }
            eventOnMix = mixListener.setValue(event);
                    // read ITutorialActivityEvent::onMute
                if (muteListener == null) {
                        muteListener = new OnClickListenerImpl5();
                }
            eventOnMute = muteListener.setValue(event);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                // the merge entry is also highlighted on page 4
                if(isPointFocus) {
                        // This runs after mergeIndicatorBackground was computed, so page 4 lights
                        // the point indicator, the merge entry and the mix container but leaves
                        // the merge indicator plain, while page 5 lights the merge indicator, the
                        // merge entry and the container; moving this earlier would also light the
                        // merge indicator on page 4.
                        isMerge = true;
                    }
            // These checks use isMerge after the page-4 override, unlike the earlier merge check
            // that picked the merge indicator's background.
            if((dirtyFlags & 0x5L) != 0) {
                if(isMerge) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }

                // read isMerge ? View.VISIBLE : View.GONE
                mixContainerVisibility = isMerge ? android.view.View.VISIBLE : android.view.View.GONE;
                // read isMerge ? @drawable/bg_edit_audio_menu_pre : @drawable/bg_edit_audio_menu
                mergeBackground = isMerge ? androidx.appcompat.content.res.AppCompatResources.getDrawable(llMerge.getContext(), R.drawable.bg_edit_audio_menu_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(llMerge.getContext(), R.drawable.bg_edit_audio_menu);
                // read isMerge ? @color/white : @color/black
                mixTextColor = isMerge ? getColorFromResource(mixText, R.color.white) : getColorFromResource(mixText, R.color.black);
                // read isMerge ? @drawable/ic_mixture_edior_audio_pre : @drawable/ic_merge_edior_audio
                mixIconDrawable = isMerge ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mixIcon.getContext(), R.drawable.ic_mixture_edior_audio_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mixIcon.getContext(), R.drawable.ic_merge_edior_audio);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // When event is null, every eventOn value is still null here, so setting the handler
            // to null removes all six click listeners; the merge entry forwards to onMix.
            this.llBalance.setOnClickListener(eventOnBalance);
            this.llCut.setOnClickListener(eventOnCut);
            this.llFade.setOnClickListener(eventOnFade);
            this.llMerge.setOnClickListener(eventOnMix);
            this.llMute.setOnClickListener(eventOnMute);
            this.llSplit.setOnClickListener(eventOnSpilt);
        }
        // Applies the values computed in the 0x5 blocks; a bind with only bit 0x2 set skips this
        // and keeps the current look.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llBalance, balanceBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llCut, cutBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llFade, fadeBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMerge, mergeBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMute, muteBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llSplit, splitBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.balanceIcon, balanceIconDrawable);
            this.balanceText.setTextColor(balanceTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mixIcon, mixIconDrawable);
            this.mixText.setTextColor(mixTextColor);
            // GONE removes the container from layout so it takes no space on pages other than 4
            // and 5.
            this.mixContainer.setVisibility(mixContainerVisibility);
            // The point indicator is focused on page 4 and the merge indicator on page 5; on any
            // other page both use the normal background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pointIndicator, pointIndicatorBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mergeIndicator, mergeIndicatorBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fadeIcon, fadeIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.muteIcon, muteIconDrawable);
            this.muteText.setTextColor(muteTextColor);
            this.fadeText.setTextColor(fadeTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cutIcon, cutIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.splitIcon, splitIconDrawable);
            this.splitText.setTextColor(splitTextColor);
            // The cut entry's label is the base-class view tvCut, so its color is set here and not
            // through a private field.
            this.tvCut.setTextColor(cutTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler from the latest bind; setValue replaces it each time the listener
         * block runs.
         */
        private com.valvolia.sr.main.listener.ITutorialActivityEvent value;
        public OnClickListenerImpl setValue(com.valvolia.sr.main.listener.ITutorialActivityEvent value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onFade.
            this.value.onFade(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, attached to the mute entry.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.valvolia.sr.main.listener.ITutorialActivityEvent value;
        public OnClickListenerImpl5 setValue(com.valvolia.sr.main.listener.ITutorialActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onMute.
            this.value.onMute(arg0);
        }
    }
    /**
     * Same pattern, attached to the cut entry.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvolia.sr.main.listener.ITutorialActivityEvent value;
        public OnClickListenerImpl1 setValue(com.valvolia.sr.main.listener.ITutorialActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onCut.
            this.value.onCut(arg0);
        }
    }
    /**
     * Same pattern, attached to the split entry.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valvolia.sr.main.listener.ITutorialActivityEvent value;
        public OnClickListenerImpl3 setValue(com.valvolia.sr.main.listener.ITutorialActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onSpilt.
            this.value.onSpilt(arg0);
        }
    }
    /**
     * Same pattern, attached to the merge entry even though it forwards to onMix.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.valvolia.sr.main.listener.ITutorialActivityEvent value;
        public OnClickListenerImpl4 setValue(com.valvolia.sr.main.listener.ITutorialActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onMix.
            this.value.onMix(arg0);
        }
    }
    /**
     * Same pattern, attached to the balance entry.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valvolia.sr.main.listener.ITutorialActivityEvent value;
        public OnClickListenerImpl2 setValue(com.valvolia.sr.main.listener.ITutorialActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onBalance.
            this.value.onBalance(arg0);
        }
    }
}
