package com.belvinex.shejiao.model;

// A recommended user to follow, shown inside a dynamic row.
public class UsersRecommendFollowModel {
    /**
     * Sent as the "uid" extra when UsersHomeActivity is opened.
     */
    public int uid;
    public String nickname;
    public String avatarUrl;
}
