package com.belvinex.shejiao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belvinex.channel.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/** Starts the stub server of stubs/ on the port that R.string.server_url names, and waits for replies. */
public final class TestSupport {
    private static Process server;

    public static synchronized void startServer() throws Exception {
        // Only one server process is kept; a live one is reused, and synchronized keeps concurrent
        // callers from starting two.
        if (server != null && server.isAlive()) return;
        // The port must match R.string.server_url, and the paths resolve against the working
        // directory.
        server = new ProcessBuilder("python3", "stubs/server.py", "--port", "8765")
                .redirectOutput(new File("target/stub-server.log")).redirectErrorStream(true).start();
        // Kills the server if the JVM exits without stopServer.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Polls at most 100 times, 100 ms apart, so about 10 s.
        for (int i = 0; i < 100 && !listening(); i++) Thread.sleep(100);
        assertTrue("stub server did not start", listening());
    }

    public static synchronized void stopServer() throws Exception {
        // Needs an earlier startServer, since server is null until then.
        server.destroy();
        server.waitFor();
    }

    private static boolean listening() {
        // Any connection that opens counts as listening; any failure counts as not.
        try (Socket s = new Socket("127.0.0.1", 8765)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Opens the channel main screen and selects bottom-navigation item `index`; returns the page shown. */
    public static Fragment openTab(int index) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(navigation.getMenu().getItem(index).getItemId());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, index);
    }

    /** Opens tab `index` with the server stopped, until the error is toasted; then starts the server again. */
    public static Fragment openTabWithoutServer(int index) throws Exception {
        stopServer();
        try {
            Fragment tab = openTab(index);
            waitFor(() -> toast() != null);
            return tab;
        } finally {
            // Restarts even when waiting for the toast fails, so later tests still find the
            // server.
            startServer();
        }
    }

    /** The text of the latest toast: utilcodex's ToastUtils puts it in the toast's own view. */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the main looper until the condition holds (replies arrive on background threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 15 s of real time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs 50 ms of main-looper time, then sleeps briefly in real time so background
            // replies can arrive.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs 400 ms more so work posted after the condition also completes.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }
}
