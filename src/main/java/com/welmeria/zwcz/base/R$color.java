package com.welmeria.zwcz.base;

/**
 * Color resource ids held as int handles; the colors themselves are resolved from resources, not
 * stored here.
 */
public final class R$color {
  private R$color() {
  }

  public static final int black = 0x7f050021;

  public static final int color_0E4793 = 0x7f050032;

  public static final int color_333333 = 0x7f050034;

  public static final int color_343434 = 0x7f050035;

  public static final int color_4DD8BF = 0x7f050036;

  /**
   * Each suffixed name is its own id: color_4DD8BF is 0x7f050036 and color_4DD8BF_55 is
   * 0x7f050037, so code must name the exact variant it needs.
   */
  public static final int color_4DD8BF_55 = 0x7f050037;

  public static final int color_79A8F2 = 0x7f050039;

  public static final int color_79A8F2_11 = 0x7f05003a;

  public static final int color_79A8F2_55 = 0x7f05003b;

  public static final int color_848484 = 0x7f05003c;

  public static final int color_B380F7 = 0x7f05003d;

  public static final int color_B380F7_55 = 0x7f05003e;

  public static final int color_B47FF7 = 0x7f05003f;

  public static final int color_B57EF7 = 0x7f050040;

  public static final int color_B57EF7_55 = 0x7f050041;

  public static final int color_D8D8D8 = 0x7f050042;

  public static final int color_F2F6FF = 0x7f050043;

  public static final int color_F2F6FF_55 = 0x7f050044;

  public static final int transparent = 0x7f050297;

  public static final int white = 0x7f050298;

  public static final int white_55 = 0x7f050299;

  public static final int colorPrimary = 0x7f05002f;

  public static final int colorPrimaryDark = 0x7f050030;
}
