package com.belvinex.shejiao.db.table;

// A row of publish_dynamic_picture: a local picture of a publish task.
public class PublishDynamicPictureTable {
    public long id;
    /**
     * Holds the id of its publish_dynamic row.
     */
    public long dynamicId;
    public String localPath;
}
