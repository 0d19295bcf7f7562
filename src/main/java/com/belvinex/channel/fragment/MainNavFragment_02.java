/*
 * Shows a feed of recommended posts in a bottom-tab fragment, loads them page by page through
 * RecommendListLoader, and keeps the rows in step with changes made elsewhere, which arrive as
 * EventBus events. The view is built once and reused, and initData creates the shared list and
 * adapter before the first request goes out. A reply replaces the list when page is 0 and appends
 * to it otherwise. Each event handler finds a row by post id and patches both the model and, if
 * the row is on screen, its view. Handlers offset by the header count because a publish-progress
 * header may sit above the rows.
 */
package com.belvinex.channel.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.channel.adapter.DynamicAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.activity.PublishDynamicActivity;
import com.belvinex.shejiao.adapter.help.DynamicClickHelper;
import com.belvinex.shejiao.db.table.PublishDynamicPictureTable;
import com.belvinex.shejiao.db.table.PublishDynamicTable;
import com.belvinex.shejiao.eventbus.DeleteDynamicEvent;
import com.belvinex.shejiao.eventbus.DynamicCollectEvent;
import com.belvinex.shejiao.eventbus.DynamicPraiseEvent;
import com.belvinex.shejiao.eventbus.DynamicPublicChangeEvent;
import com.belvinex.shejiao.eventbus.FollowChangeEvent;
import com.belvinex.shejiao.eventbus.PublishDynamicEvent;
import com.belvinex.shejiao.eventbus.ReportSelectEvent;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.net.MainRecommendDynamicListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ChannelMainNavBinding;
import app.ui.binding.EmptyViewBinding;

import dao.PublishDynamicDao;
import dao.PublishDynamicPictureDao;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页 - 底部 tab
 */
public class MainNavFragment_02 extends BaseNavFragment {

    /**
     * Set once, on the first onCreateView, and reused with rootView afterwards.
     */
    ChannelMainNavBinding binding;

    /**
     * Only decides whether the next reply replaces (0) or appends; the request itself is driven by
     * a cursor, not by this number.
     */
    private int page = 0;
    private DynamicAdapter adapter;
    private List<DynamicModel> dynamicList;
    /**
     * Tags report selections made through this fragment's click helper, so onReportSelectEvent can
     * ignore selections meant for other screens.
     */
    private final int requestCode = 1009;
    private DynamicClickHelper childClickHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view tree and the first load are created only once, so recreating the view keeps the
        // loaded list and scroll state.
        if (null == rootView) {
            binding = ChannelMainNavBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            setActionBarTitle(R.string.channel_bottom_navigation_title_02, R.id.channel_fragment_actionbar_02);
            initRefreshLayout();
            initData();
            initListeners();
        }
        // A reused view may still be attached to its old container, and Android refuses to add a
        // view that already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private View createEmptyView() {
        EmptyViewBinding emptyBinding = EmptyViewBinding.inflate(getLayoutInflater());
        emptyBinding.primaryText.setText(R.string.empty_tips_17);
        emptyBinding.secondaryText.setText(R.string.empty_tips_18);
        emptyBinding.getRoot().setOnClickListener(this::onRetryClick);
        return emptyBinding.getRoot();
    }

    /**
     * The header shows the first locally stored picture of the pending publish task. Lookup
     * failures are caught and logged, so a header is still returned, just without an image.
     */
    private View createPublishProgressHeader(long taskId) {
        View headerView = getLayoutInflater().inflate(R.layout.header_publish_dynamic_progress, (ViewGroup) binding.recyclerView.getParent(), false);
        try {
            RoundedImageView imageView = headerView.findViewById(R.id.img);
            PublishDynamicTable table = PublishDynamicDao.findById(taskId);
            if (table != null) {
                List<PublishDynamicPictureTable> publishDynamicPictureTables = PublishDynamicPictureDao.findByDynamicId(table.id);
                if (publishDynamicPictureTables != null && publishDynamicPictureTables.size() > 0) {
                    ImageLoader.load(getContext(), imageView, publishDynamicPictureTables.get(0).localPath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headerView;
    }

    /**
     * The loading indicator shown here stays up until a loader callback hides it. Load-more stays
     * off until a first non-empty reply arrives.
     */
    private void initAdapter() {
        adapter = new DynamicAdapter(dynamicList);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.showLoading();

        // The shared helper handles the common child clicks first. This subclass adds the
        // private-chat button, which opens ChatActivity addressed to the post author's uid.
        childClickHelper = new DynamicClickHelper(getActivity(), binding.recyclerView, adapter, requestCode) {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                super.onItemChildClick(baseQuickAdapter, view, position);
                DynamicModel model = (DynamicModel) baseQuickAdapter.getItem(position);
                if (view.getId() == R.id.private_chat) {
                    Intent intent = new Intent(MainNavFragment_02.this.getActivity(), ChatActivity.class);
                    intent.putExtra("to_account", model.users.uid);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MainNavFragment_02.this.startActivity(intent);
                }
            }
        };
        // One helper instance serves both whole-row clicks and child-view clicks.
        adapter.setOnItemChildClickListener(childClickHelper);
        adapter.setOnItemClickListener(childClickHelper);
    }

    /**
     * The list must exist before initAdapter, because the adapter is built on it. The first
     * request uses cursor 0.
     */
    private void initData() {
        dynamicList = new ArrayList<>();
        initAdapter();

        page = 0;
        new RecommendListLoader().request(0);
    }

    private void initListeners() {
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);

        binding.floatingButton.setOnClickListener(this::onPublishClick);
    }

    /**
     * Incrementing page makes the reply append. For example, if the last loaded post has id 532,
     * the request is made with cursor 532; with an empty list the cursor is 0, the same as a
     * refresh.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        // 以当前最后一条动态的 id 作为分页游标
        int loadCursor = 0;
        if (dynamicList != null && dynamicList.size() > 0) {
            loadCursor = dynamicList.get(dynamicList.size() - 1).id;
        }
        new RecommendListLoader().request(loadCursor);
    }

    /**
     * Tapping the empty view shows the loading indicator again and restarts from the first page.
     */
    private void onRetryClick(View v) {
        binding.recyclerView.showLoading();
        page = 0;
        new RecommendListLoader().request(0);
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        page = 0;
        new RecommendListLoader().request(0);
    }

    /**
     * Both gestures start disabled; onPostExecute turns them on after the first non-empty page,
     * and onErrorResult turns refresh on.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setEnableLoadMore(false); //是否启用上拉加载功能
        binding.refreshLayout.setEnableRefresh(false); //是否启用下拉刷新功能
    }

    /**
     * Only the first row with the matching id is removed. The handler indexes dynamicList and the
     * adapter with the same i, so the two must stay in step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicEvent(DeleteDynamicEvent event) {
        try {
            if (dynamicList != null && dynamicList.size() > 0) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    if (dynamicList.get(i).id == event.dynamicId) {
                        adapter.removeAt(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no break, so every row carrying this post id is updated. The view lookup needs the
     * adapter position, which is the data index plus the header count: with the progress header
     * shown, data index 3 is position 4. A null button means the row is off screen, so only the
     * model changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(DynamicCollectEvent event) {
        if (null != dynamicList && dynamicList.size() > 0) {
            for (int i = 0; i < dynamicList.size(); i++) {
                if (event.data.dynamic_id == dynamicList.get(i).id) {
                    adapter.getData().get(i).isCollect = event.data.isCollect;
                    LikeButton likeButton = (LikeButton) adapter.getViewByPosition(i + adapter.getHeaderLayoutCount(), R.id.collect_btn);
                    if (null != likeButton) {
                        likeButton.setLiked(event.data.isCollect);
                    }
                }
            }
        }
    }

    /**
     * Only praise events aimed at posts are handled here, and only the first matching row is
     * updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(DynamicPraiseEvent event) {
        if (event.type == DynamicPraiseEvent.Type.DYNAMIC) {
            if (null != dynamicList && dynamicList.size() > 0) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    if (dynamicList.get(i).id == event.targetId) {
                        updatePraiseState(i, event.isPraise, event.praiseNum);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Writes the state into the model and also redraws the praise button if that row is currently
     * bound. Failures are logged, not thrown.
     */
    private void updatePraiseState(int position, boolean isPraise, int totalNum) {
        try {
            adapter.getData().get(position).isPraise = isPraise;
            // The count is stored in the model even when the row is off screen, so a row bound
            // later shows it.
            adapter.getData().get(position).praiseNum = totalNum;
            LikeButton likeButton = (LikeButton) adapter.getViewByPosition(position + adapter.getHeaderLayoutCount(), R.id.praise_btn);
            if (null != likeButton) {
                likeButton.setLiked(isPraise);
                likeButton.setRightTextNum(totalNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each post, the recommended-user list is scanned for the followed uid, and the nested
     * adapter redraws item j. The inner break only ends that post's scan, so later posts that show
     * the same user are updated too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowChangeEvent event) {
        try {
            if (null != dynamicList) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    DynamicModel dynamicModel = dynamicList.get(i);
                    if (null != dynamicModel) {
                        List<UsersRecommendFollowModel> users = dynamicModel.recommendUsers;
                        if (null != users && users.size() > 0) {
                            for (int j = 0; j < dynamicModel.recommendUsers.size(); j++) {
                                if (event.data.uid == dynamicModel.recommendUsers.get(j).uid) {
                                    RecyclerView recommendRecyclerView = (RecyclerView) adapter.getViewByPosition(i + adapter.getHeaderLayoutCount(), R.id.recycler_view);
                                    if (null != recommendRecyclerView) {
                                        if (null != recommendRecyclerView.getAdapter()) {
                                            recommendRecyclerView.getAdapter().notifyItemChanged(j);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the new visibility and rebinds the whole row, at header-offset position, for every
     * post with this id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPublicChangeEvent(DynamicPublicChangeEvent event) {
        try {
            if (null != dynamicList && dynamicList.size() > 0) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    if (event.data.dynamicId == dynamicList.get(i).id) {
                        adapter.getData().get(i).publicType = event.data.publicType;
                        adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner class so that its callbacks can reach the fragment's binding, adapter and page.
     */
    class RecommendListLoader extends MainRecommendDynamicListRequest {

        @Override
        public void onPostExecute(List<DynamicModel> dynamicList) {
            // The parameter shadows the field, hence the qualified access. The field is checked
            // before this reply is added, so the indicator is hidden 300 ms later only when
            // nothing was shown yet.
            if (MainNavFragment_02.this.dynamicList == null || MainNavFragment_02.this.dynamicList.size() == 0) {
                binding.recyclerView.postDelayed(
                        this::hideLoadingAfterReply, 300);
            }
            // Both are finished whatever the mode, so whichever gesture started this request stops
            // spinning.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // An empty reply leaves the list and the gesture switches unchanged. After an empty
            // first load, the empty view's tap is therefore the only way to retry.
            if (dynamicList != null && dynamicList.size() > 0) {
                // A first page turns both gestures on and clears the old rows before the new ones
                // are added, which makes it a full replace.
                if (page == 0) {
                    binding.refreshLayout.setEnableRefresh(true); //是否启用下拉刷新功能
                    binding.refreshLayout.setEnableLoadMore(true); //是否启用上拉加载功能
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                adapter.addData(dynamicList);
            }
        }

        /**
         * Refresh is turned on so the user can pull to retry, while load-more keeps its state. The
         * server's message is shown as a toast.
         */
        @Override
        public void onErrorResult(ErrorResult error) {
            try {
                if (adapter.getData().size() == 0) {
                    binding.recyclerView.postDelayed(
                            this::hideLoadingAfterError, 300);
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableRefresh(true); //是否启用下拉刷新功能
                ToastUtils.showShort(error.msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Posted with a delay by onErrorResult; it does the same as hideLoadingAfterReply.
         */
        private void hideLoadingAfterError() {
            binding.recyclerView.hideLoading();
        }

        private void hideLoadingAfterReply() {
            binding.recyclerView.hideLoading();
        }

    }

    /**
     * Opens the publish screen; its progress and result come back through PublishDynamicEvent.
     */
    private void onPublishClick(View view) {
        Intent intent = new Intent(getContext(), PublishDynamicActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Any existing header is removed first, so only one progress header ever exists, and states
     * other than 0 and 2 simply clear it. State 0 shows progress for the task id. State 2 inserts
     * the finished post at the top and scrolls to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishDynamicEvent(PublishDynamicEvent event) {
        try {
            adapter.removeAllHeaderView();
            if (event.state == 0) {
                View headerView = createPublishProgressHeader(event.publishId);
                adapter.addHeaderView(headerView);

                binding.recyclerView.scrollToPosition(0);
            } else if (event.state == 2) {
                if (null != event.dynamic) {
                    adapter.addData(0, event.dynamic);
                    binding.recyclerView.scrollToPosition(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards a report choice to the helper only when it came from this fragment's request code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportSelectEvent event) {
        if (event.requestCode == requestCode) {
            childClickHelper.onReportSelected(event.selection);
        }
    }

    /**
     * onStart runs each time the fragment becomes visible, and EventBus rejects registering the
     * same subscriber twice. The fragment stays registered until onDestroy, so the list is still
     * updated while the fragment is hidden.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
