/*
 * Maps each Tool constant's ordinal to a switch case number, and any Tool not listed here keeps 0.
 */
package com.cymeria.bittools;

import com.cymeria.shared.Tool;

public final class ToolSwitchMap {
    public static final int[] CASES = new int[Tool.values().length];

    static {
        CASES[Tool.PROTRACTOR.ordinal()] = 1;
        CASES[Tool.RULER.ordinal()] = 2;
    }
}
