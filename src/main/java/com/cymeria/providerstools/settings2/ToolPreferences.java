/*
 * Opens a private SharedPreferences file named after the tool's lower-cased enum name, so COMPASS
 * uses "compass".
 */
package com.cymeria.providerstools.settings2;

import android.content.Context;
import android.content.SharedPreferences;

import com.cymeria.shared.Tool;

public class ToolPreferences {

    public static SharedPreferences getPreferences(Context context, Tool tool) {
        return context.getSharedPreferences(tool.name().toLowerCase(), Context.MODE_PRIVATE);
    }

}
