/*
 * Binds activity_ferry_sdk_home, whose tree holds an included ferry_content_home layout plus
 * thirty-eight views with ids, and keeps that included binding in step with this one. The
 * constructor maps all forty slots, registers the included binding as contained, tags the root and
 * invalidates both bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to appBarHome, so the pair is invalidated, queried, given an
 * owner and rebound together. A full-change notice from appBarHome sets flag 0 here.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.BR;
import com.velraria.R;

/**
 * Concrete binding of activity_ferry_sdk_home. The layout declares no variables; the included
 * layouts are its observed local fields.
 */
public class ActivityFerrySdkHomeBindingImpl extends ActivityFerrySdkHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Forty slots match the mapBindings size below; setIncludes(0, ...) places the include
        // directly under slot 0, the root, tags it ferry_content_home and puts its binding in slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"ferry_content_home"},
            new int[] {1},
            new int[] {R.layout.ferry_content_home});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 to 39 in put order, after the root in 0 and the include in 1: 1 + 1 +
        // 38 = 40.
        sViewsWithIds.put(R.id.appName, 2);
        sViewsWithIds.put(R.id.drawer_layout, 3);
        sViewsWithIds.put(R.id.ivFacebook, 4);
        sViewsWithIds.put(R.id.ivInstagram, 5);
        sViewsWithIds.put(R.id.ivLinkedin, 6);
        sViewsWithIds.put(R.id.ivPinterest, 7);
        sViewsWithIds.put(R.id.ivTwitter, 8);
        sViewsWithIds.put(R.id.ivYoutube, 9);
        sViewsWithIds.put(R.id.llHeader, 10);
        sViewsWithIds.put(R.id.llSocial, 11);
        sViewsWithIds.put(R.id.llTvAlerts, 12);
        sViewsWithIds.put(R.id.nav_view, 13);
        sViewsWithIds.put(R.id.rvWeblinks, 14);
        sViewsWithIds.put(R.id.tvAlert, 15);
        sViewsWithIds.put(R.id.tvAlertsCount, 16);
        sViewsWithIds.put(R.id.tvAudioTours, 17);
        sViewsWithIds.put(R.id.tvAugmentReality, 18);
        sViewsWithIds.put(R.id.tvBlog, 19);
        sViewsWithIds.put(R.id.tvBuyTickets, 20);
        sViewsWithIds.put(R.id.tvContactUs, 21);
        sViewsWithIds.put(R.id.tvFAQ, 22);
        sViewsWithIds.put(R.id.tvFeedback, 23);
        sViewsWithIds.put(R.id.tvNotifications, 24);
        sViewsWithIds.put(R.id.tvOrderHistory, 25);
        sViewsWithIds.put(R.id.tvPassActivation, 26);
        sViewsWithIds.put(R.id.tvPaymentMethods, 27);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 28);
        sViewsWithIds.put(R.id.tvProfile, 29);
        sViewsWithIds.put(R.id.tvSchedules, 30);
        sViewsWithIds.put(R.id.tvServiceAlerts, 31);
        sViewsWithIds.put(R.id.tvSubtitle, 32);
        sViewsWithIds.put(R.id.tvTermsOfService, 33);
        sViewsWithIds.put(R.id.tvTicketStorage, 34);
        sViewsWithIds.put(R.id.tvUseTickets, 35);
        sViewsWithIds.put(R.id.tvViewMap, 36);
        sViewsWithIds.put(R.id.txt_app_version, 37);
        sViewsWithIds.put(R.id.viewLine1, 38);
        sViewsWithIds.put(R.id.viewLine2, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFerrySdkHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 40 must equal the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdkHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.velraria.databinding.FerryContentHomeBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.navigation.NavigationView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links appBarHome to this binding so its rebind requests are routed through this one and
        // served by executeBindings below.
        setContainedBinding(this.appBarHome);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the whole-layout flag; bit 0 is left for changes reported by
                // appBarHome.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also reaches its views.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (appBarHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and drops the value; nothing is forwarded to appBarHome.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding can observe lifecycle-aware data under
        // it.
        appBarHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarHome((com.velraria.databinding.FerryContentHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarHome(com.velraria.databinding.FerryContentHomeBinding AppBarHome, int fieldId) {
        // Only a whole-binding notice (BR._all) sets flag 0 and reports a change; notices for
        // single fields of the include return false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the included binding runs, so a change it reports during its
        // own rebind stays recorded as new pending work.
        executeBindingsOn(appBarHome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarHome
        flag 1 (0x2L): null
    flag mapping end*/
}
