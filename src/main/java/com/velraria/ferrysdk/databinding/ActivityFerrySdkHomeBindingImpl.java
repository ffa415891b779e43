/*
 * Concrete binding for the home layout. A static table maps view ids to slots in a 30-element
 * array, mapBindings walks the inflated tree to fill that array, and the private constructor casts
 * each slot into the matching superclass field. Slot 0 is the drawer root, slot 1 is the included
 * ferry_content_home binding, and slots 2 to 29 are views found by id. One dirty-flag word records
 * pending work: invalidateAll and onFieldChange set bits in it, and executeBindings clears it
 * under the instance lock before running the included binding.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velraria.ferrysdk.BR;

public class ActivityFerrySdkHomeBindingImpl extends ActivityFerrySdkHomeBinding {

    /**
     * Describes the single include: under the root at index 0, the ferry_content_home layout
     * occupies slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 30 matches the slot count passed to mapBindings: the root, the include and 28 id-mapped
        // views in slots 2 through 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0
                , new String[]{"ferry_content_home"}
                , new int[]{1}
                , new int[]{com.velraria.ferrysdk.R.layout.ferry_content_home});
        // Each entry maps a view id to its slot, and the constructor reads slots by these numbers,
        // for example slot 7 as tvBuyTickets and slot 29 as ivFacebook. Any change here must be
        // mirrored in the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.nav_view, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llHeader, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.appName, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvSubtitle, 5);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.txt_app_version, 6);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvBuyTickets, 7);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvUseTickets, 8);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvSchedules, 9);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.viewLine1, 10);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvProfile, 11);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvNotifications, 12);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvPaymentMethods, 13);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvTicketStorage, 14);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvServiceAlerts, 15);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvAlertsCount, 16);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llTvAlerts, 17);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvPassActivation, 18);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvOrderHistory, 19);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvBlog, 20);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.viewLine2, 21);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvFAQ, 22);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvTermsOfService, 23);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvPrivacyPolicy, 24);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvContactUs, 25);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llSocial, 26);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivInstagram, 27);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivTwitter, 28);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivFacebook, 29);
    }

    /**
     * Bit 0x1 marks a change of the included binding and bit 0x2 marks a full invalidation, as
     * listed in the flag mapping at the end. The initial value -1L has every bit set.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings fills the 30 slots from root before the private constructor
     * runs.
     */
    public ActivityFerrySdkHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityFerrySdkHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the one observed local field, the included binding handled
        // as id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (com.velraria.ferrysdk.databinding.FerryContentHomeBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[26]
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
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[21]
        );
        // Clears the tag on the root after mapping, and setRootTag then attaches this binding to
        // the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2 rather than adding to them. The included
            // binding is then invalidated too, and requestRebind schedules the pass.
            mDirtyFlags = 0x2L;
        }
        appBarHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if either this binding's flags or the included binding's flags
            // are set. The lock is released before the child is queried.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as handled and the value is
        // discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the included binding so that it uses the same lifecycle owner.
        appBarHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id returns false, so no
        // rebind is triggered.
        switch (localFieldId) {
            case 0:
                return onChangeAppBarHome((com.velraria.ferrysdk.databinding.FerryContentHomeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBarHome(com.velraria.ferrysdk.databinding.FerryContentHomeBinding AppBarHome, int fieldId) {
        // Only a change of the whole included binding (BR._all) sets bit 0x1 and reports a change.
        // Other field ids return false and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so changes that arrive during the pass set
        // bits again and are handled in the next round.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, inside this pass.
        executeBindingsOn(appBarHome);
    }
    /* flag mapping
        flag 0 (0x1L): appBarHome
        flag 1 (0x2L): null
    flag mapping end*/
}
