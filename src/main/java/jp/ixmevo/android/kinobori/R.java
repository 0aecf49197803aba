package jp.ixmevo.android.kinobori;

/** Automatic generated class. Do not modify. */
public final class R {

	public static final class anim {
		public static final int fade = 2130968576;
		public static final int fade_in = 2130968577;
		public static final int fade_out = 2130968578;
		public static final int fadehide = 2130968579;
		public static final int slide_in_left = 2130968580;
		public static final int slide_in_right = 2130968581;
		public static final int slide_out_left = 2130968582;
		public static final int slide_out_right = 2130968583;
	}

	public static final class attr {
	}

	public static final class color {
		public static final int black = 2131099655;
		public static final int black_back_transparent = 2131099669;
		public static final int black_transparent = 2131099668;
		public static final int blue = 2131099673;
		public static final int color_clicked = 2131099666;
		public static final int color_focused = 2131099667;
		public static final int color_processbar = 2131099679;
		public static final int color_text_point_play = 2131099681;
		public static final int color_text_point_result = 2131099682;
		public static final int color_text_ranking = 2131099680;
		public static final int cream = 2131099677;
		public static final int dark_green = 2131099671;
		public static final int dark_slate_gray = 2131099652;
		public static final int filter_active = 2131099660;
		public static final int gray_1 = 2131099654;
		public static final int gray_2 = 2131099653;
		public static final int green = 2131099674;
		public static final int green2 = 2131099675;
		public static final int green3 = 2131099676;
		public static final int list_selector = 2131099665;
		public static final int operater_text = 2131099678;
		public static final int orange = 2131099672;
		public static final int red = 2131099662;
		public static final int rm_black = 2131099650;
		public static final int rm_transparent = 2131099651;
		public static final int rm_white = 2131099649;
		public static final int select_view_bg = 2131099661;
		public static final int st_default = 2131099659;
		public static final int st_pressed = 2131099658;
		public static final int tomato = 2131099657;
		public static final int transparent_screen = 2131099648;
		public static final int white = 2131099656;
		public static final int white_back_transparent = 2131099670;
		public static final int white_transparent = 2131099663;
		public static final int yellow = 2131099664;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 2131165184;
		public static final int activity_vertical_margin = 2131165185;
		public static final int current_round_margin_left = 2131165191;
		public static final int footer_height = 2131165187;
		public static final int footer_line_width = 2131165188;
		public static final int header_height = 2131165186;
		public static final int play_game_compare_number_margin_top = 2131165196;
		public static final int play_game_num_margin_left = 2131165197;
		public static final int play_game_num_size = 2131165195;
		public static final int play_game_num_three = 2131165198;
		public static final int play_game_progressbar2_height = 2131165205;
		public static final int play_game_progressbar2_margin_left = 2131165193;
		public static final int play_game_progressbar2_margin_top = 2131165194;
		public static final int play_game_progressbar2_width = 2131165204;
		public static final int play_game_progressbar_width = 2131165192;
		public static final int play_game_rlplaying_height = 2131165209;
		public static final int play_game_score_result = 2131165210;
		public static final int play_game_score_result_margin_top = 2131165199;
		public static final int play_game_title1_margin_top = 2131165202;
		public static final int play_game_title2_margin_top = 2131165203;
		public static final int play_game_title_margin_left = 2131165200;
		public static final int play_game_title_margin_right = 2131165201;
		public static final int progressbar1_margin_top = 2131165189;
		public static final int rankin_point_margin_top = 2131165213;
		public static final int rankin_textsize = 2131165212;
		public static final int result_score_margin_right = 2131165208;
		public static final int result_score_margin_top = 2131165207;
		public static final int result_text_margin_top = 2131165214;
		public static final int result_text_padding_bottom = 2131165215;
		public static final int result_txtImg_margin_top = 2131165216;
		public static final int textview_size_playgame = 2131165190;
		public static final int textview_title_size_playgame = 2131165206;
		public static final int top_buttons_margin_top = 2131165211;
	}

	public static final class drawable {
		public static final int banner_close = 2130837504;
		public static final int bg_frame = 2130837505;
		public static final int bg_round = 2130837506;
		public static final int btn_ranking_back = 2130837507;
		public static final int btn_ranking_back_down = 2130837508;
		public static final int btn_ranking_leaderboard = 2130837509;
		public static final int btn_ranking_leaderboard_down = 2130837510;
		public static final int btn_result_gamefeat = 2130837511;
		public static final int btn_result_gamefeat_down = 2130837512;
		public static final int btn_result_line = 2130837513;
		public static final int btn_result_line_down = 2130837514;
		public static final int btn_result_replay = 2130837515;
		public static final int btn_result_replay_down = 2130837516;
		public static final int btn_result_top = 2130837517;
		public static final int btn_result_top_down = 2130837518;
		public static final int btn_result_twitter = 2130837519;
		public static final int btn_result_twitter_down = 2130837520;
		public static final int btn_result_vfa = 2130837521;
		public static final int btn_result_vfa_down = 2130837522;
		public static final int btn_top_gamefeat = 2130837523;
		public static final int btn_top_gamefeat_down = 2130837524;
		public static final int btn_top_ranking = 2130837525;
		public static final int btn_top_ranking_down = 2130837526;
		public static final int btn_top_start = 2130837527;
		public static final int btn_top_start_down = 2130837528;
		public static final int btn_top_vitalify = 2130837529;
		public static final int btn_top_vitalify_down = 2130837530;
		public static final int full_line = 2130837531;
		public static final int icon = 2130837532;
		public static final int info_bg = 2130837533;
		public static final int manual_bg = 2130837534;
		public static final int rankin_text = 2130837535;
		public static final int ranking_bg = 2130837536;
		public static final int result_bg = 2130837537;
		public static final int splash_bg = 2130837538;
		public static final int top_anim_01 = 2130837539;
		public static final int top_anim_02 = 2130837540;
		public static final int top_bg = 2130837541;
		public static final int top_icon_info = 2130837542;
		public static final int top_icon_info_down = 2130837543;
		public static final int top_icon_manual = 2130837544;
		public static final int top_icon_manual_down = 2130837545;
		public static final int top_icon_ratting = 2130837546;
		public static final int top_icon_ratting_down = 2130837547;
		public static final int top_icon_sound_off = 2130837548;
		public static final int top_icon_sound_off_down = 2130837549;
		public static final int top_icon_sound_on = 2130837550;
		public static final int top_icon_sound_on_down = 2130837551;
		public static final int top_icon_twister = 2130837552;
		public static final int top_icon_twister_down = 2130837553;
	}

	public static final class id {
		public static final int cancel = 2131361815;
		public static final int img_ranking = 2131361819;
		public static final int info = 2131361813;
		public static final int infoContent_tv = 2131361793;
		public static final int ll_points = 2131361796;
		public static final int ok = 2131361814;
		public static final int parent = 2131361792;
		public static final int title = 2131361812;
		public static final int top_layout = 2131361816;
		public static final int tv_lv = 2131361818;
		public static final int tv_number_fifth = 2131361811;
		public static final int tv_number_first = 2131361799;
		public static final int tv_number_fourth = 2131361808;
		public static final int tv_number_second = 2131361802;
		public static final int tv_number_third = 2131361805;
		public static final int tv_text_fifth = 2131361809;
		public static final int tv_text_fifth_point = 2131361810;
		public static final int tv_text_first = 2131361797;
		public static final int tv_text_first_point = 2131361798;
		public static final int tv_text_fourth = 2131361806;
		public static final int tv_text_fourth_point = 2131361807;
		public static final int tv_text_point = 2131361817;
		public static final int tv_text_second = 2131361800;
		public static final int tv_text_second_point = 2131361801;
		public static final int tv_text_third = 2131361803;
		public static final int tv_text_third_point = 2131361804;

		public static final int url1 = 0x7f0a0002;
		public static final int url2 = 0x7f0a0003;
	}

	public static final class layout {
		public static final int activity_info = 2130903040;
		public static final int activity_main = 2130903041;
		public static final int activity_ranking_score_frame = 2130903042;
		public static final int dialog_twitter = 2130903043;
		public static final int result_screen = 2130903044;
	}

	public static final class raw {
		public static final int bg_demo = 2131034112;
		public static final int effect_demo = 2131034113;
	}

	public static final class string {
		public static final int action_settings = 2131230720;
		public static final int app_name = 2131230730;
		public static final int back_to_menu = 2131230746;
		public static final int bottom_title = 2131230724;
		public static final int button_start_title = 2131230750;
		public static final int five = 2131230743;
		public static final int four = 2131230742;
		public static final int hello_world = 2131230731;
		public static final int info = 2131230736;
		public static final int loseThis = 2131230754;
		public static final int lose_string = 2131230761;
		public static final int manual = 2131230735;
		public static final int manual_string = 2131230764;
		public static final int manual_string_line1 = 2131230765;
		public static final int manual_string_line2 = 2131230766;
		public static final int manual_string_line3 = 2131230767;
		public static final int manual_string_line4 = 2131230768;
		public static final int manual_string_line5 = 2131230769;
		public static final int manual_string_line6 = 2131230770;
		public static final int manual_string_line7 = 2131230771;
		public static final int menu_settings = 2131230732;
		public static final int one = 2131230739;
		public static final int operator_equal = 2131230728;
		public static final int operator_greater = 2131230726;
		public static final int operator_lesser = 2131230727;
		public static final int opponent = 2131230751;
		public static final int play_again = 2131230745;
		public static final int play_point = 2131230729;
		public static final int player = 2131230752;
		public static final int point = 2131230725;
		public static final int rankin = 2131230744;
		public static final int ranking = 2131230734;
		public static final int result_explain = 2131230756;
		public static final int result_input_name = 2131230757;
		public static final int result_input_name_explain = 2131230758;
		public static final int result_title = 2131230755;
		public static final int result_title_btn_restart = 2131230760;
		public static final int result_title_btn_shareurl = 2131230759;
		public static final int scene_string = 2131230763;
		public static final int score_center = 2131230737;
		public static final int score_define = 2131230738;
		public static final int start = 2131230733;
		public static final int textview_countdown_msec = 2131230749;
		public static final int textview_countdown_title = 2131230748;
		public static final int textview_header_title = 2131230747;
		public static final int three = 2131230741;
		public static final int title_play_1 = 2131230723;
		public static final int title_play_2 = 2131230722;
		public static final int top_title = 2131230721;
		public static final int two = 2131230740;
		public static final int winThis = 2131230753;
		public static final int win_string = 2131230762;
	}

	public static final class style {
		public static final int AppBaseTheme = 2131296256;
		public static final int AppTheme = 2131296257;
		public static final int GameFeatDialog = 2131296258;
	}
}
