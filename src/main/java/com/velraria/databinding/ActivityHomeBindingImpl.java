/*
 * Connects the home layout's views to the fields of ActivityHomeBinding and manages two included
 * bindings, header and navHeader. mapBindings fills a ten-slot array: slot 0 the root
 * DrawerLayout, slot 1 a LinearLayout, slots 2 and 3 the app_bar_home and nav_header_home
 * includes, and slots 4 to 9 views by id. Dirty bits track one source each: 0x1 for header, 0x2
 * for navHeader and 0x4 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to both children so they stay in step
 * with this binding.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.BR;
import com.velraria.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Include group 0 belongs to the DrawerLayout in slot 0 and sends app_bar_home to slot 2;
        // group 1 belongs to the LinearLayout in slot 1 and sends nav_header_home to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_home"},
            new int[] {2},
            new int[] {R.layout.app_bar_home});
        sIncludes.setIncludes(1, 
            new String[] {"nav_header_home"},
            new int[] {3},
            new int[] {R.layout.nav_header_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.llSocial, 6);
        sViewsWithIds.put(R.id.ivInstagram, 7);
        sViewsWithIds.put(R.id.ivTwitter, 8);
        sViewsWithIds.put(R.id.ivFacebook, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives header id 0 and navHeader id 1, the ids onFieldChange
        // switches on. The slots are passed in the superclass constructor's parameter order, so
        // slot 9 comes before 7 and 8.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.velraria.databinding.AppBarHomeBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velraria.databinding.NavHeaderHomeBinding) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Both the root drawer and the LinearLayout holding the nav header have their tags cleared
        // after mapping, and both includes are marked contained so their rebinds go through this
        // binding.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.header);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.navHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone stands for a complete rebind; each child is then invalidated directly.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole home binding, checked after
        // this binding's own flags.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.velraria.databinding.AppBarHomeBinding) object, fieldId);
            case 1 :
                return onChangeNavHeader((com.velraria.databinding.NavHeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.velraria.databinding.AppBarHomeBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavHeader(com.velraria.databinding.NavHeaderHomeBinding NavHeader, int fieldId) {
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
        synchronized(this) {
            // Clearing before running the children means a change raised while they rebind marks a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(navHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without keeping it.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): navHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
