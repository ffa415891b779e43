/*
 * Concrete binding for the ferry native checkout layout that ties its seven included-layout
 * bindings into one update cycle. The static block tells mapBindings where each of the 14 slots
 * comes from. Slots 4 to 10 are includes nested under the containers in slots 1, 2 and 3, and
 * slots 11 to 13 are views found by id. The constructor casts the slots into the base-class
 * fields, registers each include as a contained binding and marks everything dirty. A change
 * reported by an include sets one bit in mDirtyFlags, and executeBindings clears the flags and
 * rebinds every include; the layout has no variables of its own.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.BR;

public class ActivityFerrySdknativeCheckoutBindingImpl extends ActivityFerrySdknativeCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the total slot count, 0 through 13, and must match the 14 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The navbar include sits inside the container in slot 1, and its binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ferry_navbar"},
            new int[] {4},
            new int[] {com.velraria.R.layout.layout_ferry_navbar});
        // The container in slot 2 holds four includes, placed in slots 7 to 10 in this order:
        // segment control, time, tickets, enhancement.
        sIncludes.setIncludes(2, 
            new String[] {"layout_segment_control", "layout_ferry_select_time", "layout_ferry_select_tickets", "layout_commerce_enhancement"},
            new int[] {7, 8, 9, 10},
            new int[] {com.velraria.R.layout.layout_segment_control, com.velraria.R.layout.layout_ferry_select_time,
                com.velraria.R.layout.layout_ferry_select_tickets, com.velraria.R.layout.layout_commerce_enhancement});
        // Both includes here inflate the same layout, so only the slot numbers separate them.
        // Swapping 5 and 6 would swap llDeparture and llDestination.
        sIncludes.setIncludes(3, 
            new String[] {"layout_ferry_button_dropdown", "layout_ferry_button_dropdown"},
            new int[] {5, 6},
            new int[] {com.velraria.R.layout.layout_ferry_button_dropdown, com.velraria.R.layout.layout_ferry_button_dropdown});
        // These views carry ids but no binding expressions, so mapBindings finds them by id and
        // stores them in slots 11 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.R.id.cvSearch, 11);
        sViewsWithIds.put(com.velraria.R.id.fragment_dates_simple, 12);
        sViewsWithIds.put(com.velraria.R.id.tvCheckout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityFerrySdknativeCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an Object array of 14 slots, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdknativeCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor's argument order follows the field order, not the slot order; for
        // example, llSelectTime comes from slot 8, while llSelectEnhancement comes from slot 10.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (com.velraria.databinding.LayoutFerryNavbarBinding) bindings[4]
            , (com.velraria.databinding.LayoutFerryButtonDropdownBinding) bindings[5]
            , (com.velraria.databinding.LayoutFerryButtonDropdownBinding) bindings[6]
            , (com.velraria.databinding.LayoutSegmentControlBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.velraria.databinding.LayoutCommerceEnhancementBinding) bindings[10]
            , (com.velraria.databinding.LayoutFerrySelectTicketsBinding) bindings[9]
            , (com.velraria.databinding.LayoutFerrySelectTimeBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Registering an include as contained links it to this binding, so a rebind the include
        // requests is routed through this binding.
        setContainedBinding(this.layoutNavbar);
        setContainedBinding(this.llDeparture);
        setContainedBinding(this.llDestination);
        setContainedBinding(this.llDirection);
        // Clears the tag the layout uses to mark this view for mapBindings, since the lookup has
        // already happened.
        this.llRoute.setTag(null);
        setContainedBinding(this.llSelectEnhancement);
        setContainedBinding(this.llSelectTickets);
        setContainedBinding(this.llSelectTime);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings pass so every include is bound before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any bits already set with bit 7, which no
                // include owns and serves only to force a pass.
                mDirtyFlags = 0x80L;
        }
        // Each include is invalidated too, because clearing this binding's flags alone would leave
        // the includes' views stale.
        layoutNavbar.invalidateAll();
        llDeparture.invalidateAll();
        llDestination.invalidateAll();
        llDirection.invalidateAll();
        llSelectTime.invalidateAll();
        llSelectTickets.invalidateAll();
        llSelectEnhancement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each include in turn. It returns true at
            // the first pending one and false only when all eight are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNavbar.hasPendingBindings()) {
            return true;
        }
        if (llDeparture.hasPendingBindings()) {
            return true;
        }
        if (llDestination.hasPendingBindings()) {
            return true;
        }
        if (llDirection.hasPendingBindings()) {
            return true;
        }
        if (llSelectTime.hasPendingBindings()) {
            return true;
        }
        if (llSelectTickets.hasPendingBindings()) {
            return true;
        }
        if (llSelectEnhancement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is dropped; the method still returns true
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the includes observe lifecycle-bound data with the same
        // owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNavbar.setLifecycleOwner(lifecycleOwner);
        llDeparture.setLifecycleOwner(lifecycleOwner);
        llDestination.setLifecycleOwner(lifecycleOwner);
        llDirection.setLifecycleOwner(lifecycleOwner);
        llSelectTime.setLifecycleOwner(lifecycleOwner);
        llSelectTickets.setLifecycleOwner(lifecycleOwner);
        llSelectEnhancement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include, and each handler sets its matching bit. For example, id
        // 4 reports llDestination and sets 0x10, while id 6 reports llSelectTickets and sets 0x40.
        // Any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLlSelectEnhancement((com.velraria.databinding.LayoutCommerceEnhancementBinding) object, fieldId);
            case 1 :
                return onChangeLlDirection((com.velraria.databinding.LayoutSegmentControlBinding) object, fieldId);
            case 2 :
                return onChangeLlSelectTime((com.velraria.databinding.LayoutFerrySelectTimeBinding) object, fieldId);
            case 3 :
                return onChangeLayoutNavbar((com.velraria.databinding.LayoutFerryNavbarBinding) object, fieldId);
            case 4 :
                return onChangeLlDestination((com.velraria.databinding.LayoutFerryButtonDropdownBinding) object, fieldId);
            case 5 :
                return onChangeLlDeparture((com.velraria.databinding.LayoutFerryButtonDropdownBinding) object, fieldId);
            case 6 :
                return onChangeLlSelectTickets((com.velraria.databinding.LayoutFerrySelectTicketsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlSelectEnhancement(com.velraria.databinding.LayoutCommerceEnhancementBinding LlSelectEnhancement, int fieldId) {
        // Only a whole-binding change counts. Any other field id returns false, and no rebind is
        // requested on this binding's behalf.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlDirection(com.velraria.databinding.LayoutSegmentControlBinding LlDirection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlSelectTime(com.velraria.databinding.LayoutFerrySelectTimeBinding LlSelectTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNavbar(com.velraria.databinding.LayoutFerryNavbarBinding LayoutNavbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlDestination(com.velraria.databinding.LayoutFerryButtonDropdownBinding LlDestination, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlDeparture(com.velraria.databinding.LayoutFerryButtonDropdownBinding LlDeparture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlSelectTickets(com.velraria.databinding.LayoutFerrySelectTicketsBinding LlSelectTickets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run. A change reported during
            // the pass therefore sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so a pass consists only of running each
        // include's pending bindings.
        executeBindingsOn(layoutNavbar);
        executeBindingsOn(llDeparture);
        executeBindingsOn(llDestination);
        executeBindingsOn(llDirection);
        executeBindingsOn(llSelectTime);
        executeBindingsOn(llSelectTickets);
        executeBindingsOn(llSelectEnhancement);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llSelectEnhancement
        flag 1 (0x2L): llDirection
        flag 2 (0x4L): llSelectTime
        flag 3 (0x8L): layoutNavbar
        flag 4 (0x10L): llDestination
        flag 5 (0x20L): llDeparture
        flag 6 (0x40L): llSelectTickets
        flag 7 (0x80L): null
    flag mapping end*/
}
