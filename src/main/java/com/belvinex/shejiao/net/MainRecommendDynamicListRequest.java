package com.belvinex.shejiao.net;

import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.net.base.BaseRequest;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// One page of recommended dynamics after the dynamic with id sinceId (0: from the start).
public abstract class MainRecommendDynamicListRequest extends BaseRequest<List<DynamicModel>> {
    /**
     * An int needs no URL encoding. The list type is built at runtime because generics are erased.
     */
    public void request(int sinceId) {
        get("dynamic/recommend?since_id=" + sinceId, TypeToken.getParameterized(List.class, DynamicModel.class).getType());
    }
}
