/*
 * Handles taps on a dynamic row. It is registered for both row and child clicks, and both go
 * through dispatch, which acts on the tapped view's id. An avatar or nickname tap opens the
 * author's home screen. A praise or collect tap sends a request and posts the reply on EventBus,
 * so every subscriber can refresh its copy. A more tap remembers the dynamic and shows the report
 * reasons. The chosen index comes back through a ReportSelectEvent, and the owner must then call
 * onReportSelected.
 */
package com.belvinex.shejiao.adapter.help;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.eventbus.DynamicCollectEvent;
import com.belvinex.shejiao.eventbus.DynamicPraiseEvent;
import com.belvinex.shejiao.eventbus.ReportSelectEvent;
import com.belvinex.shejiao.model.DynamicCollectModel;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.net.DynamicCollectRequest;
import com.belvinex.shejiao.net.DynamicPraiseRequest;
import com.belvinex.shejiao.net.DynamicReportRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

// Handles taps inside a dynamic row: author, praise, collect and report (the pick comes back via ReportSelectEvent).
public class DynamicClickHelper implements OnItemClickListener, OnItemChildClickListener {
    private final Activity activity;
    /**
     * Copied into every ReportSelectEvent, so a subscriber can tell this helper's dialog from
     * dialogs opened by other helpers.
     */
    private final int requestCode;
    /**
     * Set when a more tap opens the dialog, and read later by onReportSelected. It holds only the
     * last dynamic whose dialog was opened.
     */
    private DynamicModel reportDynamic;

    public DynamicClickHelper(Activity activity, RecyclerView recyclerView, BaseQuickAdapter adapter, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        dispatch(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        dispatch(adapter, view, position);
    }

    private void dispatch(BaseQuickAdapter adapter, View view, int position) {
        DynamicModel dynamic = (DynamicModel) adapter.getItem(position);
        int id = view.getId();
        // Any other id, such as a plain row tap, matches no branch and does nothing.
        if (id == R.id.avatar || id == R.id.nickname) {
            activity.startActivity(new Intent(activity, UsersHomeActivity.class).putExtra("uid", dynamic.users.uid));
        } else if (id == R.id.praise_btn) {
            new DynamicPraiseRequest() {
                @Override
                public void onPostExecute(DynamicModel reply) {
                    // The reply supplies the new praise state and count. Listeners update rows by
                    // targetId and never refetch.
                    EventBus.getDefault().post(new DynamicPraiseEvent(DynamicPraiseEvent.Type.DYNAMIC, reply.id, reply.isPraise, reply.praiseNum));
                }

                @Override
                public void onErrorResult(ErrorResult error) {
                    ToastUtils.showShort(error.msg);
                }
            }.request(dynamic.id);
        } else if (id == R.id.collect_btn) {
            new DynamicCollectRequest() {
                @Override
                public void onPostExecute(DynamicCollectModel reply) {
                    EventBus.getDefault().post(new DynamicCollectEvent(reply));
                }

                @Override
                public void onErrorResult(ErrorResult error) {
                    ToastUtils.showShort(error.msg);
                }
            }.request(dynamic.id);
        } else if (id == R.id.more) {
            // Stored before the dialog appears, because the pick arrives later through EventBus,
            // not through this call.
            reportDynamic = dynamic;
            new AlertDialog.Builder(activity)
                    .setItems(R.array.report_reasons, (d, which) -> EventBus.getDefault().post(new ReportSelectEvent(requestCode, which)))
                    .show();
        }
    }

    public void onReportSelected(int selection) {
        // selection indexes the same report_reasons array the dialog showed, so which 2 sends the
        // third reason string.
        String reason = activity.getResources().getStringArray(R.array.report_reasons)[selection];
        new DynamicReportRequest() {
            @Override
            public void onPostExecute(Object data) {
                // msg is the server message that BaseRequest stores just before calling
                // onPostExecute.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onErrorResult(ErrorResult error) {
                ToastUtils.showShort(error.msg);
            }
        }.request(reportDynamic.id, reason);
    }
}
