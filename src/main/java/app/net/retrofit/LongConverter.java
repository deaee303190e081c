package app.net.retrofit;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 *            <p>
 *            Long converter. Response bodies are converted
 *            using {@link Long#valueOf(String)} with the value of {@link
 *            ResponseBody#string()}.
 */
public final class LongConverter implements Converter<ResponseBody, Long> {
  public static final LongConverter INSTANCE = new LongConverter();

  @Override public Long convert(ResponseBody value) throws IOException {
    // Only whole numbers in long range. "1.5" or a trailing newline throw NumberFormatException.
    return Long.valueOf(value.string());
  }
}
