/*
 * Binds each recommended user to one row layout: avatar, nickname, signature, and a one-line
 * summary of hometown, age and zodiac sign.
 */
package com.belvinex.channel.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersRecommendModel;
import com.belvinex.shejiao.utils.AgeUtils;
import com.belvinex.shejiao.utils.ImageLoader;

import java.util.Date;
import java.util.List;

public class RecommendUsersAdapter extends BaseQuickAdapter<UsersRecommendModel, BaseViewHolder> {

    public RecommendUsersAdapter(@Nullable List<UsersRecommendModel> users) {
        super(R.layout.channel_item_users_recommend, users);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, UsersRecommendModel usersRecommend) {
        try {
            ImageView avatar = baseViewHolder.getView(R.id.avatar);
            TextView nickname = baseViewHolder.getView(R.id.nickname);
            TextView signature = baseViewHolder.getView(R.id.signature);
            TextView userInfo = baseViewHolder.getView(R.id.user_info);

            // The same default avatar resource is passed for both image fallback arguments.
            ImageLoader.loadWithPlaceholder(getContext(), avatar, usersRecommend.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nickname.setText(usersRecommend.nickname);
            signature.setText(usersRecommend.signature);
            // Joins three fields into one line. For hometown "Chengdu" and a birthday 25 years
            // back, it reads "Chengdu | 25岁 ｜ " followed by the sign that TimeUtils.getZodiac
            // computes from the same millisecond birthday.
            userInfo.setText(String.format("%s | %s岁 ｜ %s", usersRecommend.hometownCity, AgeUtils.getAge(new Date(usersRecommend.birthday)), TimeUtils.getZodiac(usersRecommend.birthday)));
        } catch (Exception e) {
            // A failure is only printed, so the row can be left partly bound.
            e.printStackTrace();
        }
    }
}
