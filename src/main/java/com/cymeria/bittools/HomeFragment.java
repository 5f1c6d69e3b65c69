/*
 * Builds the start screen in code. It inflates a toolbar with a menu that routes to settings or
 * about. It then adds one text row per entry of TOOLS, titled from the same index of TITLES. Each
 * row is enabled only when its tool is the ruler or its provider is supported on the device. A
 * click hands the tool to openTool, which uses the navigation controller to open either the ruler
 * screen or the shared provider screen with the tool as an argument.
 */
package com.cymeria.bittools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.cymeria.providerstools.ProviderSupportKt;
import com.cymeria.shared.Tool;

import kotlin.jvm.internal.Intrinsics;

/**
 * The start screen: one row per tool that has a screen, and a menu to settings and about. A
 * sensor tool whose sensors the device lacks shows disabled.
 */
public final class HomeFragment extends Fragment {
    /**
     * The listed tools, with their titles at the same index. PROTRACTOR has no screen.
     */
    private static final Tool[] TOOLS = {Tool.ACCELEROMETER, Tool.BAROMETER, Tool.COMPASS, Tool.HYGROMETER, Tool.LIGHT, Tool.LEVEL, Tool.MAGNETOMETER, Tool.THERMOMETER, Tool.RULER};
    /**
     * Must match TOOLS in length and order, since the loop reads TITLES[i] for TOOLS[i]; a shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] TITLES = {R.string.accelerometer_title, R.string.barometer_title, R.string.compass_title, R.string.hygrometer_title, R.string.light_meter_title, R.string.level_title, R.string.magnetometer_title, R.string.thermometer_title, R.string.ruler_title};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once if the inflater is null, before any view work.
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Not attached here, because the fragment returns the root and the framework attaches it.
        final View root = inflater.inflate(R.layout.fragment_home, container, false);
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.main);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Any item other than action_settings opens about, so a new menu item would land
                // there unless this test changes.
                Navigation.findNavController(root).navigate(item.getItemId() == R.id.action_settings ? R.id.settings : R.id.about);
                return true;
            }
        });
        LinearLayout list = root.findViewById(R.id.tool_list);
        // Rows are added in TOOLS order, so the screen lists them in that order.
        for (int i = 0; i < TOOLS.length; i++) {
            final Tool tool = TOOLS[i];
            // The parent supplies layout params only; the row is attached by addView below.
            TextView item = (TextView) inflater.inflate(R.layout.item_tool, list, false);
            item.setText(TITLES[i]);
            // The ruler needs no sensor; it has no provider to ask.
            item.setEnabled(tool == Tool.RULER || ProviderSupportKt.isProviderSupported(tool, requireContext()));
            // The tool is captured as a final local, so each row opens its own tool.
            item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    openTool(view, tool);
                }
            });
            list.addView(item);
        }
        return root;
    }

    private static void openTool(View view, Tool tool) {
        NavController navController = Navigation.findNavController(view);
        // Looks up the tool's ordinal in ToolSwitchMap.CASES; the value 2 opens the ruler, and any
        // other value opens the provider screen.
        switch (ToolSwitchMap.CASES[tool.ordinal()]) {
            case 2:
                navController.navigate(R.id.ruler);
                break;
            default:
                Bundle bundle = new Bundle();
                // The tool travels as a Serializable under the key "tool".
                bundle.putSerializable("tool", tool);
                navController.navigate(R.id.providerFragment, bundle);
                break;
        }
    }
}
