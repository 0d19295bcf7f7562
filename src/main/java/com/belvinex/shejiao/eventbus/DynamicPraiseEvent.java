package com.belvinex.shejiao.eventbus;

// The praise state of a target (a dynamic) changed.
public class DynamicPraiseEvent {
    /**
     * Names the target's kind. DynamicClickHelper posts only DYNAMIC, with values from the server.
     */
    public enum Type { DYNAMIC }

    public Type type;
    public int targetId;
    public boolean isPraise;
    public int praiseNum;

    public DynamicPraiseEvent(Type type, int targetId, boolean isPraise, int praiseNum) {
        this.type = type;
        this.targetId = targetId;
        this.isPraise = isPraise;
        this.praiseNum = praiseNum;
    }
}
