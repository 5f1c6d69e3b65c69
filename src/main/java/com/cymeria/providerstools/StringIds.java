/*
 * Holds int ids for string resources as compile-time constants, one per resource name, for passing
 * to lookups that take a string id, such as Context.getString. There are only static fields and no
 * methods, so callers share no state and need no call order; they read a constant by name. No two
 * names here share a value, and the values rise with the alphabetical order of the names, not with
 * their order in the source. Because the fields are static final ints, Java copies their values
 * into every class that reads them, so changing a value here also means recompiling those classes.
 */
package com.cymeria.providerstools;

/**
 * String resource ids.
 */
public final class StringIds {

    /**
     * The values in this first run do not follow the order of the declarations: the abc_ ids
     * further down are lower, for example abc_action_bar_home_description is 2131820544 against
     * 2131820588 here, so code must look ids up by name and never by position in this class.
     */
    public static final int appbar_scrolling_view_behavior = 2131820588;

    public static final int below_appbar_behavior = 2131820592;

    public static final int bottom_sheet_behavior = 2131820593;

    public static final int cancel = 2131820594;

    public static final int cancel_description = 2131820595;

    public static final int character_counter_content_description = 2131820597;

    public static final int character_counter_overflowed_content_description = 2131820598;

    public static final int character_counter_pattern = 2131820599;

    public static final int chip_text = 2131820600;

    public static final int clear_text_end_icon_content_description = 2131820601;

    public static final int copy = 2131820611;

    public static final int error_icon_content_description = 2131820616;

    public static final int expand_button_title = 2131820617;

    public static final int exposed_dropdown_menu_content_description = 2131820618;

    public static final int fab_transformation_scrim_behavior = 2131820619;

    public static final int fab_transformation_sheet_behavior = 2131820620;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820627;

    public static final int icon_content_description = 2131820629;

    /**
     * level_pitch and level_roll are 2131820633 and 2131820634, and level_title further down is
     * 2131820635, the next value, because the three names sort next to each other.
     */
    public static final int level_pitch = 2131820633;

    public static final int level_roll = 2131820634;

    public static final int mtrl_badge_numberless_content_description = 2131820642;

    public static final int mtrl_chip_close_icon_content_description = 2131820643;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131820644;

    /**
     * The mtrl_picker_ names run without a break from 2131820645 to 2131820675, one value per name
     * in alphabetical order, so mtrl_picker_cancel comes right before mtrl_picker_confirm.
     */
    public static final int mtrl_picker_a11y_next_month = 2131820645;

    public static final int mtrl_picker_a11y_prev_month = 2131820646;

    public static final int mtrl_picker_announce_current_selection = 2131820647;

    public static final int mtrl_picker_cancel = 2131820648;

    public static final int mtrl_picker_confirm = 2131820649;

    public static final int mtrl_picker_date_header_selected = 2131820650;

    public static final int mtrl_picker_date_header_title = 2131820651;

    public static final int mtrl_picker_date_header_unselected = 2131820652;

    public static final int mtrl_picker_day_of_week_column_header = 2131820653;

    public static final int mtrl_picker_invalid_format = 2131820654;

    public static final int mtrl_picker_invalid_format_example = 2131820655;

    public static final int mtrl_picker_invalid_format_use = 2131820656;

    public static final int mtrl_picker_invalid_range = 2131820657;

    public static final int mtrl_picker_navigate_to_year_description = 2131820658;

    public static final int mtrl_picker_out_of_range = 2131820659;

    public static final int mtrl_picker_range_header_only_end_selected = 2131820660;

    public static final int mtrl_picker_range_header_only_start_selected = 2131820661;

    public static final int mtrl_picker_range_header_selected = 2131820662;

    public static final int mtrl_picker_range_header_title = 2131820663;

    public static final int mtrl_picker_range_header_unselected = 2131820664;

    public static final int mtrl_picker_save = 2131820665;

    public static final int mtrl_picker_text_input_date_hint = 2131820666;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820667;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820668;

    public static final int mtrl_picker_text_input_day_abbr = 2131820669;

    public static final int mtrl_picker_text_input_month_abbr = 2131820670;

    public static final int mtrl_picker_text_input_year_abbr = 2131820671;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820672;

    public static final int mtrl_picker_toggle_to_day_selection = 2131820673;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820674;

    public static final int mtrl_picker_toggle_to_year_selection = 2131820675;

    public static final int nav_app_bar_navigate_up_description = 2131820676;

    public static final int nav_app_bar_open_drawer_description = 2131820677;

    public static final int password_toggle_content_description = 2131820681;

    public static final int path_password_eye = 2131820682;

    public static final int path_password_eye_mask_strike_through = 2131820683;

    public static final int path_password_eye_mask_visible = 2131820684;

    public static final int path_password_strike_through = 2131820685;

    public static final int preference_copied = 2131820695;

    public static final int preview_title = 2131820700;

    public static final int search_menu_title = 2131820705;

    /**
     * The section_n_1 to section_n_3 ids are different resources from section1_title to
     * section3_title declared below. Those three sort first because '1' comes before '_', which
     * gives them 2131820706 to 2131820708 and leaves 2131820709 to 2131820711 here.
     */
    public static final int section_n_1 = 2131820709;

    public static final int section_n_2 = 2131820710;

    public static final int section_n_3 = 2131820711;

    /**
     * The four sampling names are ordered by their spelling, not by rate: high, highest, low,
     * normal. An index into them therefore cannot be worked out from a rate, and
     * settings_sampling_rate_title, declared later, takes 2131820723, one above
     * settings_sampling_normal.
     */
    public static final int settings_sampling_high = 2131820719;

    public static final int settings_sampling_highest = 2131820720;

    public static final int settings_sampling_low = 2131820721;

    public static final int settings_sampling_normal = 2131820722;

    public static final int status_bar_notification_info_overflow = 2131820726;

    public static final int v7_preference_off = 2131820754;

    public static final int v7_preference_on = 2131820755;

    public static final int abc_action_bar_home_description = 2131820544;

    public static final int abc_action_bar_up_description = 2131820545;

    public static final int abc_action_menu_overflow_description = 2131820546;

    public static final int abc_action_mode_done = 2131820547;

    public static final int abc_activity_chooser_view_see_all = 2131820548;

    public static final int abc_activitychooserview_choose_application = 2131820549;

    public static final int abc_capital_off = 2131820550;

    public static final int abc_capital_on = 2131820551;

    public static final int abc_menu_alt_shortcut_label = 2131820552;

    public static final int abc_menu_ctrl_shortcut_label = 2131820553;

    public static final int abc_menu_delete_shortcut_label = 2131820554;

    public static final int abc_menu_enter_shortcut_label = 2131820555;

    public static final int abc_menu_function_shortcut_label = 2131820556;

    public static final int abc_menu_meta_shortcut_label = 2131820557;

    public static final int abc_menu_shift_shortcut_label = 2131820558;

    public static final int abc_menu_space_shortcut_label = 2131820559;

    public static final int abc_menu_sym_shortcut_label = 2131820560;

    public static final int abc_prepend_shortcut_label = 2131820561;

    public static final int abc_search_hint = 2131820562;

    public static final int abc_searchview_description_clear = 2131820563;

    public static final int abc_searchview_description_query = 2131820564;

    public static final int abc_searchview_description_search = 2131820565;

    public static final int abc_searchview_description_submit = 2131820566;

    public static final int abc_searchview_description_voice = 2131820567;

    public static final int abc_shareactionprovider_share_with = 2131820568;

    public static final int abc_shareactionprovider_share_with_application = 2131820569;

    public static final int abc_toolbar_collapse_description = 2131820570;

    /**
     * The eight direction ids are ordered alphabetically, est first at 2131820602 and west last at
     * 2131820609, with compass_title next at 2131820610. This does not follow the order of
     * bearings around the compass, so stepping from compass_direction_north by an offset does not
     * give the next direction.
     */
    public static final int compass_direction_est = 2131820602;

    public static final int compass_direction_north = 2131820603;

    public static final int compass_direction_north_east = 2131820604;

    public static final int compass_direction_north_west = 2131820605;

    public static final int compass_direction_south = 2131820606;

    public static final int compass_direction_south_east = 2131820607;

    public static final int compass_direction_south_west = 2131820608;

    public static final int compass_direction_west = 2131820609;

    public static final int compass_title = 2131820610;

    public static final int level_title = 2131820635;

    public static final int section1_title = 2131820706;

    public static final int section2_title = 2131820707;

    public static final int section3_title = 2131820708;


    /**
     * Each unit has a short id and a _full id, and in every pair here the _full id is one higher,
     * for example unit_atm 2131820730 and unit_atm_full 2131820731. Some pairs, such as fahrenheit
     * and kelvin, are declared further down but their values still slot into the same alphabetical
     * run.
     */
    public static final int unit_atm = 2131820730;

    public static final int unit_atm_full = 2131820731;

    public static final int unit_celsius = 2131820732;

    public static final int unit_celsius_full = 2131820733;

    public static final int unit_hpa = 2131820738;

    public static final int unit_hpa_full = 2131820739;

    public static final int unit_torr = 2131820750;

    public static final int unit_torr_full = 2131820751;

    /**
     * Declaration order is not grouped by value from here on: action_settings is 2131820580,
     * action_personalize further down is 2131820578, and privacy_policy is 2131820701.
     */
    public static final int action_settings = 2131820580;

    public static final int privacy_policy = 2131820701;

    public static final int pref_layout_title = 2131820686;

    public static final int pref_title_theme = 2131820693;

    public static final int summary_collapsed_preference_list = 2131820727;

    public static final int action_personalize = 2131820578;

    public static final int not_set = 2131820678;

    public static final int action_sampling_rate = 2131820579;

    public static final int action_unit = 2131820581;

    public static final int settings_sampling_rate_title = 2131820723;

    public static final int unit_fahrenheit = 2131820736;

    public static final int unit_fahrenheit_full = 2131820737;

    public static final int unit_kelvin = 2131820740;

    public static final int unit_kelvin_full = 2131820741;

    /**
     * unit_degree and unit_degree_full fall between celsius and fahrenheit in value, 2131820734
     * and 2131820735, even though they are declared after the kelvin pair.
     */
    public static final int unit_degree = 2131820734;

    public static final int unit_degree_full = 2131820735;

    public static final int unit_percent = 2131820748;

    public static final int unit_percent_full = 2131820749;

    public static final int unit_micro_tesla = 2131820746;

    public static final int unit_micro_tesla_full = 2131820747;

    /**
     * change_unit_title and title_change_theme are separate names with different values,
     * 2131820596 and 2131820729, because the names sort far apart.
     */
    public static final int change_unit_title = 2131820596;

    public static final int unit_lx = 2131820742;

    public static final int unit_lx_full = 2131820743;

    public static final int light_meter_title = 2131820637;

    public static final int magnetometer_title = 2131820638;

    public static final int thermometer_title = 2131820728;

    public static final int barometer_title = 2131820591;

    public static final int hygrometer_title = 2131820628;

    public static final int unit_m_s_2 = 2131820744;

    public static final int unit_m_s_2_full = 2131820745;

    public static final int accelerometer_title = 2131820576;

    public static final int title_change_theme = 2131820729;
}
