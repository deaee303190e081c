/*
 * Turns a Retrofit response body into T. Adapters whose class declares String as its type argument
 * get the raw text. All others read the body leniently through Gson and close it whether parsing
 * succeeds or throws.
 */
package app.net.http;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

import okhttp3.ResponseBody;

import com.telberex.commonutil.entity.ApiResult;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public final Type type;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public T convert(@NonNull ResponseBody value) throws IOException {
        // Only an adapter class that extends a parameterized type yields a ParameterizedType here;
        // otherwise this check is skipped and the body is parsed as JSON.
        Type mType = adapter.getClass().getGenericSuperclass();
        if (mType instanceof ParameterizedType) {
            ParameterizedType pType = (ParameterizedType) mType;
            mType = pType.getActualTypeArguments()[0];
            if (mType instanceof Class) {
                //接口返回类型是字符串
                if (mType == String.class) {
                    // ResponseBody.string() reads the whole body and closes it itself, so
                    // returning before the try loses nothing.
                    return (T) value.string();
                }
            }
        }

        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        jsonReader.setLenient(true);
        try {
            T body = adapter.read(jsonReader);
            // A success without data gets an empty payload of its declared type (an object, a list
            // or a map), so ApiResultUnwrapper's empty string stands in for String payloads only.
            if (body instanceof ApiResult && ((ApiResult<?>) body).isSuccess() && ((ApiResult<?>) body).data == null
                    && type instanceof ParameterizedType) {
                // Example: for ApiResult<List<User>> the data type is List<User>, a Collection, so
                // data becomes the parse of "[]", an empty list; for ApiResult<User> it is User
                // parsed from "{}".
                Type dataType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (dataType != String.class) {
                    boolean list = Collection.class.isAssignableFrom(TypeToken.get(dataType).getRawType());
                    ((ApiResult<Object>) body).data = gson.fromJson(list ? "[]" : "{}", dataType);
                }
            }
            return body;
        } finally {
            value.close();
        }

    }
}
