package com.welmeria.zwcz.base;

/**
 * Drawable resource ids. Each constant is a plain int handle passed to resource lookups; no
 * drawable is held here.
 */
public final class R$drawable {
  /**
   * Private so outside code cannot create an instance; use the constants statically.
   */
  private R$drawable() {
  }

  /**
   * auth_login_btn and its _normal, _press and _unable variants are four distinct ids; referring
   * to one does not pick up the others.
   */
  public static final int auth_login_btn = 0x7f07009c;

  public static final int auth_login_btn_normal = 0x7f07009d;

  public static final int auth_login_btn_press = 0x7f07009e;

  public static final int auth_login_btn_unable = 0x7f07009f;

  public static final int bg_circle_4dp = 0x7f0700ae;

  public static final int bg_dialog = 0x7f0700b0;

  public static final int bg_dialog_transparent = 0x7f0700b1;

  public static final int bg_my = 0x7f0700b2;

  public static final int bg_round_gray_20dp = 0x7f0700b3;

  public static final int bg_round_white_6dp = 0x7f0700b4;

  public static final int bg_round_white_top_10dp = 0x7f0700b5;

  public static final int bg_round_white_top_8dp = 0x7f0700b6;

  public static final int bg_white_radius_8dp = 0x7f0700b7;

  public static final int ic_about_us = 0x7f0700c6;

  public static final int ic_add_img = 0x7f0700c7;

  public static final int ic_address_dustbin = 0x7f0700c8;

  public static final int ic_address_edit = 0x7f0700c9;

  public static final int ic_address_manager = 0x7f0700ca;

  /**
   * Ids are not contiguous: ic_address_manager is 0x7f0700ca and ic_arrow_down is 0x7f0700cc, so
   * no id may be derived by adding an offset to a neighbour or looped over as a range.
   */
  public static final int ic_arrow_down = 0x7f0700cc;

  public static final int ic_arrow_right = 0x7f0700cd;

  public static final int ic_checked = 0x7f0700d0;

  public static final int ic_checked2 = 0x7f0700d1;

  public static final int ic_checked3 = 0x7f0700d2;

  public static final int ic_contact_us = 0x7f0700d5;

  public static final int ic_contract = 0x7f0700d6;

  public static final int ic_debt_plan = 0x7f0700d7;

  public static final int ic_debt_record = 0x7f0700d8;

  public static final int ic_default_header = 0x7f0700d9;

  public static final int ic_delegation_credit = 0x7f0700da;

  public static final int ic_delegation_debt = 0x7f0700db;

  public static final int ic_delegation_enterprise = 0x7f0700dc;

  public static final int ic_delegation_person = 0x7f0700dd;

  public static final int ic_delete_debt = 0x7f0700de;

  public static final int ic_delete_img = 0x7f0700df;

  public static final int ic_dustbin = 0x7f0700e0;

  public static final int ic_home_logo = 0x7f0700e2;

  public static final int ic_home_show_more = 0x7f0700e3;

  public static final int ic_linear = 0x7f0700e6;

  public static final int ic_logoff = 0x7f0700e7;

  public static final int ic_pay_online = 0x7f0700f1;

  public static final int ic_phone = 0x7f0700f2;

  public static final int ic_privacy = 0x7f0700f3;

  public static final int ic_qr_error = 0x7f0700f4;

  public static final int ic_require_info = 0x7f0700f5;

  public static final int ic_round_close = 0x7f0700f6;

  public static final int ic_toolbar_navigation_icon = 0x7f0700f8;

  public static final int ic_uncheck = 0x7f0700f9;

  public static final int ic_uncheck2 = 0x7f0700fa;

  public static final int loadingerror = 0x7f0700fb;

  /**
   * selector_btn and its r23, r4, line and other variants are separate ids, so swapping one for
   * another changes which drawable is loaded.
   */
  public static final int selector_btn = 0x7f070145;

  public static final int selector_btn_line = 0x7f070146;

  public static final int selector_btn_other = 0x7f070147;

  public static final int selector_btn_r23 = 0x7f070148;

  public static final int selector_btn_r4 = 0x7f070149;

  public static final int selector_checkbox = 0x7f07014b;

  public static final int selector_checkbox2 = 0x7f07014c;

  public static final int selector_checkbox_for_select = 0x7f07014d;

  public static final int selector_debt_record = 0x7f07014e;

  public static final int selector_login_btn_bg = 0x7f070150;

  public static final int shape_circle_shadow = 0x7f070152;

  public static final int shape_gradient_btn = 0x7f070153;

  public static final int shape_gradient_btn_press = 0x7f070154;

  public static final int shape_shadow_line = 0x7f070155;

  public static final int switch_thumb = 0x7f070156;

  public static final int switch_track = 0x7f070157;
}
