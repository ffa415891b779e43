/*
 * Implements the home binding in three steps: it maps the inflated view tree into a slot array,
 * feeds the slots to the parent constructor, and forwards rebinding work to the included content
 * binding. The static tables say which ids land in which slot; the constructor then tags the root,
 * links the included binding and marks everything dirty. mDirtyFlags records pending work:
 * invalidateAll and changes reported for the included binding set bits, hasPendingBindings reads
 * them, and executeBindings clears them before running the included binding's pending work.
 * setVariable stores nothing.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.BR;

public class ActivityFerryHomeBindingImpl extends ActivityFerryHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 26 matches the array that mapBindings fills. Slot 0 is the drawer root,
        // slot 1 is the included content binding, and slots 2 to 25 are the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Declares that the view in slot 0 holds an include of ferry_content_home, whose binding
        // goes in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"ferry_content_home"},
            new int[] {1},
            new int[] {com.velraria.R.layout.ferry_content_home});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot. For example, tvContactUs goes to slot 25, and
        // bindings[25] is then passed as the tvContactUs argument.
        sViewsWithIds.put(com.velraria.R.id.nav_view, 2);
        sViewsWithIds.put(com.velraria.R.id.llHeader, 3);
        sViewsWithIds.put(com.velraria.R.id.appName, 4);
        sViewsWithIds.put(com.velraria.R.id.tvVersion, 5);
        sViewsWithIds.put(com.velraria.R.id.txt_app_version, 6);
        sViewsWithIds.put(com.velraria.R.id.tvBuyTickets, 7);
        sViewsWithIds.put(com.velraria.R.id.tvUseTickets, 8);
        sViewsWithIds.put(com.velraria.R.id.tvSchedules, 9);
        sViewsWithIds.put(com.velraria.R.id.viewLine1, 10);
        sViewsWithIds.put(com.velraria.R.id.tvProfile, 11);
        sViewsWithIds.put(com.velraria.R.id.tvNotifications, 12);
        sViewsWithIds.put(com.velraria.R.id.tvPaymentMethods, 13);
        sViewsWithIds.put(com.velraria.R.id.tvTicketStorage, 14);
        sViewsWithIds.put(com.velraria.R.id.tvServiceAlerts, 15);
        sViewsWithIds.put(com.velraria.R.id.tvAlertsCount, 16);
        sViewsWithIds.put(com.velraria.R.id.llTvAlerts, 17);
        sViewsWithIds.put(com.velraria.R.id.tvPassActivation, 18);
        sViewsWithIds.put(com.velraria.R.id.tvOrderHistory, 19);
        sViewsWithIds.put(com.velraria.R.id.tvBlog, 20);
        sViewsWithIds.put(com.velraria.R.id.viewLine2, 21);
        sViewsWithIds.put(com.velraria.R.id.tvFAQ, 22);
        sViewsWithIds.put(com.velraria.R.id.tvTermsOfService, 23);
        sViewsWithIds.put(com.velraria.R.id.tvPrivacyPolicy, 24);
        sViewsWithIds.put(com.velraria.R.id.tvContactUs, 25);
    }

    public ActivityFerryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityFerryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives onFieldChange a single id, 0, which it routes to
        // onChangeAppBarHome. The casts follow the order of the parent's parameters, not slot
        // order: appName comes from slot 4 and the drawer from slot 0.
        super(bindingComponent, root, 1
            , (com.velraria.databinding.FerryContentHomeBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            );
        // Makes this binding the container of appBarHome, so a rebind request from the included
        // binding goes through this one.
        setContainedBinding(this.appBarHome);
        // Clears the root's layout tag before setRootTag stores this binding on it, so a later
        // bind on the root finds this instance.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with the catch-all 0x2. The included
                // binding is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        appBarHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarHome((com.velraria.databinding.FerryContentHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarHome(com.velraria.databinding.FerryContentHomeBinding AppBarHome, int fieldId) {
        // Only a change to the whole object (BR._all) sets bit 0x1; any other field id returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so bits set while it runs
            // stay set for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(appBarHome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarHome
        flag 1 (0x2L): null
    flag mapping end*/
}
