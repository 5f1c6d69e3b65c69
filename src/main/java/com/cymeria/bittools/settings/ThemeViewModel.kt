/*
 * Backs a theme picker: a fixed, ordered set of themes is decoded for display and paired with the
 * position of the theme the store now holds. Selections are written straight back to the same
 * store.
 */
package com.cymeria.bittools.settings

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import app.theme.model.AppTheme
import app.theme.model.AppTheme.*
import app.theme.picker.DecodedTheme
import app.theme.picker.ThemeDecoder

import com.cymeria.shared.ThemeStore

class ThemeViewModel(application: Application) : AndroidViewModel(application) {

    private val themeStore = ThemeStore(getApplication())

    /**
     * Order matters, since the index emitted by loadThemes is a position in this array.
     */
    private val themes = arrayOf(
            RED_BLUE, RED_TEAL, PINK_BLUE, PINK_LIME, PURPLE_RED,
            PURPLE_GREEN, DEEP_PURPLE_RED, INDIGO_PINK, BLUE_LIME, LIGHT_BLUE,
            CYAN_AMBER, TEAL, GREEN_RED, LIGHT_GREEN_CYAN, LIME_BLUE_PINK,
            AMBER_LIGHT_BLUE, YELLOW_RED, ORANGE_TEAL, DEEP_ORANGE_INDIGO, BROWN_RED,
            GRAY_PINK, BLUE_GREY_RED, BLACK_WHITE_TEAL,
            FULL_CRANE_PURPLE, FULL_REPLY, FULL_INDIGO, FULL_CYAN, FULL_BROWN, FULL_GRAY
    )

    // Emits the decoded themes together with the index of the currently stored theme.
    fun loadThemes(context: Context): LiveData<Pair<List<DecodedTheme>, Int>> = liveData<Pair<List<DecodedTheme>, Int>> {
        // Decoding runs inside the liveData block, so it happens only once the LiveData is
        // observed.
        val list = themes.map { ThemeDecoder.decode(context, it) }
        // indexOf gives -1 when the stored theme is not in the array.
        val selected = themes.indexOf(themeStore.getTheme())
        emit(list to selected)
    }

    /**
     * This does not refresh a LiveData already returned by loadThemes.
     */
    fun setTheme(theme: AppTheme) = themeStore.setTheme(theme)
}
