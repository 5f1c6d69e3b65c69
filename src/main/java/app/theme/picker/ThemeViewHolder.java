/*
 * Looks up the child views of one item_theme row once, when the holder is created, so ThemeAdapter
 * can repaint them on every bind without repeating findViewById calls. A Kotlin null check follows
 * each lookup and throws if the inflated layout lacks that id, so the layout must contain all six
 * ids.
 */
package app.theme.picker;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.style.IdRes;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    private final View bodyView;
    private final View borderView;
    private final View firstView;
    private final ImageView lockIcon;
    /**
     * The inflated row itself; ThemeAdapter sets the click handler on it, and it is also the view
     * passed to the RecyclerView.ViewHolder constructor.
     */
    private final View rootView;
    private final View secondView;
    private final View thirdView;

    public ThemeViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "rootView");
        this.rootView = view;
        // Each lookup searches the whole row hierarchy and returns the first match, so each id
        // must be unique within item_theme for the intended view to be found.
        this.secondView = view.findViewById(IdRes.second);
        Intrinsics.checkExpressionValueIsNotNull(this.secondView, "rootView.findViewById(R.id.second)");
        this.firstView = this.rootView.findViewById(IdRes.first);
        Intrinsics.checkExpressionValueIsNotNull(this.firstView, "rootView.findViewById(R.id.first)");
        this.thirdView = this.rootView.findViewById(IdRes.third);
        Intrinsics.checkExpressionValueIsNotNull(this.thirdView, "rootView.findViewById(R.id.third)");
        this.bodyView = this.rootView.findViewById(IdRes.body);
        Intrinsics.checkExpressionValueIsNotNull(this.bodyView, "rootView.findViewById(R.id.body)");
        this.borderView = this.rootView.findViewById(IdRes.border_view);
        Intrinsics.checkExpressionValueIsNotNull(this.borderView, "rootView.findViewById(R.id.border_view)");
        // The lock_icon view must be an ImageView, or this assignment throws ClassCastException.
        this.lockIcon = this.rootView.findViewById(IdRes.lock_icon);
        Intrinsics.checkExpressionValueIsNotNull(this.lockIcon, "rootView.findViewById(R.id.lock_icon)");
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
