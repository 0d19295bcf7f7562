/*
 * Posts a new publicType for the dynamic whose id is dynamicId.
 */
package com.belvinex.shejiao.eventbus;

// The visibility (publicType) of a dynamic changed.
public class DynamicPublicChangeEvent {
    public static class Data {
        public int dynamicId;
        public int publicType;

        public Data(int dynamicId, int publicType) {
            this.dynamicId = dynamicId;
            this.publicType = publicType;
        }
    }

    public Data data;

    public DynamicPublicChangeEvent(Data data) {
        this.data = data;
    }
}
