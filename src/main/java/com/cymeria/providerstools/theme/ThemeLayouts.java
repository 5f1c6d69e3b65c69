package com.cymeria.providerstools.theme;

import com.cymeria.providerstools.ThemeItemLayouts;
import com.cymeria.providerstools.data.ThemeSections;
import com.cymeria.shared.Tool;

import e.a0.f;
import e.x.d.g;
import e.x.d.h;
import e.x.d.m;
import e.x.d.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ThemeLayouts {
    static final f[] $$delegatedProperties;
    private final e.e_2 layouts$delegate;
    private final e.e_2 sections$delegate;
    private final Tool tool;

    static {
        m sectionsProperty = new m(o.a(ThemeLayouts.class), "sections", "getSections()Ljava/util/Map;");
        o.a(sectionsProperty);
        m layoutsProperty = new m(o.a(ThemeLayouts.class), "layouts", "getLayouts()Ljava/util/List;");
        o.a(layoutsProperty);
        // This order matters: loadSections reads index 0 (sections) and getLayouts reads index 1
        // (layouts).
        $$delegatedProperties = new f[]{sectionsProperty, layoutsProperty};
    }

    public ThemeLayouts(Tool tool) {
        g.b(tool, "tool");
        // The tool is set before the section delegate is built, because SectionsInit.invoke reads
        // it through getTool().
        this.tool = tool;
        final class SectionsInit extends h<Map<String, ? extends SectionStyles[]>> implements e.x.c.a<Map<String, ? extends SectionStyles[]>> {
            SectionsInit() {
                super(0);
            }

            @Override // e.x.c.a
            public final Map<String, SectionStyles[]> invoke() {
                return ThemeSections.getSections(ThemeLayouts.this.getTool());
            }
        }
        this.sections$delegate = e.f.a(new SectionsInit());
        final class LayoutsInit extends h<List<? extends WidgetItem>> implements e.x.c.a<List<? extends WidgetItem>> {
            LayoutsInit() {
                super(0);
            }

            @Override // e.x.c.a
            public final List<WidgetItem> invoke() {
                // Builds one WidgetItem per section key, in the map's iteration order. Any key
                // that layoutResFor does not know throws IllegalArgumentException here.
                Map<String, SectionStyles[]> sections = ThemeLayouts.this.loadSections();
                ArrayList<WidgetItem> arrayList = new ArrayList<>(sections.size());
                for (Map.Entry<String, SectionStyles[]> entry : sections.entrySet()) {
                    arrayList.add(new WidgetItem(entry.getKey(), ThemeLayouts.this.layoutResFor(entry.getKey())));
                }
                return arrayList;
            }
        }
        this.layouts$delegate = e.f.a(new LayoutsInit());
    }

    /**
     * Both "pager_tabs" and "pager" map to the same pager layout. Any other id throws
     * IllegalArgumentException with no message.
     */
    private final int layoutResFor(String str) {
        switch (str) {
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
        throw new IllegalArgumentException();
    }

    private final Map<String, SectionStyles[]> loadSections() {
        e.e_2 eVar = this.sections$delegate;
        e.a0.f fVar = $$delegatedProperties[0];
        return (Map) eVar.getValue();
    }

    public final List<WidgetItem> getLayouts() {
        e.e_2 eVar = this.layouts$delegate;
        e.a0.f fVar = $$delegatedProperties[1];
        return (List) eVar.getValue();
    }

    public final SectionStyles[] getLayoutSections(String layoutId) {
        g.b(layoutId, "layoutId");
        // A missing key and a key mapped to null both end in the IllegalArgumentException below.
        SectionStyles[] sectionStylesArr = loadSections().get(layoutId);
        if (sectionStylesArr != null) {
            return sectionStylesArr;
        }
        throw new IllegalArgumentException("Invalid layoutId " + layoutId + '.');
    }

    public final Tool getTool() {
        return this.tool;
    }
}
