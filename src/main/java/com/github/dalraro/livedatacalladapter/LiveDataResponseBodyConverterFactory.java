package com.github.dalraro.livedatacalladapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Delegates body conversion to the next converter, skipping {@code Response} and
 * {@code Resource} wrapper types.
 */
public final class LiveDataResponseBodyConverterFactory extends Converter.Factory {

  private LiveDataResponseBodyConverterFactory() {
    // no instances
  }

  /**
   * Creates an instance of {@link LiveDataResponseBodyConverterFactory}
   *
   * @return a {@link LiveDataResponseBodyConverterFactory} instance
   */
  public static LiveDataResponseBodyConverterFactory create() {
    return new LiveDataResponseBodyConverterFactory();
  }

  public static LiveDataResponseBodyConverterFactory wrap(Converter.Factory factory) {
    return create();
  }

  @Nullable
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(
      Type type, Annotation[] annotations, Retrofit retrofit) {
    if (type instanceof ParameterizedType) {
      ParameterizedType parameterized = (ParameterizedType) type;
      if (parameterized.getRawType() == Response.class
          && parameterized.getActualTypeArguments()[0] instanceof ParameterizedType) {
        // Unwrap Response<...> to reach the inner parameterized type
        parameterized = (ParameterizedType) parameterized.getActualTypeArguments()[0];
      }
      if (parameterized.getRawType() == Resource.class) {
        // Strip the Resource wrapper and convert its content type
        return retrofit.nextResponseBodyConverter(
            this, parameterized.getActualTypeArguments()[0], annotations);
      }
    }
    return retrofit.nextResponseBodyConverter(this, type, annotations);
  }
}
