/*
 * Wraps a single Gson instance, created on first use, to parse JSON into a class or a generic Type
 * and to serialize objects.
 */
package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {

    /**
     * Public and assignable. Whichever of the three methods runs first creates it, and later calls
     * reuse it.
     */
    public static Gson gson;

    public static <T> T fromJson(String jsonStr, Class<T> classOfT) {

        if (gson == null){
            gson = new Gson();
        }

        return gson.fromJson(jsonStr, classOfT);
    }

    public static <T> T fromJsonWithType(String jsonStr, Type type) {

        if (gson == null){
            gson = new Gson();
        }

        return gson.fromJson(jsonStr, type);
    }

    public static <T>String toJson(T t) {

        if (gson == null){
            gson = new Gson();
        }

        return gson.toJson(t);
    }
}
