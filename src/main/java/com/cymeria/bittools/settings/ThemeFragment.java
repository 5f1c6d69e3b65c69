/*
 * Shows a grid of themes and passes the one the user taps to ThemeViewModel. The constructor
 * builds a lazy delegate for the view model, scoped to this fragment's own ViewModelStore through
 * OwnerFragmentProducer and ViewModelStoreProducer. onCreateView sets up the toolbar and grid,
 * installs an empty ThemeAdapter, then observes the LiveData returned by loadThemes. Each emission
 * replaces the adapter's theme list and selected position and redraws it. Taps come back through
 * onThemeSelected, which forwards the theme to setTheme.
 */
package com.cymeria.bittools.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeria.bittools.R;

import app.theme.model.AppTheme;
import app.theme.picker.DecodedTheme;
import app.theme.picker.ThemeAdapter;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;

public final class ThemeFragment extends Fragment implements ThemeAdapter.OnThemeSelectedListener {
    /**
     * Holds one property reference, for viewModel, filled in the static block.
     */
    static final KProperty[] delegatedProperties;
    private ThemeAdapter themeAdapter;
    /**
     * Built in the constructor but resolved only on the first getViewModel call, so the store is
     * read when first needed rather than during construction.
     */
    private final Lazy viewModelDelegate;
    private HashMap viewCache;

    // Property reference backing the delegated viewModel property
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThemeFragment.class), "viewModel",
                "getViewModel()Lcom/cymeria/bittools/settings/ThemeViewModel;");
        Reflection.property1(viewModelProperty);
        properties[0] = viewModelProperty;
        delegatedProperties = properties;
    }

    public ThemeFragment() {
        OwnerFragmentProducer ownerProducer = new OwnerFragmentProducer(this);

        // A null factory producer makes createViewModelLazy use the fragment's default factory.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ThemeViewModel.class), new ViewModelStoreProducer(ownerProducer), null);
    }

    /**
     * Returns the adapter, or throws UninitializedPropertyAccessException if onCreateView has not
     * set it yet. The throw null after that call is never reached, because the call always throws.
     */
    public static final ThemeAdapter requireThemeAdapter(ThemeFragment fragment) {
        ThemeAdapter adapter = fragment.themeAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeAdapter");
            throw null;
        }
        return adapter;
    }

    private final ThemeViewModel getViewModel() {
        return (ThemeViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_theme, container, false);
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_change_theme);
        toolbar.setNavigationIcon(R.drawable.ic_cancel_toolbar);
        toolbar.setNavigationOnClickListener(new ThemeNavigateUpListener(toolbar));
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        // The column count comes from an integer resource, so it can differ by device
        // configuration.
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), recyclerView.getResources().getInteger(R.integer.theme_columns));
        recyclerView.setLayoutManager(layoutManager);
        // Starts with an empty list, a position of -1 and NeverSelectedPredicate; the real data
        // comes from the observer below.
        this.themeAdapter = new ThemeAdapter(CollectionsKt.emptyList(), -1, NeverSelectedPredicate.INSTANCE, this);
        recyclerView.setAdapter(this.themeAdapter);
        ThemeViewModel viewModel = this.getViewModel();
        Intrinsics.checkExpressionValueIsNotNull(root, "root");
        Context context = root.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "root.context");
        // Observing with the view lifecycle owner stops delivery once the view is destroyed. Each
        // onCreateView calls loadThemes again and adds a fresh observer.
        viewModel.loadThemes(context).observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // Bridges the untyped Observer callback to the typed overload below.
                this.onChanged((Pair) value);
            }

            // The pair carries the decoded themes first and the selected position second.
            // notifyDataSetChanged runs after both are set, so one redraw covers both changes.
            public final void onChanged(Pair<? extends List<DecodedTheme>, Integer> themesAndPosition) {
                ThemeFragment.requireThemeAdapter(ThemeFragment.this).setThemes(themesAndPosition.getFirst());
                ThemeFragment.requireThemeAdapter(ThemeFragment.this).setSelectedPosition(themesAndPosition.getSecond());
                ThemeFragment.requireThemeAdapter(ThemeFragment.this).notifyDataSetChanged();
            }
        });
        return root;
    }

    @Override
    public void onThemeSelected(AppTheme theme) {
        Intrinsics.checkParameterIsNotNull(theme, "theme");
        // Hands the tapped theme to the view model; this method changes no view state itself.
        this.getViewModel().setTheme(theme);
    }

    public void clearFindViewByIdCache() {
        if (viewCache != null) viewCache.clear();
    }
}
