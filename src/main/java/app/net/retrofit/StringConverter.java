package app.net.retrofit;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 *            <p>
 *            String converter. Response bodies are converted using {@link ResponseBody#string()}.
 */
public final class StringConverter implements Converter<ResponseBody, String> {
  public static final StringConverter INSTANCE = new StringConverter();

  @Override public String convert(ResponseBody value) throws IOException {
    // Reads the whole body into memory, decoding with the Content-Type charset or UTF-8 when none
    // is given.
    return value.string();
  }
}
