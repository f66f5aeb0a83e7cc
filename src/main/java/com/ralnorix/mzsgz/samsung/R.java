package com.ralnorix.mzsgz.samsung;

public final class R {

    public static final class anim {

        public static final int loading_animation = 0x7f010014;
    }

    public static final class attr {

        public static final int title = 0x7f080288;
    }

    public static final class color {

        public static final int actionbar_background_end = 0x7f05001a;

        public static final int actionbar_background_item_pressed_end = 0x7f05001b;

        public static final int actionbar_background_item_pressed_start = 0x7f05001c;

        public static final int actionbar_background_start = 0x7f05001d;

        public static final int actionbar_separator = 0x7f05001e;

        public static final int actionbar_title = 0x7f05001f;

        public static final int bee_square_line = 0x7f060000;

        public static final int bee_text_color_1 = 0x7f060001;

        public static final int bee_text_color_2 = 0x7f060002;

        public static final int bee_text_color_3 = 0x7f060003;

        public static final int bee_text_color_3_1 = 0x7f060004;

        public static final int bee_text_color_4 = 0x7f060005;

        public static final int bee_text_color_5 = 0x7f060006;

        public static final int bee_text_color_6 = 0x7f060007;

        public static final int bee_text_color_7 = 0x7f060008;

        public static final int bee_text_color_8 = 0x7f060009;

        public static final int bee_text_color_9 = 0x7f06000a;

        public static final int tb_munion_item_force = 0x7f05010b;
    }

    public static final class dimen {

        public static final int actionbar_height = 0x7f06004b;

        public static final int actionbar_item_height = 0x7f06004c;

        public static final int actionbar_item_width = 0x7f06004d;

        public static final int bee_back_button_height = 0x7f070016;

        public static final int bee_back_padding = 0x7f070017;

        public static final int bee_back_start = 0x7f070018;

        public static final int bee_dp_dialog_width = 0x7f070006;

        public static final int bee_dp_line = 0x7f070007;

        public static final int bee_dp_size_100 = 0x7f070013;

        public static final int bee_dp_size_108 = 0x7f070014;

        public static final int bee_dp_size_140 = 0x7f070015;

        public static final int bee_dp_size_15 = 0x7f07000a;

        public static final int bee_dp_size_22 = 0x7f07000b;

        public static final int bee_dp_size_30 = 0x7f07000c;

        public static final int bee_dp_size_36 = 0x7f07000d;

        public static final int bee_dp_size_40 = 0x7f07000e;

        public static final int bee_dp_size_50 = 0x7f07000f;

        public static final int bee_dp_size_60 = 0x7f070010;

        public static final int bee_dp_size_70 = 0x7f070011;

        public static final int bee_dp_size_8 = 0x7f070009;

        public static final int bee_dp_size_80 = 0x7f070012;

        public static final int bee_dp_space_15 = 0x7f070008;

        public static final int bee_font_size_24 = 0x7f070001;

        public static final int bee_font_size_27 = 0x7f070002;

        public static final int bee_font_size_30 = 0x7f070003;

        public static final int bee_font_size_36 = 0x7f070004;

        public static final int bee_font_size_60 = 0x7f070005;

        public static final int bee_font_title_45 = 0x7f070000;

        public static final int bee_weight_center = 0x7f07001a;

        public static final int bee_weight_side = 0x7f070019;

        public static final int body_padding_large = 0x7f060073;

        public static final int body_padding_medium = 0x7f060074;

        public static final int speaker_image_padding = 0x7f0600b4;

        public static final int speaker_image_size = 0x7f0600b5;

        public static final int text_size_large = 0x7f0600bb;

        public static final int text_size_medium = 0x7f0600bc;

        public static final int text_size_small = 0x7f0600bd;

        public static final int text_size_xlarge = 0x7f0600be;

        public static final int vendor_image_size = 0x7f0600c7;
    }

    public static final class drawable {

        public static final int actionbar_back_indicator = 0x7f070057;

        public static final int actionbar_background = 0x7f070058;

        public static final int actionbar_btn = 0x7f070059;

        public static final int actionbar_btn_normal = 0x7f07005a;

        public static final int actionbar_btn_pressed = 0x7f07005b;

        public static final int activated_background_holo_light = 0x7f07005c;

        public static final int bee_back = 0x7f0701c7;

        public static final int bee_button_grey = 0x7f020007;

        public static final int bee_button_orange = 0x7f020008;

        public static final int bee_close = 0x7f0701c8;

        public static final int bee_common_bg_shape = 0x7f02000a;

        public static final int bee_drop_arrow = 0x7f0701c9;

        public static final int bee_enter_square = 0x7f02000c;

        public static final int bee_float_icon = 0x7f0701ca;

        public static final int bee_float_logout = 0x7f0701cb;

        public static final int bee_float_security = 0x7f0701cc;

        public static final int bee_float_service = 0x7f0701cd;

        public static final int bee_grey_bg_shape_1 = 0x7f020011;

        public static final int bee_grey_bg_shape_2 = 0x7f020012;

        public static final int bee_hide_pass = 0x7f0701ce;

        public static final int bee_history_icon = 0x7f0701cf;

        public static final int bee_icon_1 = 0x7f0701d0;

        public static final int bee_pay_alipay = 0x7f0701d1;

        public static final int bee_pay_fail = 0x7f0701d2;

        public static final int bee_pay_radio_select = 0x7f020018;

        public static final int bee_pay_select = 0x7f0701d3;

        public static final int bee_pay_success = 0x7f0701d4;

        public static final int bee_pay_unselect = 0x7f0701d5;

        public static final int bee_pay_wait = 0x7f0701d6;

        public static final int bee_pay_wx = 0x7f0701d7;

        public static final int bee_register_checkbox_drawable = 0x7f02001e;

        public static final int bee_select = 0x7f0701d8;

        public static final int bee_show_pass = 0x7f0701d9;

        public static final int bee_showpwd_checkbox = 0x7f020021;

        public static final int bee_unselect = 0x7f0701da;

        public static final int ic_close = 0x7f0701e2;

        public static final int ic_launcher = 0x7f0701e3;

        public static final int icon = 0x7f080184;

        public static final int list_activated_holo = 0x7f0701e5;

        public static final int loading_dialog_icon = 0x7f0701e6;

        public static final int notification_bg = 0x7f0701e8;

        public static final int ssdk_oks_classic_progressbar = 0x7f070229;

        public static final int tb_munion_icon = 0x7f07022a;

        public static final int tb_munion_item_selector = 0x7f07022b;
    }

    public static final class id {

        public static final int bee_float_item_icon = 0x7f0800e1;

        public static final int bee_float_item_name = 0x7f0800e2;

        public static final int bee_float_item_top_layout = 0x7f0800e3;

        public static final int bee_float_logout_bt = 0x7f0800e4;

        public static final int bee_float_logout_layout = 0x7f0800e5;

        public static final int bee_float_security_bt = 0x7f0800e6;

        public static final int bee_float_security_layout = 0x7f0800e7;

        public static final int bee_float_services_bt = 0x7f0800e8;

        public static final int bee_float_services_layout = 0x7f0800e9;

        public static final int bee_gusetRL = 0x7f0800ea;

        public static final int bee_history_drop = 0x7f0800eb;

        public static final int bee_login_close = 0x7f0800ec;

        public static final int bee_no_account = 0x7f0800ed;

        public static final int bee_order_item_bg_content = 0x7f0800ee;

        public static final int bee_order_item_bg_title = 0x7f0800ef;

        public static final int bee_orderlist_amount = 0x7f0800f0;

        public static final int bee_orderlist_datetime = 0x7f0800f1;

        public static final int bee_orderlist_order = 0x7f0800f2;

        public static final int bee_orderlist_paytype = 0x7f0800f3;

        public static final int bee_orderlist_status = 0x7f0800f4;

        public static final int bee_pay_amount_tv = 0x7f0800f5;

        public static final int bee_pay_chose_layout = 0x7f0800f6;

        public static final int bee_pay_pro_tip = 0x7f0800f7;

        public static final int bee_pay_result_icon = 0x7f0800f8;

        public static final int bee_pay_result_layout = 0x7f0800f9;

        public static final int bee_phone_country = 0x7f0800fa;

        public static final int bee_real_name_cancel = 0x7f0800fb;

        public static final int bee_real_name_confirm = 0x7f0800fc;

        public static final int bee_real_name_number_edit = 0x7f0800fd;

        public static final int bee_real_name_username_edit = 0x7f0800fe;

        public static final int bee_register_account_show_pwd_checkbox = 0x7f0800ff;

        public static final int bee_register_btn = 0x7f080100;

        public static final int bee_register_phone_show_pwd_checkbox = 0x7f080101;

        public static final int bee_register_title = 0x7f080102;

        public static final int bee_speed_icon = 0x7f080103;

        public static final int bee_text_register = 0x7f080104;

        public static final int bee_view_change_code_split = 0x7f080105;

        public static final int bee_view_change_phone_split = 0x7f080106;

        public static final int bee_view_register_code_split = 0x7f080107;

        public static final int bee_view_register_phone_split = 0x7f080108;

        public static final int bind_btn = 0x7f08010b;

        public static final int bindingLayout = 0x7f08010c;

        public static final int binding_code_edit = 0x7f08010d;

        public static final int binding_getcode_bt = 0x7f08010e;

        public static final int binding_phonenum_edit = 0x7f08010f;

        public static final int btnCancel = 0x7f080114;

        public static final int btnClose = 0x7f080115;

        public static final int btnConfire = 0x7f080117;

        public static final int button_layout = 0x7f080132;

        public static final int cancel_btn = 0x7f080134;

        public static final int chage_back_bt = 0x7f080139;

        public static final int change_code_edit = 0x7f08013a;

        public static final int change_confirm_button = 0x7f08013b;

        public static final int change_confirm_password_edit = 0x7f08013c;

        public static final int change_getcode_bt = 0x7f08013d;

        public static final int change_new_password_edit = 0x7f08013e;

        public static final int change_phonenum_edit = 0x7f08013f;

        public static final int change_show_password_bt = 0x7f080140;

        public static final int edit_space1 = 0x7f08015a;

        public static final int edit_space2 = 0x7f08015b;

        public static final int float_animation_layout = 0x7f080171;

        public static final int float_icon = 0x7f080172;

        public static final int float_margin_layout = 0x7f080173;

        public static final int float_security_split = 0x7f080174;

        public static final int forget_pwd_text = 0x7f080178;

        public static final int guest_text = 0x7f080181;

        public static final int ivClose = 0x7f0801b2;

        public static final int loading_bottom_message = 0x7f0801e6;

        public static final int loading_icon = 0x7f0801e8;

        public static final int loading_top_message = 0x7f0801e9;

        public static final int login_account_listview = 0x7f0801ea;

        public static final int login_back = 0x7f0801eb;

        public static final int login_bt = 0x7f0801ec;

        public static final int login_input_img1 = 0x7f0801ed;

        public static final int login_input_img2 = 0x7f0801ee;

        public static final int notifi_layout = 0x7f0801fb;

        public static final int notifi_text = 0x7f0801fc;

        public static final int order_listview = 0x7f080201;

        public static final int password_edit = 0x7f080207;

        public static final int pay_close_bt = 0x7f080208;

        public static final int pay_close_bt_wx = 0x7f080209;

        public static final int pay_confirm_bt = 0x7f08020a;

        public static final int pay_money_icon = 0x7f08020b;

        public static final int pay_money_icon_wx = 0x7f08020c;

        public static final int pay_order_id_text = 0x7f08020d;

        public static final int pay_order_id_text_wx = 0x7f08020e;

        public static final int pay_product_name_tv = 0x7f08020f;

        public static final int pay_result_text = 0x7f080210;

        public static final int pay_result_text_wx = 0x7f080211;

        public static final int pay_type_alipay = 0x7f080212;

        public static final int pay_type_group = 0x7f080213;

        public static final int pay_type_wechat = 0x7f080214;

        public static final int pay_username_tv = 0x7f080215;

        public static final int register_account_layout = 0x7f080222;

        public static final int register_agree_box = 0x7f080223;

        public static final int register_agree_tag = 0x7f080224;

        public static final int register_back_bt = 0x7f080225;

        public static final int register_bt = 0x7f080226;

        public static final int register_code_edit = 0x7f080227;

        public static final int register_getcode_bt = 0x7f080228;

        public static final int register_password_confirm_edit = 0x7f080229;

        public static final int register_password_edit = 0x7f08022a;

        public static final int register_password_edit2 = 0x7f08022b;

        public static final int register_phone_layout = 0x7f08022c;

        public static final int register_phonenum_edit = 0x7f08022d;

        public static final int register_protocal = 0x7f08022e;

        public static final int register_space4 = 0x7f08022f;

        public static final int register_space5 = 0x7f080230;

        public static final int register_username_edit = 0x7f080231;

        public static final int rlAccount = 0x7f080238;

        public static final int show_pwd_checkbox = 0x7f080267;

        public static final int successLayout = 0x7f080277;

        public static final int tvContent = 0x7f080294;

        public static final int tvName = 0x7f080295;

        public static final int tvTitle = 0x7f080296;

        public static final int update_guest_bt = 0x7f0802d5;

        public static final int update_later_bt = 0x7f0802d6;

        public static final int username_edit = 0x7f0802d8;

        public static final int webView = 0x7f0802db;
    }

    public static final class layout {

        public static final int bee_change_password_activity = 0x7f030000;

        public static final int bee_common_dialog = 0x7f030001;

        public static final int bee_float_content_layout = 0x7f030002;

        public static final int bee_float_item_layout = 0x7f030003;

        public static final int bee_floatbar_layout = 0x7f030004;

        public static final int bee_loading_dialog = 0x7f030005;

        public static final int bee_login_activity = 0x7f030006;

        public static final int bee_notification_layout = 0x7f030007;

        public static final int bee_order_list_activity = 0x7f030008;

        public static final int bee_order_list_item = 0x7f030009;

        public static final int bee_pay_select_activity = 0x7f03000a;

        public static final int bee_real_name_auth = 0x7f03000b;

        public static final int bee_register_activity = 0x7f03000c;

        public static final int bee_security_activity = 0x7f03000d;

        public static final int bee_update_quest_tips = 0x7f03000e;

        public static final int bee_user_protocol_activity = 0x7f03000f;

        public static final int bee_web_brower_activity = 0x7f030010;

        public static final int bee_wx_layout = 0x7f030011;

        public static final int login_account_listview_item = 0x7f030012;
    }

    public static final class string {

        public static final int app_name = 0x7f0c0027;

        public static final int tb_munion_tip_download_prefix = 0x7f0c0416;

        public static final int tip_account_max_length = 0x7f080003;

        public static final int tip_account_min_length = 0x7f080002;

        public static final int tip_account_rule = 0x7f080031;

        public static final int tip_auth_error = 0x7f080025;

        public static final int tip_bind_success = 0x7f080038;

        public static final int tip_bind_success_content = 0x7f080039;

        public static final int tip_call_pay = 0x7f080023;

        public static final int tip_change_password = 0x7f080007;

        public static final int tip_error_code_account = 0x7f08004c;

        public static final int tip_error_code_account_exsit = 0x7f080052;

        public static final int tip_error_code_account_info = 0x7f080054;

        public static final int tip_error_code_account_password = 0x7f080053;

        public static final int tip_error_code_bind_phone = 0x7f080055;

        public static final int tip_error_code_guest = 0x7f08004d;

        public static final int tip_error_code_guest_info = 0x7f080056;

        public static final int tip_error_code_guest_update = 0x7f080057;

        public static final int tip_error_code_idcard = 0x7f08005a;

        public static final int tip_error_code_idcard_name_nomatch = 0x7f08005c;

        public static final int tip_error_code_idname = 0x7f08005b;

        public static final int tip_error_code_login_status = 0x7f08004e;

        public static final int tip_error_code_phone = 0x7f08004f;

        public static final int tip_error_code_phone_exsit = 0x7f080058;

        public static final int tip_error_code_phone_not_info = 0x7f080059;

        public static final int tip_error_code_session = 0x7f08004b;

        public static final int tip_error_code_sid = 0x7f08004a;

        public static final int tip_error_code_sys = 0x7f080049;

        public static final int tip_error_code_verify = 0x7f080050;

        public static final int tip_error_code_verify_expire = 0x7f080051;

        public static final int tip_guest_upgrade = 0x7f080036;

        public static final int tip_history_account = 0x7f08000f;

        public static final int tip_idcard_name_empty = 0x7f08003c;

        public static final int tip_idcard_name_length_error = 0x7f08005d;

        public static final int tip_input_code = 0x7f08003a;

        public static final int tip_input_phone_num = 0x7f080008;

        public static final int tip_input_right_phone_num = 0x7f080009;

        public static final int tip_input_star = 0x7f08000e;

        public static final int tip_login = 0x7f080010;

        public static final int tip_mean_content_login = 0x7f080040;

        public static final int tip_mean_content_logout = 0x7f080041;

        public static final int tip_mean_content_logout_confirm = 0x7f080042;

        public static final int tip_mean_logout = 0x7f08003d;

        public static final int tip_mean_security = 0x7f08003e;

        public static final int tip_mean_service = 0x7f08003f;

        public static final int tip_network_check = 0x7f08003b;

        public static final int tip_network_timeout = 0x7f08000b;

        public static final int tip_normal_account = 0x7f08002a;

        public static final int tip_not_recharg_order = 0x7f080024;

        public static final int tip_order_amount = 0x7f080013;

        public static final int tip_order_amount_yuan = 0x7f080014;

        public static final int tip_order_comments = 0x7f080022;

        public static final int tip_order_num = 0x7f080012;

        public static final int tip_password = 0x7f080000;

        public static final int tip_password_empty = 0x7f080001;

        public static final int tip_password_max_length = 0x7f080005;

        public static final int tip_password_min_length = 0x7f080004;

        public static final int tip_password_rule = 0x7f080032;

        public static final int tip_pay_error = 0x7f080027;

        public static final int tip_pay_failed = 0x7f08001c;

        public static final int tip_pay_result_confirm = 0x7f08001e;

        public static final int tip_pay_success = 0x7f08001b;

        public static final int tip_pay_type = 0x7f080016;

        public static final int tip_pay_type_alipay = 0x7f080018;

        public static final int tip_pay_type_wx = 0x7f080017;

        public static final int tip_pay_uncomplete = 0x7f08001f;

        public static final int tip_pay_uncomplete_content = 0x7f080020;

        public static final int tip_pay_user = 0x7f080019;

        public static final int tip_phone_account = 0x7f080029;

        public static final int tip_phone_code = 0x7f080006;

        public static final int tip_phone_password_empty = 0x7f080035;

        public static final int tip_receive_phone_code = 0x7f08000c;

        public static final int tip_recharg_failed = 0x7f08001a;

        public static final int tip_recharg_order_error = 0x7f080011;

        public static final int tip_recharg_success = 0x7f080015;

        public static final int tip_register_btn_use_account = 0x7f08002d;

        public static final int tip_register_btn_use_phone = 0x7f08002e;

        public static final int tip_register_login_account = 0x7f08002c;

        public static final int tip_register_title_use_account = 0x7f08002f;

        public static final int tip_register_title_use_phone = 0x7f080030;

        public static final int tip_sdk_logout = 0x7f080046;

        public static final int tip_sdk_not_init = 0x7f080043;

        public static final int tip_sdk_order_empty = 0x7f080044;

        public static final int tip_sdk_pay = 0x7f080045;

        public static final int tip_send_failed = 0x7f080028;

        public static final int tip_send_phone_code = 0x7f08000a;

        public static final int tip_sending_code = 0x7f080037;

        public static final int tip_service_center_welcome = 0x7f080048;

        public static final int tip_service_center_welcome_back = 0x7f080047;

        public static final int tip_time_second = 0x7f08000d;

        public static final int tip_upgrade_account = 0x7f08002b;

        public static final int tip_user_agreement = 0x7f080033;

        public static final int tip_user_cancel = 0x7f080021;

        public static final int tip_user_register = 0x7f080034;

        public static final int tip_wx_version_low = 0x7f080026;

        public static final int tip_you_recharg_success = 0x7f08001d;

        public static final int tips_age_less_16 = 0x7f08005f;

        public static final int tips_age_less_18 = 0x7f080060;

        public static final int tips_age_less_8 = 0x7f08005e;
    }

    public static final class style {

        public static final int ActionBar = 0x7f0d0000;

        public static final int ActionBarHomeItem = 0x7f0d0001;

        public static final int ActionBarHomeLogo = 0x7f0d0002;

        public static final int ActionBarItem = 0x7f0d0003;

        public static final int ActionBarProgressBar = 0x7f0d0004;

        public static final int AppBaseTheme = 0x7f0d000b;

        public static final int AppTheme = 0x7f0d000c;

        public static final int BeeLoadingDialog = 0x7f090002;

        public static final int commonDialog = 0x7f090003;

        public static final int login_dialog = 0x7f090000;

        public static final int register_checkbox = 0x7f090001;
    }

    public static final class styleable {

        public static final int ActionBar_title = 0;

        public static final int[] ActionBar = {
            0x7f080288
        };
    }

    public static final class xml {

        public static final int network_security_config = 0x7f0f0001;
    }
}
