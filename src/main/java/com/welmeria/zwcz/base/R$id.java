package com.welmeria.zwcz.base;

/**
 * View ids used to find views; each value here is distinct and is compared by value.
 */
public final class R$id {
  private R$id() {
  }

  public static final int btn_navigation = 0x7f08008b;

  public static final int cancel = 0x7f080093;

  public static final int confirm = 0x7f0800b6;

  public static final int iv_loading = 0x7f080153;

  public static final int loadingLayout = 0x7f08016c;

  public static final int loadings = 0x7f08016d;

  public static final int tv_content = 0x7f0802b6;

  public static final int tv_loading = 0x7f0802bc;

  public static final int tv_title = 0x7f0802c3;
}
