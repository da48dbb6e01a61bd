/*
 * Finds every generated ButterKnife _ViewBinder source under src/main/java, creates its screen
 * with the no-argument constructor, inflates the layout that screen reports and binds into it with
 * Finder.VIEW. A missing view or a wrong type throws a RuntimeException, which is collected with
 * the screen's name, so every fault is reported in one assertion.
 */
package com.belrivia.main;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;


import com.belrivia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Every committed ButterKnife binding finds each view it binds, of the type it casts to, in the
 * layout that its screen inflates (getLayoutId of a fragment, getLayout of an activity).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void everyBindingFindsItsViewsInItsScreensLayout() throws Exception {
        // Inflating with the app theme lets theme attributes in the layouts resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> binders;
        // The path is relative to the working directory, so the test must run from the module
        // root.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            binders = files.map(Path::toString).filter(p -> p.endsWith("_ViewBinder.java")).sorted()
                    .map(p -> p.substring("src/main/java/".length(), p.length() - ".java".length()).replace('/', '.'))
                    .collect(Collectors.toList());
        }
        List<String> faults = new ArrayList<>();
        for (String binder : binders) {
            // Stripping the suffix gives the screen's class, e.g. a.b.HomeFragment_ViewBinder
            // gives a.b.HomeFragment.
            Class<?> screen = Class.forName(binder.substring(0, binder.length() - "_ViewBinder".length()));
            Object target = screen.getDeclaredConstructor().newInstance();
            try {
                // The FrameLayout parent supplies layout params while attachToRoot false leaves
                // the view unattached.
                View view = LayoutInflater.from(context).inflate(layoutOf(target), new FrameLayout(context), false);
                ((ViewBinder) Class.forName(binder).getDeclaredConstructor().newInstance()).bind(Finder.VIEW, target, view);
            } catch (RuntimeException e) {
                faults.add(screen.getSimpleName() + ": " + e.getMessage());
            }
        }
        // The joined faults must be empty; the message states how many bindings were checked.
        assertEquals(binders.size() + " bindings", "", String.join("\n", faults));
    }

    /**
     * Walks from the concrete class up through its superclasses, trying getLayoutId then getLayout
     * on each, so the most specific declaration wins; none anywhere throws.
     */
    private static int layoutOf(Object screen) throws Exception {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            for (String name : new String[]{"getLayoutId", "getLayout"}) {
                try {
                    Method m = c.getDeclaredMethod(name);
                    m.setAccessible(true);
                    return (int) m.invoke(screen);
                } catch (NoSuchMethodException ignored) {
                }
            }
        }
        throw new NoSuchMethodException("layout of " + screen.getClass());
    }
}
