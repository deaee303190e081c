package app.net.retrofit;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 *            <p>
 *            Short converter. Response bodies are converted
 *            using {@link Short#valueOf(String)} with the value of {@link
 *            ResponseBody#string()}.
 */
public final class ShortConverter implements Converter<ResponseBody, Short> {
  public static final ShortConverter INSTANCE = new ShortConverter();

  @Override public Short convert(ResponseBody value) throws IOException {
    // Range is -32768..32767. "40000" throws NumberFormatException.
    return Short.valueOf(value.string());
  }
}
