package com.github.dalraro.livedatacalladapter;

import javax.annotation.Nullable;

/**
 * The outcome of a call posted to a {@code LiveData<Resource<T>>}: the converted body, or the error
 * that ended the call.
 */
public final class Resource<T> {

  @Nullable private final T resource;
  @Nullable private final Throwable error;

  private Resource(@Nullable T resource, @Nullable Throwable error) {
    this.resource = resource;
    this.error = error;
  }

  static <T> Resource<T> success(@Nullable T resource) {
    return new Resource<>(resource, null);
  }

  static <T> Resource<T> error(Throwable error) {
    return new Resource<>(null, error);
  }

  @Nullable
  public T getResource() {
    return resource;
  }

  @Nullable
  public Throwable getError() {
    return error;
  }
}
