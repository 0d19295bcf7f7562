package com.belvinex.shejiao.net;

import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.net.base.BaseRequest;

import java.util.Collections;

// Toggles the praise of a dynamic; the reply carries id, isPraise and praiseNum.
public abstract class DynamicPraiseRequest extends BaseRequest<DynamicModel> {
    public void request(int dynamicId) {
        // The reply is parsed as a DynamicModel, of which only id, isPraise and praiseNum are
        // read.
        post("dynamic/praise", Collections.singletonMap("dynamic_id", String.valueOf(dynamicId)), DynamicModel.class);
    }
}
