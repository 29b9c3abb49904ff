/*
 * Fills one tutorial page from a TutorialBean and forwards its next and previous clicks to an
 * ITutorialFragmentEvent. setEvent sets dirty bit 0x1, setBean 0x2 and invalidateAll 0x4, and each
 * then requests a rebind. executeBindings copies and clears the flags. It rebuilds the click
 * listeners when 0x1 or 0x4 is set, and the title, two content texts and four visibilities when
 * 0x2 or 0x4 is set. The two listener wrappers are kept in fields and re-pointed at the current
 * event, so a new event reuses the same objects.
 */
package com.valvolia.sr.main.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;
import com.valvolia.sr.main.beans.TutorialBean;
import com.valvolia.sr.main.listener.ITutorialFragmentEvent;

import java.util.List;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only clContent and imageContent are found by id, in slots 8 and 9. The private
        // constructor reads slots 0 to 7 as the root, tvTitle, llOne, tvContentFirst, mboundView4,
        // tvContentSecond, mboundView6 and ivGuideNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 8);
        sViewsWithIds.put(R.id.image_content, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private OnClickListenerImpl mEventOnNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventOnPreviousAndroidViewViewOnClickListener;

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, edits inside the bean or event do not trigger a rebind on their
        // own.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.ivGuideNext.setTag(null);
        this.llOne.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvContentFirst.setTag(null);
        this.tvContentSecond.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 listener mask and the 0x6 content mask, so a full
                // invalidation rebuilds everything.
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
        // Accepts BR.event and BR.bean; any other id returns false.
        if (BR.event == variableId) {
            setEvent((com.valvolia.sr.main.listener.ITutorialFragmentEvent) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.valvolia.sr.main.beans.TutorialBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.valvolia.sr.main.listener.ITutorialFragmentEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x1 rebuilds only the click listeners and leaves the texts and visibilities as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setBean(@Nullable com.valvolia.sr.main.beans.TutorialBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 recomputes texts and visibilities but leaves the listeners already set on the
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter called during this pass
            // set fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        ITutorialFragmentEvent event = mEvent;
        TutorialBean bean = mBean;
        OnClickListenerImpl eventOnNextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnPreviousAndroidViewViewOnClickListener = null;
        java.lang.String beanTitle = null;
        SpannableString beanContentsInt0 = null;
        SpannableString beanContentsInt1 = null;
        int ivGuideNextViewGONEViewVISIBLE = 0;
        int llOneViewGONEViewVISIBLE = 0;
        int mboundView4ViewGONEViewVISIBLE = 0;
        int mboundView6ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null event leaves both listener locals null, so the next and previous views
                // are given a null listener below.
                if (event != null) {
                    // read event::onNext
                    if (mEventOnNextAndroidViewViewOnClickListener == null) {
                        mEventOnNextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself because event is non-null here.
                    eventOnNextAndroidViewViewOnClickListener = mEventOnNextAndroidViewViewOnClickListener.setValue(event);
                    // read event::onPrevious
                    if (mEventOnPreviousAndroidViewViewOnClickListener == null) {
                        mEventOnPreviousAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventOnPreviousAndroidViewViewOnClickListener = mEventOnPreviousAndroidViewViewOnClickListener.setValue(event);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                List<SpannableString> beanContents = null;
                int beanTotal = 0;
                int beanPosition = 0;
                // A null bean leaves position and total at 0 and all texts null. Traced below,
                // that hides ivGuideNext, mboundView6, llOne and mboundView4, and sets a null
                // title.
                if (bean != null) {
                    // read bean.contents
                    beanContents = bean.getContents();
                    // read bean.total
                    beanTotal = bean.getTotal();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.position
                    beanPosition = bean.getPosition();
                }

                // getFromList returns null for an index past the end. A one-item list therefore
                // leaves the second text null, which hides mboundView4.
                if (beanContents != null) {
                    // read bean.contents.get(1)
                    beanContentsInt1 = getFromList(beanContents, 1);
                    // read bean.contents.get(0)
                    beanContentsInt0 = getFromList(beanContents, 0);
                }

                    // read bean.position == 0
                    boolean beanPositionInt0 = beanPosition == 0;
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanPositionInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // Null texts count as length 0. ivGuideNext shows while position + 1 < total.
                    // With total 3, position 0 hides mboundView6 and shows ivGuideNext, and
                    // position 1 shows both. Position 2 hides ivGuideNext because 3 >= 3.
                    int beanContentsInt1Length = (beanContentsInt1 != null) ? (beanContentsInt1.length()) : (0);
                    int beanContentsInt0Length = (beanContentsInt0 != null) ? (beanContentsInt0.length()) : (0);
                    // read bean.position + 1 >= bean.total
                    boolean beanPositionInt1BeanTotal = (beanPosition + 1) >= (beanTotal);
                    // read bean.position == 0 ? View.GONE : View.VISIBLE
                    mboundView6ViewGONEViewVISIBLE = ((beanPositionInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanPositionInt1BeanTotal) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read bean.contents.get(1).length() == 0
                    boolean beanContentsInt1LengthInt0 = beanContentsInt1Length == 0;
                    // read bean.contents.get(0).length() == 0
                    boolean beanContentsInt0LengthInt0 = beanContentsInt0Length == 0;
                    // read bean.position + 1 >= bean.total ? View.GONE : View.VISIBLE
                    ivGuideNextViewGONEViewVISIBLE = ((beanPositionInt1BeanTotal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanContentsInt1LengthInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanContentsInt0LengthInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read bean.contents.get(1).length() == 0 ? View.GONE : View.VISIBLE
                    mboundView4ViewGONEViewVISIBLE = ((beanContentsInt1LengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read bean.contents.get(0).length() == 0 ? View.GONE : View.VISIBLE
                    llOneViewGONEViewVISIBLE = ((beanContentsInt0LengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only with 0x1 or 0x4, so a bean change alone keeps the current listeners.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivGuideNext.setOnClickListener(eventOnNextAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(eventOnPreviousAndroidViewViewOnClickListener);
        }
        // Runs only with 0x2 or 0x4, so an event change alone keeps the current texts and
        // visibilities.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivGuideNext.setVisibility(ivGuideNextViewGONEViewVISIBLE);
            this.llOne.setVisibility(llOneViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(mboundView4ViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(mboundView6ViewGONEViewVISIBLE);
            // An empty first text hides llOne and an empty second text hides mboundView4, yet each
            // text is still assigned here. TextViewBindingAdapter.setText skips the update when
            // the text is unchanged.
            TextViewBindingAdapter.setText(this.tvContentFirst, beanContentsInt0);
            TextViewBindingAdapter.setText(this.tvContentSecond, beanContentsInt1);
            // A null title leaves tvTitle showing empty text.
            TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the event that receives onNext. setValue replaces it on each bind, so one instance
         * follows the current event.
         */
        private com.valvolia.sr.main.listener.ITutorialFragmentEvent value;
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // for a null event and that null is what the view receives.
            this.value.onNext(view); 
        }

        public OnClickListenerImpl setValue(com.valvolia.sr.main.listener.ITutorialFragmentEvent value) {
            this.value = value;
            // Returning null for a null event means no listener is attached, rather than one whose
            // click would throw on the null value.
            return value == null ? null : this;
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, forwarding clicks on mboundView6 to
     * onPrevious.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvolia.sr.main.listener.ITutorialFragmentEvent value;
        @Override
        public void onClick(android.view.View view) {
            // Called only while attached, so value is the non-null event last passed to setValue.
            this.value.onPrevious(view); 
        }

        public OnClickListenerImpl1 setValue(com.valvolia.sr.main.listener.ITutorialFragmentEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
