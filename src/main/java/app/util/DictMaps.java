/*
 * Builds code-to-text tables from the edu and marriage string arrays and looks up text by code,
 * falling back to a default that the caller supplies.
 */
package app.util;

import android.content.Context;
import android.util.ArrayMap;

import com.telberex.commonutil.R;

public class DictMaps {

    public volatile static DictMaps instance;

    /**
     * Each entry reads "text;code", e.g. "X;3" maps 3 to X. A repeated code keeps the later text,
     * and an entry without ';' or with a non-integer code throws.
     */
    public DictMaps(Context context) {
        eduMap = new ArrayMap<>();
        String[] eduArray = context.getResources().getStringArray(R.array.edu);
        for (String s : eduArray) {
            int value = Integer.parseInt(s.split(";")[1]);
            String key = s.split(";")[0];
            eduMap.put(value, key);
        }
        marriageMap = new ArrayMap<>();
        String[] marriageArray = context.getResources().getStringArray(R.array.marriage);
        for (String s : marriageArray) {
            int value = Integer.parseInt(s.split(";")[1]);
            String key = s.split(";")[0];
            marriageMap.put(value, key);
        }
    }

    public static DictMaps getInstance(Context context) {
        if (instance == null) {
            synchronized (DictMaps.class) {
                if (instance == null) {
                    instance = new DictMaps(context);
                }
            }
        }
        return instance;
    }


    /**
     * Static, so the constructor fills these maps, and they stay null until getInstance has run
     * once.
     */
    public static ArrayMap<Integer, String> eduMap;
    public static ArrayMap<Integer, String> marriageMap;

    /**
     * Type 1001 reads eduMap and 1002 reads marriageMap; any other type, a missing code or blank
     * text returns defState.
     */
    public String getText(int code, int type, String defState) {
        String text = "";
        switch (type) {
            case 1001:
                text = eduMap.get(code);
                break;
            case 1002:
                text = marriageMap.get(code);
                break;
            default:
                break;
        }
        if (!StringUtils.isBlankText(text)) {
            return text;
        } else {
            return defState;
        }
    }
}
