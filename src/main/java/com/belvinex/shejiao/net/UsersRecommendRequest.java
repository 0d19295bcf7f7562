package com.belvinex.shejiao.net;

import com.belvinex.shejiao.model.UsersRecommendModel;
import com.belvinex.shejiao.net.base.BaseRequest;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// One page of recommended users after the user with uid sinceId (0: from the start).
public abstract class UsersRecommendRequest extends BaseRequest<List<UsersRecommendModel>> {
    /**
     * Same paging as the dynamic list. The list type is built at runtime because generics are
     * erased.
     */
    public void request(int sinceId) {
        get("users/recommend?since_id=" + sinceId, TypeToken.getParameterized(List.class, UsersRecommendModel.class).getType());
    }
}
