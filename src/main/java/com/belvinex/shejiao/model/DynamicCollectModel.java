package com.belvinex.shejiao.model;

// Collect state of a dynamic as the server replies it.
public class DynamicCollectModel {
    /**
     * Keeps the server's snake_case name, since Gson maps fields by name.
     */
    public int dynamic_id;
    public boolean isCollect;
}
