package com.belvinex.shejiao.db.table;

// A row of publish_dynamic: one publish task.
public class PublishDynamicTable {
    /**
     * Picture rows refer to this id through their dynamicId.
     */
    public long id;
    public String content;
}
