/*
 * Concrete binding for activity_user_post that collects its views by id in one pass and keeps a
 * single dirty flag for rebinding. The public constructor runs mapBindings over the root into an
 * 18-slot array. The private constructor passes those slots to the parent's fields, then keeps the
 * root, tags it and calls invalidateAll. Since this class binds no variables or observables, a
 * rebind simply resets the flag to zero.
 */
package com.valvolia.sr.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.main.R;

public class ActivityUserPostBindingImpl extends ActivityUserPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the RelativeLayout root; the ids take 1 through 17, which is why
        // mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_app_topbar, 1);
        sViewsWithIds.put(R.id.toolbar_txt, 2);
        sViewsWithIds.put(R.id.rl_toolbar_back, 3);
        sViewsWithIds.put(R.id.toolbar_back, 4);
        sViewsWithIds.put(R.id.rl_produce, 5);
        sViewsWithIds.put(R.id.cb_produce, 6);
        sViewsWithIds.put(R.id.rl_error, 7);
        sViewsWithIds.put(R.id.cb_error, 8);
        sViewsWithIds.put(R.id.rl_other, 9);
        sViewsWithIds.put(R.id.cb_other, 10);
        sViewsWithIds.put(R.id.tv_text_lenght, 11);
        sViewsWithIds.put(R.id.edit_detailes, 12);
        sViewsWithIds.put(R.id.gv_pic_list, 13);
        sViewsWithIds.put(R.id.edit_email, 14);
        sViewsWithIds.put(R.id.edit_call, 15);
        sViewsWithIds.put(R.id.rl_sen, 16);
        sViewsWithIds.put(R.id.tv_send, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root's tree once and places each matching view in the slot
        // given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: cb_error was put at slot 8, so bindings[8] is cast to ED and becomes the first
        // argument, cbError. Likewise editCall reads slot 15, although it is the fourth parameter.
        super(bindingComponent, root, 0
            , (bf.ED) bindings[8]
            , (bf.ED) bindings[10]
            , (bf.ED) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.GridView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the root, typed here as a RelativeLayout, unlike the system setting
        // layout's LinearLayout root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on the same view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit; requestRebind then schedules executeBindings to
                // consume it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted, but nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered there is nothing to observe, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this write ordered with the write in invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
