package app.theme.window;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import app.resources.style.AttrRes;
import app.resources.style.util.ThemeColorResolver;
import app.theme.model.AppTheme;
import app.theme.model.NavBarColor;
import app.theme.model.NightMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers that apply user theme settings to an activity. Each one throws if an argument is null.
 */
public final class WindowThemer {
    public static final void applyTheme(FragmentActivity activity, AppTheme appTheme) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$applyTheme");
        Intrinsics.checkParameterIsNotNull(appTheme, "theme");
        // setTheme only affects views inflated after it runs, so it has to come before
        // setContentView.
        activity.setTheme(appTheme.getStyleRes());
    }

    public static final void applyNightMode(FragmentActivity activity, NightMode nightMode) {
        int mode;
        Intrinsics.checkParameterIsNotNull(activity, "$this$applyNightMode");
        Intrinsics.checkParameterIsNotNull(nightMode, "nightMode");
        // Maps to AppCompatDelegate modes: 1 is MODE_NIGHT_NO, 2 is MODE_NIGHT_YES, -1 is
        // MODE_NIGHT_FOLLOW_SYSTEM. The setting is a process-wide default.
        switch (nightMode) {
            case DAY:
                mode = 1;
                break;
            case NIGHT:
                mode = 2;
                break;
            case DAYNIGHT:
                mode = -1;
                break;
            default:
                // Only reached if a NightMode constant is added without a mapping here.
                throw new NoWhenBranchMatchedException();
        }
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    public static final void applyNavBarColor(FragmentActivity activity, NavBarColor navBarColor) {
        int color;
        Intrinsics.checkParameterIsNotNull(activity, "$this$applyNavBarColor");
        Intrinsics.checkParameterIsNotNull(navBarColor, "navBarColor");
        // Every branch except WHITE clears the light flag first, so dark icons never stay on a
        // dark bar.
        switch (navBarColor) {
            case THEME:
                removeLightNavigationBar(activity);
                // -16777216 is 0xFF000000, opaque black, the same value BLACK uses. It is the
                // default passed to the resolver.
                color = ThemeColorResolver.resolve(activity, AttrRes.colorPrimaryDark, -16777216);
                break;
            case BLACK:
                removeLightNavigationBar(activity);
                color = -16777216;
                break;
            case WHITE:
                // Below API 26 this returns early and leaves the bar colour as it was.
                if (!setLightNavigationBar(activity)) {
                    return;
                }
                // -1 is 0xFFFFFFFF, opaque white.
                color = -1;
                break;
            case SYSTEM:
                removeLightNavigationBar(activity);
                color = ThemeColorResolver.resolve(activity, android.R.attr.navigationBarColor, -16777216);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Window userWindow = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(userWindow, "window");
        userWindow.setNavigationBarColor(color);
    }

    public static final boolean setLightNavigationBar(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$setLightNavigationBar");
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26. The result tells the caller
        // whether dark icons were set.
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        Window userWindow = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(userWindow, "window");
        // The flags are read and then written back, so other system UI flags are kept.
        View decorView = userWindow.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
        Window userWindow2 = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(userWindow2, "window");
        View decorView2 = userWindow2.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView2, "window.decorView");
        // 16 is View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        decorView.setSystemUiVisibility(decorView2.getSystemUiVisibility() | 16);
        return true;
    }

    public static final void removeLightNavigationBar(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$removeLightNavigationBar");
        // On older APIs this does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            Window userWindow = activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(userWindow, "window");
            View decorView = userWindow.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
            Window userWindow2 = activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(userWindow2, "window");
            View decorView2 = userWindow2.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView2, "window.decorView");
            // clears View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            decorView.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
        }
    }
}
