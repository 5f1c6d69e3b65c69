/*
 * Each constant pairs two string resource ids, a short symbol and a full name, both fixed when the
 * constant is created.
 */
package com.cymeria.providerstools;

/**
 * A unit a tool can show its readings in: its symbol and its full name, as string resources.
 */
public enum DisplayUnit {
    ATM(R.string.unit_atm, R.string.unit_atm_full),
    TORR(R.string.unit_torr, R.string.unit_torr_full),
    KELVIN(R.string.unit_kelvin, R.string.unit_kelvin_full),
    FAHRENHEIT(R.string.unit_fahrenheit, R.string.unit_fahrenheit_full),
    CELSIUS(R.string.unit_celsius, R.string.unit_celsius_full),
    H_PASCAL(R.string.unit_hpa, R.string.unit_hpa_full),
    LX(R.string.unit_lx, R.string.unit_lx_full),
    PERCENT(R.string.unit_percent, R.string.unit_percent_full),
    DEGREE(R.string.unit_degree, R.string.unit_degree_full),
    M_S_2(R.string.unit_m_s_2, R.string.unit_m_s_2_full),
    U_TESLA(R.string.unit_micro_tesla, R.string.unit_micro_tesla_full);

    /**
     * String resource id of the short symbol, for example R.string.unit_hpa for H_PASCAL.
     */
    private final int symbol;
    /**
     * String resource id of the spelled-out name, for example R.string.unit_hpa_full.
     */
    private final int nameRes;

    /**
     * Both ids are stored as given; nothing here checks that they point at strings.
     */
    DisplayUnit(int symbol, int nameRes) {
        this.symbol = symbol;
        this.nameRes = nameRes;
    }

    public final int getSymbol() {
        return symbol;
    }

    public final int getNameRes() {
        return nameRes;
    }
}
