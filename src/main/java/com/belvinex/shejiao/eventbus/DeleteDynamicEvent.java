package com.belvinex.shejiao.eventbus;

// A dynamic was deleted.
public class DeleteDynamicEvent {
    /**
     * Matches DynamicModel.id of the deleted dynamic.
     */
    public int dynamicId;

    public DeleteDynamicEvent(int dynamicId) {
        this.dynamicId = dynamicId;
    }
}
