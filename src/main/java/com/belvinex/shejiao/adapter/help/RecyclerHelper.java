/*
 * Opens UsersHomeActivity for the user at the tapped position, passing that user's uid as the uid
 * extra.
 */
package com.belvinex.shejiao.adapter.help;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

// Taps on a recommended-user row open that user's home screen.
public class RecyclerHelper implements OnItemClickListener, OnItemChildClickListener {
    /**
     * Used to start activities. Outside an Activity, startActivity needs FLAG_ACTIVITY_NEW_TASK,
     * which is not added here.
     */
    private final Context context;

    public RecyclerHelper(Context context) {
        this.context = context;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        UsersRecommendFollowModel user = (UsersRecommendFollowModel) adapter.getItem(position);
        context.startActivity(new Intent(context, UsersHomeActivity.class).putExtra("uid", user.uid));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Child taps do the same as row taps. The adapter's items must be
        // UsersRecommendFollowModel, or the cast fails.
        onItemClick(adapter, view, position);
    }
}
