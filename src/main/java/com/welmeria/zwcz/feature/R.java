package com.welmeria.zwcz.feature;

public final class R {
    private R() {
    }

    public static final class attr {
        /**
         * 检测取消的文本
         */
        public static final int checkCancelText = 0x7f0300bc;

        public static final int checkOKText = 0x7f0300c0;

        public static final int formType = 0x7f030210;

        public static final int gradient_bold = 0x7f030215;

        public static final int gradient_end_color = 0x7f030216;

        public static final int gradient_start_color = 0x7f030217;
        /**
         * 提示文本
         */

        public static final int hintText = 0x7f030229;

        public static final int inputType = 0x7f030249;
        /**
         * 是否可以被编辑
         */

        public static final int isCanEdit = 0x7f03024c;
        /**
         * 是否显示 星号 ，true,显示 false 隐藏
         */

        public static final int showStar = 0x7f0303e0;

        public static final int title = 0x7f0304e0;

        private attr() {
        }
    }

    public static final class color {

        public static final int bottom_navigation_selector = 0x7f050022;

        public static final int color_000_fff = 0x7f050031;

        public static final int color_0_999 = 0x7f050033;

        public static final int color_666_55_selector = 0x7f050038;

        public static final int color_b380f7_55_selector = 0x7f050045;

        private color() {
        }
    }

    public static final class drawable {

        public static final int bg_debt_success = 0x7f0700af;

        public static final int dialog_list_bg_selector = 0x7f0700c5;

        public static final int ic_center = 0x7f0700ce;

        public static final int ic_center_uncheck = 0x7f0700cf;

        public static final int ic_home = 0x7f0700e1;

        public static final int ic_home_uncheck = 0x7f0700e4;

        public static final int ic_my = 0x7f0700ef;

        public static final int ic_my_uncheck = 0x7f0700f0;

        public static final int selector_0_999 = 0x7f070143;

        public static final int selector_b380f7_55_selector = 0x7f070144;

        public static final int selector_center = 0x7f07014a;

        public static final int selector_home = 0x7f07014f;

        public static final int selector_my = 0x7f070151;

        private drawable() {
        }
    }

    public static final class id {

        public static final int DefaultAddress = 0x7f080004;

        public static final int action_to_detail = 0x7f08004a;

        public static final int addMore = 0x7f08004e;

        public static final int add_address = 0x7f08004f;

        public static final int add_pics = 0x7f080050;

        public static final int addnew = 0x7f080051;

        public static final int address = 0x7f080052;

        public static final int amount = 0x7f080058;

        public static final int banner_item_view = 0x7f080078;

        public static final int bgItem1 = 0x7f08007f;

        public static final int bgItem2 = 0x7f080080;

        public static final int borrowing_date = 0x7f080082;

        public static final int bottom = 0x7f080083;

        public static final int btn_cancel = 0x7f080088;

        public static final int btn_confirm = 0x7f080089;

        public static final int btn_consult = 0x7f08008a;

        public static final int btn_service = 0x7f08008c;

        public static final int buttonCoopMore = 0x7f08008d;

        public static final int buttonSamplesMore = 0x7f08008f;

        public static final int button_login = 0x7f080090;

        public static final int cancel = 0x7f080093;

        public static final int category = 0x7f080096;

        public static final int cb_privacy = 0x7f080097;

        public static final int clCoop = 0x7f0800a4;

        public static final int clDebt = 0x7f0800a5;

        public static final int clRoot = 0x7f0800a6;

        public static final int clSamples = 0x7f0800a7;

        public static final int clTitle = 0x7f0800a8;

        public static final int clTop = 0x7f0800a9;

        public static final int cl_header = 0x7f0800aa;

        public static final int cl_my = 0x7f0800ab;

        public static final int cl_privacy = 0x7f0800ac;

        public static final int close = 0x7f0800b1;

        public static final int collection = 0x7f0800b4;

        public static final int confirm = 0x7f0800b6;

        public static final int confirm_logoff = 0x7f0800b8;

        public static final int confirm_remove_account = 0x7f0800b9;

        public static final int container = 0x7f0800bb;

        public static final int content = 0x7f0800bc;

        public static final int cover = 0x7f0800c3;

        public static final int create_time = 0x7f0800c5;

        public static final int deadline = 0x7f0800cd;

        public static final int debtListPager = 0x7f0800ce;

        public static final int debtTitle = 0x7f0800cf;

        public static final int debt_batch_list = 0x7f0800d0;

        public static final int debt_detail = 0x7f0800d1;

        public static final int debt_detail_navigation = 0x7f0800d2;

        public static final int debt_no = 0x7f0800d3;

        public static final int debt_organ = 0x7f0800d4;

        public static final int debt_people = 0x7f0800d5;

        public static final int defaultAddress = 0x7f0800d9;

        public static final int defaultBanner = 0x7f0800da;

        public static final int delete = 0x7f0800dc;

        public static final int downSelector = 0x7f0800ef;

        public static final int dustbin = 0x7f0800f9;

        public static final int edit = 0x7f0800fe;

        public static final int et_code = 0x7f080106;

        public static final int et_phone = 0x7f080107;

        public static final int get_amount = 0x7f08011c;

        public static final int hint = 0x7f080128;

        public static final int hint1 = 0x7f080129;

        public static final int hint2 = 0x7f08012a;

        public static final int image = 0x7f080139;

        public static final int include_add = 0x7f08013b;

        public static final int include_bottom = 0x7f08013c;

        public static final int inputAddress = 0x7f080140;

        public static final int inputName = 0x7f080141;

        public static final int inputPhone = 0x7f080142;

        public static final int inputProvinces = 0x7f080143;

        public static final int is_overdue = 0x7f080146;

        public static final int is_repaid = 0x7f080147;

        public static final int ivCoop = 0x7f08014a;

        public static final int ivHomeGuide = 0x7f08014b;

        public static final int ivHomeLogo = 0x7f08014c;

        public static final int iv_center = 0x7f08014d;

        public static final int iv_close = 0x7f08014e;

        public static final int iv_delete = 0x7f08014f;

        public static final int iv_header = 0x7f080150;

        public static final int iv_home = 0x7f080151;

        public static final int iv_img = 0x7f080152;

        public static final int iv_logo = 0x7f080154;

        public static final int iv_my = 0x7f080155;

        public static final int lawyer = 0x7f080159;

        public static final int leave_amount = 0x7f08015b;

        public static final int line = 0x7f08015f;

        public static final int line_code = 0x7f080162;

        public static final int line_phone = 0x7f080163;

        public static final int list = 0x7f080165;

        public static final int ll_center = 0x7f080168;

        public static final int ll_home = 0x7f080169;

        public static final int ll_my = 0x7f08016a;

        public static final int ll_noData = 0x7f08016b;

        public static final int logo = 0x7f08016f;

        public static final int logoff = 0x7f080170;

        public static final int myInfo = 0x7f0801af;

        public static final int name = 0x7f0801b0;

        public static final int nav_host_fragment_activity_debt_detail = 0x7f0801b2;

        public static final int normal = 0x7f0801c1;

        public static final int num = 0x7f0801c6;

        public static final int one_key_login = 0x7f0801ce;

        public static final int other_cate = 0x7f0801cf;

        public static final int other_position = 0x7f0801d0;

        public static final int overdue_date = 0x7f0801d3;

        public static final int phone = 0x7f0801e0;

        public static final int platform = 0x7f0801e2;

        public static final int platform_text = 0x7f0801e3;

        public static final int position = 0x7f0801e9;

        public static final int prosecute = 0x7f0801ee;

        public static final int qr = 0x7f0801ef;

        public static final int radioGroup = 0x7f0801f1;

        public static final int rbNo = 0x7f0801f3;

        public static final int rbYes = 0x7f0801f4;

        public static final int refreshLayout = 0x7f0801f6;

        public static final int repaid_term = 0x7f0801f7;

        public static final int repayment = 0x7f0801f8;

        public static final int repayment_day = 0x7f0801f9;

        public static final int root = 0x7f0801ff;

        public static final int rvCoops = 0x7f080203;

        public static final int rvDebt = 0x7f080204;

        public static final int rvSamples = 0x7f080205;

        public static final int rv_list = 0x7f080206;

        public static final int rv_select = 0x7f080207;

        public static final int rv_tab = 0x7f080208;

        public static final int save_address = 0x7f080209;

        public static final int scroll = 0x7f08020f;

        public static final int see_detail = 0x7f08022c;

        public static final int star = 0x7f080253;

        public static final int theirInfo = 0x7f080294;

        public static final int title = 0x7f080296;

        public static final int title_duration = 0x7f080298;

        public static final int tvContract = 0x7f0802a6;

        public static final int tvCoop = 0x7f0802a7;

        public static final int tvCredit = 0x7f0802a8;

        public static final int tvDebt = 0x7f0802a9;

        public static final int tvEnterprise = 0x7f0802aa;

        public static final int tvHomeGuide = 0x7f0802ab;

        public static final int tvPerson = 0x7f0802ac;

        public static final int tvPrivacy = 0x7f0802ad;

        public static final int tvSamples = 0x7f0802ae;

        public static final int tv_about_us = 0x7f0802af;

        public static final int tv_address_manager = 0x7f0802b0;

        public static final int tv_cancel = 0x7f0802b1;

        public static final int tv_center = 0x7f0802b2;

        public static final int tv_code = 0x7f0802b3;

        public static final int tv_confirm = 0x7f0802b4;

        public static final int tv_contact_us = 0x7f0802b5;

        public static final int tv_content = 0x7f0802b6;

        public static final int tv_coop = 0x7f0802b7;

        public static final int tv_debt_plan = 0x7f0802b8;

        public static final int tv_debt_record = 0x7f0802b9;

        public static final int tv_get_code = 0x7f0802ba;

        public static final int tv_home = 0x7f0802bb;

        public static final int tv_my = 0x7f0802bd;

        public static final int tv_pay_online = 0x7f0802be;

        public static final int tv_phone = 0x7f0802bf;

        public static final int tv_privacy = 0x7f0802c0;

        public static final int tv_selected = 0x7f0802c1;

        public static final int tv_status = 0x7f0802c2;

        public static final int tv_title = 0x7f0802c3;

        public static final int tv_welcome = 0x7f0802c4;

        public static final int viewBanner = 0x7f0802cc;

        public static final int viewCredit = 0x7f0802cd;

        public static final int viewDebt = 0x7f0802ce;

        public static final int viewEnterPrise = 0x7f0802cf;

        public static final int viewOnlinePlan = 0x7f0802d0;

        public static final int viewPhone = 0x7f0802d1;

        public static final int vp2 = 0x7f0802da;

        public static final int web_view = 0x7f0802db;

        public static final int wheel_curtain_view = 0x7f0802dd;

        public static final int wheel_picker_address = 0x7f0802de;

        public static final int wheel_picker_date = 0x7f0802df;

        private id() {
        }
    }

    public static final class layout {

        public static final int activity_add_credit = 0x7f0b001c;

        public static final int activity_add_debt = 0x7f0b001d;

        public static final int activity_add_enterprise = 0x7f0b001e;

        public static final int activity_add_private = 0x7f0b001f;

        public static final int activity_address_edit = 0x7f0b0020;

        public static final int activity_address_manager = 0x7f0b0021;

        public static final int activity_browser = 0x7f0b0022;

        public static final int activity_debt_record = 0x7f0b0023;

        public static final int activity_debt_record_detail = 0x7f0b0024;

        public static final int activity_list = 0x7f0b0025;

        public static final int activity_login = 0x7f0b0026;

        public static final int activity_main = 0x7f0b0027;

        public static final int activity_welcome = 0x7f0b0029;

        public static final int add_credit_view = 0x7f0b002a;

        public static final int add_debt_view = 0x7f0b002b;

        public static final int add_enterprise_view = 0x7f0b002c;

        public static final int add_private_view = 0x7f0b002d;

        public static final int bottom_navigator = 0x7f0b0030;

        public static final int dialog_add_more_delegation = 0x7f0b0041;

        public static final int dialog_customer_service = 0x7f0b0042;

        public static final int dialog_delegation = 0x7f0b0043;

        public static final int dialog_delete_debt = 0x7f0b0044;

        public static final int dialog_logoff = 0x7f0b004c;

        public static final int dialog_phone_num = 0x7f0b004d;

        public static final int dialog_privacy = 0x7f0b004e;

        public static final int dialog_require_info = 0x7f0b004f;

        public static final int dialog_select_list = 0x7f0b0050;

        public static final int dialog_submit_success = 0x7f0b0051;

        public static final int dialog_wheel_picker_custom_ui = 0x7f0b0052;

        public static final int edit_view = 0x7f0b0053;

        public static final int fragment_debt_detail = 0x7f0b0054;

        public static final int fragment_debt_record_list = 0x7f0b0055;

        public static final int fragment_home = 0x7f0b0056;

        public static final int fragment_my = 0x7f0b0058;

        public static final int fragment_onekey_login = 0x7f0b0059;

        public static final int item_add_img = 0x7f0b005a;

        public static final int item_added_debts = 0x7f0b005b;

        public static final int item_address = 0x7f0b005c;

        public static final int item_bank = 0x7f0b005d;

        public static final int item_coop = 0x7f0b005e;

        public static final int item_debt_record = 0x7f0b005f;

        public static final int item_dialog_list = 0x7f0b0060;

        public static final int item_online_debt = 0x7f0b0061;

        public static final int item_sample = 0x7f0b0062;

        public static final int layout_view_banner = 0x7f0b0064;

        private layout() {
        }
    }

    public static final class navigation {

        public static final int debt_list_navigation = 0x7f0e0000;

        private navigation() {
        }
    }

    public static final class styleable {

        public static final int[] FormEditView = {0x7f0300bc, 0x7f0300c0, 0x7f030210, 0x7f030229, 0x7f030249, 0x7f03024c,
                0x7f0303e0, 0x7f0304e0};
        /**
         * <p>This symbol is the offset where the {@link com.welmeria.zwcz.feature.R.attr#checkCancelText}
         * attribute's value can be found in the {@link #FormEditView} array.
         *
         * @attr ref com.welmeria.zwcz.feature.R.attr#checkCancelText
         */
        public static final int FormEditView_checkCancelText = 0;
        /**
         * <p>This symbol is the offset where the {@link com.welmeria.zwcz.feature.R.attr#checkOKText}
         * attribute's value can be found in the {@link #FormEditView} array.
         *
         * @attr ref com.welmeria.zwcz.feature.R.attr#checkOKText
         */
        public static final int FormEditView_checkOKText = 1;
        /**
         * <p>This symbol is the offset where the {@link com.welmeria.zwcz.feature.R.attr#formType}
         * attribute's value can be found in the {@link #FormEditView} array.
         *
         * @attr ref com.welmeria.zwcz.feature.R.attr#formType
         */
        public static final int FormEditView_formType = 2;
        /**
         * <p>This symbol is the offset where the {@link com.welmeria.zwcz.feature.R.attr#hintText}
         * attribute's value can be found in the {@link #FormEditView} array.
         *
         * @attr ref com.welmeria.zwcz.feature.R.attr#hintText
         */
        public static final int FormEditView_hintText = 3;
        /**
         * <p>This symbol is the offset where the {@link com.welmeria.zwcz.feature.R.attr#inputType}
         * attribute's value can be found in the {@link #FormEditView} array.
         *
         * @attr ref com.welmeria.zwcz.feature.R.attr#inputType
         */
        public static final int FormEditView_inputType = 4;
        /**
         * <p>This symbol is the offset where the {@link com.welmeria.zwcz.feature.R.attr#isCanEdit}
         * attribute's value can be found in the {@link #FormEditView} array.
         *
         * @attr ref com.welmeria.zwcz.feature.R.attr#isCanEdit
         */
        public static final int FormEditView_isCanEdit = 5;
        /**
         * <p>This symbol is the offset where the {@link com.welmeria.zwcz.feature.R.attr#showStar}
         * attribute's value can be found in the {@link #FormEditView} array.
         *
         * @attr ref com.welmeria.zwcz.feature.R.attr#showStar
         */
        public static final int FormEditView_showStar = 6;
        /**
         * <p>This symbol is the offset where the {@link com.welmeria.zwcz.feature.R.attr#title}
         * attribute's value can be found in the {@link #FormEditView} array.
         *
         * @attr ref com.welmeria.zwcz.feature.R.attr#title
         */
        public static final int FormEditView_title = 7;

        public static final int[] GradientTextView = {0x7f030215, 0x7f030216, 0x7f030217};
        /**
         * <p>This symbol is the offset where the {@link com.welmeria.zwcz.feature.R.attr#gradient_bold}
         * attribute's value can be found in the {@link #GradientTextView} array.
         *
         * @attr ref com.welmeria.zwcz.feature.R.attr#gradient_bold
         */
        public static final int GradientTextView_gradient_bold = 0;
        /**
         * <p>This symbol is the offset where the {@link com.welmeria.zwcz.feature.R.attr#gradient_end_color}
         * attribute's value can be found in the {@link #GradientTextView} array.
         *
         * @attr ref com.welmeria.zwcz.feature.R.attr#gradient_end_color
         */
        public static final int GradientTextView_gradient_end_color = 1;
        /**
         * <p>This symbol is the offset where the {@link com.welmeria.zwcz.feature.R.attr#gradient_start_color}
         * attribute's value can be found in the {@link #GradientTextView} array.
         *
         * @attr ref com.welmeria.zwcz.feature.R.attr#gradient_start_color
         */
        public static final int GradientTextView_gradient_start_color = 2;

        private styleable() {
        }
    }
}
