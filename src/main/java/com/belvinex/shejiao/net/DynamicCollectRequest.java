/*
 * Posts the dynamic's id to dynamic/collect. The reply is read as a DynamicCollectModel and handed
 * to the subclass callbacks.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.model.DynamicCollectModel;
import com.belvinex.shejiao.net.base.BaseRequest;

import java.util.Collections;

// Toggles the collect state of a dynamic.
public abstract class DynamicCollectRequest extends BaseRequest<DynamicCollectModel> {
    public void request(int dynamicId) {
        post("dynamic/collect", Collections.singletonMap("dynamic_id", String.valueOf(dynamicId)), DynamicCollectModel.class);
    }
}
