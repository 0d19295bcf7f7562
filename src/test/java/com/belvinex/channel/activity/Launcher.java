package com.belvinex.channel.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.TestSupport;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's launcher (start.sh), not a test: plays the Android host under Robolectric. It opens the
 * channel MainActivity, lets the first replies of the stub server arrive, then selects each bottom-navigation
 * item in turn and prints the texts of the visible views of the page shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        // Running through JUnit lets Robolectric set up the Android environment that a plain main
        // would not have.
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exit code 0 only if the run succeeded. Any failure traces were printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long start = System.currentTimeMillis();
        // Polls until two seconds of wall time have passed so the stub server's first replies can
        // land.
        TestSupport.waitFor(() -> System.currentTimeMillis() - start > 2000);
        for (int i = 0; i < 4; i++) {
            activity.binding.bottomNavigation.setSelectedItemId(activity.binding.bottomNavigation.getMenu().getItem(i).getItemId());
            long shown = System.currentTimeMillis();
            // Each selection gets the same two seconds before its page is read.
            TestSupport.waitFor(() -> System.currentTimeMillis() - shown > 2000);
            int page = activity.binding.viewPager.getCurrentItem();
            Fragment fragment = (Fragment) activity.binding.viewPager.getAdapter().instantiateItem(activity.binding.viewPager, page);
            // Item and page are printed one-based. They can differ if the navigation maps items to
            // other pages.
            System.out.println("== item " + (i + 1) + " selected, page " + (page + 1) + " (" + fragment.getClass().getSimpleName() + ")");
            print(fragment.getView(), "");
        }
    }

    private static void print(View view, String indent) {
        // Views that are not shown are skipped together with their whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of a RecyclerView get an extra dash indent so each row stands apart.
                print(group.getChildAt(i), view instanceof RecyclerView ? indent + "  - " : indent);
            }
        }
    }
}
