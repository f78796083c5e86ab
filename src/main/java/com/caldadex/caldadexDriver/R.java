package com.caldadex.caldadexDriver;

public final class R {
  private R() {}

  public static final class array {
    public static final int plate_alphabet_values = 0x7f030000;

    private array() {}
  }

  public static final class attr {
    public static final int fontPath = 0x7f040202;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f060021;

    public static final int color_background = 0x7f06002e;

    public static final int color_body = 0x7f06002f;

    public static final int color_border = 0x7f060030;

    public static final int color_danger = 0x7f060031;

    public static final int color_primary = 0x7f060032;

    public static final int color_red = 0x7f060033;

    public static final int color_red_light = 0x7f060034;

    public static final int color_secondary_gray = 0x7f060035;

    public static final int color_title = 0x7f060036;

    public static final int green_light = 0x7f060065;

    public static final int red = 0x7f0602e2;

    public static final int white = 0x7f0602f1;

    public static final int yellow = 0x7f0602f2;

    public static final int yellow_light = 0x7f0602f3;

    private color() {}
  }

  public static final class dimen {
    public static final int fab_margin = 0x7f070324;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_dark_blue_corner_round = 0x7f08007a;

    public static final int bg_gray_corner_round = 0x7f08007b;

    public static final int bg_green_corner_round = 0x7f08007c;

    public static final int bg_green_light_corner_round = 0x7f08007d;

    public static final int bg_red_corner_round = 0x7f08007e;

    public static final int bg_red_corner_round_with_padding = 0x7f08007f;

    public static final int bg_red_danger_corner_round = 0x7f080080;

    public static final int bg_red_light_corner_round = 0x7f080081;

    public static final int bg_white_corner_round = 0x7f080082;

    public static final int bg_white_corner_round_border_dark_blue = 0x7f080083;

    public static final int bg_yellow_light_corner_round = 0x7f080084;

    public static final int bottom_sheet_background = 0x7f080085;

    public static final int custom_edittext_background = 0x7f08008e;

    public static final int custom_edittext_background2 = 0x7f08008f;

    public static final int ic_arrow_down = 0x7f080096;

    public static final int ic_arrow_down_black = 0x7f080097;

    public static final int ic_arrow_left = 0x7f080098;

    public static final int ic_arrow_up = 0x7f080099;

    public static final int ic_box = 0x7f08009a;

    public static final int ic_box_fill = 0x7f08009b;

    public static final int ic_box_stroke = 0x7f08009c;

    public static final int ic_calendar = 0x7f08009d;

    public static final int ic_call_calling = 0x7f08009e;

    public static final int ic_camera = 0x7f08009f;

    public static final int ic_circle_green = 0x7f0800a0;

    public static final int ic_circle_red = 0x7f0800a1;

    public static final int ic_circle_yellow = 0x7f0800a2;

    public static final int ic_clock_fill = 0x7f0800a5;

    public static final int ic_clock_stroke = 0x7f0800a6;

    public static final int ic_document_text = 0x7f0800a7;

    public static final int ic_edit = 0x7f0800a8;

    public static final int ic_filter = 0x7f0800a9;

    public static final int ic_info = 0x7f0800aa;

    public static final int ic_launcher_background = 0x7f0800ac;

    public static final int ic_launcher_foreground = 0x7f0800ad;

    public static final int ic_location = 0x7f0800ae;

    public static final int ic_logo = 0x7f0800af;

    public static final int ic_logout = 0x7f0800b0;

    public static final int ic_money = 0x7f0800b4;

    public static final int ic_phone = 0x7f0800b9;

    public static final int ic_profile = 0x7f0800ba;

    public static final int ic_right_arrow = 0x7f0800bb;

    public static final int ic_search = 0x7f0800bc;

    public static final int ic_truck = 0x7f0800be;

    public static final int ic_user_fill = 0x7f0800bf;

    public static final int ic_user_stroke = 0x7f0800c0;

    public static final int img_gallery = 0x7f0800c1;

    private drawable() {}
  }

  public static final class font {
    public static final int yekan_bakh_fa_num_bold = 0x7f090000;

    public static final int yekan_bakh_fa_num_light = 0x7f090001;

    public static final int yekan_bakh_fa_num_regular = 0x7f090002;

    private font() {}
  }

  public static final class id {
    public static final int action_loginFragment_to_otpFragment = 0x7f0a003f;

    public static final int action_loginFragment_to_termsFragment = 0x7f0a0040;

    public static final int action_otpFragment_to_loginFragment = 0x7f0a0046;

    public static final int alphabet_list = 0x7f0a004f;

    public static final int appCompatTextView3 = 0x7f0a0055;

    public static final int btn_accept = 0x7f0a0068;

    public static final int btn_cancel = 0x7f0a0069;

    public static final int btn_close = 0x7f0a006a;

    public static final int btn_complete_profile = 0x7f0a006b;

    public static final int btn_ended = 0x7f0a006c;

    public static final int btn_event = 0x7f0a006d;

    public static final int btn_filter = 0x7f0a006e;

    public static final int btn_live = 0x7f0a006f;

    public static final int btn_no = 0x7f0a0070;

    public static final int btn_submit = 0x7f0a0071;

    public static final int btn_yes = 0x7f0a0072;

    public static final int calligraphy_tag_id = 0x7f0a0076;

    public static final int complete_profile_layout = 0x7f0a008c;

    public static final int edt_alphabet_part_plate = 0x7f0a00c5;

    public static final int edt_bank_account = 0x7f0a00c6;

    public static final int edt_destination = 0x7f0a00c7;

    public static final int edt_end_date = 0x7f0a00c8;

    public static final int edt_first_name = 0x7f0a00c9;

    public static final int edt_first_part_plate = 0x7f0a00ca;

    public static final int edt_forth_first = 0x7f0a00cb;

    public static final int edt_iranic_arrow_down_red_xml_part_plate = 0x7f0a00cc;

    public static final int edt_last_name = 0x7f0a00cd;

    public static final int edt_national_number = 0x7f0a00ce;

    public static final int edt_origin = 0x7f0a00cf;

    public static final int edt_otp_first = 0x7f0a00d0;

    public static final int edt_phone_number = 0x7f0a00d1;

    public static final int edt_search = 0x7f0a00d2;

    public static final int edt_second_first = 0x7f0a00d3;

    public static final int edt_second_part_plate = 0x7f0a00d4;

    public static final int edt_sheba_number = 0x7f0a00d5;

    public static final int edt_start_date = 0x7f0a00d6;

    public static final int edt_third_first = 0x7f0a00d7;

    public static final int edt_vehicle_smart_code = 0x7f0a00d8;

    public static final int edt_vehicle_type = 0x7f0a00d9;

    public static final int fragment_history_bottom_sheet_camera = 0x7f0a00f3;

    public static final int fragment_history_bottom_sheet_gallery = 0x7f0a00f4;

    public static final int fragment_history_menu_bottom = 0x7f0a00f5;

    public static final int ic_back = 0x7f0a010b;

    public static final int ic_info = 0x7f0a010c;

    public static final int img_call = 0x7f0a0113;

    public static final int img_destination = 0x7f0a0114;

    public static final int img_edit_profile = 0x7f0a0115;

    public static final int img_edit_vehicle = 0x7f0a0116;

    public static final int img_info = 0x7f0a0117;

    public static final int img_left_arrow = 0x7f0a0118;

    public static final int img_origin = 0x7f0a0119;

    public static final int img_support = 0x7f0a011a;

    public static final int img_vehicle = 0x7f0a011b;

    public static final int input_code_layout = 0x7f0a0120;

    public static final int input_layout_first_name = 0x7f0a0121;

    public static final int layout_call = 0x7f0a012b;

    public static final int layout_call_support = 0x7f0a012c;

    public static final int layout_cargo_address = 0x7f0a012d;

    public static final int layout_cargo_code = 0x7f0a012e;

    public static final int layout_cargo_price = 0x7f0a012f;

    public static final int layout_edit_profile = 0x7f0a0130;

    public static final int layout_edit_vehicle = 0x7f0a0131;

    public static final int layout_status = 0x7f0a0132;

    public static final int log_out_layout = 0x7f0a013b;

    public static final int loginFragment = 0x7f0a013c;

    public static final int nav_host_fragment = 0x7f0a017c;

    public static final int otpFragment = 0x7f0a0194;

    public static final int progress_bar = 0x7f0a01a9;

    public static final int recycler_view_cargo_list = 0x7f0a01b1;

    public static final int recycler_view_city_list = 0x7f0a01b2;

    public static final int recycler_view_my_loads = 0x7f0a01b3;

    public static final int recycler_view_vehicle_type = 0x7f0a01b4;

    public static final int separate_line = 0x7f0a01e1;

    public static final int tabIcon = 0x7f0a0209;

    public static final int tabLayout = 0x7f0a020a;

    public static final int tabText = 0x7f0a020c;

    public static final int termsFragment = 0x7f0a021a;

    public static final int title_confirmation = 0x7f0a022e;

    public static final int title_date = 0x7f0a022f;

    public static final int title_description = 0x7f0a0230;

    public static final int title_destination = 0x7f0a0231;

    public static final int title_origin = 0x7f0a0232;

    public static final int title_type = 0x7f0a0234;

    public static final int title_vehicle = 0x7f0a0235;

    public static final int title_weight = 0x7f0a0236;

    public static final int toolbar_layout = 0x7f0a0239;

    public static final int txt_alphabet = 0x7f0a0245;

    public static final int txt_call_destination = 0x7f0a0246;

    public static final int txt_cargo_code = 0x7f0a0247;

    public static final int txt_cargo_date = 0x7f0a0248;

    public static final int txt_cargo_description = 0x7f0a0249;

    public static final int txt_cargo_price = 0x7f0a024a;

    public static final int txt_cargo_price_type = 0x7f0a024b;

    public static final int txt_cargo_type = 0x7f0a024c;

    public static final int txt_cargo_vehicle = 0x7f0a024d;

    public static final int txt_cargo_weight = 0x7f0a024e;

    public static final int txt_city = 0x7f0a024f;

    public static final int txt_complete_profile = 0x7f0a0250;

    public static final int txt_confirmation = 0x7f0a0251;

    public static final int txt_copy_right = 0x7f0a0252;

    public static final int txt_destination = 0x7f0a0253;

    public static final int txt_input_phone_number = 0x7f0a0254;

    public static final int txt_no_items = 0x7f0a0255;

    public static final int txt_origin = 0x7f0a0256;

    public static final int txt_otp_send = 0x7f0a0257;

    public static final int txt_phone_number = 0x7f0a0258;

    public static final int txt_price = 0x7f0a0259;

    public static final int txt_remove_all_filters = 0x7f0a025a;

    public static final int txt_send_otp_again = 0x7f0a025b;

    public static final int txt_status = 0x7f0a025c;

    public static final int txt_terms = 0x7f0a025d;

    public static final int txt_title = 0x7f0a025e;

    public static final int txt_tracking_code = 0x7f0a025f;

    public static final int txt_user_name = 0x7f0a0260;

    public static final int txt_vehicle_type = 0x7f0a0261;

    public static final int user_auth_nav_graph = 0x7f0a0267;

    public static final int viewPager = 0x7f0a0269;

    private id() {}
  }

  public static final class layout {
    public static final int activity_login = 0x7f0d001c;

    public static final int activity_main = 0x7f0d001d;

    public static final int activity_splash = 0x7f0d001e;

    public static final int bottom_sheet_accept_cargo = 0x7f0d001f;

    public static final int bottom_sheet_alphabet_list = 0x7f0d0020;

    public static final int bottom_sheet_cancel_cargo = 0x7f0d0021;

    public static final int bottom_sheet_city_list = 0x7f0d0022;

    public static final int bottom_sheet_complete_profile = 0x7f0d0023;

    public static final int bottom_sheet_vehicle_type_list = 0x7f0d0024;

    public static final int custom_tab_item = 0x7f0d0026;

    public static final int fragment_cargo_detail = 0x7f0d0039;

    public static final int fragment_cargos_list = 0x7f0d003a;

    public static final int fragment_edit_navy = 0x7f0d003b;

    public static final int fragment_edit_profile = 0x7f0d003c;

    public static final int fragment_filter = 0x7f0d003d;

    public static final int fragment_home = 0x7f0d003e;

    public static final int fragment_login = 0x7f0d003f;

    public static final int fragment_my_cargo_detail = 0x7f0d0040;

    public static final int fragment_my_cargos = 0x7f0d0041;

    public static final int fragment_otp = 0x7f0d0042;

    public static final int fragment_profile = 0x7f0d0043;

    public static final int fragment_terms = 0x7f0d0044;

    public static final int fragmnet_log_out = 0x7f0d0045;

    public static final int item_alphabet = 0x7f0d0046;

    public static final int item_cargo = 0x7f0d0047;

    public static final int item_city = 0x7f0d0048;

    public static final int item_my_load = 0x7f0d0049;

    public static final int item_vehicle_type = 0x7f0d004a;

    public static final int on_identity_card_image_click = 0x7f0d008d;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int user_auth_nav_graph = 0x7f100000;

    private navigation() {}
  }

  public static final class string {
    public static final int accept = 0x7f12001b;

    public static final int app_name = 0x7f12001d;

    public static final int bank_account_number = 0x7f12001f;

    public static final int bank_account_sheba = 0x7f120020;

    public static final int bank_info = 0x7f120021;

    public static final int body_cancel_cargo = 0x7f120022;

    public static final int body_complete_profile = 0x7f120023;

    public static final int body_confirmation_cargo = 0x7f120024;

    public static final int body_terms = 0x7f120025;

    public static final int call_support = 0x7f12002c;

    public static final int cancel_cargo = 0x7f12002d;

    public static final int cargo_code = 0x7f12002e;

    public static final int cargo_date = 0x7f12002f;

    public static final int cargo_desc = 0x7f120030;

    public static final int cargo_detail = 0x7f120031;

    public static final int cargo_price = 0x7f120032;

    public static final int cargo_price_type = 0x7f120033;

    public static final int cargo_type = 0x7f120034;

    public static final int cargo_vehicle = 0x7f120035;

    public static final int cargo_weight = 0x7f120036;

    public static final int complete_profile = 0x7f12003b;

    public static final int confirm_changes = 0x7f12003c;

    public static final int confirmation_cargo = 0x7f12003d;

    public static final int copy_right = 0x7f12003e;

    public static final int denied_permission = 0x7f12003f;

    public static final int deny = 0x7f120040;

    public static final int des_bank_info = 0x7f120041;

    public static final int desc_complete_profile = 0x7f120042;

    public static final int destination = 0x7f120043;

    public static final int destination_loading = 0x7f120044;

    public static final int edit_photo = 0x7f120045;

    public static final int edit_profile = 0x7f120046;

    public static final int edit_vehicle = 0x7f120047;

    public static final int end_cargo = 0x7f120048;

    public static final int end_date = 0x7f120049;

    public static final int exit_deny = 0x7f12004c;

    public static final int exit_insurance = 0x7f12004d;

    public static final int exit_yes = 0x7f12004e;

    public static final int family_name = 0x7f120052;

    public static final int filter = 0x7f120053;

    public static final int filters = 0x7f120054;

    public static final int input_phone_number = 0x7f120057;

    public static final int login_title = 0x7f12005c;

    public static final int logout_user = 0x7f12005d;

    public static final int mobile = 0x7f120083;

    public static final int name = 0x7f1200c2;

    public static final int national_id = 0x7f1200c3;

    public static final int next = 0x7f1200c6;

    public static final int origin = 0x7f1200c8;

    public static final int origin_loading = 0x7f1200c9;

    public static final int otp_code_send = 0x7f1200ca;

    public static final int otp_code_send_again = 0x7f1200cb;

    public static final int otp_code_send_again_in_seconds = 0x7f1200cc;

    public static final int phone_number = 0x7f1200d2;

    public static final int privacy_policy = 0x7f1200d3;

    public static final int remove_filter = 0x7f1200d5;

    public static final int start_date = 0x7f1200dd;

    public static final int status_canceled = 0x7f1200df;

    public static final int status_ended = 0x7f1200e0;

    public static final int status_in_progress = 0x7f1200e1;

    public static final int status_pending = 0x7f1200e2;

    public static final int status_suspended = 0x7f1200e3;

    public static final int terms = 0x7f1200e4;

    public static final int title_cancel_cargo = 0x7f1200e5;

    public static final int title_complete_profile = 0x7f1200e6;

    public static final int title_confirmation_cargo = 0x7f1200e7;

    public static final int title_terms = 0x7f1200e8;

    public static final int vehicle_plate_number = 0x7f1200e9;

    public static final int vehicle_smart_number = 0x7f1200ea;

    public static final int vehicle_type = 0x7f1200eb;

    private string() {}
  }

  public static final class style {
    public static final int CustomTextInputEditText = 0x7f13011c;

    public static final int CustomTextInputEditText2 = 0x7f13011d;

    public static final int CustomTextInputEditTextWithoutBackground = 0x7f13011e;

    public static final int CustomTextInputLayout = 0x7f13011f;

    public static final int Theme_NewAndroidKotlin = 0x7f130271;

    public static final int Theme_Caldadex = 0x7f130273;

    public static final int Theme_Caldadex_AppBarOverlay = 0x7f130274;

    public static final int Theme_Caldadex_NoActionBar = 0x7f130275;

    public static final int Theme_Caldadex_PopupOverlay = 0x7f130276;

    public static final int cargo_item = 0x7f13045c;

    public static final int otp_code_input = 0x7f13045d;

    public static final int separate_line = 0x7f13045e;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;

    public static final int file_paths = 0x7f150002;

    private xml() {}
  }
}
