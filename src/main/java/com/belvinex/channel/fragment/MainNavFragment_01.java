/*
 * Shows a paged list of recommended users fetched through RecommendRequest, with an empty view
 * that retries and a row tap that opens that user's home screen. onCreateView builds the views
 * once, then initData creates the list, wires the adapter and asks for the first page before
 * setListeners attaches refresh and load-more. The page counter is shared state: at 0 the next
 * reply replaces the list, and at any other value the reply is appended. The adapter and
 * onItemClick read the same recommendUsers list, so positions line up.
 */
package com.belvinex.channel.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.binding.ChannelFragmentMainNav01Binding;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.channel.adapter.RecommendUsersAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;
import com.belvinex.shejiao.model.UsersRecommendModel;
import com.belvinex.shejiao.net.UsersRecommendRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MainNavFragment_01 extends BaseNavFragment {

    ChannelFragmentMainNav01Binding binding;
    private List<UsersRecommendModel> recommendUsers;
    private RecommendUsersAdapter adapter;
    /**
     * Refresh and the empty-view retry reset this to 0, and each load-more raises it by one.
     */
    private int page = 0;

    private View createEmptyView() {
        // Inflated against the RecyclerView's parent to get layout params, but not attached. The
        // adapter shows it while its data is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_09, (ViewGroup) binding.recyclerView.getParent(), false);
        final TextView tv1 = emptyView.findViewById(R.id.tv1);
        tv1.setText(R.string.empty_tips_17);
        final TextView tv2 = emptyView.findViewById(R.id.tv2);
        tv2.setText(R.string.empty_tips_18);
        emptyView.setOnClickListener(v -> onEmptyClick(v));
        return emptyView;
    }


    private void initRecycler() {
        adapter = new RecommendUsersAdapter(recommendUsers);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // Both pull gestures stay off until the first non-empty page arrives, so a list that has
        // not loaded cannot be refreshed or paged.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        // The loading state is cleared only in hideLoadingAfterReply or hideLoadingAfterError,
        // which run only while the list is still empty.
        binding.recyclerView.showLoading();
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
    }

    private void onEmptyClick(View v) {
        binding.recyclerView.showLoading();
        this.page = 0;
        new RecommendRequest().request(0);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes recommendUsers directly, which works because the adapter was built on this same
        // list.
        UsersRecommendModel usersRecommendModel = this.recommendUsers.get(position);
        Intent intent = new Intent(getContext(), UsersHomeActivity.class);
        intent.putExtra("uid", usersRecommendModel.uid);
        startActivity(intent);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        this.page++;
        int sinceId = 0;
        if (recommendUsers != null && recommendUsers.size() > 0) {
            // Load-more sends the uid of the last shown user as sinceId. If the last row has uid
            // 512, the call is request(512), and its reply is appended because page is no longer
            // 0. With an empty list it falls back to 0.
            sinceId = this.recommendUsers.get(this.recommendUsers.size() - 1).uid;
        }
        new RecommendRequest().request(sinceId);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        this.page = 0;
        new RecommendRequest().request(0);
    }

    class RecommendRequest extends UsersRecommendRequest {
        private void hideLoadingAfterError() {
            binding.recyclerView.hideLoading();
        }

        private void hideLoadingAfterReply() {
            binding.recyclerView.hideLoading();
        }

        @Override
        public void onPostExecute(List<UsersRecommendModel> dataList) {
            try {
                // The loading indicator is hidden 300 ms later, and only when no users are shown
                // yet.
                if (recommendUsers == null || recommendUsers.size() == 0) {
                    binding.recyclerView.postDelayed(() -> hideLoadingAfterReply(), 300);
                }
                // Both finish calls run on every reply, whichever gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A null or empty reply changes neither the list nor the gesture switches.
                if (dataList != null && dataList.size() > 0) {
                    if (page == 0) {
                        binding.refreshLayout.setEnableLoadMore(true);
                        binding.refreshLayout.setEnableRefresh(true);
                        // Clears the shared list in place before the first page is added, so a
                        // refresh does not duplicate entries, and reports the removal.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.addData(dataList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            if (recommendUsers == null || recommendUsers.size() == 0) {
                binding.recyclerView.postDelayed(() -> hideLoadingAfterError(), 300);
            }
            // A failure shows the error message and ends both gestures as failed by passing false,
            // keeping the current list.
            ToastUtils.showShort(error.msg);
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    protected void setListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout-> onLoadMore(refreshLayout));
    }

    protected void initData() {
        this.recommendUsers = new ArrayList<>();
        initRecycler();
        new RecommendRequest().request( 0);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are built only while rootView is null, so binding, the first data load and the
        // listeners are set up once per fragment instance.
        if (rootView == null) {
            binding = ChannelFragmentMainNav01Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            setActionBarTitle(R.string.channel_bottom_navigation_title_01, R.id.channel_fragment_actionbar_01);
            initData();
            setListeners();
        }
        // A reused rootView may still be attached to its previous parent, which must release it
        // before it can be returned to the new container.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

}
