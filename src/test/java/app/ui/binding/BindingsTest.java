/*
 * Checks the generated view-binding classes through reflection under Robolectric. Inflating each
 * class must fill every public field with a view from the inflated tree. Binding a tree that lacks
 * a required id must throw a NullPointerException naming that id. The activity is built only to
 * get its LayoutInflater, which both tests share.
 */
package app.ui.binding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final LayoutInflater inf =
            Robolectric.buildActivity(UsersHomeActivity.class).setup().get().getLayoutInflater();

    /**
     * Climbs parents from v until it reaches root or a parent that is not a View. The view counts
     * as part of the tree only if the climb stopped at root itself.
     */
    private static void assertInTree(View root, View v, String name) {
        assertNotNull(name, v);
        View p = v;
        while (p != root && p.getParent() instanceof View) p = (View) p.getParent();
        assertSame(name, root, p);
    }

    // inflate of every binding gives non-null fields that are views of its own tree.
    @Test
    public void inflateFillsFieldsFromLayout() throws Exception {
        Class<?>[] all = {ActivityCheckinTaskBinding.class, ActivityShareLocationBinding.class,
            ActivityVisitorsBinding.class, ChannelActivityMainBinding.class,
            ChannelFragmentMainNav01Binding.class, ChannelMainNavBinding.class, CoverListBinding.class,
            DialogView14Binding.class, DialogView18Binding.class, EmptyViewBinding.class,
            ThirdLoginBinding.class, UsersRecommendItemBinding.class};
        for (Class<?> c : all) {
            // Each listed class must have a static inflate(LayoutInflater); it is invoked with a
            // null receiver because it is static.
            ViewBinding b = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inf);
            View root = b.getRoot();
            assertNotNull(c.getSimpleName(), root);
            for (Field f : c.getFields()) {
                String name = c.getSimpleName() + "." + f.getName();
                Object v = f.get(b);
                // A field holding a nested binding is checked through that binding's root. Every
                // other public field must be declared as a View type.
                if (v instanceof ViewBinding) v = ((ViewBinding) v).getRoot();
                else assertTrue(name, View.class.isAssignableFrom(f.getType()));
                assertInTree(root, (View) v, name);
            }
        }
    }

    // bind on a tree lacking a required id throws NPE naming that id, also for included layouts.
    @Test
    public void bindReportsMissingId() {
        // Removes tv1 from the inflated root and then binds that same root, so the binding must
        // report tv1 as missing.
        View e = EmptyViewBinding.inflate(inf).getRoot();
        ((ViewGroup) e).removeView(e.findViewById(com.belvinex.shejiao.R.id.tv1));
        assertMissing("com.belvinex.shejiao:id/tv1", () -> EmptyViewBinding.bind(e));
        View d = DialogView18Binding.inflate(inf).getRoot();
        // checkbox is removed from its direct parent rather than from the root, since it may sit
        // inside a nested group.
        View cb = d.findViewById(com.belvinex.shejiao.R.id.checkbox);
        ((ViewGroup) cb.getParent()).removeView(cb);
        assertMissing("com.belvinex.shejiao:id/checkbox", () -> DialogView18Binding.bind(d));
    }

    private static void assertMissing(String id, Runnable r) {
        // The message is compared exactly, so it must carry the full resource name in
        // package:id/name form.
        NullPointerException ex = assertThrows(NullPointerException.class, r::run);
        assertEquals("Missing required view with ID: " + id, ex.getMessage());
    }
}
