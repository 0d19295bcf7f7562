package com.belvinex.shejiao.model;

// A user as the server sends it (birthday in epoch ms, sex 1 male / 0 female).
public class UsersModel {
    /**
     * A uid of 0 marks the empty user that UserManager returns.
     */
    public int uid;
    public String nickname;
    public String avatarUrl;
    public long birthday;
    public int sex;
}
