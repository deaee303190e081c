/*
 * Retrofit converter factory that claims String, the eight primitive types and their boxed
 * classes. Request values of those types go through one shared converter, and responses go through
 * a singleton for each type. Any other type gets null, so Retrofit asks the next registered
 * factory.
 */
package app.net.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 *            <p>
 *            A {@link Converter Converter} which handles primitive types. Supports
 *            all primitive types, their boxed classes (e.g., {@code byte} and {@code Byte})
 *            and {@code String}.
 */
public final class PrimitiveConverterFactory extends Converter.Factory {
  public static PrimitiveConverterFactory create() {
    return new PrimitiveConverterFactory();
  }

  @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Compares exact Type identity, so parameterized types such as List<String> never match.
    if (type == String.class
        || type == boolean.class
        || type == Boolean.class
        || type == byte.class
        || type == Byte.class
        || type == char.class
        || type == Character.class
        || type == double.class
        || type == Double.class
        || type == float.class
        || type == Float.class
        || type == int.class
        || type == Integer.class
        || type == long.class
        || type == Long.class
        || type == short.class
        || type == Short.class) {
      // One converter serves all these types because it writes String.valueOf of the value; an int
      // 42 becomes the body text 42.
      return RequestBodyConverter.INSTANCE;
    }
    // Not a primitive, boxed primitive or String.
    return null;
  }

  @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] annotations, Retrofit retrofit) {
    // Each primitive and its boxed class map to the same converter, so a method returning int or
    // Integer parses the body text the same way.
    if (type == String.class) {
      return StringConverter.INSTANCE;
    } else if (type == Boolean.class || type == boolean.class) {
      return BooleanConverter.INSTANCE;
    } else if (type == Byte.class || type == byte.class) {
      return ByteConverter.INSTANCE;
    } else if (type == Character.class || type == char.class) {
      return CharacterConverter.INSTANCE;
    } else if (type == Double.class || type == double.class) {
      return DoubleConverter.INSTANCE;
    } else if (type == Float.class || type == float.class) {
      return FloatConverter.INSTANCE;
    } else if (type == Integer.class || type == int.class) {
      return IntegerConverter.INSTANCE;
    } else if (type == Long.class || type == long.class) {
      return LongConverter.INSTANCE;
    } else if (type == Short.class || type == short.class) {
      return ShortConverter.INSTANCE;
    }
    // Not a primitive, boxed primitive or String.
    return null;
  }
}
