/*
 * Renders a multi-type feed of DynamicModel items, and convert chooses the layout by item type.
 * For type 0 it fills the author, text, tags and counters, then the picture grid. Tapping a
 * picture opens a preview screen that gets the whole dynamic and the position of the tapped
 * picture. The child views registered in the constructor forward taps to whatever child-click
 * listener the owner sets. Each binding step catches its own exceptions, so a failure in one step
 * leaves the rest of the row as it was.
 */
package com.belvinex.channel.adapter;

import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.library.picturecombine.PictureCombineItem;
import com.belvinex.library.picturecombine.PictureCombineView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.DynamicPhotoViewPagerPreviewActivity;
import com.belvinex.shejiao.adapter.RecommendUsersListAdapter;
import com.belvinex.shejiao.adapter.help.RecyclerHelper;
import com.belvinex.shejiao.manager.UserManager;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.DynamicPictureModel;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;
import com.belvinex.shejiao.utils.AgeUtils;
import com.belvinex.shejiao.utils.ImageLoader;
import com.belvinex.shejiao.utils.PictureLoader;
import com.vanniktech.emoji.EmojiTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynamicAdapter extends BaseMultiItemQuickAdapter<DynamicModel,BaseViewHolder> {
    public DynamicAdapter(List<DynamicModel> dynamics) {
        super(dynamics);
        // Type 0 gets the full dynamic layout, while types 101 and 102 share one layout and get no
        // data in convert.
        addItemType(0, R.layout.channel_item_dynamic_01);
        addItemType(102, R.layout.item_no_type_lay);
        addItemType(101, R.layout.item_no_type_lay);
        // Only these ids trigger the item child-click callback, and a view not listed here gets no
        // callback through the adapter.
        addChildClickViewIds(R.id.more, R.id.location, R.id.praise_btn, R.id.collect_btn, R.id.avatar, R.id.nickname, R.id.comment_btn, R.id.private_chat);

    }

    /** 打开预览 */
    private void openPhotoPreview(BaseViewHolder baseViewHolder, int type, int position, View view) {
        // Looks up the dynamic by the holder's current binding position rather than the one at
        // bind time, less the header rows, so the preview matches the row after items shift.
        Intent intent = new Intent(getContext(), DynamicPhotoViewPagerPreviewActivity.class);
        DynamicModel dynamic = getData().get(baseViewHolder.getBindingAdapterPosition() - getHeaderLayoutCount());
        // The cast requires DynamicModel to be Parcelable, and the preview receives the full
        // dynamic rather than a single picture.
        intent.putExtra("dynamic", (Parcelable) dynamic);
        // position is the value the picture view's click listener reports for the tapped picture.
        intent.putExtra("position", position);
        getContext().startActivity(intent);
    }
    private void bindPictures(BaseViewHolder baseViewHolder, DynamicModel dynamic) {
        try {
            PictureCombineView pictureView = baseViewHolder.getView(R.id.pictures_view);
            List<PictureCombineItem> items = new ArrayList<>();
            // Copies each picture model into the view's own item type in list order, keeping id,
            // path and size. A null pictures list throws here, and the catch below skips the rest
            // of the picture binding.
            for (DynamicPictureModel picture : dynamic.pictures) {
                PictureCombineItem item = new PictureCombineItem();
                item.id = picture.id;
                item.path = picture.path;
                item.width = picture.width;
                item.height = picture.height;
                items.add(item);
            }
            pictureView.setPictures(items, baseViewHolder.getBindingAdapterPosition(), new PictureLoader());
            // The listener captures the holder, not the dynamic, so openPhotoPreview looks up the
            // row at tap time.
            pictureView.setOnItemClickListener((type, position, view) -> openPhotoPreview(baseViewHolder, type, position, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindRecommendUsers(BaseViewHolder baseViewHolder, DynamicModel dynamic) {
        try {
            RecyclerView mRecyclerView =  baseViewHolder.getView(R.id.recycler_view);
            BaseQuickAdapter<UsersRecommendFollowModel, BaseViewHolder> followAdapter = new RecommendUsersListAdapter(dynamic.recommendUsers);
            mRecyclerView.setAdapter(followAdapter);
            RecyclerHelper helper = new RecyclerHelper(getContext());
            followAdapter.setOnItemClickListener(helper);
            followAdapter.setOnItemChildClickListener(helper);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindDynamicInfo(BaseViewHolder baseViewHolder, DynamicModel dynamic) {
        try {
            EmojiTextView content = baseViewHolder.getView(R.id.content);
            ImageView moodIcon = baseViewHolder.getView(R.id.mood_icon);
            ImageView privateIcon = baseViewHolder.getView(R.id.private_icon);
            TextView nickname = baseViewHolder.getView(R.id.nickname);
            ImageView avatar = baseViewHolder.getView(R.id.avatar);
            TextView tagsView = baseViewHolder.getView(R.id.tags_view);
            TagView location = baseViewHolder.getView(R.id.location);
            LikeButton praiseButton = baseViewHolder.getView(R.id.praise_btn);
            LikeButton collectButton = baseViewHolder.getView(R.id.collect_btn);
            LikeButton commentButton = baseViewHolder.getView(R.id.comment_btn);
            TagView genderAgeTagView = baseViewHolder.getView(R.id.gender_age_tagview);
            TagView astroTagView = baseViewHolder.getView(R.id.astro_tagview);


            // Counters and like states are set on every bind, so a recycled row never keeps the
            // values of an earlier dynamic.
            collectButton.setLiked(dynamic.isCollect);
            praiseButton.setLiked(dynamic.isPraise);
            praiseButton.setRightTextNum(dynamic.praiseNum);
            commentButton.setRightTextNum(dynamic.commentNum);
            // The tags view is always hidden. Location is hidden here and shown again below only
            // when publicLocation is 1, which clears any state left over from a recycled row.
            tagsView.setVisibility(View.GONE);
            location.setVisibility(View.GONE);

            // 位置
            if (dynamic.publicLocation == 1) {
                location.setVisibility(View.VISIBLE);
                location.setText(dynamic.releaseAddressTitle);
            }
            // 隐私
            if (dynamic.publicType == 1 && UserManager.getInstance().getUser().uid == dynamic.users.uid) {
                privateIcon.setVisibility(View.VISIBLE);
            } else {
                privateIcon.setVisibility(View.GONE);
            }

            // 头像
            ImageLoader.loadWithPlaceholder(getContext(), avatar, dynamic.users.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            // 昵称
            nickname.setText(dynamic.users.nickname);
            // 图标
            if (dynamic.dynamicMood != null && !TextUtils.isEmpty(dynamic.dynamicMood.icon)) {
                moodIcon.setVisibility(View.VISIBLE);
                ImageLoader.load(getContext(), moodIcon, dynamic.dynamicMood.icon);
            } else {
                moodIcon.setVisibility(View.GONE);
            }

            // 内容
            content.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dynamic.content)) {
                content.setVisibility(View.VISIBLE);
                content.setText(dynamic.content);
            }
            // birthday is a millisecond timestamp, used both for the zodiac sign and, wrapped in a
            // Date, for the age.
            astroTagView.setText(TimeUtils.getZodiac(dynamic.users.birthday));
            genderAgeTagView.setText(String.valueOf(AgeUtils.getAge(new Date(dynamic.users.birthday))));
            // sex 1 picks the male icon and colour and 0 picks the female ones. Any other value
            // leaves the tag's icon and background as the last bind set them.
            if (dynamic.users.sex == 1) {
                genderAgeTagView.setIconResource(R.mipmap.ic_male);
                genderAgeTagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (dynamic.users.sex == 0) {
                genderAgeTagView.setIconResource(R.mipmap.ic_female);
                genderAgeTagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DynamicModel dynamic) {
        try {
            // Only type 0 rows are filled, and rows of type 101 or 102 keep their layout
            // unchanged. Info is bound before pictures, and each step catches its own errors, so a
            // failure in one still lets the other run.
            switch (baseViewHolder.getItemViewType()) {
                case 0: {
                    bindDynamicInfo(baseViewHolder, dynamic);
                    bindPictures(baseViewHolder, dynamic);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
