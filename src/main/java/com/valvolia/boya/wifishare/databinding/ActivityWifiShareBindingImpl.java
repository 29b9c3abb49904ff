package com.valvolia.boya.wifishare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.boya.wifishare.BR;
import com.valvolia.boya.wifishare.R;

/**
 * Binds the tip and address texts and the copy row's visibility to the model's LiveData.
 */
public class ActivityWifiShareBindingImpl extends ActivityWifiShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityWifiShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWifiShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlCopy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wifiModel == variableId) {
            setWifiModel((com.valvolia.boya.wifishare.viewmodel.WifiShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWifiModel(@Nullable com.valvolia.boya.wifishare.viewmodel.WifiShareViewModel WifiModel) {
        this.mWifiModel = WifiModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wifiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWifiModelRlCopy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWifiModelTipWifiSuccess((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWifiModelTvWifiHttp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiModelRlCopy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WifiModelRlCopy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiModelTipWifiSuccess(androidx.lifecycle.MutableLiveData<java.lang.String> WifiModelTipWifiSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiModelTvWifiHttp(androidx.lifecycle.MutableLiveData<java.lang.String> WifiModelTvWifiHttp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> wifiModelRlCopy = null;
        java.lang.Boolean wifiModelRlCopyGetValue = null;
        int wifiModelRlCopyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> wifiModelTipWifiSuccess = null;
        java.lang.String wifiModelTipWifiSuccessGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> wifiModelTvWifiHttp = null;
        java.lang.String wifiModelTvWifiHttpGetValue = null;
        com.valvolia.boya.wifishare.viewmodel.WifiShareViewModel wifiModel = mWifiModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (wifiModel != null) {
                    // read wifiModel.rl_copy
                    wifiModelRlCopy = wifiModel.getRl_copy();
                }
                updateLiveDataRegistration(0, wifiModelRlCopy);


                if (wifiModelRlCopy != null) {
                    // read wifiModel.rl_copy.getValue()
                    wifiModelRlCopyGetValue = wifiModelRlCopy.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(wifiModel.rl_copy.getValue()) ? View.VISIBLE : View.GONE
                wifiModelRlCopyViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(wifiModelRlCopyGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (wifiModel != null) {
                    // read wifiModel.tip_wifi_success
                    wifiModelTipWifiSuccess = wifiModel.getTip_wifi_success();
                }
                updateLiveDataRegistration(1, wifiModelTipWifiSuccess);


                if (wifiModelTipWifiSuccess != null) {
                    // read wifiModel.tip_wifi_success.getValue()
                    wifiModelTipWifiSuccessGetValue = wifiModelTipWifiSuccess.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (wifiModel != null) {
                    // read wifiModel.tv_wifi_http
                    wifiModelTvWifiHttp = wifiModel.getTv_wifi_http();
                }
                updateLiveDataRegistration(2, wifiModelTvWifiHttp);


                if (wifiModelTvWifiHttp != null) {
                    // read wifiModel.tv_wifi_http.getValue()
                    wifiModelTvWifiHttpGetValue = wifiModelTvWifiHttp.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, wifiModelTipWifiSuccessGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wifiModelTvWifiHttpGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.rlCopy.setVisibility(wifiModelRlCopyViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifiModel.rl_copy
        flag 1 (0x2L): wifiModel.tip_wifi_success
        flag 2 (0x4L): wifiModel.tv_wifi_http
        flag 3 (0x8L): wifiModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
