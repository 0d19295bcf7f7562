/*
 * Tests the dynamics feed tab (page index 1) against the stub server, with a user of uid 1 stored
 * in preferences. It covers how DynamicAdapter binds rows: private and mood icons, location,
 * counts, pictures and gender tag colours. It also covers paging by descending id, and the taps
 * that start screens or flip praise and collect on the server. Finally it checks how EventBus
 * events for publishing, praise, collect, visibility, deletion and reports change the rows. Every
 * data index has the header count added before it is used as an adapter position, because a
 * publish header can occupy the top of the list.
 */
package com.belvinex.channel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belvinex.channel.adapter.DynamicAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.TestSupport;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.activity.DynamicPhotoViewPagerPreviewActivity;
import com.belvinex.shejiao.activity.PublishDynamicActivity;
import com.belvinex.shejiao.db.DbHelper;
import com.belvinex.shejiao.eventbus.DeleteDynamicEvent;
import com.belvinex.shejiao.eventbus.DynamicCollectEvent;
import com.belvinex.shejiao.eventbus.DynamicPraiseEvent;
import com.belvinex.shejiao.eventbus.DynamicPublicChangeEvent;
import com.belvinex.shejiao.eventbus.PublishDynamicEvent;
import com.belvinex.shejiao.eventbus.ReportSelectEvent;
import com.belvinex.shejiao.model.DynamicCollectModel;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainNavFragment_02Test {
    /**
     * Set by open() or openTabWithoutServer; adapter(), bound() and shown() all read through it.
     */
    private MainNavFragment_02 tab;

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void signIn() {
        // Commits a JSON user record with uid 1 under the "user" preferences before each test.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("user", "{\"uid\":1}").commit();
    }

    private DynamicAdapter adapter() {
        return (DynamicAdapter) tab.binding.recyclerView.getAdapter();
    }

    /**
     * The returned list is the adapter's own data list, so later loads, inserts and removals show
     * up in it.
     */
    private List<DynamicModel> open() {
        tab = (MainNavFragment_02) TestSupport.openTab(1);
        TestSupport.waitFor(() -> tab.binding.recyclerView.getAdapter() instanceof DynamicAdapter && adapter().getData().size() == 10);
        return adapter().getData();
    }

    /** The row of data index i as the adapter binds it. */
    private View bound(int i) {
        // Builds and binds a fresh holder off-screen, so rows far down the list can be checked
        // without scrolling.
        BaseViewHolder holder = adapter().createViewHolder(tab.binding.recyclerView, adapter().getItemViewType(i));
        adapter().bindViewHolder(holder, i + adapter().getHeaderLayoutCount());
        return holder.itemView;
    }

    /** The row of data index i on screen. */
    private View shown(int i) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for positions that
        // are not laid out.
        tab.binding.recyclerView.scrollToPosition(i + adapter().getHeaderLayoutCount());
        TestSupport.waitFor(() -> true);
        return tab.binding.recyclerView.findViewHolderForAdapterPosition(i + adapter().getHeaderLayoutCount()).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void rowsShowTheDynamicAndThePagesFollowTheLastId() {
        List<DynamicModel> data = open();
        View own = bound(0);
        // Rows come newest first, with ids counting down from 126.
        assertEquals(126, data.get(0).id);
        assertEquals("小明", text(own, R.id.nickname));
        assertEquals("今天天气真好", text(own, R.id.content));
        assertEquals(View.VISIBLE, visibility(own, R.id.private_icon));
        assertEquals(View.VISIBLE, visibility(own, R.id.mood_icon));
        assertEquals(View.GONE, visibility(own, R.id.location));
        // Index 0 of getCompoundDrawables is the left drawable, which the gender tag must have.
        assertNotNull(((TextView) own.findViewById(R.id.gender_age_tagview)).getCompoundDrawables()[0]);
        assertEquals(tab.getResources().getColor(R.color.tag_view_color_male),
                ((ColorDrawable) own.findViewById(R.id.gender_age_tagview).getBackground()).getColor());

        View other = bound(1);
        assertEquals("上海·外滩", text(other, R.id.location));
        assertEquals(View.VISIBLE, visibility(other, R.id.location));
        assertEquals(View.GONE, visibility(other, R.id.mood_icon));
        assertEquals(String.valueOf(data.get(1).praiseNum), text(other, R.id.praise_btn));
        assertEquals("3", text(other, R.id.comment_btn));
        // The single picture of this row yields a single child in the pictures view.
        assertEquals(1, ((ViewGroup) other.findViewById(R.id.pictures_view)).getChildCount());
        assertEquals(tab.getResources().getColor(R.color.tag_view_color_female),
                ((ColorDrawable) other.findViewById(R.id.gender_age_tagview).getBackground()).getColor());
        // The last row of the first page does not show the private icon.
        assertEquals(View.GONE, visibility(bound(9), R.id.private_icon));

        // Each load-more continues below the lowest id. The count goes from 10 to 20, then six
        // more to 26, covering ids 126 down to 101, and a third call adds nothing.
        int[] sizes = {20, 26, 26};
        for (int size : sizes) {
            tab.binding.refreshLayout.autoLoadMore();
            TestSupport.waitFor(() -> data.size() == size && tab.binding.refreshLayout.getState() == RefreshState.None);
            for (int i = 0; i < size; i++) assertEquals(126 - i, data.get(i).id);
        }
        // The last loaded row, id 101, has its content view hidden.
        assertEquals(View.GONE, visibility(bound(25), R.id.content));
        tab.binding.refreshLayout.autoRefresh();
        TestSupport.waitFor(() -> data.size() == 10 && tab.binding.refreshLayout.getState() == RefreshState.None);
    }

    @Test
    public void tapsOpenTheirScreensAndToggleOnTheServer() {
        List<DynamicModel> data = open();
        shown(0).findViewById(R.id.private_chat).performClick();
        Intent chat = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent for the first row carries to_account 1.
        assertEquals(1, chat.getIntExtra("to_account", 0));

        // The starting states are captured rather than fixed, so the checks only require each flag
        // to flip and the count to move by one in the matching direction.
        boolean praised = data.get(1).isPraise, collected = data.get(1).isCollect;
        int praiseNum = data.get(1).praiseNum;
        shown(1).findViewById(R.id.praise_btn).performClick();
        shown(1).findViewById(R.id.collect_btn).performClick();
        // Waits for both server replies to flip the model before reading the rows back.
        TestSupport.waitFor(() -> data.get(1).isPraise != praised && data.get(1).isCollect != collected);
        LikeButton praise = shown(1).findViewById(R.id.praise_btn);
        assertEquals(!praised, praise.isSelected());
        // For example, an unpraised row with 5 praises must end selected and show 6.
        assertEquals(String.valueOf(praiseNum + (praised ? -1 : 1)), praise.getText().toString());
        assertEquals(!collected, shown(1).findViewById(R.id.collect_btn).isSelected());

        shown(1).findViewById(R.id.more).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Picking the first report option leads to a server call whose success message is toasted.
        TestSupport.waitFor(() -> "举报成功".equals(TestSupport.toast()));

        tab.binding.floatingButton.performClick();
        assertEquals(PublishDynamicActivity.class.getName(),
                shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eventsChangeTheRowsAndThePublishHeaderShiftsNoRow() {
        List<DynamicModel> data = open();
        // Seeds local publish task 77 with one picture file. Task 78 gets no rows, so its header
        // has no image to show.
        DbHelper.getInstance().getWritableDatabase().execSQL("INSERT INTO publish_dynamic(id, content) VALUES (?, ?)", new Object[]{77, "x"});
        ContentValues picture = new ContentValues();
        picture.put("dynamic_id", 77);
        picture.put("local_path", new File("stubs/static/pic_1.png").getAbsolutePath());
        DbHelper.getInstance().getWritableDatabase().insert("publish_dynamic_picture", null, picture);

        EventBus.getDefault().post(new PublishDynamicEvent(0, 78, null));
        // Status 0 for task 78 still adds the header, but its image view stays empty.
        TestSupport.waitFor(() -> adapter().getHeaderLayoutCount() == 1);
        assertNull(((ImageView) adapter().getHeaderLayout().findViewById(R.id.img)).getDrawable());
        DynamicModel published = new Gson().fromJson("{id: 500, users: {}, pictures: []}", DynamicModel.class);
        // Status 2 with the returned model removes the header and puts dynamic 500 at data index
        // 0.
        EventBus.getDefault().post(new PublishDynamicEvent(2, 78, published));
        TestSupport.waitFor(() -> true);
        assertEquals(0, adapter().getHeaderLayoutCount());
        assertEquals(500, data.get(0).id);
        EventBus.getDefault().post(new PublishDynamicEvent(0, 77, null));
        // For task 77 the header's image view must end up holding a drawable.
        TestSupport.waitFor(() -> adapter().getHeaderLayoutCount() == 1
                && ((ImageView) adapter().getHeaderLayout().findViewById(R.id.img)).getDrawable() != null);

        ((ViewGroup) shown(3).findViewById(R.id.pictures_view)).getChildAt(1).performClick();
        // With 500 at index 0, data index 3 is id 124. The preview receives that dynamic and the
        // tapped picture's position, 1.
        Intent preview = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(DynamicPhotoViewPagerPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(124, ((DynamicModel) preview.getParcelableExtra("dynamic")).id);
        assertEquals(1, preview.getIntExtra("position", -1));

        // Brings data index 2, id 125, on screen before the events are posted.
        shown(2);
        EventBus.getDefault().post(new DynamicPraiseEvent(DynamicPraiseEvent.Type.DYNAMIC, 125, true, 99));
        DynamicCollectModel collect = new DynamicCollectModel();
        collect.dynamic_id = 125;
        collect.isCollect = true;
        EventBus.getDefault().post(new DynamicCollectEvent(collect));
        // Id 117 sits at data index 10 (500, then 126 down to 117). Both its model and its row,
        // once scrolled into view, must show 42.
        EventBus.getDefault().post(new DynamicPraiseEvent(DynamicPraiseEvent.Type.DYNAMIC, 117, true, 42));
        TestSupport.waitFor(() -> true);
        assertEquals("99", text(shown(2), R.id.praise_btn));
        assertTrue(shown(2).findViewById(R.id.collect_btn).isSelected());
        // Row 1, id 126, keeps its own count because the praise events named other ids.
        assertEquals(String.valueOf(data.get(1).praiseNum), text(shown(1), R.id.praise_btn));
        assertEquals(42, data.get(10).praiseNum);
        assertEquals("42", text(shown(10), R.id.praise_btn));

        assertEquals(View.VISIBLE, visibility(shown(1), R.id.private_icon));
        // Visibility state 0 for id 126 must hide its private icon.
        EventBus.getDefault().post(new DynamicPublicChangeEvent(new DynamicPublicChangeEvent.Data(126, 0)));
        TestSupport.waitFor(() -> true);
        assertEquals(View.GONE, visibility(shown(1), R.id.private_icon));

        // Deleting 126 moves 125 up to data index 1.
        EventBus.getDefault().post(new DeleteDynamicEvent(126));
        TestSupport.waitFor(() -> true);
        assertEquals(125, data.get(1).id);

        EventBus.getDefault().post(new ReportSelectEvent(5, 0));
        TestSupport.waitFor(() -> true);
        // A report event with request code 5 leads to no toast in this tab.
        assertNull(TestSupport.toast());
    }

    @Test
    public void withoutServerTheErrorIsToastedAndRefreshIsOn() throws Exception {
        tab = (MainNavFragment_02) TestSupport.openTabWithoutServer(1);
        assertEquals("网络连接失败，请稍后重试", TestSupport.toast());
        // The failed load leaves the data empty.
        assertFalse(adapter().getData().size() > 0);
        ((View) tab.binding.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv1).getParent()).performClick();
        // Clicking the empty view's container reloads the first page of ten.
        TestSupport.waitFor(() -> tab.binding.recyclerView.getAdapter() instanceof DynamicAdapter && adapter().getData().size() == 10);
        // autoRefresh must return true, meaning a refresh can start after the retry.
        assertTrue(tab.binding.refreshLayout.autoRefresh());
    }
}
