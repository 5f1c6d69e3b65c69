/*
 * Maps names to int identifiers through public static final constant fields and nothing else, so
 * there are no methods, no changing state and no code path through the class. Each initializer is
 * a constant expression, so javac copies the number into every class that reads the field, and
 * editing a value here reaches callers only once they are recompiled too. Going down the listing
 * the values strictly rise, following the character order of the names. No two fields share a
 * value, so any of them can serve together as case labels in one switch.
 */
package com.cymeria.providerstools;

/**
 * The class is final, so nothing can extend it, and every member is static; the default
 * constructor still allows an instance, but it would hold no data of its own.
 */
public final class ViewIds {
    /**
     * Upper-case names sort ahead of lower-case ones in character order, which is why BOTTOM_END
     * and the other three capitalized constants take the lowest values, from 2131296257 upward.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * Values are not contiguous: BOTTOM_START is 2131296258 and TOP_END is 2131296264, a step of
     * 6, so a loop or range test over these numbers would cover five values that no field here
     * names.
     */
    public static final int TOP_END = 2131296264;
    public static final int TOP_START = 2131296265;
    /**
     * Every constant is a compile-time int, so it may appear in a switch case or an annotation
     * argument, which a field computed at run time could not.
     */
    public static final int accessibility_action_clickable_span = 2131296267;
    /**
     * The numbered custom-action constants follow their names as strings, not the number in the
     * name: _0 is 2131296268 and _1 is 2131296269, then _10 through _19 take 2131296270 to
     * 2131296279 before _2 appears.
     */
    public static final int accessibility_custom_action_0 = 2131296268;
    public static final int accessibility_custom_action_1 = 2131296269;
    public static final int accessibility_custom_action_10 = 2131296270;
    public static final int accessibility_custom_action_11 = 2131296271;
    public static final int accessibility_custom_action_12 = 2131296272;
    public static final int accessibility_custom_action_13 = 2131296273;
    public static final int accessibility_custom_action_14 = 2131296274;
    public static final int accessibility_custom_action_15 = 2131296275;
    public static final int accessibility_custom_action_16 = 2131296276;
    public static final int accessibility_custom_action_17 = 2131296277;
    public static final int accessibility_custom_action_18 = 2131296278;
    public static final int accessibility_custom_action_19 = 2131296279;
    /**
     * Traced through that string order, _2 lands at 2131296280, twelve above _0, so adding the
     * digit in a name to the value of _0 gives the right answer only for _0 and _1; read each one
     * from its own field instead.
     */
    public static final int accessibility_custom_action_2 = 2131296280;
    public static final int accessibility_custom_action_20 = 2131296281;
    public static final int accessibility_custom_action_21 = 2131296282;
    public static final int accessibility_custom_action_22 = 2131296283;
    public static final int accessibility_custom_action_23 = 2131296284;
    public static final int accessibility_custom_action_24 = 2131296285;
    public static final int accessibility_custom_action_25 = 2131296286;
    public static final int accessibility_custom_action_26 = 2131296287;
    public static final int accessibility_custom_action_27 = 2131296288;
    public static final int accessibility_custom_action_28 = 2131296289;
    public static final int accessibility_custom_action_29 = 2131296290;
    public static final int accessibility_custom_action_3 = 2131296291;
    /**
     * The run ends with _30 at 2131296292 and _31 at 2131296293, then _4 to _9 fill 2131296294 to
     * 2131296299, so all 32 numbered fields sit in one unbroken span of 32 values.
     */
    public static final int accessibility_custom_action_30 = 2131296292;
    public static final int accessibility_custom_action_31 = 2131296293;
    public static final int accessibility_custom_action_4 = 2131296294;
    public static final int accessibility_custom_action_5 = 2131296295;
    public static final int accessibility_custom_action_6 = 2131296296;
    public static final int accessibility_custom_action_7 = 2131296297;
    public static final int accessibility_custom_action_8 = 2131296298;
    public static final int accessibility_custom_action_9 = 2131296299;
    /**
     * After the last custom action at 2131296299 the next value is 2131296302, so the two values
     * between them belong to no field in this class.
     */
    public static final int action_bar = 2131296302;
    public static final int action_bar_activity_content = 2131296303;
    public static final int action_bar_container = 2131296304;
    public static final int action_bar_root = 2131296305;
    public static final int action_bar_spinner = 2131296306;
    public static final int action_bar_subtitle = 2131296307;
    public static final int action_bar_title = 2131296308;
    public static final int action_container = 2131296309;
    public static final int action_context_bar = 2131296310;
    public static final int action_divider = 2131296311;
    public static final int action_image = 2131296317;
    public static final int action_menu_divider = 2131296318;
    public static final int action_menu_presenter = 2131296319;
    public static final int action_mode_bar = 2131296320;
    public static final int action_mode_bar_stub = 2131296321;
    public static final int action_mode_close_button = 2131296322;
    /**
     * Names keep mixed case and underscores exactly as written, and callers must spell them the
     * same way because Java field names are case-sensitive.
     */
    public static final int action_providerFragment_to_providerSettings = 2131296323;
    public static final int action_sampling = 2131296324;
    public static final int action_settings = 2131296325;
    public static final int action_text = 2131296328;
    public static final int action_toolSettings_to_personalize = 2131296329;
    public static final int action_unit = 2131296330;
    public static final int actions = 2131296331;
    public static final int activity_chooser_view_content = 2131296332;
    /**
     * add is 2131296333; short generic names like this one, cut, fill or none share a single
     * namespace with every other field here, so each must stay unique within the class.
     */
    public static final int add = 2131296333;
    public static final int alertTitle = 2131296334;
    public static final int alignBounds = 2131296335;
    public static final int alignMargins = 2131296336;
    /**
     * appBar, app_bar and appbar differ only in case and underscores, yet they hold three separate
     * values, 2131296339, 2131296340 and 2131296341; picking the wrong spelling still compiles and
     * yields a different identifier.
     */
    public static final int appBar = 2131296339;
    public static final int app_bar = 2131296340;
    public static final int appbar = 2131296341;
    public static final int async = 2131296342;
    public static final int auto = 2131296343;
    public static final int blocking = 2131296345;
    public static final int body = 2131296346;
    public static final int border_view = 2131296347;
    public static final int bottom = 2131296348;
    public static final int buttonPanel = 2131296354;
    public static final int cancel_button = 2131296355;
    public static final int cancel_view = 2131296356;
    public static final int card_view = 2131296357;
    public static final int center = 2131296358;
    public static final int checkbox = 2131296361;
    public static final int checked = 2131296362;
    public static final int chip = 2131296363;
    /**
     * chip1, chip2 and chip3 sit on consecutive values right after chip at 2131296363, so chip1
     * equals chip plus 1; that arithmetic holds only because no other name sorts between them.
     */
    public static final int chip1 = 2131296364;
    public static final int chip2 = 2131296365;
    public static final int chip3 = 2131296366;
    public static final int chip_group = 2131296367;
    public static final int chronometer = 2131296368;
    public static final int clear_text = 2131296369;
    public static final int confirm_button = 2131296373;
    public static final int container = 2131296374;
    /**
     * container_1 to container_3 follow container at 2131296374 with 2131296375 to 2131296377, the
     * same consecutive pattern as the chip fields.
     */
    public static final int container_1 = 2131296375;
    public static final int container_2 = 2131296376;
    public static final int container_3 = 2131296377;
    public static final int content = 2131296378;
    public static final int contentPanel = 2131296379;
    public static final int coordinator = 2131296380;
    public static final int custom = 2131296381;
    public static final int customPanel = 2131296382;
    public static final int cut = 2131296383;
    public static final int date_picker_actions = 2131296384;
    public static final int decor_content_parent = 2131296385;
    public static final int default_activity_button = 2131296386;
    public static final int design_bottom_sheet = 2131296388;
    public static final int design_menu_item_action_area = 2131296389;
    public static final int design_menu_item_action_area_stub = 2131296390;
    public static final int design_menu_item_text = 2131296391;
    public static final int design_navigation_view = 2131296392;
    public static final int dialog_button = 2131296393;
    public static final int display = 2131296395;
    public static final int dropdown_menu = 2131296396;
    public static final int edit_query = 2131296397;
    public static final int end = 2131296398;
    public static final int expand_activities_button = 2131296402;
    public static final int expanded_menu = 2131296403;
    public static final int fab = 2131296404;
    public static final int fade = 2131296405;
    public static final int fill = 2131296406;
    public static final int filled = 2131296409;
    /**
     * first (2131296410), second (2131296543) and third (2131296604) are far apart because each
     * sorts among unrelated names; their values rise in the order of the words only because f, s
     * and t sort that way.
     */
    public static final int first = 2131296410;
    public static final int fixed = 2131296412;
    public static final int forever = 2131296413;
    public static final int fragment_container_view_tag = 2131296414;
    public static final int ghost_view = 2131296415;
    public static final int ghost_view_holder = 2131296416;
    public static final int group_divider = 2131296417;
    public static final int home = 2131296420;
    public static final int horizontal = 2131296422;
    public static final int icon = 2131296423;
    public static final int icon_frame = 2131296424;
    public static final int icon_group = 2131296425;
    public static final int image = 2131296427;
    public static final int info = 2131296428;
    public static final int italic = 2131296429;
    public static final int item_touch_helper_previous_elevation = 2131296430;
    public static final int labeled = 2131296431;
    public static final int largeLabel = 2131296432;
    public static final int layout_recycler_view = 2131296433;
    public static final int left = 2131296434;
    public static final int left_top_text = 2131296435;
    /**
     * line1 and line3 take the adjacent values 2131296441 and 2131296442; there is no line2 field,
     * and no value lies between them.
     */
    public static final int line1 = 2131296441;
    public static final int line3 = 2131296442;
    public static final int listMode = 2131296443;
    public static final int list_item = 2131296444;
    public static final int lock_icon = 2131296445;
    public static final int masked = 2131296447;
    public static final int message = 2131296448;
    public static final int mini = 2131296450;
    public static final int month_grid = 2131296451;
    public static final int month_navigation_bar = 2131296452;
    public static final int month_navigation_fragment_toggle = 2131296453;
    public static final int month_navigation_next = 2131296454;
    public static final int month_navigation_previous = 2131296455;
    public static final int month_title = 2131296456;
    /**
     * The mtrl_ fields form one gap-free block from 2131296457 to 2131296476, twenty values for
     * twenty names, because their names sort together.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296457;
    public static final int mtrl_calendar_days_of_week = 2131296458;
    public static final int mtrl_calendar_frame = 2131296459;
    public static final int mtrl_calendar_main_pane = 2131296460;
    public static final int mtrl_calendar_months = 2131296461;
    public static final int mtrl_calendar_selection_frame = 2131296462;
    public static final int mtrl_calendar_text_input_frame = 2131296463;
    public static final int mtrl_calendar_year_selector_frame = 2131296464;
    public static final int mtrl_card_checked_layer_id = 2131296465;
    public static final int mtrl_child_content_container = 2131296466;
    public static final int mtrl_internal_children_alpha_tag = 2131296467;
    public static final int mtrl_picker_fullscreen = 2131296468;
    public static final int mtrl_picker_header = 2131296469;
    public static final int mtrl_picker_header_selection_text = 2131296470;
    public static final int mtrl_picker_header_title_and_selection = 2131296471;
    public static final int mtrl_picker_header_toggle = 2131296472;
    public static final int mtrl_picker_text_input_date = 2131296473;
    public static final int mtrl_picker_text_input_range_end = 2131296474;
    public static final int mtrl_picker_text_input_range_start = 2131296475;
    public static final int mtrl_picker_title_text = 2131296476;
    public static final int multiply = 2131296477;
    public static final int nav_controller_view_tag = 2131296480;
    public static final int nav_host_fragment_container = 2131296481;
    public static final int navigation_header_container = 2131296482;
    public static final int navigation_view = 2131296483;
    public static final int none = 2131296486;
    public static final int normal = 2131296487;
    public static final int notification_background = 2131296488;
    public static final int notification_main_column = 2131296489;
    public static final int notification_main_column_container = 2131296490;
    /**
     * off and on are plain ints, 2131296491 and 2131296492, not booleans; they carry no truth
     * value of their own, only two distinct numbers.
     */
    public static final int off = 2131296491;
    public static final int on = 2131296492;
    public static final int outline = 2131296495;
    public static final int parallax = 2131296496;
    public static final int parentPanel = 2131296497;
    public static final int parent_matrix = 2131296498;
    public static final int password_toggle = 2131296499;
    public static final int personalize = 2131296501;
    public static final int pin = 2131296502;
    public static final int pitch_text = 2131296503;
    public static final int progress_circular = 2131296506;
    public static final int progress_horizontal = 2131296507;
    /**
     * providerFragment, providerSettings and provider_tool hold 2131296509 to 2131296511; the
     * camel-case pair comes first because capital letters sort before the underscore.
     */
    public static final int providerFragment = 2131296509;
    public static final int providerSettings = 2131296510;
    public static final int provider_tool = 2131296511;
    public static final int radio = 2131296512;
    /**
     * recyclerView (2131296513) and recycler_view (2131296514) differ only in spelling and value,
     * like the appBar case above.
     */
    public static final int recyclerView = 2131296513;
    public static final int recycler_view = 2131296514;
    public static final int right = 2131296515;
    public static final int right_icon = 2131296516;
    public static final int right_side = 2131296517;
    public static final int right_top_text = 2131296518;
    public static final int roll_text = 2131296519;
    public static final int rounded = 2131296520;
    public static final int save_non_transition_alpha = 2131296524;
    public static final int save_overlay_view = 2131296525;
    public static final int scale = 2131296526;
    public static final int screen = 2131296527;
    public static final int scrollIndicatorDown = 2131296529;
    public static final int scrollIndicatorUp = 2131296530;
    public static final int scrollView = 2131296531;
    public static final int scrollable = 2131296532;
    public static final int search_badge = 2131296533;
    public static final int search_bar = 2131296534;
    public static final int search_button = 2131296535;
    public static final int search_close_btn = 2131296536;
    public static final int search_edit_frame = 2131296537;
    public static final int search_go_btn = 2131296538;
    public static final int search_mag_icon = 2131296539;
    public static final int search_plate = 2131296540;
    public static final int search_src_text = 2131296541;
    public static final int search_voice_btn = 2131296542;
    public static final int second = 2131296543;
    /**
     * The section fields pair a RecyclerView name and a Title name for each number, interleaved by
     * string order: section1RecyclerView is 2131296544, section1Title is 2131296545, and so on up
     * to section3Title at 2131296549.
     */
    public static final int section1RecyclerView = 2131296544;
    public static final int section1Title = 2131296545;
    public static final int section2RecyclerView = 2131296546;
    public static final int section2Title = 2131296547;
    public static final int section3RecyclerView = 2131296548;
    public static final int section3Title = 2131296549;
    public static final int sections_container = 2131296550;
    public static final int seekbar = 2131296551;
    public static final int seekbar_value = 2131296552;
    public static final int select_dialog_listview = 2131296553;
    public static final int selected = 2131296554;
    public static final int shortcut = 2131296556;
    public static final int slide = 2131296561;
    public static final int smallLabel = 2131296562;
    public static final int snackbar_action = 2131296563;
    public static final int snackbar_text = 2131296564;
    public static final int spacer = 2131296568;
    public static final int spinner = 2131296569;
    public static final int split_action_bar = 2131296570;
    public static final int src_atop = 2131296571;
    public static final int src_in = 2131296572;
    public static final int src_over = 2131296573;
    public static final int start = 2131296574;
    public static final int stretch = 2131296575;
    public static final int submenuarrow = 2131296576;
    public static final int submit_area = 2131296577;
    public static final int switchWidget = 2131296578;
    public static final int tabMode = 2131296579;
    /**
     * The tag_ fields run from 2131296580 to 2131296587 with no gap, eight values for eight names.
     */
    public static final int tag_accessibility_actions = 2131296580;
    public static final int tag_accessibility_clickable_spans = 2131296581;
    public static final int tag_accessibility_heading = 2131296582;
    public static final int tag_accessibility_pane_title = 2131296583;
    public static final int tag_screen_reader_focusable = 2131296584;
    public static final int tag_transition_group = 2131296585;
    public static final int tag_unhandled_key_event_manager = 2131296586;
    public static final int tag_unhandled_key_listeners = 2131296587;
    public static final int test_checkbox_android_button_tint = 2131296588;
    public static final int test_checkbox_app_button_tint = 2131296589;
    /**
     * text (2131296590) and text2 (2131296591) are consecutive, but text_input_end_icon sits at
     * 2131296596 because the textSpacer names sort between them, and the two values 2131296592 and
     * 2131296595 are skipped.
     */
    public static final int text = 2131296590;
    public static final int text2 = 2131296591;
    public static final int textSpacerNoButtons = 2131296593;
    public static final int textSpacerNoTitle = 2131296594;
    public static final int text_input_end_icon = 2131296596;
    public static final int text_input_start_icon = 2131296597;
    public static final int textinput_counter = 2131296598;
    public static final int textinput_error = 2131296599;
    public static final int textinput_helper_text = 2131296600;
    public static final int textinput_prefix_text = 2131296601;
    public static final int textinput_suffix_text = 2131296602;
    public static final int third = 2131296604;
    public static final int time = 2131296605;
    public static final int title = 2131296606;
    public static final int titleDividerNoCustom = 2131296607;
    public static final int title_template = 2131296608;
    public static final int title_view = 2131296609;
    public static final int tool_settings = 2131296610;
    public static final int tool_settings_dialog = 2131296611;
    public static final int toolbar = 2131296612;
    public static final int top = 2131296613;
    public static final int topPanel = 2131296614;
    public static final int touch_outside = 2131296615;
    /**
     * The transition_ fields take 2131296616 to 2131296620 consecutively, between touch_outside
     * and unchecked.
     */
    public static final int transition_current_scene = 2131296616;
    public static final int transition_layout_save = 2131296617;
    public static final int transition_position = 2131296618;
    public static final int transition_scene_layoutid_cache = 2131296619;
    public static final int transition_transform = 2131296620;
    public static final int unchecked = 2131296621;
    public static final int uniform = 2131296622;
    public static final int unit = 2131296623;
    public static final int unlabeled = 2131296624;
    public static final int up = 2131296625;
    public static final int value = 2131296627;
    public static final int vertical = 2131296629;
    public static final int view_offset_helper = 2131296630;
    public static final int visible = 2131296631;
    public static final int visible_removing_fragment_view_tag = 2131296632;
    /**
     * wrap_content closes the listing at 2131296635, the highest value here; the ascending order
     * holds only while any added field takes an unused value that matches where its name sorts.
     */
    public static final int wrap_content = 2131296635;
}
