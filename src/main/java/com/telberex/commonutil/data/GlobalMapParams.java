package com.telberex.commonutil.data;

/**
 * 描述:地图参数
 */

public class GlobalMapParams {

    //POI分页显示
    public static final int POI_PAGE_SIZE = 30;

    //地图浏览的缩放等级
    public static final int BROWSE_ZOOM_LEVEL = 14;

    //地图选址的缩放等级
    public static final int SELECT_ZOOM_LEVEL = 18;
}
