package app.net.retrofit;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 *            <p>
 *            Character converter. Response bodies are converted using {@link String#charAt(int)} 0
 *            with the value of {@link ResponseBody#string()} with length check.
 */
public final class CharacterConverter implements Converter<ResponseBody, Character> {
  public static final CharacterConverter INSTANCE = new CharacterConverter();

  @Override public Character convert(ResponseBody value) throws IOException {
    // string() consumes the body, so it can be read only once.
    String s = value.string();
    // Length counts UTF-16 units. An empty body, "ab", or a single emoji (a surrogate pair, length
    // 2) all fail.
    if (s.length() != 1) {
      throw new IOException("Expected body of length 1 for Character conversion but was " + s.length());
    }
    return s.charAt(0);
  }
}
