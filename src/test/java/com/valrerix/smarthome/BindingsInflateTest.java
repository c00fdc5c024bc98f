/*
 * Checks each data-bound layout by finding the layouts through reflection over R.layout and
 * deriving the binding class name from each layout name. Layouts with no such class, and the
 * skipped ones, are passed over; the rest are inflated through DataBindingUtil under the app
 * theme. Each result must be an instance of the derived class, with every public instance view or
 * nested-binding field filled. Failures are collected instead of thrown, so one run lists every
 * broken layout.
 */
package com.valrerix.smarthome;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Every bound layout inflates through DataBindingUtil into the binding class its name gives, with all views found. */
public class BindingsInflateTest extends AppTest {
    /** Left out: their fragment tags need their own activity, which inflates them itself (their job tests open them). */
    private static final List<String> SKIPPED = Arrays.asList("hy_activity_main", "hy_activity_hydrovalve_config_wifi",
            "hy_activity_wi_fi_list", "hy_activity_ezdevice_config_wifi");

    @Test
    public void everyBoundLayoutInflatesIntoItsBinding() throws Exception {
        // The app theme lets layouts that refer to theme attributes resolve them during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.hy_AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Field f : R.layout.class.getFields()) {
            Class<?> expected = bindingClass(f.getName());
            if (expected == null || SKIPPED.contains(f.getName())) {
                continue;
            }
            // Only layouts actually inflated are counted, so the assertion below fails if the name
            // mapping matched no binding class at all.
            checked++;
            try {
                // The static id is read with a null target; the parent supplies root layout
                // params, while attachToRoot false keeps the view unattached.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, f.getInt(null), new FrameLayout(context), false);
                if (!expected.isInstance(binding)) {
                    failures.add(f.getName() + ": got " + (binding == null ? "null" : binding.getClass().getSimpleName()));
                    continue;
                }
                for (Field v : expected.getFields()) {
                    // Fields typed as a binding come from nested layouts; a null field means
                    // inflation found no view for it.
                    if (!Modifier.isStatic(v.getModifiers()) && (View.class.isAssignableFrom(v.getType())
                            || ViewDataBinding.class.isAssignableFrom(v.getType())) && v.get(binding) == null) {
                        failures.add(f.getName() + ": no view for " + v.getName());
                    }
                }
            } catch (Throwable e) {
                // The innermost cause is reported, since inflation tends to wrap the real error.
                Throwable root = e;
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                failures.add(f.getName() + ": " + root);
            }
        }
        assertTrue("no bound layouts found", checked > 0);
        assertTrue(failures.size() + " of " + checked + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** The class data binding names after the layout (hy_activity_main → HyActivityMainBinding), or null. */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder("com.valrerix.smarthome.databinding.");
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                // For example, "hy_activity_main" splits into hy, activity and main, giving
                // HyActivityMain; empty parts from doubled underscores are skipped so charAt(0)
                // cannot fail.
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            // Loading with initialize false runs no static initializer; a missing class means the
            // layout has no binding.
            return Class.forName(name.append("Binding").toString(), false, BindingsInflateTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
