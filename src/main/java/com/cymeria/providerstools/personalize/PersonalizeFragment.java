/*
 * Reads the tool from the "tool" argument and builds its layouts, settings and preferences. It
 * then shows a preview list of layouts plus up to three style lists, one per widget of the chosen
 * layout. A layout pick saves and redraws the style lists. A style pick saves that widget. Each
 * save rewrites all three widget slots and sets the activity-scoped ProviderViewModel flag to
 * true.
 */
package com.cymeria.providerstools.personalize;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeria.providerstools.ProviderViewModel;
import com.cymeria.providerstools.R;
import com.cymeria.providerstools.settings2.SettingsHelpers;
import com.cymeria.providerstools.settings2.ToolPreferences;
import com.cymeria.providerstools.settings2.ToolSettings;
import com.cymeria.providerstools.theme.SectionStyles;
import com.cymeria.providerstools.theme.ThemeLayouts;
import com.cymeria.providerstools.theme.ThemeMapper;
import com.cymeria.providerstools.theme.WidgetItem;
import com.cymeria.shared.Tool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lets the user pick a tool's layout and, for each widget of that layout, its style. Every pick is
 * stored at once and sets the flag on which the tool's screen rebuilds itself.
 */
public final class PersonalizeFragment extends Fragment {
    /**
     * Parallel arrays: index i pairs a section's title view and its list, which caps a layout at
     * three widgets.
     */
    private static final int[] SECTION_TITLES = {R.id.section1Title, R.id.section2Title, R.id.section3Title};
    private static final int[] SECTION_LISTS = {R.id.section1RecyclerView, R.id.section2RecyclerView, R.id.section3RecyclerView};

    /**
     * Created in onCreateView; showSections and save use these fields, so they may only run after
     * it.
     */
    private ThemeLayouts themeLayouts;
    private ToolSettings toolSettings;
    private SharedPreferences preferences;
    private View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws if the fragment has no arguments, and a missing "tool" gives
        // null, which ThemeLayouts receives as is.
        Tool tool = (Tool) requireArguments().getSerializable("tool");
        themeLayouts = new ThemeLayouts(tool);
        toolSettings = SettingsHelpers.createToolSettings(tool, requireContext());
        preferences = ToolPreferences.getPreferences(requireContext(), tool);
        root = inflater.inflate(R.layout.fragment_personalize, container, false);
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.action_personalize);
        toolbar.setNavigationIcon(R.drawable.ic_back_nav);
        toolbar.setNavigationOnClickListener(view -> Navigation.findNavController(view).navigateUp());

        // Parallel lists: ids.get(i) is shown with the layout resource at layouts.get(i).
        List<String> ids = new ArrayList<>();
        List<Integer> layouts = new ArrayList<>();
        for (WidgetItem item : themeLayouts.getLayouts()) {
            ids.add(item.getId());
            layouts.add(item.getLayout());
        }
        RecyclerView layoutList = root.findViewById(R.id.layout_recycler_view);
        // The stored layout starts framed; a pick saves it with the widget styles unchanged and
        // redraws the style sections for it.
        layoutList.setAdapter(new PreviewAdapter(ids, layouts, toolSettings.getLayout(), layoutId -> {
            save(layoutId, null, null);
            showSections(layoutId);
        }));
        showSections(toolSettings.getLayout());
        return root;
    }

    /**
     * Shows one list of style previews per widget of the layout and hides the other sections.
     */
    private void showSections(String layoutId) {
        // Section i holds the styles for widget i+1, such as widget2 for i = 1.
        SectionStyles[] sections = themeLayouts.getLayoutSections(layoutId);
        for (int i = 0; i < SECTION_LISTS.length; i++) {
            // A layout with fewer widgets hides the rest; "normal" with two sections leaves the
            // third title and list GONE.
            int visibility = i < sections.length ? View.VISIBLE : View.GONE;
            root.findViewById(SECTION_TITLES[i]).setVisibility(visibility);
            RecyclerView list = root.findViewById(SECTION_LISTS[i]);
            list.setVisibility(visibility);
            if (i < sections.length) {
                // The section id, such as "widget1", is also the preference key holding that
                // widget's current style, which the adapter frames.
                String widget = sections[i].getSectionId();
                List<String> styles = Arrays.asList(sections[i].getDisplayStyles());
                List<Integer> layouts = new ArrayList<>();
                for (String style : styles) {
                    // Maps each style id to the layout its preview inflates; PreviewAdapter uses
                    // that layout as the view type.
                    layouts.add(ThemeMapper.getStyle(style));
                }
                // A new adapter replaces the old one, so the list's selection follows the stored
                // value on every redraw.
                list.setAdapter(new PreviewAdapter(styles, layouts, preferences.getString(widget, null),
                        style -> save(layoutId, widget, style)));
            }
        }
    }

    /**
     * Stores the layout with the three widgets, the given one (when not null) set to its new style.
     */
    private void save(String layoutId, String widget, String style) {
        // Always saves three slots, whatever the layout's widget count, so unused widgets keep
        // their stored style.
        String[] widgets = new String[3];
        for (int i = 0; i < widgets.length; i++) {
            String key = "widget" + (i + 1);
            // Only the matching key gets the new style: save("rich", "widget2", "gauge_3") stores
            // gauge_3 for widget2 and the stored values for the others. A null widget matches no
            // key.
            widgets[i] = key.equals(widget) ? style : preferences.getString(key, null);
        }
        toolSettings.saveLayout(layoutId, widgets[0], widgets[1], widgets[2]);
        // The view model is scoped to the activity, so the flag set here reaches other fragments
        // of the same activity.
        new ViewModelProvider(requireActivity()).get(ProviderViewModel.class).getFlag().setValue(true);
    }
}
