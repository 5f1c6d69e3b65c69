/*
 * Links layout identifiers to their section styles and to item layout resources, loading both
 * lazily through a Tool. The sections map is fetched from ThemeSections on the first call to
 * loadSections, which getLayoutSections and the layouts initializer both make. getLayouts builds
 * its list on the first call from that same map, resolving each key through layoutResFor. Callers
 * need no set call order, because the layouts initializer loads the sections itself.
 */
package com.cymeria.providerstools.theme;

import com.cymeria.providerstools.ThemeItemLayouts;
import com.cymeria.providerstools.data.ThemeSections;
import com.cymeria.shared.Tool;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ThemeLayouts {
    static final KProperty[] delegatedProperties;
    private final Lazy layoutsDelegate;
    /**
     * Holds the sections map once it is first loaded, so ThemeSections is not queried again after
     * a successful load.
     */
    private final Lazy sectionsDelegate;
    /**
     * Read through getTool by the sections initializer when the map is first loaded.
     */
    private final Tool tool;

    static {
        PropertyReference1Impl sectionsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThemeLayouts.class), "sections", "getSections()Ljava/util/Map;");
        Reflection.property1(sectionsProperty);
        PropertyReference1Impl layoutsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThemeLayouts.class), "layouts", "getLayouts()Ljava/util/List;");
        Reflection.property1(layoutsProperty);
        // One slot per delegated property, in declaration order: sections, then layouts.
        delegatedProperties = new KProperty[]{sectionsProperty, layoutsProperty};
    }

    public ThemeLayouts(Tool tool) {
        Intrinsics.checkParameterIsNotNull(tool, "tool");
        this.tool = tool;
        // Zero-argument initializer for the sections delegate; super(0) declares that arity.
        final class SectionsInit extends Lambda<Map<String, ? extends SectionStyles[]>> implements Function0<Map<String, ? extends SectionStyles[]>> {
            SectionsInit() {
                super(0);
            }

            @Override
            public final Map<String, SectionStyles[]> invoke() {
                return ThemeSections.getSections(ThemeLayouts.this.getTool());
            }
        }
        this.sectionsDelegate = LazyKt.lazy(new SectionsInit());
        // Initializer for the layouts delegate. It depends on the sections delegate, so the
        // sections load first even when getLayouts is the first call.
        final class LayoutsInit extends Lambda<List<? extends WidgetItem>> implements Function0<List<? extends WidgetItem>> {
            LayoutsInit() {
                super(0);
            }

            @Override
            public final List<WidgetItem> invoke() {
                Map<String, SectionStyles[]> sections = ThemeLayouts.this.loadSections();
                // The list is pre-sized to the entry count, and its order follows the map's
                // iteration order.
                ArrayList<WidgetItem> arrayList = new ArrayList<>(sections.size());
                for (Map.Entry<String, SectionStyles[]> entry : sections.entrySet()) {
                    // If any key is unknown to layoutResFor, the exception escapes here, so
                    // getLayouts fails as a whole rather than skipping that entry.
                    arrayList.add(new WidgetItem(entry.getKey(), ThemeLayouts.this.layoutResFor(entry.getKey())));
                }
                return arrayList;
            }
        }
        this.layoutsDelegate = LazyKt.lazy(new LayoutsInit());
    }

    /**
     * Resolves a layout id to its item layout resource; "pager_tabs" and "pager" share the pager
     * resource. Any other id, including one that differs only in case, falls through to the
     * default.
     */
    private final int layoutResFor(String layoutId) {
        switch (layoutId) {
            case "pager_tabs":
                return ThemeItemLayouts.theme_item_layout_pager;
            case "bottom_sheet":
                return ThemeItemLayouts.theme_item_layout_bottom_sheet;
            case "normal":
                return ThemeItemLayouts.theme_item_layout_normal;
            case "simple":
                return ThemeItemLayouts.theme_item_layout_simple;
            case "rich":
                return ThemeItemLayouts.theme_item_layout_rich;
            case "pager":
                return ThemeItemLayouts.theme_item_layout_pager;
            default:
                break;
        }
        // Thrown with no message, unlike the error in getLayoutSections.
        throw new IllegalArgumentException();
    }

    private final Map<String, SectionStyles[]> loadSections() {
        // The delegate holds an untyped value, so it is cast back to the map type here.
        return (Map) this.sectionsDelegate.getValue();
    }

    public final List<WidgetItem> getLayouts() {
        // The first call builds the list; later calls return that same list instance.
        return (List) this.layoutsDelegate.getValue();
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public final SectionStyles[] getLayoutSections(String layoutId) {
        Intrinsics.checkParameterIsNotNull(layoutId, "layoutId");
        SectionStyles[] sectionStylesArr = loadSections().get(layoutId);
        if (sectionStylesArr != null) {
            return sectionStylesArr;
        }
        // Reached for an id that is absent or mapped to null; for example "grid" gives "Invalid
        // layoutId grid.".
        throw new IllegalArgumentException("Invalid layoutId " + layoutId + '.');
    }

    public final Tool getTool() {
        return this.tool;
    }
}
