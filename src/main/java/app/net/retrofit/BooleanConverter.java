package app.net.retrofit;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 *            <p>
 *            Boolean converter. Response bodies are converted
 *            using {@link Boolean#valueOf(String)} with the value of {@link
 *            ResponseBody#string()}.
 */
public final class BooleanConverter implements Converter<ResponseBody, Boolean> {
  public static final BooleanConverter INSTANCE = new BooleanConverter();

  @Override public Boolean convert(ResponseBody value) throws IOException {
    // Never throws on content. Only "true", in any case, gives true; "1", "yes" or padded text
    // give false.
    return Boolean.valueOf(value.string());
  }
}
