/*
 * Holds int identifiers for drawable resources as public static final fields, so other code can
 * name an image or animation by field rather than by raw number. Most fields get their value in
 * the declaration, which makes them constant variables: the number is copied into any class
 * compiled against them. The twelve fields declared without a value get theirs from the static
 * initializer instead. Callers read those twelve from this class at run time, and that read
 * triggers class initialization first. The class has no behaviour beyond a private, empty
 * constructor.
 */
package com.google.android.material;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so every member is reached statically.
 */
public final class R$drawable {
    /**
     * The values in this run rise by exactly one per field, from 2131230800 here to 2131230878 at
     * abc_vector_test, giving 79 distinct identifiers in declaration order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230800;
    public static final int abc_action_bar_item_background_material = 2131230801;
    public static final int abc_btn_borderless_material = 2131230802;
    public static final int abc_btn_check_material = 2131230803;
    public static final int abc_btn_check_material_anim = 2131230804;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230805;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230806;
    public static final int abc_btn_colored_material = 2131230807;
    public static final int abc_btn_default_mtrl_shape = 2131230808;
    public static final int abc_btn_radio_material = 2131230809;
    public static final int abc_btn_radio_material_anim = 2131230810;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230811;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230812;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230813;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230814;
    public static final int abc_cab_background_internal_bg = 2131230815;
    public static final int abc_cab_background_top_material = 2131230816;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230817;
    public static final int abc_control_background_material = 2131230818;
    public static final int abc_dialog_material_background = 2131230819;
    public static final int abc_edit_text_material = 2131230820;
    public static final int abc_ic_ab_back_material = 2131230821;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230822;
    public static final int abc_ic_clear_material = 2131230823;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230824;
    public static final int abc_ic_go_search_api_material = 2131230825;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230826;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230827;
    public static final int abc_ic_menu_overflow_material = 2131230828;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230829;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230830;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230831;
    public static final int abc_ic_search_api_material = 2131230832;
    public static final int abc_ic_voice_search_api_material = 2131230833;
    public static final int abc_item_background_holo_dark = 2131230834;
    public static final int abc_item_background_holo_light = 2131230835;
    public static final int abc_list_divider_material = 2131230836;
    public static final int abc_list_divider_mtrl_alpha = 2131230837;
    public static final int abc_list_focused_holo = 2131230838;
    public static final int abc_list_longpressed_holo = 2131230839;
    public static final int abc_list_pressed_holo_dark = 2131230840;
    public static final int abc_list_pressed_holo_light = 2131230841;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230842;
    public static final int abc_list_selector_background_transition_holo_light = 2131230843;
    public static final int abc_list_selector_disabled_holo_dark = 2131230844;
    public static final int abc_list_selector_disabled_holo_light = 2131230845;
    public static final int abc_list_selector_holo_dark = 2131230846;
    public static final int abc_list_selector_holo_light = 2131230847;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230848;
    public static final int abc_popup_background_mtrl_mult = 2131230849;
    public static final int abc_ratingbar_indicator_material = 2131230850;
    public static final int abc_ratingbar_material = 2131230851;
    public static final int abc_ratingbar_small_material = 2131230852;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230853;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230854;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230855;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230856;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230857;
    public static final int abc_seekbar_thumb_material = 2131230858;
    public static final int abc_seekbar_tick_mark_material = 2131230859;
    public static final int abc_seekbar_track_material = 2131230860;
    public static final int abc_spinner_mtrl_am_alpha = 2131230861;
    public static final int abc_spinner_textfield_background_material = 2131230862;
    public static final int abc_star_black_48dp = 2131230863;
    public static final int abc_star_half_black_48dp = 2131230864;
    public static final int abc_switch_thumb_material = 2131230865;
    public static final int abc_switch_track_mtrl_alpha = 2131230866;
    public static final int abc_tab_indicator_material = 2131230867;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230868;
    public static final int abc_text_cursor_material = 2131230869;
    public static final int abc_text_select_handle_left_mtrl = 2131230870;
    public static final int abc_text_select_handle_middle_mtrl = 2131230871;
    public static final int abc_text_select_handle_right_mtrl = 2131230872;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230873;
    public static final int abc_textfield_default_mtrl_alpha = 2131230874;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230875;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230876;
    public static final int abc_textfield_search_material = 2131230877;
    public static final int abc_vector_test = 2131230878;

    /**
     * The numbering resumes at 2131230882 rather than 2131230879, so no field of this class holds
     * the three values in between.
     */
    public static final int avd_hide_password = 2131230882;
    public static final int avd_show_password = 2131230883;
    /**
     * Values need not be consecutive across groups:
     * btn_checkbox_unchecked_to_checked_mtrl_animation ends at 2131230938, and btn_radio_off_mtrl
     * starts at 2131230956.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230935;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230936;
    public static final int btn_checkbox_unchecked_mtrl = 2131230937;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230938;
    public static final int btn_radio_off_mtrl = 2131230956;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230957;
    public static final int btn_radio_on_mtrl = 2131230958;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230959;
    public static final int design_fab_background = 2131231019;
    public static final int design_ic_visibility = 2131231020;
    public static final int design_ic_visibility_off = 2131231021;
    /**
     * This is a blank final with no initializer, so the static initializer must assign it exactly
     * once or the class does not compile. Its value, 2131231022, falls between
     * design_ic_visibility_off (2131231021) and design_snackbar_background (2131231023).
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131231023;
    public static final int test_level_drawable = 2131231722;
    public static final int tooltip_frame_dark = 2131231726;
    public static final int tooltip_frame_light = 2131231727;
    /**
     * Declaration order does not follow numeric order. This field receives 2131231503, while
     * ic_arrow_back_black_24 on the next line receives the smaller 2131231300, so anything mapping
     * fields to values must not rely on position.
     */
    public static final int ic_search_black_24;
    public static final int ic_arrow_back_black_24;
    /**
     * These two are also left blank and get 2131231609 and 2131231611. Those values interleave
     * with the constants material_cursor_drawable (2131231608) and material_ic_clear_black_24dp
     * (2131231610).
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231616;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231617;
    public static final int navigation_empty_icon;
    public static final int ic_clock_black_24dp = 2131231403;
    public static final int ic_keyboard_black_24dp = 2131231431;
    public static final int ic_clear_black_24 = 2131231400;
    public static final int ic_mtrl_checked_circle = 2131231452;
    public static final int ic_m3_chip_close = 2131231438;
    public static final int ic_mtrl_chip_close_circle = 2131231455;
    public static final int ic_m3_chip_check = 2131231436;
    public static final int ic_mtrl_chip_checked_black = 2131231453;
    public static final int ic_m3_chip_checked_circle = 2131231437;
    public static final int ic_mtrl_chip_checked_circle = 2131231454;
    /**
     * Blank, and assigned 2131231652, between the constants mtrl_dialog_background (2131231651)
     * and mtrl_ic_arrow_drop_down (2131231653). Because it is not a constant variable, it cannot
     * serve as a case label in a switch statement, unlike those neighbours.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = 2131231653;
    public static final int mtrl_ic_arrow_drop_up = 2131231654;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 2131231659;
    public static final int mtrl_ic_indeterminate = 2131231660;
    public static final int mtrl_navigation_bar_item_background;
    /**
     * These three are declared out of numeric order: mtrl_ic_check_mark has the lowest value
     * (2131231656), then this field (2131231657), then mtrl_ic_checkbox_unchecked (2131231658).
     */
    public static final int mtrl_ic_checkbox_checked = 2131231657;
    public static final int mtrl_ic_check_mark = 2131231656;
    public static final int mtrl_ic_checkbox_unchecked = 2131231658;
    /**
     * The checkbox group fills one unbroken run from 2131231641 to 2131231650. Three members take
     * 2131231641 to 2131231643 from the static initializer: this one,
     * mtrl_checkbox_button_checked_unchecked and mtrl_checkbox_button_icon. The seven icon and
     * transition constants take the remaining values.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231650;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231644;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231649;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231646;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231648;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231647;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231645;
    public static final int m3_avd_hide_password = 2131231596;
    public static final int m3_avd_show_password = 2131231597;
    public static final int m3_bottom_sheet_drag_handle = 2131231598;
    public static final int m3_password_eye = 2131231599;
    public static final int m3_popupmenu_background_overlay = 2131231600;
    public static final int m3_radiobutton_ripple = 2131231601;
    public static final int m3_selection_control_ripple = 2131231602;
    public static final int m3_tabs_background = 2131231603;
    public static final int m3_tabs_line_indicator = 2131231604;
    public static final int m3_tabs_rounded_line_indicator = 2131231605;
    public static final int m3_tabs_transparent_background = 2131231606;
    public static final int material_cursor_drawable = 2131231608;
    public static final int material_ic_clear_black_24dp = 2131231610;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231612;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231613;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231614;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231615;
    public static final int mtrl_bottomsheet_drag_handle = 2131231640;
    public static final int mtrl_dialog_background = 2131231651;
    public static final int mtrl_popupmenu_background = 2131231662;
    public static final int mtrl_popupmenu_background_overlay = 2131231663;
    /**
     * The switch thumb and track fields form one consecutive run of twelve values, 2131231664
     * through 2131231675.
     */
    public static final int mtrl_switch_thumb = 2131231664;
    public static final int mtrl_switch_thumb_checked = 2131231665;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231666;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231667;
    public static final int mtrl_switch_thumb_pressed = 2131231668;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231669;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231670;
    public static final int mtrl_switch_thumb_unchecked = 2131231671;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231672;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231673;
    public static final int mtrl_switch_track = 2131231674;
    public static final int mtrl_switch_track_decoration = 2131231675;
    public static final int mtrl_tabs_default_indicator = 2131231676;
    public static final int notification_action_background = 2131231678;
    public static final int notification_bg = 2131231679;
    public static final int notification_bg_low = 2131231680;
    public static final int notification_bg_low_normal = 2131231681;
    public static final int notification_bg_low_pressed = 2131231682;
    public static final int notification_bg_normal = 2131231683;
    public static final int notification_bg_normal_pressed = 2131231684;
    public static final int notification_icon_background = 2131231685;
    /**
     * The value jumps from 2131231685 to 2131231687 here, and notify_panel_notification_icon_bg
     * below skips from 2131231689 to 2131231691. No field here holds 2131231686 or 2131231690.
     */
    public static final int notification_template_icon_bg = 2131231687;
    public static final int notification_template_icon_low_bg = 2131231688;
    public static final int notification_tile_bg = 2131231689;
    public static final int notify_panel_notification_icon_bg = 2131231691;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // This block runs once, when the class is initialized. Outside code reading one of the
        // blank fields causes it to run first, so the read sees the assigned number, not the
        // default 0.
        design_password_eye = 2131231022;
        ic_arrow_back_black_24 = 2131231300;
        ic_search_black_24 = 2131231503;
        material_ic_calendar_black_24dp = 2131231609;
        material_ic_edit_black_24dp = 2131231611;
        // The assignments here are in both alphabetical and ascending numeric order, from
        // 2131231022 up to 2131231677, independent of declaration order. Java only requires each
        // blank final to be definitely assigned once before the block ends.
        mtrl_checkbox_button = 2131231641;
        mtrl_checkbox_button_checked_unchecked = 2131231642;
        mtrl_checkbox_button_icon = 2131231643;
        mtrl_dropdown_arrow = 2131231652;
        mtrl_ic_cancel = 2131231655;
        mtrl_navigation_bar_item_background = 2131231661;
        // This is the last assignment: 2131231677 sits between the constants
        // mtrl_tabs_default_indicator (2131231676) and notification_action_background
        // (2131231678). Any further blank final declared above needs a matching single assignment
        // in this block.
        navigation_empty_icon = 2131231677;
    }

    /**
     * Private and empty, this constructor blocks instantiation from outside, leaving the class
     * purely as a namespace for its static fields.
     */
    private R$drawable() {
    }
}
