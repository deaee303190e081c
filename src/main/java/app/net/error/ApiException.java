/*
 * Checked exception that carries a category in code, a separate numeric errorCode and a display
 * message. The constructor sets only the cause and the category, so errorCode stays 0 and msg
 * stays null until the setters run.
 */
package app.net.error;

public class ApiException extends Exception {
    public int code;//错误状态码
    public int errorCode;
    public String msg;//错误消息

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ApiException{" +
                "code=" + code +
                ", errorCode=" + errorCode +
                ", msg='" + msg + '\'' +
                '}';
    }
}
