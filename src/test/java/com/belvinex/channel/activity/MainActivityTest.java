/*
 * Drives the channel MainActivity under Robolectric against the stub server, which is started once
 * for the class. The first test checks that the activity opens on page index 2 with the third
 * navigation item checked. It then checks that selecting navigation items moves the ViewPager, and
 * that moving the pager checks the matching item. The second test checks that a horizontal drag
 * leaves the page unchanged and that the floating button starts the publish screen.
 */
package com.belvinex.channel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.TestSupport;
import com.belvinex.shejiao.activity.PublishDynamicActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    /**
     * Asks the pager's adapter for the fragment at the current position and reads the text of its
     * title view.
     */
    private static String title(MainActivity activity) {
        Fragment page = (Fragment) activity.binding.viewPager.getAdapter()
                .instantiateItem(activity.binding.viewPager, activity.binding.viewPager.getCurrentItem());
        return ((TextView) page.getView().findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void opensOnTheThirdTabAndTheNavigationSwitchesPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.binding.bottomNavigation.getMenu().getItem(2).isChecked());
        assertEquals("消息", title(activity));

        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_01);
        // Calls TestSupport.waitFor with a condition that is already true, giving pending work one
        // turn before the page index is read.
        TestSupport.waitFor(() -> true);
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertEquals("推荐", title(activity));
        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_02);
        TestSupport.waitFor(() -> true);
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals("动态", title(activity));

        // The link also runs the other way: moving the pager to index 3 checks the fourth
        // navigation item.
        activity.binding.viewPager.setCurrentItem(3);
        assertTrue(activity.binding.bottomNavigation.getMenu().getItem(3).isChecked());
    }

    @Test
    public void aSwipeDoesNotChangeThePageAndTheFabOpensPublish() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long t = SystemClock.uptimeMillis();
        // Sends a leftward drag. It goes down at x=400, moves in steps of 40 down to x=20 with
        // each event 10 ms later, then lifts at x=0. An ordinary ViewPager would take this as a
        // swipe to another page.
        activity.binding.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
        for (int x = 380; x > 0; x -= 40) {
            activity.binding.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        activity.binding.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 0, 300, 0));
        TestSupport.waitFor(() -> true);
        // The page is still index 2 after the drag.
        assertEquals(2, activity.binding.viewPager.getCurrentItem());

        activity.binding.fab.performClick();
        // The shadow records the intent the click started, so its component class name shows which
        // screen was opened.
        assertEquals(PublishDynamicActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
