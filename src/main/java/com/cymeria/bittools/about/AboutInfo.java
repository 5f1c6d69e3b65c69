/*
 * Holds the about-screen data that AboutBuilder produces, in final fields. equals, hashCode and
 * toString are all based on the four values title, version, description and sections.
 */
package com.cymeria.bittools.about;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AboutInfo {
    private final int description;
    private final List<AboutSection> sections;
    private final int title;
    private final String version;

    public AboutInfo(int title, String version, int description, List<AboutSection> sections) {
        this.title = title;
        this.version = version;
        this.description = description;
        // Stores the caller's list reference as given, so later changes to that list are visible
        // through getSections.
        this.sections = sections;
    }

    public final int getDescription() {
        return this.description;
    }

    public final List<AboutSection> getSections() {
        return this.sections;
    }

    public final int getTitle() {
        return this.title;
    }

    public final String getVersion() {
        return this.version;
    }

    public boolean equals(Object obj) {
        // The same reference returns true at once, and any object that is not an AboutInfo, null
        // included, returns false.
        if (this != obj) {
            if (obj instanceof AboutInfo) {
                AboutInfo aboutInfo = (AboutInfo) obj;
                // All four fields must match. version and sections go through Intrinsics.areEqual.
                if (this.title != aboutInfo.title || !Intrinsics.areEqual(this.version, aboutInfo.version) || this.description != aboutInfo.description || !Intrinsics.areEqual(this.sections, aboutInfo.sections)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in the order title, version, description, sections with multiplier 31, and
     * a null version or sections counts as 0. Example: title 2, version hash 5, description 3 and
     * sections hash 0 give ((5 + 62) * 31 + 3) * 31 + 0 = 64480.
     */
    public int hashCode() {
        int titleHash = this.title * 31;
        String versionValue = this.version;
        int sectionsHash = 0;
        int versionHash = versionValue != null ? versionValue.hashCode() : 0;
        int descriptionValue = this.description;
        List<AboutSection> sectionsValue = this.sections;
        if (sectionsValue != null) {
            sectionsHash = sectionsValue.hashCode();
        }
        return ((((versionHash + titleHash) * 31) + descriptionValue) * 31) + sectionsHash;
    }

    /**
     * The label printed is "About", not the class name.
     */
    public String toString() {
        return "About(title=" + this.title + ", version=" + this.version + ", description=" + this.description + ", sections=" + this.sections + ")";
    }
}
