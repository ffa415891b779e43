package com.velraria;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Inflates every layout of the app's own res/layout (R.layout also holds the libraries' layouts)
 * inside an AppCompat activity with the app's theme, so each view class, attribute and include the
 * layouts name must resolve.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        // FerryImageViewerActivity initializes the image viewer before it inflates its layout.
        BigImageViewer.initialize(GlideImageLoader.with(activity.getApplicationContext()));
        Set<String> own = new TreeSet<>();
        String[] files = new File("src/main/res/layout").list();
        assertTrue("src/main/res/layout not found", files != null);
        for (String file : files) {
            own.add(file.replace(".xml", ""));
        }
        for (Field field : R.layout.class.getFields()) {
            if (!own.contains(field.getName())) {
                continue;
            }
            count++;
            try {
                View view = inflater.inflate(field.getInt(null), parent, false);
                if (view == null) {
                    failures.add(field.getName() + ": null");
                }
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(field.getName() + ": " + t + " / " + cause);
            }
        }
        assertTrue("only " + count + " of " + own.size() + " layouts are in R.layout", count == own.size());
        assertTrue(failures.size() + " of " + count + " layouts failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /**
     * A plain AppCompat activity on the app's theme. Fragments named in a layout are created as
     * empty fragments, so only the layout itself is under test.
     */
    public static class ThemedActivity extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
                @Override
                public Fragment instantiate(ClassLoader classLoader, String className) {
                    return new Fragment();
                }
            });
            super.onCreate(savedInstanceState);
        }
    }
}
