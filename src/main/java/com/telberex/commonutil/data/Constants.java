package com.telberex.commonutil.data;

/**
 * 描述:通用参数
 */

public class Constants {

    //微信公众号
    public static final String WX_CUSTOMER_APP_ID = "YOUR_WX_APP_ID";
    //小程序
    public static final String ALI_MINI_APP_ID = "YOUR_ALI_MINI_APP_ID";
    //支付宝appid
    public static final String ALI_AUTH_APP_ID = "YOUR_ALI_AUTH_APP_ID";
    //客服固话
    public static final String CUSTOMER_CONNECT_MOBILE = "400-0000-000";
    //微信注册的原始ID
    public static final String WX_ORG_ID = "YOUR_WX_ORG_ID";
    //每一页的显示的限制数量
    public static final int QUERY_PAGE_LIMIT = 20;
    //请求的最大限制数量
    public static final int QUERY_MAX_LIMIT = 999;
    //编辑内容的最大限制数量
    public static final int EDIT_MAX_LIMIT = 500;
    //名称的最大限制数量
    public static final int NAME_MAX_LIMIT = 20;
    //邀请码规则
    public static final String INV_SUMMARY = "https://app.example/support/activity-rules-invite";
    //服务协议
    public static final String AGREEMENT_SERVICE = "https://app.example/support/worker-app-agreement";
    //隐私协议
    public static final String AGREEMENT_PRIVACY = "https://app.example/support/statement";
    //入驻协议
    public static final String AGREEMENT_SETTLED = "https://app.example/support/worker-join-agreement";
    //会议系统
    public static final String MEETING_URL = "https://app.example/video-conference?id=";
}
