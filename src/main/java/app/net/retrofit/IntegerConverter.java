package app.net.retrofit;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 *            <p>
 *            Integer converter. Response bodies are converted
 *            using {@link Integer#valueOf(String)} with the value of {@link
 *            ResponseBody#string()}.
 */
public final class IntegerConverter implements Converter<ResponseBody, Integer> {
  public static final IntegerConverter INSTANCE = new IntegerConverter();

  @Override public Integer convert(ResponseBody value) throws IOException {
    // No trimming. "2147483648", "1.0" or " 5" throw NumberFormatException.
    return Integer.valueOf(value.string());
  }
}
