/*
 * Lists the themes the user can choose, each bound to a style resource id fixed at construction.
 * The first group uses DayNight styles and the FULL_ group uses Extra styles. Some constant names
 * and style names differ, such as DEEP_PURPLE_RED using the DeepPurple style, so the style id, not
 * the name, decides what is applied. values() returns the constants in declaration order.
 */
package app.theme.model;

import app.resources.style.StyleRes;

/**
 * The themes the user can pick. Each constant holds the style that WindowThemer applies and that
 * ThemeDecoder reads for the preview.
 */
public enum AppTheme {
    RED_BLUE(StyleRes.AppTheme_DayNight_Red_Blue),
    RED_TEAL(StyleRes.AppTheme_DayNight_Red_Teal),
    PINK_BLUE(StyleRes.AppTheme_DayNight_Pink_Blue),
    PINK_LIME(StyleRes.AppTheme_DayNight_Pink_Lime),
    PURPLE_RED(StyleRes.AppTheme_DayNight_Purple_Red),
    PURPLE_GREEN(StyleRes.AppTheme_DayNight_Purple_Green),
    DEEP_PURPLE_RED(StyleRes.AppTheme_DayNight_DeepPurple),
    INDIGO_PINK(StyleRes.AppTheme_DayNight_Indigo),
    BLUE_LIME(StyleRes.AppTheme_DayNight_Blue),
    LIGHT_BLUE(StyleRes.AppTheme_DayNight_LightBlue),
    CYAN_AMBER(StyleRes.AppTheme_DayNight_Cyan),
    TEAL(StyleRes.AppTheme_DayNight_Teal),
    GREEN_RED(StyleRes.AppTheme_DayNight_Green),
    LIGHT_GREEN_CYAN(StyleRes.AppTheme_DayNight_LightGreen),
    LIME_BLUE_PINK(StyleRes.AppTheme_DayNight_Lime),
    AMBER_LIGHT_BLUE(StyleRes.AppTheme_DayNight_Amber),
    YELLOW_RED(StyleRes.AppTheme_DayNight_Yellow),
    ORANGE_TEAL(StyleRes.AppTheme_DayNight_Orange),
    DEEP_ORANGE_INDIGO(StyleRes.AppTheme_DayNight_DeepOrange),
    BROWN_RED(StyleRes.AppTheme_DayNight_Brown),
    GRAY_PINK(StyleRes.AppTheme_DayNight_Gray),
    BLUE_GREY_RED(StyleRes.AppTheme_DayNight_BlueGrey),
    BLACK_WHITE_TEAL(StyleRes.AppTheme_DayNight_BlackWhite_Teal),
    FULL_CRANE_PURPLE(StyleRes.AppTheme_Extra_CranePurple),
    FULL_REPLY(StyleRes.AppTheme_Extra_Reply),
    FULL_INDIGO(StyleRes.AppTheme_Extra_Indigo),
    FULL_CYAN(StyleRes.AppTheme_Extra_Cyan),
    FULL_BROWN(StyleRes.AppTheme_Extra_Brown),
    FULL_GRAY(StyleRes.AppTheme_Extra_Gray);

    /**
     * Set only once, by the constructor, so a constant always maps to the same style.
     */
    private final int styleRes;

    private AppTheme(int styleRes) {
        this.styleRes = styleRes;
    }

    /**
     * Returns the id handed to the constructor, for example StyleRes.AppTheme_DayNight_Teal for
     * TEAL.
     */
    public final int getStyleRes() {
        return this.styleRes;
    }
}
