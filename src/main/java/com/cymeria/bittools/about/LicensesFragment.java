/*
 * Shows the open-source license list: a toolbar with a title and back navigation, above a
 * RecyclerView. The first row of the list is an intro text and each later row shows one library. A
 * library row shows the name, website and license strings from its resource ids. Tapping a row
 * opens the website in a Custom Tab whose toolbar uses the theme's primary colour, or black if
 * that attribute does not resolve. The adapter offsets positions by one for the intro, so rows
 * follow the order of the libraries array.
 */
package com.cymeria.bittools.about;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeria.bittools.R;

import app.resources.style.util.ThemeColorResolver;

import java.security.InvalidParameterException;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LicensesFragment extends Fragment {
    /**
     * The array order is the display order: position p (p ≥ 1) shows libraries[p - 1].
     */
    private final Library[] libraries = {new Library(R.string.android_jetpack_name, R.string.android_jetpack_website, R.string.android_jetpack_license), new Library(R.string.kotlin_name, R.string.kotlin_website, R.string.kotlin_license), new Library(R.string.mp_android_chart_name, R.string.mp_android_chart_website, R.string.mp_android_chart_license)};
    private final int titleRes = R.string.licences_title;
    private final int introRes = R.string.about_lib_intro;
    /**
     * clearFindViewByIdCache skips the clear while this is null.
     */
    private HashMap viewCache;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Holder for the intro row, where the inflated root view is itself the TextView.
     */
    private static final class IntroViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public IntroViewHolder(View view) {
            super(view);
            // The cast throws ClassCastException if the root of the about_lib_intro layout is not
            // a TextView.
            this.textView = (TextView) view;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    /**
     * Holder for a library row. It looks up its three text views once at creation, so binding does
     * not search the view tree again.
     */
    private static final class LibraryViewHolder extends RecyclerView.ViewHolder {
        private TextView licenseView;
        private TextView nameView;
        private TextView websiteView;

        public LibraryViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.library_name);
            this.websiteView = view.findViewById(R.id.library_website);
            this.licenseView = view.findViewById(R.id.library_license);
        }

        public final TextView getLicenseView() {
            return this.licenseView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final TextView getWebsiteView() {
            return this.websiteView;
        }
    }

    /**
     * Value type made of three string resource ids, with equals, hashCode and toString all based
     * on those ids.
     */
    public static final class Library {
        private final int licenseRes;
        private final int linkRes;
        private final int nameRes;

        public Library(int nameRes, int linkRes, int licenseRes) {
            this.nameRes = nameRes;
            this.linkRes = linkRes;
            this.licenseRes = licenseRes;
        }

        public final int getLicenseRes() {
            return this.licenseRes;
        }

        public final int getLinkRes() {
            return this.linkRes;
        }

        public final int getNameRes() {
            return this.nameRes;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Library) {
                    Library library = (Library) obj;
                    if (this.nameRes != library.nameRes || this.linkRes != library.linkRes || this.licenseRes != library.licenseRes) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Example: ids 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
            return (((this.nameRes * 31) + this.linkRes) * 31) + this.licenseRes;
        }

        public String toString() {
            return "Library(name=" + this.nameRes + ", link=" + this.linkRes + ", license=" + this.licenseRes + ")";
        }
    }

    /**
     * A non-static inner class, so it can reach the fragment for requireContext, getString and the
     * intro resource.
     */
    private final class LibrariesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Library[] libraries;

        public LibrariesAdapter(Library[] libs) {
            this.libraries = libs;
        }

        private final LibraryViewHolder createLibraryViewHolder(ViewGroup parent) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.about_library, parent, false);
            return new LibraryViewHolder(inflate);
        }

        /**
         * Sets the three texts and installs a new click listener on every bind. This replaces the
         * listener left on a recycled view, so a tap opens the library that was bound last.
         */
        private final void bindLibraryViewHolder(final LibraryViewHolder libraryViewHolder, final Library library) {
            libraryViewHolder.getNameView().setText(library.getNameRes());
            libraryViewHolder.getWebsiteView().setText(library.getLinkRes());
            libraryViewHolder.getLicenseView().setText(library.getLicenseRes());
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Ignores a tap while the holder has no adapter position.
                    if (libraryViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when the tap arrives.
                        builder.setToolbarColor(ThemeColorResolver.resolve(LicensesFragment.this.requireContext(), R.attr.colorPrimary, Color.BLACK));
                        CustomTabsIntent customTabsIntent = builder.build();
                        customTabsIntent.launchUrl(LicensesFragment.this.requireContext(), Uri.parse(LicensesFragment.this.getString(library.getLinkRes())));
                    }
                }
            };
            libraryViewHolder.itemView.setOnClickListener(listener);
        }

        @Override
        public int getItemCount() {
            // Adds one row for the intro, so the three libraries give 4 rows.
            return this.libraries.length + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // View type 0 is the intro at position 0, and type 1 is used for every library row.
            return position == 0 ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == 1) {
                // Subtracts one to skip the intro row, so position 1 maps to libraries[0].
                Library library = this.libraries[position - 1];
                bindLibraryViewHolder((LibraryViewHolder) holder, library);
                return;
            }
            ((IntroViewHolder) holder).getTextView().setText(LicensesFragment.getIntroRes(LicensesFragment.this));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType only returns 0 or 1, and any other view type throws
            // InvalidParameterException.
            if (viewType == 0) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.about_lib_intro, parent, false);
                return new IntroViewHolder(inflate);
            } else if (viewType == 1) {
                return createLibraryViewHolder(parent);
            } else {
                throw new InvalidParameterException();
            }
        }
    }

    /**
     * Static accessor that lets the inner adapter read the private introRes field.
     */
    public static final int getIntroRes(LicensesFragment licensesFragment) {
        return licensesFragment.introRes;
    }

    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_licenses, viewGroup, false);
        Toolbar toolbar = inflate.findViewById(R.id.toolbar);
        toolbar.setTitle(this.titleRes);
        toolbar.setNavigationIcon(R.drawable.ic_cancel_toolbar);
        // Tapping the navigation icon navigates up through the NavController found from the
        // toolbar.
        toolbar.setNavigationOnClickListener(new NavigateBackListener(toolbar));
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        // LinearLayoutManager lays the rows out as a vertical list by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps the fragment's libraries array and reads it each time a row is bound.
        recyclerView.setAdapter(new LibrariesAdapter(this.libraries));
        return inflate;
    }
}
