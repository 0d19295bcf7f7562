package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.model.DynamicCollectModel;

// The collect state of a dynamic changed.
public class DynamicCollectEvent {
    /**
     * The server reply, posted unchanged by DynamicClickHelper.
     */
    public DynamicCollectModel data;

    public DynamicCollectEvent(DynamicCollectModel data) {
        this.data = data;
    }
}
