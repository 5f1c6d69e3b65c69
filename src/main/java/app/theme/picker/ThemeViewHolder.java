package app.theme.picker;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.style.IdRes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the child views of item_theme once per holder, so binding repeats no searches.
 */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    private final View bodyView;
    private final View borderView;
    private final View firstView;
    private final ImageView lockIcon;
    private final View rootView;
    private final View secondView;
    private final View thirdView;

    public ThemeViewHolder(View view) {
        super(view);
        // Every id must exist in the inflated layout, or the null checks below throw while the
        // holder is being built.
        Intrinsics.checkParameterIsNotNull(view, "rootView");
        this.rootView = view;
        View findViewById = view.findViewById(IdRes.second);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "rootView.findViewById(R.id.second)");
        this.secondView = findViewById;
        View findViewById2 = this.rootView.findViewById(IdRes.first);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "rootView.findViewById(R.id.first)");
        this.firstView = findViewById2;
        View findViewById3 = this.rootView.findViewById(IdRes.third);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "rootView.findViewById(R.id.third)");
        this.thirdView = findViewById3;
        View findViewById4 = this.rootView.findViewById(IdRes.body);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "rootView.findViewById(R.id.body)");
        this.bodyView = findViewById4;
        View findViewById5 = this.rootView.findViewById(IdRes.border_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById5, "rootView.findViewById(R.id.border_view)");
        this.borderView = findViewById5;
        View findViewById6 = this.rootView.findViewById(IdRes.lock_icon);
        Intrinsics.checkExpressionValueIsNotNull(findViewById6, "rootView.findViewById(R.id.lock_icon)");
        // The lock_icon view must be an ImageView, or this cast throws ClassCastException.
        this.lockIcon = (ImageView) findViewById6;
    }

    public final View getBodyView() {
        return this.bodyView;
    }

    public final View getBorderView() {
        return this.borderView;
    }

    public final ImageView getLockIcon() {
        return this.lockIcon;
    }

    public final View getRootView() {
        return this.rootView;
    }

    public final View getSecondView() {
        return this.secondView;
    }

    public final View getFirstView() {
        return this.firstView;
    }

    public final View getThirdView() {
        return this.thirdView;
    }
}
