/*
 * Pairs an ad SDK error code with its message; both are fixed at construction.
 */
package app.core;

public class AdError {
    public final int code;
    public final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
