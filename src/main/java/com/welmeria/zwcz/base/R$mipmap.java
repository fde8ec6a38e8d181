package com.welmeria.zwcz.base;

/**
 * Mipmap resource ids, kept apart from the drawable ids and used the same way, by int handle.
 */
public final class R$mipmap {
  private R$mipmap() {
  }

  public static final int bg_customer_service = 0x7f0d0000;

  public static final int bg_home = 0x7f0d0001;

  public static final int bg_home_line_1 = 0x7f0d0002;

  public static final int bg_home_line_2 = 0x7f0d0003;

  public static final int bg_login = 0x7f0d0004;

  public static final int bg_my_header = 0x7f0d0005;

  public static final int bg_privacy = 0x7f0d0006;

  public static final int bg_welcome = 0x7f0d0007;

  /**
   * Ids skip a value here: bg_welcome is 0x7f0d0007 and ic_arrow_front is 0x7f0d0009, so no id may
   * be computed from a neighbour.
   */
  public static final int ic_arrow_front = 0x7f0d0009;

  public static final int ic_credit = 0x7f0d000a;

  public static final int ic_debt = 0x7f0d000b;

  public static final int ic_enterprise = 0x7f0d000c;

  public static final int ic_home_service = 0x7f0d000d;

  public static final int ic_hotline = 0x7f0d000e;

  /**
   * The empty, error and loading images are distinct ids; each state must use its own constant.
   */
  public static final int ic_load_empty = 0x7f0d0010;

  public static final int ic_load_error = 0x7f0d0011;

  public static final int ic_load_loading = 0x7f0d0012;

  public static final int ic_logo = 0x7f0d0013;

  public static final int ic_online = 0x7f0d0014;

  public static final int ic_record_uncustom = 0x7f0d0015;

  public static final int ic_splash_logo = 0x7f0d0016;

  public static final int img_address_no_data = 0x7f0d0017;

  public static final int img_banner_default = 0x7f0d0018;

  public static final int img_home_guide = 0x7f0d0019;
}
