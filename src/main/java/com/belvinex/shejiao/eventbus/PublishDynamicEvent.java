package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.model.DynamicModel;

// Progress of a publish task: state 0 started, 2 done (with the dynamic).
public class PublishDynamicEvent {
    public int state;
    /**
     * A long, like the ids of the publish tables. dynamic accompanies state 2.
     */
    public long publishId;
    public DynamicModel dynamic;

    public PublishDynamicEvent(int state, long publishId, DynamicModel dynamic) {
        this.state = state;
        this.publishId = publishId;
        this.dynamic = dynamic;
    }
}
