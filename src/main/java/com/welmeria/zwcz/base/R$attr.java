package com.welmeria.zwcz.base;

/**
 * Attribute ids; these values must match the LoadingLayout array entries in R$styleable, in that
 * order.
 */
public final class R$attr {
  private R$attr() {
  }

  public static final int emptyDescText = 0x7f03019f;

  public static final int emptySrc = 0x7f0301a0;

  public static final int failDescText = 0x7f0301d5;

  public static final int failSrc = 0x7f0301d6;

  public static final int intercept = 0x7f03024b;

  public static final int loadingDescText = 0x7f0302d9;

  public static final int loadingSrc = 0x7f0302da;
}
