/*
 * Binds a list of DecodedTheme values to RecyclerView rows for a theme picker. Each row is
 * inflated from item_theme, and ThemeViewHolder caches its views. Binding paints the swatch views
 * with the decoded colors, shows a lock on themes that the isThemePremium predicate flags, and
 * draws a border on the row at selectedPosition. Taps on a row pass that row's AppTheme to the
 * listener. The selection and the list are plain fields that callers replace through the setters.
 */
package app.theme.picker;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.style.LayoutRes;
import app.theme.model.AppTheme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ThemeAdapter extends RecyclerView.Adapter<ThemeViewHolder> {
    private final OnThemeSelectedListener listener;
    /**
     * Called once per bind with the row's AppTheme; true makes the lock icon visible.
     */
    private final Function1<? super AppTheme, Boolean> isThemePremium;
    /**
     * Adapter position whose row gets the border; a value outside 0 to size minus one, such as -1,
     * leaves every row unbordered.
     */
    private int selectedPosition;
    private List<DecodedTheme> themes;

    public interface OnThemeSelectedListener {
        void onThemeSelected(AppTheme appTheme);
    }

    public ThemeAdapter(List<DecodedTheme> list, int selectedPosition, Function1<? super AppTheme, Boolean> isThemePremium, OnThemeSelectedListener onThemeSelectedListener) {
        Intrinsics.checkParameterIsNotNull(list, "themes");
        Intrinsics.checkParameterIsNotNull(isThemePremium, "isThemePremium");
        this.themes = list;
        this.selectedPosition = selectedPosition;
        this.isThemePremium = isThemePremium;
        // The listener may be null, in which case rows get no click handler.
        this.listener = onThemeSelectedListener;
    }

    /**
     * Neither setter calls a notify method, so rows already on screen keep their old border or
     * colors until the caller notifies the adapter.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final void setThemes(List<DecodedTheme> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.themes = list;
    }

    @Override
    public int getItemCount() {
        return this.themes.size();
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored
        // since there is only one row layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_theme, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "itemView");
        return new ThemeViewHolder(inflate);
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void onBindViewHolder(ThemeViewHolder themeViewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(themeViewHolder, "holder");
        final DecodedTheme decodedTheme = this.themes.get(position);
        themeViewHolder.getSecondView().setBackgroundColor(decodedTheme.getAppBarBackground());
        themeViewHolder.getFirstView().setBackgroundColor(decodedTheme.getColorPrimaryDark());
        themeViewHolder.getBodyView().setBackgroundColor(decodedTheme.getWindowBackground());
        // Non-premium rows take no space for the lock.
        themeViewHolder.getLockIcon().setVisibility(this.isThemePremium.invoke(decodedTheme.getTheme()).booleanValue() ? View.VISIBLE : View.GONE);
        // The third view's background is recolored in place according to its drawable type; a
        // drawable of any other type keeps the color set by the layout.
        Drawable background = themeViewHolder.getThirdView().getBackground();
        if (background instanceof ShapeDrawable) {
            Paint paint = ((ShapeDrawable) background).getPaint();
            Intrinsics.checkExpressionValueIsNotNull(paint, "background.paint");
            paint.setColor(decodedTheme.getColorSecondary());
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(decodedTheme.getColorSecondary());
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(decodedTheme.getColorSecondary());
        }
        // Holders are recycled, so the border is reset to INVISIBLE first. Otherwise a reused
        // row would keep the previous row's border.
        themeViewHolder.getBorderView().setVisibility(View.INVISIBLE);
        // For example, with selectedPosition 2 only the holder bound at position 2 shows the
        // border.
        if (position == this.selectedPosition) {
            themeViewHolder.getBorderView().setVisibility(View.VISIBLE);
        }
        if (this.listener != null) {
            // The handler captures this row's DecodedTheme, so a recycled holder gets a fresh
            // handler on each bind.
            themeViewHolder.getRootView().setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    ThemeAdapter.this.listener.onThemeSelected(decodedTheme.getTheme());
                }
            });
        }
    }
}
