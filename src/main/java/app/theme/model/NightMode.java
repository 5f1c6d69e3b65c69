/*
 * Enumerates the three night mode choices, each paired with a lowercase label string.
 */
package app.theme.model;

public enum NightMode {
    DAY("day"),
    NIGHT("night"),
    DAYNIGHT("daynight");
    
    private final String label;

    private NightMode(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
