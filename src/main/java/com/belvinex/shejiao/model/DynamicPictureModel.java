package com.belvinex.shejiao.model;

// One picture of a dynamic.
public class DynamicPictureModel {
    /**
     * The fields match PictureCombineItem, so a picture copies field by field.
     */
    public long id;
    public String path;
    public int width;
    public int height;
}
