/*
 * Tests the recommended-users tab (page index 0) against the stub server. The first load fills ten
 * rows whose views show nickname, signature and a location, age and zodiac line. Clicking a row
 * opens the user home screen. Load-more grows the list to 20 and then 26, and a further call stops
 * there, while refresh returns to the first ten. A second test opens the tab without a server and
 * checks the error toast, the empty view's texts and the reload that its click triggers.
 */
package com.belvinex.channel.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.belvinex.channel.adapter.RecommendUsersAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.TestSupport;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.model.UsersRecommendModel;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainNavFragment_01Test {

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    private static List<UsersRecommendModel> rows(MainNavFragment_01 tab) {
        return ((RecommendUsersAdapter) tab.binding.recyclerView.getAdapter()).getData();
    }

    @Test
    public void loadsRefreshesAndPagesByTheLastUid() {
        MainNavFragment_01 tab = (MainNavFragment_01) TestSupport.openTab(0);
        // Waits until the adapter has been swapped in and holds a full first page of ten rows.
        TestSupport.waitFor(() -> tab.binding.recyclerView.getAdapter() instanceof RecommendUsersAdapter && rows(tab).size() == 10);
        assertEquals(1, rows(tab).get(0).uid);
        View row = tab.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小明", ((TextView) row.findViewById(R.id.nickname)).getText().toString());
        assertEquals("热爱生活", ((TextView) row.findViewById(R.id.signature)).getText().toString());
        long birthday = rows(tab).get(0).birthday;
        // The expected age is computed on its own from the birthday's local date to today, in
        // whole years.
        int age = Period.between(Instant.ofEpochMilli(birthday).atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now()).getYears();
        // The line uses a plain bar after the city and a fullwidth bar before the zodiac, so each
        // separator must match character for character.
        assertEquals("北京 | " + age + "岁 ｜ " + TimeUtils.getZodiac(birthday),
                ((TextView) row.findViewById(R.id.user_info)).getText().toString());

        row.performClick();
        assertEquals(UsersHomeActivity.class.getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // Each load-more appends the next page. The count goes from 10 to 20, then six more to 26,
        // and a third call adds nothing and stays at 26. Uids must run 1 to size in order, so
        // pages neither repeat nor skip.
        int[] sizes = {20, 26, 26};
        for (int size : sizes) {
            tab.binding.refreshLayout.autoLoadMore();
            // Requiring RefreshState.None as well means the size is checked only after loading has
            // finished.
            TestSupport.waitFor(() -> rows(tab).size() == size && tab.binding.refreshLayout.getState() == RefreshState.None);
            for (int i = 0; i < size; i++) assertEquals(i + 1, rows(tab).get(i).uid);
        }
        // Refresh drops the paged rows and reloads only the first ten, whose last uid is 10.
        tab.binding.refreshLayout.autoRefresh();
        TestSupport.waitFor(() -> rows(tab).size() == 10 && tab.binding.refreshLayout.getState() == RefreshState.None);
        assertEquals(10, rows(tab).get(9).uid);
    }

    @Test
    public void withoutServerTheErrorIsToastedAndTheEmptyViewLoadsAgain() throws Exception {
        MainNavFragment_01 tab = (MainNavFragment_01) TestSupport.openTabWithoutServer(0);
        assertEquals("网络连接失败，请稍后重试", TestSupport.toast());
        // With no data, adapter position 0 holds the empty view rather than a user row.
        View empty = tab.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("暂无推荐", ((TextView) empty.findViewById(R.id.tv1)).getText().toString());
        assertEquals("点击重新加载", ((TextView) empty.findViewById(R.id.tv2)).getText().toString());
        ((View) empty.findViewById(R.id.tv1).getParent()).performClick();
        // The click goes to tv1's parent, the empty view's container, and it must reload the first
        // ten rows.
        TestSupport.waitFor(() -> tab.binding.recyclerView.getAdapter() instanceof RecommendUsersAdapter && rows(tab).size() == 10);
    }
}
