/*
 * Enumerates the four navigation bar color choices, each carrying its own lowercase label string.
 */
package app.theme.model;

public enum NavBarColor {
    SYSTEM("system"),
    THEME("theme"),
    BLACK("black"),
    WHITE("white");
    
    private final String label;

    private NavBarColor(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
