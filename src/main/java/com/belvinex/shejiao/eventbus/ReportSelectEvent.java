package com.belvinex.shejiao.eventbus;

// A report reason was picked in the dialog opened for requestCode.
public class ReportSelectEvent {
    public int requestCode;
    /**
     * An index into R.array.report_reasons, as DynamicClickHelper posts it.
     */
    public int selection;

    public ReportSelectEvent(int requestCode, int selection) {
        this.requestCode = requestCode;
        this.selection = selection;
    }
}
