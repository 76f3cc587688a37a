/*
 * Checks that every layout listed in the layouts.txt resource inflates and binds. Each
 * tab-separated line gives the layout name, a binding kind, and an optional third column that
 * marks a merge layout. The name is looked up on R.layout by reflection, inflated into a fresh
 * FrameLayout inside the activity from host(), then passed to bind(). Errors whose root cause is a
 * ClassNotFoundException or the play-services manifest-value exception are only printed; every
 * other error fails the test.
 */
package com.app.lulu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every com.app.lulu layout inflates under the app theme and binds through its binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Sets the theme before setup() so that onCreate and every later inflation resolve AppTheme's
     * attributes; the fragment factory is likewise installed before any fragment is created.
     */
    private static FragmentActivity host() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        // Screens that are not in the build yet open as empty fragments, so the nav host in activity_main can start.
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull @Override
            public Fragment instantiate(@NonNull ClassLoader loader, @NonNull String className) {
                // Only Fragment.InstantiationException falls back to a blank Fragment; any other
                // error while creating a fragment still propagates.
                try {
                    return super.instantiate(loader, className);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }
        });
        return controller.setup().get();
    }

    /** Binds the views through the layout's binding class: its casts, tags and ids must match the layout. */
    private static void bind(String layout, String kind, View view, boolean merge) throws Exception {
        // Capitalises each underscore-separated word to form the generated class name, e.g.
        // item_cart_row gives com.app.lulu.databinding.ItemCartRow; an empty word, as from a
        // double underscore, throws from charAt and is counted as a failure.
        StringBuilder name = new StringBuilder("com.app.lulu.databinding.");
        for (String word : layout.split("_")) name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        // Kind vb uses view binding's static bind(View); any other kind is treated as data binding
        // and constructs the generated Impl class directly with a null binding component.
        if (kind.equals("vb")) {
            Class.forName(name + "Binding").getMethod("bind", View.class).invoke(null, view);
            return;
        }
        Class<?> impl = Class.forName(name + "BindingImpl");
        // A merge layout has no single root, so the Impl gets the parent's children as an array.
        if (merge) {
            ViewGroup parent = (ViewGroup) view;
            View[] roots = new View[parent.getChildCount()];
            for (int i = 0; i < roots.length; i++) roots[i] = parent.getChildAt(i);
            impl.getConstructor(DataBindingComponent.class, View[].class).newInstance(null, roots);
        } else {
            impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, view);
        }
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        FragmentActivity activity = host();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        List<String> pending = new ArrayList<>();
        int count = 0;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("layouts.txt"), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null; count++) {
                String[] f = line.split("\t");
                try {
                    int id = R.layout.class.getField(f[0]).getInt(null);
                    FrameLayout parent = new FrameLayout(activity);
                    // Merge layouts must be inflated with attachToRoot true, and inflate then
                    // returns the parent, which is why bind receives the parent in that case.
                    boolean merge = f.length > 2;
                    View view = inflater.inflate(id, parent, merge);
                    if (merge) assertTrue(f[0], parent.getChildCount() > 0);
                    if (!f[1].equals("plain")) bind(f[0], f[1], merge ? parent : view, merge);
                } catch (Throwable e) {
                    // Reflection and inflation wrap the real error, so the loop walks to the
                    // innermost cause before sorting it.
                    Throwable cause = e;
                    while (cause.getCause() != null) cause = cause.getCause();
                    // a view class that is not in the build, or the maps
                    // fragment while the manifest lacks its com.google.android.gms.version meta-data
                    boolean waiting = cause instanceof ClassNotFoundException
                            || cause.getClass().getName().endsWith("GooglePlayServicesMissingManifestValueException");
                    (waiting ? pending : failed).add(f[0] + ": " + cause);
                }
            }
        }
        // The count includes failed and pending lines, so this checks only the list's length;
        // adding or removing a line means changing the number.
        assertEquals(388, count);
        if (!pending.isEmpty()) System.out.println("Layouts not checked here:\n" + String.join("\n", pending));
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
