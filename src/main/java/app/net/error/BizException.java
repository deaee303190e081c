/*
 * Unchecked exception holding a numeric code and a message; the message also goes to the
 * superclass, so getMessage returns the same text.
 */
package app.net.error;

public class BizException extends RuntimeException {
    public int code;
    public String msg;

    public BizException(int code, String msg) {
        super(msg);
        this.msg = msg;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
