/*
 * Concrete binding for activity_about_smart that resolves the views from the inflated tree and
 * sets the visibility of two RelativeLayouts from two LiveData<Boolean> read from
 * AboutSmartViewModel. setAboutSmartModel, invalidateAll and the LiveData change callbacks only OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, re-reads only the inputs they cover, re-registers the LiveData observers
 * and applies VISIBLE or GONE. A LiveData that is missing, or that holds null, yields GONE.
 */
package com.valvolia.sr.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.main.BR;
import com.valvolia.sr.main.R;

public class ActivityAboutSmartBindingImpl extends ActivityAboutSmartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their indices in the bindings array that mapBindings fills. Indices 1
        // and 2 are absent because those views are found through their binding tags, and index 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_app_topbar, 3);
        sViewsWithIds.put(R.id.toolbar_txt, 4);
        sViewsWithIds.put(R.id.rl_toolbar_back, 5);
        sViewsWithIds.put(R.id.toolbar_back, 6);
        sViewsWithIds.put(R.id.tv_version, 7);
        sViewsWithIds.put(R.id.rl_recommend_to_friends, 8);
        sViewsWithIds.put(R.id.rl_to_score, 9);
        sViewsWithIds.put(R.id.rl_official_website, 10);
        sViewsWithIds.put(R.id.wb_official_website, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAboutSmartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, covering indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching cases 0 and 1 in onFieldChange. Array
        // indices do not follow parameter order; llAppTopbar, for example, comes from bindings[3].
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[11]
            );
        // Clears the binding tags on views 0 to 2 after lookup, then tags the root so a later bind
        // on it can find this binding. invalidateAll then schedules the first executeBindings.
        this.rlAboutSmart.setTag(null);
        this.rlGotoOfficialWebsite.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x8 is set. That bit lies in both masks 0xd
                // and 0xe (0x8 & 0xd = 0x8), so the next pass recomputes both visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is still set; this binding has no nested bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.aboutSmartModel is accepted; any other id returns false and changes nothing. A
     * non-null object of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.aboutSmartModel == variableId) {
            setAboutSmartModel((com.valvolia.sr.main.viewmodel.AboutSmartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAboutSmartModel(@Nullable com.valvolia.sr.main.viewmodel.AboutSmartViewModel AboutSmartModel) {
        // The field is written before bit 0x4 is set. Because 0x4 is in both 0xd and 0xe,
        // replacing the model re-reads both LiveData on the next pass.
        this.mAboutSmartModel = AboutSmartModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.aboutSmartModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for rlAboutSmartShow and
        // 1 for rlOfficialWebsite. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAboutSmartModelRlAboutSmartShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAboutSmartModelRlOfficialWebsite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutSmartModelRlAboutSmartShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AboutSmartModelRlAboutSmartShow, int fieldId) {
        // Only a fieldId equal to BR._all marks bit 0x1; any other id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutSmartModelRlOfficialWebsite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AboutSmartModelRlOfficialWebsite, int fieldId) {
        // Same rule for slot 1, marking bit 0x2.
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while this pass
        // runs sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean aboutSmartModelRlAboutSmartShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> aboutSmartModelRlAboutSmartShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> aboutSmartModelRlOfficialWebsite = null;
        boolean aboutSmartModelRlOfficialWebsiteJavaLangObjectNull = false;
        boolean aboutSmartModelRlAboutSmartShowBoolean = false;
        java.lang.Boolean aboutSmartModelRlOfficialWebsiteGetValue = null;
        int aboutSmartModelRlAboutSmartShowJavaLangObjectGone8 = 0;
        int aboutSmartModelRlOfficialWebsiteJavaLangObjectGone8 = 0;
        // The model is read once into a local, so a concurrent setAboutSmartModel takes effect on
        // the next pass rather than midway through this one.
        com.valvolia.sr.main.viewmodel.AboutSmartViewModel aboutSmartModel = mAboutSmartModel;

        // 0xf covers only the input bits 0x1 to 0x8.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8, meaning rlAboutSmartShow changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (aboutSmartModel != null) {
                    // read aboutSmartModel.rlAboutSmartShow
                    aboutSmartModelRlAboutSmartShow = aboutSmartModel.getRlAboutSmartShow();
                }
                // Registering slot 0 even with a null LiveData unregisters whatever that slot
                // observed before, so an old model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, aboutSmartModelRlAboutSmartShow);


                // Worked case: a null model leaves the LiveData null, so the value stays null,
                // safeUnbox gives false and rlAboutSmart becomes GONE.
                if (aboutSmartModelRlAboutSmartShow != null) {
                    // read aboutSmartModel.rlAboutSmartShow.getValue()
                    aboutSmartModelRlAboutSmartShowGetValue = aboutSmartModelRlAboutSmartShow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModel.rlAboutSmartShow.getValue())
                aboutSmartModelRlAboutSmartShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModelRlAboutSmartShowGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(aboutSmartModelRlAboutSmartShowBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModel.rlAboutSmartShow.getValue()) ? View.VISIBLE : View.GONE
                aboutSmartModelRlAboutSmartShowJavaLangObjectGone8 = ((androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModelRlAboutSmartShowGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe = 0x2 | 0x4 | 0x8, the same rule applied to rlOfficialWebsite.
            if ((dirtyFlags & 0xeL) != 0) {

            if (aboutSmartModel != null) {
                // read aboutSmartModel.rlOfficialWebsite
                aboutSmartModelRlOfficialWebsite = aboutSmartModel.getRlOfficialWebsite();
            }
            // Slot 1 follows the same registration rule as slot 0.
            updateLiveDataRegistration(1, aboutSmartModelRlOfficialWebsite);


            // A null LiveData or null value again unboxes to false, giving GONE.
            if (aboutSmartModelRlOfficialWebsite != null) {
                // read aboutSmartModel.rlOfficialWebsite.getValue()
                aboutSmartModelRlOfficialWebsiteGetValue = aboutSmartModelRlOfficialWebsite.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModel.rlOfficialWebsite.getValue())
            aboutSmartModelRlOfficialWebsiteJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModelRlOfficialWebsiteGetValue));
            if((dirtyFlags & 0xeL) != 0) {
                if(aboutSmartModelRlOfficialWebsiteJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModel.rlOfficialWebsite.getValue()) ? View.VISIBLE : View.GONE
                aboutSmartModelRlOfficialWebsiteJavaLangObjectGone8 = androidx.databinding.ViewDataBinding.safeUnbox((androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModelRlOfficialWebsiteJavaLangObjectNull)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all reads. Only the visibility whose mask matched is
        // touched, so dirty bits of 0x2 alone give 0x2 & 0xd = 0 and leave rlAboutSmart as it was.
        if ((dirtyFlags & 0xdL) != 0) {

            this.rlAboutSmart.setVisibility(aboutSmartModelRlAboutSmartShowJavaLangObjectGone8);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // rlGotoOfficialWebsite is driven by the model's rlOfficialWebsite LiveData, not by a
            // property of its own name.
            this.rlGotoOfficialWebsite.setVisibility(aboutSmartModelRlOfficialWebsiteJavaLangObjectGone8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutSmartModel.rlAboutSmartShow
        flag 1 (0x2L): aboutSmartModel.rlOfficialWebsite
        flag 2 (0x4L): aboutSmartModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModel.rlAboutSmartShow.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModel.rlAboutSmartShow.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModel.rlOfficialWebsite.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModel.rlOfficialWebsite.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
