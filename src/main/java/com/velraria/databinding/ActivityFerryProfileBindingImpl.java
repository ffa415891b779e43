/*
 * Concrete binding for activity_ferry_profile. A static table gives each view id a slot in a
 * 16-entry array and marks the root LinearLayout as holding the included navbar in slot 1. The
 * public constructor fills that array by walking the view tree, and the private one casts the
 * slots into the base-class fields. The navbar binding is the only observed child: its
 * whole-object change notices set bit 0x1 of mDirtyFlags. executeBindings clears the flags and
 * runs the navbar's pending bindings.
 */
package com.velraria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.BR;
import com.velraria.R;

public class ActivityFerryProfileBindingImpl extends ActivityFerryProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots: 0 is the root view, 1 is the included navbar, and 2 to 15 are the views with
    // ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // Index 0 names the parent view that holds the include. The arrays give the include's layout
    // name, its slot (1) and its layout resource.
    sIncludes.setIncludes(0, 
        new String[] {"layout_ferry_navbar"},
        new int[] {1},
        new int[] {R.layout.layout_ferry_navbar});
    // These slot numbers must match the indices read in the private constructor. For example,
    // R.id.btnLogout goes to slot 13, and bindings[13] becomes btnLogout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stateful, 2);
    sViewsWithIds.put(R.id.tilFirstName, 3);
    sViewsWithIds.put(R.id.etFirstName, 4);
    sViewsWithIds.put(R.id.tilLastName, 5);
    sViewsWithIds.put(R.id.etLastName, 6);
    sViewsWithIds.put(R.id.layoutPhoneRow, 7);
    sViewsWithIds.put(R.id.tilPhoneNumber, 8);
    sViewsWithIds.put(R.id.etPhoneNumber, 9);
    sViewsWithIds.put(R.id.btnVerifyPhone, 10);
    sViewsWithIds.put(R.id.tilEmailAddress, 11);
    sViewsWithIds.put(R.id.etEmailAddress, 12);
    sViewsWithIds.put(R.id.btnLogout, 13);
    sViewsWithIds.put(R.id.tvDelete, 14);
    sViewsWithIds.put(R.id.btnPurchaseTicket, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityFerryProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityFerryProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields: only layoutNavbar, with local id 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[13]
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (android.widget.Button) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.velraria.databinding.LayoutFerryNavbarBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.gturedi.views.StatefulLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        );
    // Registers the navbar binding as a child, so its change notices reach onFieldChange with
    // local id 0.
    setContainedBinding(this.layoutNavbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind call on the same view can find it
    // instead of mapping the tree again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the flag with no mapped field, so this sets only the forced-rebind bit. Bit 0x1
        // stays clear until the navbar reports a change.
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the nested navbar binding, so a full refresh covers the included layout
    // too.
    layoutNavbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags are read and written only while holding this object's lock.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included navbar counts as pending for this binding as well.
    if (layoutNavbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared for this layout, so nothing is stored and every id reports true.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to the navbar binding so both observe the same lifecycle.
    layoutNavbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the navbar, is observed. Any other id returns false and causes no
    // rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutNavbar((com.velraria.databinding.LayoutFerryNavbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutNavbar(LayoutFerryNavbarBinding LayoutNavbar, int fieldId) {
    // Only a whole-object change (BR._all) marks the navbar dirty. Other field ids return false.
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
        // The flags are cleared before the work runs, so a change that arrives during execution
        // sets its bit again.
        mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so only the nested navbar's pending bindings run.
    executeBindingsOn(layoutNavbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutNavbar
      flag 1 (0x2L): null
    flag mapping end*/
}
