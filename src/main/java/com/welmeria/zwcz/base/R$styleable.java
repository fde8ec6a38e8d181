package com.welmeria.zwcz.base;

public final class R$styleable {
  private R$styleable() {
  }

  /**
   * Entries must equal the R$attr ids in this order, because the LoadingLayout_* indexes below
   * select from this array.
   */
  public static final int[] LoadingLayout = {
    0x7f03019f, 0x7f0301a0, 0x7f0301d5, 0x7f0301d6, 
    0x7f03024b, 0x7f0302d9, 0x7f0302da
  };

  /**
   * Indexes run 0 to 6, one per array slot.
   */
  public static final int LoadingLayout_emptyDescText = 0;

  public static final int LoadingLayout_emptySrc = 1;

  public static final int LoadingLayout_failDescText = 2;

  public static final int LoadingLayout_failSrc = 3;

  public static final int LoadingLayout_intercept = 4;

  public static final int LoadingLayout_loadingDescText = 5;

  public static final int LoadingLayout_loadingSrc = 6;
}
