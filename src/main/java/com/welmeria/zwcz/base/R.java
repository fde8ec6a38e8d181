package com.welmeria.zwcz.base;

public final class R {
  private R() {
  }

  /**
   * Attribute ids; these values must match the LoadingLayout array entries in R$styleable, in that
   * order.
   */
  public static final class attr {
    private attr() {
    }

    public static final int emptyDescText = 0x7f03019f;

    public static final int emptySrc = 0x7f0301a0;

    public static final int failDescText = 0x7f0301d5;

    public static final int failSrc = 0x7f0301d6;

    public static final int intercept = 0x7f03024b;

    public static final int loadingDescText = 0x7f0302d9;

    public static final int loadingSrc = 0x7f0302da;
  }

  /**
   * Color resource ids held as int handles; the colors themselves are resolved from resources, not
   * stored here.
   */
  public static final class color {
    private color() {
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

  /**
   * Drawable resource ids. Each constant is a plain int handle passed to resource lookups; no
   * drawable is held here.
   */
  public static final class drawable {
    /**
     * Private so outside code cannot create an instance; use the constants statically.
     */
    private drawable() {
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

  /**
   * View ids used to find views; each value here is distinct and is compared by value.
   */
  public static final class id {
    private id() {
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

  /**
   * Layout resource ids, passed by int handle to inflation calls.
   */
  public static final class layout {
    private layout() {
    }

    public static final int fragment_loading = 0x7f0b0057;

    public static final int layout_default_toolbar = 0x7f0b0063;

    public static final int view_dialog = 0x7f0b00a4;

    public static final int view_loading = 0x7f0b00a5;
  }

  /**
   * Mipmap resource ids, kept apart from the drawable ids and used the same way, by int handle.
   */
  public static final class mipmap {
    private mipmap() {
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

  public static final class string {
    private string() {
    }

    public static final int app_name = 0x7f100000;
  }

  public static final class styleable {
    private styleable() {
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

}
