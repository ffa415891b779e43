/*
 * Two Robolectric tests check the app's own layouts. Those layouts are the file names under
 * src/main/res/layout, matched by name to R.layout fields. The first test inflates each one into a
 * shared FrameLayout inside ThemedActivity. It collects every failure with its deepest cause, so
 * one run reports all broken layouts rather than stopping at the first. The second inflates each
 * layout again through DataBindingUtil, or through its view-binding class when no data binding
 * exists, and checks that the binding's public view fields are filled. Both tests initialize
 * BigImageViewer before inflating, and both rely on ThemedActivity turning every named fragment
 * into an EmptyFragment.
 */
package com.velraria;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Inflates every layout of the app's own res/layout (R.layout also holds the libraries' layouts)
 * inside an AppCompat activity with the app's theme, so each view class, attribute and include the
 * layouts name must resolve; then binds each through its data-binding or view-binding class, which
 * must find every view it has a field for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // setup() takes the activity through create, start and resume, so onCreate has already
        // applied AppTheme and installed the fragment factory before any layout is inflated here.
        AppCompatActivity activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The parent only supplies FrameLayout layout params for each root's layout_ attributes.
        // Since inflate is called with attachToRoot false, the parent never gains children and can
        // be reused for every layout.
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        // FerryImageViewerActivity initializes the image viewer before it inflates its layout.
        BigImageViewer.initialize(GlideImageLoader.with(activity.getApplicationContext()));
        Set<String> own = ownLayouts();
        // Iterating R.layout and skipping names not in the directory set means library layouts are
        // ignored. A file that has no matching field is caught by the count assertion below
        // instead.
        for (Field field : R.layout.class.getFields()) {
            if (!own.contains(field.getName())) {
                continue;
            }
            count++;
            try {
                // getInt(null) reads the static resource id. Anything thrown, including Errors
                // such as a missing view class, is caught as Throwable so the loop goes on to the
                // next layout.
                View view = inflater.inflate(field.getInt(null), parent, false);
                if (view == null) {
                    failures.add(field.getName() + ": null");
                }
            } catch (Throwable t) {
                Throwable cause = t;
                // Walks down to the innermost cause, stopping where getCause returns the exception
                // itself. Inflation errors usually arrive wrapped, for example an InflateException
                // around a ClassNotFoundException, so both the outer and the innermost are
                // recorded.
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(field.getName() + ": " + t + " / " + cause);
            }
        }
        // count equals own.size() only when every file name has an R.layout field of the same
        // name. For example, 40 files with 39 matching fields fails with "only 39 of 40".
        assertTrue("only " + count + " of " + own.size() + " layouts are in R.layout", count == own.size());
        assertTrue(failures.size() + " of " + count + " layouts failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    @Test
    public void everyBindingFindsAllItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        BigImageViewer.initialize(GlideImageLoader.with(activity.getApplicationContext()));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : ownLayouts()) {
            // This lookup is outside the try, so a file name with no R.layout field throws
            // NoSuchFieldException and ends the test at once instead of being collected.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                // DataBindingUtil.inflate returns null when the app's data-binding mapper has no
                // entry for this layout id. In that case the layout is inflated plainly below.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                if (binding == null) {
                    // Not in the data-binding mapper: then it must not carry a data-binding tag.
                    View view = inflater.inflate(id, parent, false);
                    Object tag = view.getTag();
                    // Data binding marks the root of a layout it processes with a tag starting
                    // with layout/. A root carrying that tag while the mapper returned no binding
                    // is therefore reported.
                    if (tag instanceof String && ((String) tag).startsWith("layout/")) {
                        failures.add(name + ": tagged " + tag + " but no binding");
                    }
                    // A view-binding class, where the layout has one, must find all its views.
                    Class<?> viewBinding = viewBindingClass(name);
                    if (viewBinding != null) {
                        count++;
                        // The generated static bind(View) looks up each of its views in the given
                        // root. It is called by reflection because the class was found by name,
                        // and it throws if a required view is missing.
                        Object vb = viewBinding.getMethod("bind", View.class).invoke(null, view);
                        checkFields(name, vb, viewBinding, failures);
                    }
                    continue;
                }
                count++;
                // DataBindingUtil returns the generated subclass, so the public fields checked are
                // those declared on its direct superclass.
                checkFields(name, binding, binding.getClass().getSuperclass(), failures);
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + t + " / " + cause);
            }
        }
        // Guards against the test passing vacuously when no layout yielded either kind of binding.
        assertTrue("no binding classes found", count > 0);
        assertTrue(failures.size() + " of " + count + " bindings failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    private static void checkFields(String name, Object binding, Class<?> type, List<String> failures)
            throws IllegalAccessException {
        // getDeclaredFields sees only fields declared on type itself, not inherited ones. Static
        // fields are skipped, and each public instance field that is null on binding becomes one
        // failure line.
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                    && field.get(binding) == null) {
                failures.add(name + ": " + field.getName() + " is null");
            }
        }
    }

    /** The view-binding class generated for a layout, e.g. layout_splash -> LayoutSplashBinding. */
    private static Class<?> viewBindingClass(String layout) {
        StringBuilder name = new StringBuilder("com.velraria.databinding.");
        // split drops trailing empty strings, but a leading or doubled underscore leaves an empty
        // part, where charAt(0) throws. The caller's Throwable catch then records that as a
        // failure for the layout.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Class<?> c = Class.forName(name.append("Binding").toString());
            // A class with the expected name that is not a ViewBinding is treated as absent, so
            // the caller skips the view-binding check for that layout.
            return ViewBinding.class.isAssignableFrom(c) ? c : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static Set<String> ownLayouts() {
        Set<String> own = new TreeSet<>();
        // The relative path resolves against the working directory, so the tests find the layouts
        // only when run from the module directory; the assertion below fails otherwise.
        String[] files = new File("src/main/res/layout").list();
        assertTrue("src/main/res/layout not found", files != null);
        for (String file : files) {
            // Removing .xml turns file names into resource names. The TreeSet also sorts them, so
            // the second test visits layouts and lists failures in alphabetical order.
            own.add(file.replace(".xml", ""));
        }
        return own;
    }

    /**
     * A plain AppCompat activity on the app's theme. Fragments named in a layout are created as
     * empty fragments, so only the layout itself is under test.
     */
    public static class ThemedActivity extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme and the fragment factory are both set before super.onCreate, which is
            // where the activity first uses its theme and where the fragment manager can restore
            // fragments.
            setTheme(R.style.AppTheme);
            getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
                @Override
                public Fragment instantiate(ClassLoader classLoader, String className) {
                    // className is ignored, so every fragment a layout names, whatever its class,
                    // is inflated as an EmptyFragment.
                    return new EmptyFragment();
                }
            });
            super.onCreate(savedInstanceState);
        }
    }

    /** Stands in for the fragments a layout names. */
    public static class EmptyFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, android.view.ViewGroup container,
                android.os.Bundle savedInstanceState) {
            // A bare FrameLayout gives the fragment a view without inflating any layout of its
            // own.
            return new FrameLayout(inflater.getContext());
        }
    }
}
