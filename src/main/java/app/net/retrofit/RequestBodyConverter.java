package app.net.retrofit;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 *            <p>
 *            Writes a primitive or String value as its string form in a JSON typed request body.
 */
public final class RequestBodyConverter<T> implements Converter<T, RequestBody> {
  /**
   * Stateless, so one shared instance serves every request type.
   */
  public static final RequestBodyConverter<Object> INSTANCE = new RequestBodyConverter<>();

  public static final MediaType JSON_MEDIA_TYPE //
      = MediaType.parse("application/json; charset=UTF-8");

  @Override public RequestBody convert(T value) throws IOException {
    // The value is sent as its plain string form, not JSON-quoted. For example, "abc" goes out as
    // abc, 42 as 42, and null as null.
    return RequestBody.create(JSON_MEDIA_TYPE, String.valueOf(value));
  }
}
