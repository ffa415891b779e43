/*
 * Robolectric tests of the generated data-binding classes, all sharing an inflater and parent set
 * up in setUp on AppTheme. Three tests each take one named layout: a plain one, one with an
 * included layout, and one with expression-bound views. Each compares binding fields with
 * findViewById on the binding's root. The last test sweeps every R.layout resource whose root
 * carries a layout/ tag. It requires every view or nested-binding field of its binding to lie
 * inside that binding's own view tree, as isInTree decides.
 */
package com.velraria.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * DataBindingUtil.inflate, through the app's DataBinderMapperImpl, returns for a layout the
 * binding whose view fields are that layout's own views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {

    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // Wrapping the application in AppTheme lets theme attributes in the layouts resolve
        // without starting an activity.
        ContextThemeWrapper context =
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
        // The parent only supplies layout params. Every inflate here passes attachToRoot false, so
        // it stays empty.
        parent = new FrameLayout(context);
    }

    @Test
    public void plainLayoutBindsItsViews() {
        LayoutCouponDialogBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.layout_coupon_dialog, parent, false);
        // DataBindingUtil returns the generated Impl subclass, while the variable's declared type
        // is the base class that holds the view fields.
        assertTrue(binding instanceof LayoutCouponDialogBindingImpl);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.tvDate), binding.tvDate);
        assertSame(root.findViewById(R.id.edtEmail), binding.edtEmail);
        assertSame(root.findViewById(R.id.tvSubmit), binding.tvSubmit);
        // getBinding returns the binding stored on the root when it was bound, so root and binding
        // are linked in both directions.
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void includedLayoutBindsAsNestedBinding() {
        ActivityFerryWalletBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_ferry_wallet, parent, false);
        View root = binding.getRoot();
        LayoutFerryNavbarBinding toolbar = binding.layoutToolbar;
        assertNotNull(toolbar);
        // An included layout with an id becomes a nested binding whose root is the view found
        // under the include's id.
        assertSame(root.findViewById(R.id.layoutToolbar), toolbar.getRoot());
        assertSame(root.findViewById(R.id.tvTitle), toolbar.tvTitle);
        assertSame(root.findViewById(R.id.rvUsableTickets), binding.rvUsableTickets);
        assertSame(root.findViewById(R.id.btnCheckout), binding.btnCheckout);
    }

    @Test
    public void expressionBoundViewIsBoundAndItsTagCleared() {
        RowFerryFoldableTicketsBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.row_ferry_foldable_tickets, parent, false);
        View root = binding.getRoot();
        // The folding cell is found through its "binding_1" tag, not its id.
        assertSame(root.findViewById(R.id.folding_cell), binding.foldingCell);
        // The tag is cleared once the view is bound, so a tag still present would mean the view
        // was not processed.
        assertNull(binding.foldingCell.getTag());
        assertSame(root.findViewById(R.id.ticketContent), binding.ticketContent.getRoot());
        assertSame(root.findViewById(R.id.ticketOverview), binding.ticketOverview.getRoot());
        binding.executePendingBindings();
        // After executePendingBindings has evaluated the layout expressions, nothing may remain
        // pending.
        assertTrue(!binding.hasPendingBindings());
    }

    @Test
    public void everyBindingLayoutBindsViewsOfItsOwnTree() throws Exception {
        List<String> failures = new ArrayList<>();
        int bound = 0;
        // R.layout also holds library layouts. Only those whose root is tagged for data binding
        // are checked below.
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            View probe;
            try {
                // This plain inflate only probes the root tag. Layouts that fail to inflate are
                // skipped rather than counted.
                probe = inflater.inflate(id, parent, false);
            } catch (Throwable e) {
                continue; // inflation itself is LayoutInflationTest's concern
            }
            if (!(probe.getTag() instanceof String) || !((String) probe.getTag()).startsWith("layout/")) {
                continue;
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                if (binding == null) {
                    failures.add(layout.getName() + ": no binding");
                    continue;
                }
                bound++;
                // getFields returns public fields including inherited ones, so the base class's
                // view fields are reached through the Impl class.
                for (Field f : binding.getClass().getFields()) {
                    Class<?> type = f.getType();
                    // Only instance fields whose type is a View, a data binding or a view binding
                    // are checked. Variables and other fields are skipped.
                    if (Modifier.isStatic(f.getModifiers()) || !(View.class.isAssignableFrom(type)
                            || ViewDataBinding.class.isAssignableFrom(type)
                            || androidx.viewbinding.ViewBinding.class.isAssignableFrom(type))) {
                        continue;
                    }
                    Object value = f.get(binding);
                    // A nested binding is reduced to its root view, so all three kinds of field
                    // are checked the same way.
                    View view = value instanceof ViewDataBinding ? ((ViewDataBinding) value).getRoot()
                            : value instanceof androidx.viewbinding.ViewBinding
                            ? ((androidx.viewbinding.ViewBinding) value).getRoot() : (View) value;
                    // A null field, or a view outside this binding's own tree, such as one from a
                    // different inflation, is recorded as a failure.
                    if (view == null || !isInTree(view, binding.getRoot())) {
                        failures.add(layout.getName() + "." + f.getName() + ": " + view);
                    }
                }
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are collected here; an Error thrown while binding ends
                // the test.
                failures.add(layout.getName() + ": " + e);
            }
        }
        // Guards against the sweep passing with nothing bound, for example if no root carried the
        // layout/ tag.
        assertTrue("no binding layouts found", bound > 0);
        assertEquals(failures.size() + " failures:\n" + String.join("\n", failures), 0, failures.size());
    }

    private static boolean isInTree(View view, View root) {
        // Climbs parent links until root is met or the parent is no longer a View. A view detached
        // from root, or in another hierarchy, therefore gives false.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }
}
