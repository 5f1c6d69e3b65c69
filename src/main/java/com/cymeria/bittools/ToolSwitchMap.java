package com.cymeria.bittools;

import com.cymeria.shared.Tool;

public final class ToolSwitchMap {
    /**
     * Indexed by Tool ordinal. Tools not listed stay 0.
     */
    public static final int[] $SwitchMap$com$cymeria$shared$Tool = new int[Tool.values().length];

    static {
        $SwitchMap$com$cymeria$shared$Tool[Tool.PROTRACTOR.ordinal()] = 1;
        $SwitchMap$com$cymeria$shared$Tool[Tool.RULER.ordinal()] = 2;
    }
}
