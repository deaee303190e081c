package com.telberex.commonutil.data;

/**
 * 描述:高德POI类型
 * AMap POI type codes (6 digits; a POI may carry several joined by "|") of places where nobody
 * lives, dropped from the live-area search. The first commit names none; these are the road
 * facilities (18xxxx) and the traffic place names such as roads, crossings and bridges (1903xx).
 */
public class GdPoiType {
    private static final String[] IMPOSSIBLE_PREFIXES = new String[]{"18", "1903"};

    public static boolean containsImpossibleResult(String typeCode) {
        if (typeCode == null) return false;
        for (String code : typeCode.split("\\|")) {
            for (String prefix : IMPOSSIBLE_PREFIXES) {
                if (code.trim().startsWith(prefix)) return true;
            }
        }
        return false;
    }
}
