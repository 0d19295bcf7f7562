package com.belvinex.shejiao.model;

// The mood attached to a dynamic.
public class DynamicMoodModel {
    /**
     * Filled by Gson from the mood object by field name.
     */
    public String icon;
}
