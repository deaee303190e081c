package app.net.retrofit;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 *            <p>
 *            Byte converter. Response bodies are converted
 *            using {@link Byte#valueOf(String)} with the value of {@link
 *            ResponseBody#string()}.
 */
public final class ByteConverter implements Converter<ResponseBody, Byte> {
  public static final ByteConverter INSTANCE = new ByteConverter();

  @Override public Byte convert(ResponseBody value) throws IOException {
    // Throws NumberFormatException for non-numbers, surrounding whitespace, or values outside
    // -128..127, for example "200".
    return Byte.valueOf(value.string());
  }
}
