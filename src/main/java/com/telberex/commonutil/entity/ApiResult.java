/*
 * Holds a result code, message and typed payload, and counts code zero as success.
 */
package com.telberex.commonutil.entity;

public class ApiResult<T> {
    public int code;
    public String message;
    public T data;
    public boolean isSuccess(){return code == 0;}
}
