/*
 * Turns the Bundle passed to the tool settings dialog into a holder for its one required Tool,
 * exposed through getTool. Instances come only from fromBundle, which rejects a missing key or a
 * null value with IllegalArgumentException, so any instance that exists carries a Tool. Two
 * holders are equal exactly when their tools are equal.
 */
package com.cymeria.providerstools.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.cymeria.shared.Tool;

import java.io.Serializable;
import java.util.HashMap;

public class ToolSettingsDialogFragmentArgs implements NavArgs {

    private final HashMap arguments = new HashMap();

    private ToolSettingsDialogFragmentArgs() {
    }

    @NonNull
    public static ToolSettingsDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ToolSettingsDialogFragmentArgs __result = new ToolSettingsDialogFragmentArgs();
        // Setting the class loader first lets the bundle rebuild a Tool of the app's own class
        // when the value is unpacked.
        bundle.setClassLoader(ToolSettingsDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tool")) {
            Tool tool;
            // This branch depends on the Tool class alone, so either every call reads the value or
            // every call throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Tool.class) || Serializable.class.isAssignableFrom(Tool.class)) {
                tool = (Tool) bundle.get("tool");
            } else {
                throw new UnsupportedOperationException(Tool.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key with a null value is treated as an error, just like a missing key, so
            // getTool never returns null.
            if (tool == null) {
                throw new IllegalArgumentException("Argument \"tool\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tool", tool);
        } else {
            throw new IllegalArgumentException("Required argument \"tool\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public Tool getTool() {
        return (Tool) arguments.get("tool");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToolSettingsDialogFragmentArgs that = (ToolSettingsDialogFragmentArgs) object;
        // Since fromBundle always puts the key, this check passes for every pair built there, and
        // the tool comparison decides.
        if (arguments.containsKey("tool") != that.arguments.containsKey("tool")) {
            return false;
        }
        if (getTool() != null ? !getTool().equals(that.getTool()) : that.getTool() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a tool hashCode of h the result is 31 + h; a null tool would give 31.
        result = 31 * result + (getTool() != null ? getTool().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ToolSettingsDialogFragmentArgs{"
                + "tool=" + getTool()
                + "}";
    }
}
