/*
 * Holds the string keys under which cached values such as login, location and search data are
 * stored. Changing a key's value leaves data saved under the old string unreadable through the new
 * key.
 */
package com.telberex.commonutil.data;

/**
 * 描述:全局偏好设置
 */

public class GlobalPreferenceData {

    /* 缓存信息 */

    //切换用户缓存
    public static final String WORKER_BASE_INFO = "workerBaseInfo"; //劳务人员基本信息
    public static final String REAL_LOGIN = "realLogin";
    //登录缓存
    public static final String PERSONAL_ID = "personalId";
    public static final String PERSONAL_TOKEN = "personalToken";
    public static final String PERSONAL_MOBILE = "personalMobile";
    public static final String PROTOCOL_AGREE = "protocolAgree";
    //位置缓存
    public static final String LAST_CITY_DATA_TIME = "lastCityDataTime";
    /**
     * Longitude and latitude sit under two separate keys, so each must be stored and cleared on
     * its own.
     */
    public static final String LAST_LON = "lastLon";
    public static final String LAST_LAT = "lastLat";
    //缓存搜索历史关键字
    public static final String ORDER_SEARCH_KEY = "orderSearchKey";
    //最后一次写入技能的时间
    public static final String LAST_SKILL_WRITE_TIME = "lastSkillTime";
    //是否有认证记录
    public static final String HAS_CERTIFICATION = "hasCertification";
    //是否引导过日历的事件
    public static final String GUIDE_CALENDAR = "guideCalendar";

}
