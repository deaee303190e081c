/*
 * Holds static string constants for upload, network and access-key failure messages, with no state
 * and no methods.
 */
package com.telberex.commonutil.data;

public class OssErrorMsg {
    /**
     * 上传oss失败，请重试
     */
    public static final String OSS_OBJECT_FAILED = "上传oss失败，请重试";
    /**
     * 网络无法到达
     */
    public static final String OSS_CLIENT_ERROR = "网络无法到达";
    /**
     * 网络连接失败
     */
    public static final String NETWORK_ERROR = "网络连接失败";
    /**
     * oss的key过期
     */
    public static final String OSS_KEY_OVERDUE = "oss的key过期";
    /**
     * key失效
     */
    public static final String OSS_KEY_INVALID = "InvalidAccessKeyId";
}
