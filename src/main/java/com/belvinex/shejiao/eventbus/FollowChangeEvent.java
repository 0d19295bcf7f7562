package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.model.UsersRecommendFollowModel;

// The follow state of a user changed.
public class FollowChangeEvent {
    /**
     * data.uid identifies the user whose follow state changed.
     */
    public UsersRecommendFollowModel data;

    public FollowChangeEvent(UsersRecommendFollowModel data) {
        this.data = data;
    }
}
