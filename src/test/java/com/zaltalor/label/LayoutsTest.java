/*
 * Checks under Robolectric that every layout file inflates, and that every generated view-binding
 * class in the two databinding packages can inflate its layout. A binding fails there when a view
 * it binds is missing. Both tests collect failures and assert once, so one run reports every
 * broken layout or binding.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates, and every view-binding class finds the views it binds in its layout. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);
    /**
     * This parent is shared. The three-argument inflate gets false, so nothing is attached to it;
     * the two-argument form, used for merge layouts, attaches to it.
     */
    private final ViewGroup parent = new FrameLayout(activity);

    @Test
    public void everyLayoutInflates() throws Exception {
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory, so this test must run from the module
        // directory.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                // The file name gives the R.layout field, and so the layout id. A fresh attached
                // parent each time lets merge-rooted layouts inflate too.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), true);
            } catch (Exception | LinkageError e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        List<String> failed = new ArrayList<>();
        for (String pkg : new String[]{"com.zaltalor.label.databinding", "com.gardevio.common.databinding"}) {
            // The package is resolved to a directory through the class loader, which works only
            // when the compiled classes sit in a directory rather than a jar.
            File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
            for (String file : dir.list()) {
                if (!file.endsWith("Binding.class")) {
                    continue;
                }
                Class<?> binding = Class.forName(pkg + "." + file.replace(".class", ""));
                try {
                    Method inflate = inflateMethod(binding);
                    Object[] args = inflate.getParameterCount() == 3
                            ? new Object[]{inflater, parent, false} : new Object[]{inflater, parent};
                    inflate.invoke(null, args);
                } catch (Exception | LinkageError e) {
                    // Method.invoke wraps the thrown error in InvocationTargetException, so the
                    // cause is reported.
                    failed.add(binding.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
                }
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    /**
     * The three-argument inflate is tried first, with a fallback to the two-argument form that
     * merge layouts' bindings have.
     */
    private static Method inflateMethod(Class<?> binding) throws NoSuchMethodException {
        try {
            return binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        } catch (NoSuchMethodException e) {
            return binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
        }
    }
}
