package com.github.dalraro.livedatacalladapter;

import androidx.lifecycle.LiveData;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapts a call to a {@link LiveData} of its whole {@link Response}, posted once the call ends
 * (null when the call fails without a response). The call starts when the LiveData first becomes
 * active.
 */
final class LiveDataResponseCallAdapter<R> implements CallAdapter<R, LiveData<Response<R>>> {

  private final Type responseType;

  LiveDataResponseCallAdapter(Type observableType) {
    Type body = ((ParameterizedType) observableType).getActualTypeArguments()[0];
    this.responseType = body instanceof WildcardType ? ((WildcardType) body).getUpperBounds()[0] : body;
  }

  @Override
  public Type responseType() {
    return responseType;
  }

  @Override
  public LiveData<Response<R>> adapt(final Call<R> call) {
    return new LiveData<Response<R>>() {
      private final AtomicBoolean started = new AtomicBoolean(false);

      @Override
      protected void onActive() {
        if (!started.compareAndSet(false, true)) {
          return;
        }
        call.enqueue(new Callback<R>() {
          @Override
          public void onResponse(Call<R> call, Response<R> response) {
            postValue(response);
          }

          @Override
          public void onFailure(Call<R> call, Throwable t) {
            postValue(null);
          }
        });
      }
    };
  }
}
