package com.belvinex.library.picturecombine;

// One picture shown by PictureCombineView.
public class PictureCombineItem {
    /**
     * The fields match DynamicPictureModel, so items copy field by field.
     */
    public long id;
    public String path;
    public int width;
    public int height;
}
