/*
 * Connects the activity_ferry_home views to the fields of its abstract parent and drives their
 * rebind cycle. Static tables give the include and each view with an id a fixed slot. mapBindings
 * walks the root once to fill an array by those slots, and the private constructor hands each slot
 * to the parent. The only bound work is the included content binding: invalidateAll marks state
 * dirty and schedules a rebind, and executeBindings clears the flags and runs the child's pending
 * work. mDirtyFlags is read and written under the object's lock.
 */
package com.velraria.ferrysdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velraria.ferrysdk.BR;
import com.velraria.ferrysdk.R;

public class ActivityFerryHomeBindingImpl extends ActivityFerryHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the ferry_content_home include, found inside the root at slot 0, into slot 1. The
        // 26 is the total slot count and must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"ferry_content_home"},
            new int[] {1},
            new int[] {R.layout.ferry_content_home});
        // The ids fill slots 2 to 25; with the root at 0 and the include at 1, that makes 26
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.llHeader, 3);
        sViewsWithIds.put(R.id.appName, 4);
        sViewsWithIds.put(R.id.tvVersion, 5);
        sViewsWithIds.put(R.id.txt_app_version, 6);
        sViewsWithIds.put(R.id.tvBuyTickets, 7);
        sViewsWithIds.put(R.id.tvUseTickets, 8);
        sViewsWithIds.put(R.id.tvSchedules, 9);
        sViewsWithIds.put(R.id.viewLine1, 10);
        sViewsWithIds.put(R.id.tvProfile, 11);
        sViewsWithIds.put(R.id.tvNotifications, 12);
        sViewsWithIds.put(R.id.tvPaymentMethods, 13);
        sViewsWithIds.put(R.id.tvTicketStorage, 14);
        sViewsWithIds.put(R.id.tvServiceAlerts, 15);
        sViewsWithIds.put(R.id.tvAlertsCount, 16);
        sViewsWithIds.put(R.id.llTvAlerts, 17);
        sViewsWithIds.put(R.id.tvPassActivation, 18);
        sViewsWithIds.put(R.id.tvOrderHistory, 19);
        sViewsWithIds.put(R.id.tvBlog, 20);
        sViewsWithIds.put(R.id.viewLine2, 21);
        sViewsWithIds.put(R.id.tvFAQ, 22);
        sViewsWithIds.put(R.id.tvTermsOfService, 23);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 24);
        sViewsWithIds.put(R.id.tvContactUs, 25);
    }

    public ActivityFerryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 26 entries, each a view or, at slot 1, the included binding. Each
        // cast below is correct only while these indices match the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityFerryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: the included binding, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (com.velraria.ferrysdk.databinding.FerryContentHomeBinding) bindings[1]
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
        // Clears the root's tag, which mapBindings has already read. setRootTag then stores this
        // binding on the root for later lookups.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the included layout is bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is kept apart from 0x1, the bit onChangeAppBarHome
                // sets.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its bindings are redone and not only this wrapper's flags.
        appBarHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The child's pending work counts here even when this binding's own flags are clear.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner, so its LiveData observers follow
        // this one's state.
        appBarHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarHome((com.velraria.ferrysdk.databinding.FerryContentHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarHome(com.velraria.ferrysdk.databinding.FerryContentHomeBinding AppBarHome, int fieldId) {
        // Only a whole-object change marks 0x1. Returning true lets ViewDataBinding schedule a
        // rebind, and other field ids change nothing.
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
        long dirtyFlags = 0;
        // Reading and resetting the flags in one locked step means a change arriving mid-pass sets
        // fresh flags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass, so it updates in the same
        // frame.
        executeBindingsOn(appBarHome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
