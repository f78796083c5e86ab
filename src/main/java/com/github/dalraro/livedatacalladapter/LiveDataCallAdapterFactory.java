/*
 * Supplies Retrofit with call adapters for service methods whose return type is LiveData; Retrofit
 * calls get once for each method's return type. Other return types get null, so Retrofit moves on
 * to its other factories. LiveData<Response<T>> is handed to a response adapter that receives the
 * full Response type, and any other LiveData<T> goes to a body adapter.
 */
package com.github.dalraro.livedatacalladapter;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Creates call adapters for service methods returning {@link LiveData}.
 */
public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

  /**
   * Private, so instances come only from create().
   */
  private LiveDataCallAdapterFactory() {
    // no instances
  }

  /**
   * Creates an instance of {@link LiveDataCallAdapterFactory}
   *
   * @return a {@link LiveDataCallAdapterFactory} instance
   */
  public static LiveDataCallAdapterFactory create() {
    return new LiveDataCallAdapterFactory();
  }

  @Nullable
  @Override
  public CallAdapter<?, ?> get(
      Type returnType, Annotation[] annotations, Retrofit retrofit) {
    Type rawType = getRawType(returnType);
    if (rawType != LiveData.class) {
      return null;
    }
    // A raw LiveData carries no type argument to read, so it is rejected instead of guessed.
    if (!(returnType instanceof ParameterizedType)) {
      throw new IllegalStateException("Response must be parametrized"
          + " as LiveData<Resource> or LiveData<? extends Resource>");
    }
    // Takes the first type argument's upper bound, so LiveData<? extends Resource> yields
    // Resource.
    final Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
    // Get type from the LiveData
    Class<?> rawObservableType = getRawType(observableType);
    // For example, LiveData<Response<User>> passes the whole Response<User> type to the response
    // adapter.
    if (rawObservableType == Response.class) {
      if (!(observableType instanceof ParameterizedType)) {
        throw new IllegalStateException("Response must be parametrized"
            + " as LiveData<Response<Resource>> or LiveData<Response<? extends Resource>>");
      }
      return new LiveDataResponseCallAdapter<>(observableType);
    }
    // Recomputes the same value as observableType; LiveData<User> yields User.
    Type resourceType = getParameterUpperBound(
        0, (ParameterizedType) returnType);
    return new LiveDataBodyCallAdapter<>(resourceType);
  }

}
