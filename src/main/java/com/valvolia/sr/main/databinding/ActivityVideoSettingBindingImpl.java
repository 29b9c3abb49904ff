/*
 * Builds the video-setting binding from an inflated view tree: mapBindings fills a 31-slot array
 * with the root at slot 0 and the views listed in sViewsWithIds at slots 1 to 30, and the
 * constructor hands those to the base class fields. The layout has no variables and no observed
 * fields, so setVariable, onFieldChange and executeBindings do no view work. The dirty flag only
 * records whether a pass is pending between invalidateAll and the next executeBindings.
 */
package com.valvolia.sr.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.sr.main.R;

public class ActivityVideoSettingBindingImpl extends ActivityVideoSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the root is found by its binding tag and every other view by its id
        // here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_app_topbar, 1);
        sViewsWithIds.put(R.id.toolbar_txt, 2);
        sViewsWithIds.put(R.id.rl_toolbar_back, 3);
        sViewsWithIds.put(R.id.toolbar_back, 4);
        sViewsWithIds.put(R.id.rl_wg, 5);
        sViewsWithIds.put(R.id.tv_wg, 6);
        sViewsWithIds.put(R.id.rl_power_rate, 7);
        sViewsWithIds.put(R.id.tv_power_rate, 8);
        sViewsWithIds.put(R.id.rl_wifi_share, 9);
        sViewsWithIds.put(R.id.tv_wifi_share, 10);
        sViewsWithIds.put(R.id.rl_daojishi, 11);
        sViewsWithIds.put(R.id.tv_daojishi, 12);
        sViewsWithIds.put(R.id.rl_bit_dep, 13);
        sViewsWithIds.put(R.id.tv_bit_dep, 14);
        sViewsWithIds.put(R.id.rl_mic_source, 15);
        sViewsWithIds.put(R.id.tv_mic_source, 16);
        sViewsWithIds.put(R.id.rl_channll, 17);
        sViewsWithIds.put(R.id.tv_channll, 18);
        sViewsWithIds.put(R.id.rl_voice_to_text, 19);
        sViewsWithIds.put(R.id.tv_voice_to_text, 20);
        sViewsWithIds.put(R.id.rl_sample_rate, 21);
        sViewsWithIds.put(R.id.tv_sample_rate, 22);
        sViewsWithIds.put(R.id.rl_lowcut, 23);
        sViewsWithIds.put(R.id.tv_lc_filter, 24);
        sViewsWithIds.put(R.id.rl_jiangzao, 25);
        sViewsWithIds.put(R.id.tv_jiangzao, 26);
        sViewsWithIds.put(R.id.rl_rensheng, 27);
        sViewsWithIds.put(R.id.tv_rensheng, 28);
        sViewsWithIds.put(R.id.rl_setting, 29);
        sViewsWithIds.put(R.id.rl_exit, 30);
    }
    /**
     * The root RelativeLayout from slot 0; kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the root plus the 30 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityVideoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots; entries are cast in the base class's parameter order,
        // which differs from slot order, for example rlBitDep comes from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
