package app.net.retrofit;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 *            <p>
 *            Float converter. Response bodies are converted
 *            using {@link Float#valueOf(String)} with the value of {@link
 *            ResponseBody#string()}.
 */
public final class FloatConverter implements Converter<ResponseBody, Float> {
  public static final FloatConverter INSTANCE = new FloatConverter();

  @Override public Float convert(ResponseBody value) throws IOException {
    // Values beyond float range become Infinity, for example "1e39". Unparseable text throws
    // NumberFormatException.
    return Float.valueOf(value.string());
  }
}
