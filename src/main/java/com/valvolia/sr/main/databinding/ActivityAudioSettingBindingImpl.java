/*
 * Implements the settings binding for a layout with no variables or expressions. A static table
 * maps each view id to a slot in a 29-slot array, mapBindings fills those slots from the inflated
 * tree, and the private constructor casts each slot to the matching superclass field. Dirty-flag
 * bookkeeping is guarded by synchronizing on this. Because there is nothing to bind,
 * executeBindings only clears the flag, and setVariable accepts any input without storing it.
 */
package com.valvolia.sr.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.main.R;

public class ActivityAudioSettingBindingImpl extends ActivityAudioSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included sub-layouts to map.
        sIncludes = null;
        // Maps view ids to array slots 1 through 28; slot 0 is reserved for the root, which gets
        // no entry here and is read as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_app_topbar, 1);
        sViewsWithIds.put(R.id.toolbar_txt, 2);
        sViewsWithIds.put(R.id.rl_toolbar_back, 3);
        sViewsWithIds.put(R.id.toolbar_back, 4);
        sViewsWithIds.put(R.id.rl_mic_source, 5);
        sViewsWithIds.put(R.id.tv_mic_source, 6);
        sViewsWithIds.put(R.id.rl_channll, 7);
        sViewsWithIds.put(R.id.tv_channll, 8);
        sViewsWithIds.put(R.id.rl_wifi_share, 9);
        sViewsWithIds.put(R.id.tv_wifi_share, 10);
        sViewsWithIds.put(R.id.rl_voice_to_text, 11);
        sViewsWithIds.put(R.id.tv_voice_to_text, 12);
        sViewsWithIds.put(R.id.rl_sample_rate, 13);
        sViewsWithIds.put(R.id.tv_sample_rate, 14);
        sViewsWithIds.put(R.id.rl_bit_dep, 15);
        sViewsWithIds.put(R.id.tv_bit_dep, 16);
        sViewsWithIds.put(R.id.rl_pad, 17);
        sViewsWithIds.put(R.id.tv_pad, 18);
        sViewsWithIds.put(R.id.rl_lowcut, 19);
        sViewsWithIds.put(R.id.tv_lc_filter, 20);
        sViewsWithIds.put(R.id.rl_jiangzao, 21);
        sViewsWithIds.put(R.id.tv_jiangzao, 22);
        sViewsWithIds.put(R.id.rl_rensheng, 23);
        sViewsWithIds.put(R.id.tv_rensheng, 24);
        sViewsWithIds.put(R.id.rl_file_formt, 25);
        sViewsWithIds.put(R.id.tv_file_formt, 26);
        sViewsWithIds.put(R.id.rl_setting, 27);
        sViewsWithIds.put(R.id.rl_exit, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 29 is the root slot plus the 28 table entries. Adding an id to the table without raising
     * this count would leave that slot outside the array.
     */
    public ActivityAudioSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.rl_exit maps to slot 28, and bindings[28] is then passed as the fourth
        // view argument, which becomes rlExit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAudioSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the second
        // argument is bindings[15], mapped from rl_bit_dep, so it becomes rlBitDep. The 0
        // local-field count means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // The root RelativeLayout is kept privately because the superclass has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view so it can
        // be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so one binding pass is pending right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a single bit because the layout has nothing that could be invalidated piece
                // by piece.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the rebind request runs without holding the
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local-field count of 0, no observable field is registered, so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only effect of a binding pass, and it is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
