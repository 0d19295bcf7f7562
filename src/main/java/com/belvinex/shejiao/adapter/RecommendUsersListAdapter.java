/*
 * Shows each UsersRecommendFollowModel in a channel_item_users_recommend row with its avatar and
 * nickname.
 */
package com.belvinex.shejiao.adapter;

import androidx.annotation.NonNull;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Rows of followed users (avatar, nickname) on channel_item_users_recommend. */
public class RecommendUsersListAdapter extends BaseQuickAdapter<UsersRecommendFollowModel, BaseViewHolder> {

    public RecommendUsersListAdapter(List<UsersRecommendFollowModel> users) {
        super(R.layout.channel_item_users_recommend, users);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UsersRecommendFollowModel user) {
        // Called once per bound row. The default avatar is passed as both drawable arguments of
        // loadWithPlaceholder, and a missing avatarUrl is passed on as it is.
        ImageLoader.loadWithPlaceholder(getContext(), holder.getView(R.id.avatar), user.avatarUrl,
                R.mipmap.default_avatar, R.mipmap.default_avatar);
        holder.setText(R.id.nickname, user.nickname);
    }
}
