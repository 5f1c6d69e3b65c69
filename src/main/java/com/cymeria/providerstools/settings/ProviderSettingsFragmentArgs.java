/*
 * Reads the required, non-null "tool" argument out of a Bundle into a holder that a settings
 * fragment queries through getTool. The constructor is private and fromBundle is the only way to
 * create an instance, so every instance holds a non-null Tool under "tool". Equality, hashing and
 * the string form all come from that one value.
 */
package com.cymeria.providerstools.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.cymeria.shared.Tool;

import java.io.Serializable;
import java.util.HashMap;

public class ProviderSettingsFragmentArgs implements NavArgs {

    private final HashMap arguments = new HashMap();

    private ProviderSettingsFragmentArgs() {
    }

    @NonNull
    public static ProviderSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProviderSettingsFragmentArgs __result = new ProviderSettingsFragmentArgs();
        // The class loader is set before reading so that a Tool stored in the bundle can be
        // resolved to the app's class when it is unpacked.
        bundle.setClassLoader(ProviderSettingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tool")) {
            Tool tool;
            // The test checks the Tool class, not the value, so every call takes the same branch;
            // reading fails only if Tool is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(Tool.class) || Serializable.class.isAssignableFrom(Tool.class)) {
                tool = (Tool) bundle.get("tool");
            } else {
                throw new UnsupportedOperationException(Tool.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        ProviderSettingsFragmentArgs that = (ProviderSettingsFragmentArgs) object;
        // fromBundle always stores the key, so for instances made there only the Tool comparison
        // below decides the result.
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
        // For a tool whose hashCode is h this gives 31 * 1 + h = 31 + h, which depends only on
        // what equals compares.
        result = 31 * result + (getTool() != null ? getTool().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProviderSettingsFragmentArgs{"
                + "tool=" + getTool()
                + "}";
    }
}
