package com.github.dalraro.livedatacalladapter;

public final class R {
  private R() {}
}
