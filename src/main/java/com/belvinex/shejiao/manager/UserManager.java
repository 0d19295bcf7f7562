package com.belvinex.shejiao.manager;

import android.content.Context;

import com.belvinex.shejiao.model.UsersModel;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

// Stand-in for the sign-in this code lacks: the user is the one saved (Gson JSON) in SharedPreferences
// "user", key "user"; an empty user (uid 0) when none is saved.
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public UsersModel getUser() {
        // Reads the preferences on every call, so each call returns a fresh object reflecting the
        // latest save.
        String json = Utils.getApp().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user", null);
        // Without a saved user, this returns an empty UsersModel whose uid is 0.
        return json == null ? new UsersModel() : new Gson().fromJson(json, UsersModel.class);
    }
}
