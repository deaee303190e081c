/*
 * Wraps the private SharedPreferences file rlb_info behind a lazily created singleton. It stores
 * login fields, flags, the worker profile as JSON and a recent order-search history. init must run
 * with the Application before any read or write, because every method goes through the preferences
 * field. Writes use apply(), so they reach the in-memory copy at once and the disk later. The
 * search history is a JSON map from keyword to last-use time in milliseconds; it is capped at ten
 * keys and read back newest first.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;

import app.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户偏好设置存储工具
 */
public class PrefsStore {

    public static PrefsStore prefsStore;

    public SharedPreferences preferences;

    /**
     * The first call creates the instance without preferences, and init supplies them. Later calls
     * return that same instance.
     */
    public static PrefsStore getInstance() {
        if (prefsStore == null) {
            prefsStore = new PrefsStore();
        }
        return prefsStore;
    }

    public void init(Application application) {
        preferences = application.getSharedPreferences("rlb_info", Context.MODE_PRIVATE);
    }

    public Long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * 设置个人Token
     */
    public void setPersonalToken(String personalToken) {
        preferences.edit().putString("personalToken", personalToken).apply();
    }

    /**
     * 设置个人ID
     */
    public void setPersonalId(String personalId) {
        preferences.edit().putString("personalId", personalId).apply();
    }

    /**
     * 获取个人ID
     */
    public String getPersonalId() {
        return preferences.getString("personalId", "");
    }

    /**
     * 更新城市数据时间
     */
    public void updateLastCityDataTime() {
        Long lastCityDataTime = System.currentTimeMillis();
        // Stores the current wall-clock time in milliseconds since the epoch.
        preferences.edit().putLong("lastCityDataTime", lastCityDataTime).apply();
    }

    /**
     * 设置工人基本信息
     */
    public void setWorkerInfo(RespWorkerInfo bean) {
        preferences.edit().putString("workerBaseInfo", JsonUtils.toJson(bean)).apply();
    }

    /**
     * 获取工人基本信息
     */
    public RespWorkerInfo getWorkerInfo() {
        String containerInfo = getString("workerBaseInfo", "");
        // The empty default stands for no saved profile, and null is returned instead of parsing
        // it.
        if ("".equals(containerInfo)) return null;
        else {
            return JsonUtils.fromJson(containerInfo, RespWorkerInfo.class);
        }
    }

    /**
     * 获取个人Token
     */
    public String getPersonalToken() {
        return preferences.getString("personalToken", "");
    }

    /**
     * 获取认证Token
     */
    public String getAuthToken() {
        // Returns the same stored value as getPersonalToken.
        return getPersonalToken();
    }

    /**
     * 设置个人手机号
     */
    public void setPersonalMobile(String personalMobile) {
        preferences.edit().putString("personalMobile", personalMobile).apply();
    }

    /**
     * 标记引导日历已显示
     */
    public void markGuideCalendarShown() {
        preferences.edit().putBoolean("guideCalendar", true).apply();
    }

    /**
     * 判断引导日历是否已显示
     */
    public boolean isGuideCalendarShown() {
        return getBoolean("guideCalendar", false);
    }

    /**
     * 设置协议已同意
     */
    public void setProtocolAgreed() {
        preferences.edit().putBoolean("protocolAgree", true).apply();
    }

    /**
     * 设置是否有认证
     */
    public void setHasCertification(boolean has) {
        preferences.edit().putBoolean("hasCertification", has).apply();
    }

    /**
     * 判断是否有认证
     */
    public boolean hasCertification() {
        return getBoolean("hasCertification", false);
    }

    /**
     * 清除个人信息
     */
    public void clearPersonalInfo() {
        // Writes empty values instead of removing keys, and the getters default to empty too, so
        // both read the same. The worker profile, the guide and protocol flags and the search
        // history are kept.
        setHasCertification(false);
        setPersonalToken("");
        setPersonalMobile("");
        setPersonalId("");
    }

    /**
     * 保存订单搜索关键词
     */
    public void saveOrderSearchKey(String key) {
        Logger.debug("saveOrderSearchKey start");
        String lastKeyStr = preferences.getString("orderSearchKey", "");
        // With no history yet, a one-entry map is started.
        if ("".equals(lastKeyStr)) {
            Logger.debug("saveOrderSearchKey case1");
            Map<String, Long> map = new HashMap<>();
            map.put(key, System.currentTimeMillis());
            preferences.edit().putString("orderSearchKey", JsonUtils.toJson(map)).apply();
            return;
        } else {
            Logger.debug("saveOrderSearchKey lastKeyStr = " + lastKeyStr);
            Map<String, Long> map = JsonUtils.fromJsonWithType(lastKeyStr, (new TypeToken<Map<String, Long>>() {
            }).getType());
            // A known key only has its timestamp refreshed. A new key causes an eviction only once
            // ten keys are stored, so the map never grows past ten.
            if (!map.containsKey(key)) {
                Logger.debug("saveOrderSearchKey case2");
                if (map.size() >= 10) {
                    Logger.debug("saveOrderSearchKey case3");

                    List<Long> times = new ArrayList<>();
                    for (Map.Entry<String, Long> it : map.entrySet()) {
                        times.add(it.getValue());
                    }
                    // The ascending sort puts the oldest time first, and the first map entry with
                    // that time is removed. For example, with ten keys stored, saving an eleventh
                    // drops the least recently used one and leaves ten.
                    Collections.sort(times, (o1, o2) -> Long.compare(o1, o2));

                    Logger.debug("saveOrderSearchKey first time:" + DateUtils.formatDateTime(times.get(0)));

                    String deleteKey = "";
                    for (Map.Entry<String, Long> it : map.entrySet()) {
                        if (it.getValue().equals(times.get(0))) {
                            deleteKey = it.getKey();
                            break;
                        }
                    }
                    map.remove(deleteKey);
                }
            }
            map.put(key, System.currentTimeMillis());
            preferences.edit().putString("orderSearchKey", JsonUtils.toJson(map)).apply();
        }
        Logger.debug("saveOrderSearchKey finish");
    }

    /**
     * 获取订单搜索关键词列表
     */
    public List<String> getOrderSearchKeys() {
        Logger.debug("getOrderSearchKey start");
        List<String> rst;

        String lastKeyStr = preferences.getString("orderSearchKey", "");
        if ("".equals(lastKeyStr)) {
            rst = new ArrayList<>();
            Logger.debug("getOrderSearchKey case1");
            return rst;
        } else {
            Logger.debug("getOrderSearchKey lastKeyStr = " + lastKeyStr);
            Map<String, Long> map = JsonUtils.fromJsonWithType(lastKeyStr, (new TypeToken<Map<String, Long>>() {
            }).getType());

            List<Long> times = new ArrayList<>();
            for (Map.Entry<String, Long> it : map.entrySet()) {
                times.add(it.getValue());
            }
            // The descending sort gives newest first. Each time is then mapped back to the first
            // key that carries it.
            Collections.sort(times, (o1, o2) -> Long.compare(o2, o1));

            rst = new ArrayList<>();
            for (Long time : times) {
                for (Map.Entry<String, Long> it : map.entrySet()) {
                    if (it.getValue().equals(time)) {
                        rst.add(it.getKey());
                        break;
                    }
                }
            }

        }
        Logger.debug("getOrderSearchKey finish");

        return rst;
    }

    /**
     * 清除订单搜索关键词
     */
    public void clearOrderSearchKeys() {
        preferences.edit().remove("orderSearchKey").apply();
    }

}
