package app.net.retrofit;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 *            <p>
 *            Double converter. Response bodies are converted
 *            using {@link Double#valueOf(String)} with the value of {@link
 *            ResponseBody#string()}.
 */
public final class DoubleConverter implements Converter<ResponseBody, Double> {
  public static final DoubleConverter INSTANCE = new DoubleConverter();

  @Override public Double convert(ResponseBody value) throws IOException {
    // Trims whitespace and accepts forms like "1e3", "NaN" and "Infinity". Anything else throws
    // NumberFormatException.
    return Double.valueOf(value.string());
  }
}
