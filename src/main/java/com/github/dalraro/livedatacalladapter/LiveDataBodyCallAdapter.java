package com.github.dalraro.livedatacalladapter;

import androidx.lifecycle.LiveData;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Adapts a call to a {@link LiveData} of its body, or of a {@link Resource} holding the body or
 * the error, posted once the call ends. The call starts when the LiveData first becomes active.
 */
final class LiveDataBodyCallAdapter<R> implements CallAdapter<R, LiveData<Object>> {

  private final Type responseType;

  LiveDataBodyCallAdapter(Type responseType) {
    this.responseType = responseType;
  }

  @Override
  public Type responseType() {
    return responseType;
  }

  @Override
  public LiveData<Object> adapt(final Call<R> call) {
    final boolean isResource = (responseType instanceof ParameterizedType
        ? ((ParameterizedType) responseType).getRawType() : responseType) == Resource.class;
    return new LiveData<Object>() {
      private final AtomicBoolean started = new AtomicBoolean(false);

      @Override
      protected void onActive() {
        if (!started.compareAndSet(false, true)) {
          return;
        }
        call.enqueue(new Callback<R>() {
          @Override
          public void onResponse(Call<R> call, Response<R> response) {
            if (!isResource) {
              postValue(response.body());
            } else if (response.isSuccessful()) {
              postValue(Resource.success(response.body()));
            } else {
              postValue(Resource.error(new HttpException(response)));
            }
          }

          @Override
          public void onFailure(Call<R> call, Throwable t) {
            postValue(isResource ? Resource.error(t) : null);
          }
        });
      }
    };
  }
}
