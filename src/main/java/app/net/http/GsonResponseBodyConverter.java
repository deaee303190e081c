package app.net.http;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Turns a response body into T, returning the raw text when T is String.
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(@NonNull ResponseBody value) throws IOException {
        // The body comes back as plain text only when the adapter's generic superclass has
        // String.class as its first type argument. Every other case is parsed as JSON.
        Type mType = adapter.getClass().getGenericSuperclass();
        if (mType instanceof ParameterizedType) {
            ParameterizedType pType = (ParameterizedType) mType;
            mType = pType.getActualTypeArguments()[0];
            if (mType instanceof Class) {
                //接口返回类型是字符串
                if (mType == String.class) {
                    // string() reads the whole body and closes it.
                    return (T) value.string();
                }
            }
        }

        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        // Lenient mode also accepts input that is not strict JSON, such as a bare unquoted value.
        jsonReader.setLenient(true);
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }

    }
}
