package com.welmeria.zwcz.base;

/**
 * Layout resource ids, passed by int handle to inflation calls.
 */
public final class R$layout {
  private R$layout() {
  }

  public static final int fragment_loading = 0x7f0b0057;

  public static final int layout_default_toolbar = 0x7f0b0063;

  public static final int view_dialog = 0x7f0b00a4;

  public static final int view_loading = 0x7f0b00a5;
}
