/*
 * Applies appearance settings to a FragmentActivity through static helpers whose receiver
 * parameters are checked under Kotlin extension names. applyTheme switches the activity's style,
 * and applyNightMode sets the AppCompat default night mode. applyNavBarColor picks a navigation
 * bar color and toggles the light navigation bar flag through setLightNavigationBar and
 * removeLightNavigationBar. The two flag helpers act only on API 26 and above, and they edit the
 * decor view's system UI flags one bit at a time.
 */
package app.theme.window;

import android.graphics.Color;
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

public final class WindowThemer {
    public static final void applyTheme(FragmentActivity activity, AppTheme appTheme) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$applyTheme");
        Intrinsics.checkParameterIsNotNull(appTheme, "theme");
        // Only styles views created after the call, so it belongs before the activity inflates its
        // content.
        activity.setTheme(appTheme.getStyleRes());
    }

    public static final void applyNightMode(FragmentActivity activity, NightMode nightMode) {
        int mode;
        Intrinsics.checkParameterIsNotNull(activity, "$this$applyNightMode");
        Intrinsics.checkParameterIsNotNull(nightMode, "nightMode");
        // Maps to AppCompatDelegate modes. The setting is a process-wide default.
        switch (nightMode) {
            case DAY:
                mode = AppCompatDelegate.MODE_NIGHT_NO;
                break;
            case NIGHT:
                mode = AppCompatDelegate.MODE_NIGHT_YES;
                break;
            case DAYNIGHT:
                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                break;
            default:
                // Reached only for a constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    public static final void applyNavBarColor(FragmentActivity activity, NavBarColor navBarColor) {
        int color;
        Intrinsics.checkParameterIsNotNull(activity, "$this$applyNavBarColor");
        Intrinsics.checkParameterIsNotNull(navBarColor, "navBarColor");
        // Every branch except WHITE clears the light flag first, so icons left dark by an earlier
        // WHITE choice are reset.
        switch (navBarColor) {
            case THEME:
                removeLightNavigationBar(activity);
                // Opaque black, the same value BLACK uses, is the default passed to the resolver.
                color = ThemeColorResolver.resolve(activity, AttrRes.colorPrimaryDark, Color.BLACK);
                break;
            case BLACK:
                removeLightNavigationBar(activity);
                color = Color.BLACK;
                break;
            case WHITE:
                // Below API 26 the light flag cannot be set, so the method returns and the bar
                // keeps its current color instead of turning white.
                if (!setLightNavigationBar(activity)) {
                    return;
                }
                color = Color.WHITE;
                break;
            case SYSTEM:
                removeLightNavigationBar(activity);
                // Asks the resolver for the platform navigationBarColor attribute, with opaque
                // black as the fallback argument.
                color = ThemeColorResolver.resolve(activity, android.R.attr.navigationBarColor, Color.BLACK);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Only WHITE on an older API skips this write; every other path sets the chosen color on
        // the window.
        Window userWindow = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(userWindow, "window");
        userWindow.setNavigationBarColor(color);
    }

    /**
     * Returns false without touching the window below API 26, and true once the flag is set.
     */
    public static final boolean setLightNavigationBar(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$setLightNavigationBar");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        Window userWindow = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(userWindow, "window");
        View decorView = userWindow.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
        // OR adds only the light navigation bar bit and keeps the other system UI flags as they
        // were.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        return true;
    }

    public static final void removeLightNavigationBar(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$removeLightNavigationBar");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window userWindow = activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(userWindow, "window");
            View decorView = userWindow.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
            // AND with the inverted bit clears only that flag; below API 26 the method does
            // nothing.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
