package com.belvinex.shejiao.model;

// A recommended user of the first channel tab.
public class UsersRecommendModel {
    public int uid;
    public String nickname;
    public String avatarUrl;
    public String signature;
    public String hometownCity;
    /**
     * A long, like UsersModel.birthday, which is epoch milliseconds.
     */
    public long birthday;
}
