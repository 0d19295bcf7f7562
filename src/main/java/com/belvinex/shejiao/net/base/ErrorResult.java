package com.belvinex.shejiao.net.base;

// A failed request: the server's code and msg, or -1 when the server could not be reached.
public class ErrorResult {
    /**
     * -1 means no reply came; any other code was sent by the server.
     */
    public int code;
    public String msg;

    public ErrorResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
