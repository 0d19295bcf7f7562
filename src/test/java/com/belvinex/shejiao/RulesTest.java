/*
 * Checks rules of several app parts against the stub server. It covers how DynamicPraiseRequest
 * reports a server error code, or an unreachable server, through ErrorResult. It covers how
 * DynamicClickHelper turns taps on a row's avatar, praise, collect and more buttons into a started
 * screen, EventBus events, a report dialog and a toast. It also covers how the two DAOs read the
 * publish tables. Sink records every event posted while it is registered, and tests unregister it
 * in finally so that it does not catch later tests' events.
 */
package com.belvinex.shejiao;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.channel.adapter.DynamicAdapter;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.adapter.help.DynamicClickHelper;
import com.belvinex.shejiao.db.DbHelper;
import com.belvinex.shejiao.db.table.PublishDynamicPictureTable;
import com.belvinex.shejiao.eventbus.*;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.UsersModel;
import com.belvinex.shejiao.net.DynamicPraiseRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import dao.PublishDynamicDao;
import dao.PublishDynamicPictureDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    /**
     * Subscribing with the parameter type Object makes it receive every event type posted on the
     * default bus.
     */
    public static class Sink {
        public final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(Object e) {
            got.add(e);
        }
    }

    /**
     * Fires a praise request and waits until onErrorResult fills the one-element array. The array
     * lets the anonymous subclass hand back a value. A success callback fails the test instead.
     */
    private static ErrorResult praiseError(int id) {
        ErrorResult[] out = new ErrorResult[1];
        new DynamicPraiseRequest() {
            public void onPostExecute(DynamicModel d) {
                fail("onPostExecute on a failed request (another server on 8765?)");
            }

            public void onErrorResult(ErrorResult e) {
                out[0] = e;
            }
        }.request(id);
        TestSupport.waitFor(() -> out[0] != null);
        return out[0];
    }

    @Test
    public void serverErrorCodeReachesOnErrorResultWithItsMsg() {
        // Id 9999 makes the stub server answer with code 1, and its msg must reach onErrorResult
        // unchanged.
        ErrorResult e = praiseError(9999);
        assertEquals(1, e.code);
        assertEquals("动态不存在", e.msg);
    }

    @Test
    public void noServerGivesAReadableError() throws Exception {
        // With the server stopped, the request must report code -1 and a msg that is not blank.
        // The server is started again in finally so the remaining tests still have it.
        TestSupport.stopServer();
        try {
            ErrorResult e = praiseError(125);
            assertEquals(-1, e.code);
            assertFalse(e.msg.trim().isEmpty());
        } finally {
            TestSupport.startServer();
        }
    }

    private Activity activity;
    private DynamicAdapter adapter;
    private DynamicClickHelper helper;

    /**
     * Passes the helper a bare view with only the id set, as the clicked child of row 0.
     */
    private void tap(int id) {
        View v = new View(activity);
        v.setId(id);
        helper.onItemChildClick(adapter, v, 0);
    }

    /**
     * Puts one dynamic, id 125 by author uid 6, in a real adapter and list inside an activity. The
     * helper gets request code 7, which comes back on its report events.
     */
    private void setUpHelper() {
        activity = Robolectric.buildActivity(UsersHomeActivity.class).setup().get();
        DynamicModel d = new DynamicModel();
        d.id = 125;
        d.users = new UsersModel();
        d.users.uid = 6;
        adapter = new DynamicAdapter(new ArrayList<>(Collections.singletonList(d)));
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        helper = new DynamicClickHelper(activity, rv, adapter, 7);
    }

    @Test
    public void avatarPraiseAndCollectDispatch() {
        setUpHelper();
        tap(R.id.avatar);
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals(UsersHomeActivity.class.getName(), i.getComponent().getClassName());
        // The avatar opens the author's home screen with uid 6.
        assertEquals(6, i.getIntExtra("uid", -1));

        Sink sink = new Sink();
        EventBus.getDefault().register(sink);
        try {
            tap(R.id.praise_btn);
            // Each praise tap ends in one DynamicPraiseEvent. Two taps must flip isPraise and move
            // the count back by one; for example, praised with 5 becomes unpraised with 4.
            TestSupport.waitFor(() -> sink.got.size() == 1);
            tap(R.id.praise_btn);
            TestSupport.waitFor(() -> sink.got.size() == 2);
            DynamicPraiseEvent a = (DynamicPraiseEvent) sink.got.get(0), b = (DynamicPraiseEvent) sink.got.get(1);
            assertEquals(125, a.targetId);
            assertNotEquals(a.isPraise, b.isPraise);
            assertEquals(a.praiseNum + (a.isPraise ? -1 : 1), b.praiseNum);

            tap(R.id.collect_btn);
            TestSupport.waitFor(() -> sink.got.size() == 3);
            // Collect posts a DynamicCollectEvent for the same dynamic id.
            assertEquals(125, ((DynamicCollectEvent) sink.got.get(2)).data.dynamic_id);
        } finally {
            EventBus.getDefault().unregister(sink);
        }
    }

    @Test
    public void moreOpensReportChoicesAndTheReportToastsTheServerMsg() {
        setUpHelper();
        tap(R.id.more);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Sink sink = new Sink();
        EventBus.getDefault().register(sink);
        try {
            // The event is read only after unregistering, so it must have been posted during the
            // click.
            dialog.getListView().performItemClick(null, 1, 1);
        } finally {
            EventBus.getDefault().unregister(sink);
        }
        ReportSelectEvent e = (ReportSelectEvent) sink.got.get(0);
        assertEquals(7, e.requestCode);
        assertEquals(1, e.selection);

        // Runs the report for selection 1 and waits for the toast carrying the server's message.
        helper.onReportSelected(1);
        TestSupport.waitFor(() -> TestSupport.toast() != null);
        assertEquals("举报成功", TestSupport.toast());
    }

    @Test
    public void missingPublishTaskIsNull() {
        // An id with no row yields null.
        assertNull(PublishDynamicDao.findById(424242));
    }

    @Test
    public void picturesOfOneTaskInIdOrderOrEmpty() {
        SQLiteDatabase db = DbHelper.getInstance().getWritableDatabase();
        // Ids 32 and 31 belong to task 5 and are inserted out of order, while 33 belongs to task
        // 6. Only task 5's rows may come back, sorted 31 then 32, and task 7 with no rows gives an
        // empty list.
        long[][] rows = {{32, 5}, {31, 5}, {33, 6}};
        for (long[] r : rows) {
            ContentValues v = new ContentValues();
            v.put("id", r[0]);
            v.put("dynamic_id", r[1]);
            v.put("local_path", "/p" + r[0]);
            db.insertOrThrow("publish_dynamic_picture", null, v);
        }
        List<PublishDynamicPictureTable> list = PublishDynamicPictureDao.findByDynamicId(5);
        assertEquals(2, list.size());
        assertEquals(31, list.get(0).id);
        assertEquals("/p32", list.get(1).localPath);
        assertEquals(5, list.get(1).dynamicId);
        assertTrue(PublishDynamicPictureDao.findByDynamicId(7).isEmpty());
    }
}
