/*
 * Reads the required navigation argument "tool" from a Bundle into a typed holder. fromBundle is
 * the only way to get an instance, since the constructor is private. It throws when the tool is
 * missing or null, so every instance carries a non-null tool. equals, hashCode and toString depend
 * only on that tool.
 */
package com.cymeria.providerstools;

import android.os.Bundle;
import android.os.Parcelable;

import com.cymeria.shared.Tool;

import java.io.Serializable;
import java.util.HashMap;

public class ProviderFragmentArgs implements androidx.navigation.NavArgs {
    private final HashMap arguments = new HashMap();

    private ProviderFragmentArgs() {
    }

    public static ProviderFragmentArgs fromBundle(Bundle bundle) {
        ProviderFragmentArgs __result = new ProviderFragmentArgs();
        // Sets the class loader before reading, so a Parcelable or Serializable Tool can be
        // rebuilt when bundle.get reads it.
        bundle.setClassLoader(ProviderFragmentArgs.class.getClassLoader());
        Tool tool;
        if (bundle.containsKey("tool")) {
            // Fails only when Tool is neither Parcelable nor Serializable; otherwise the value is
            // read with the untyped bundle.get and cast.
            if (!Parcelable.class.isAssignableFrom(Tool.class) && !Serializable.class.isAssignableFrom(Tool.class)) {
                throw new UnsupportedOperationException(Tool.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                tool = (Tool) bundle.get("tool");
                // A key that is present with a null value is rejected like a missing key, both
                // with IllegalArgumentException.
                if (tool == null) {
                    throw new IllegalArgumentException("Argument \"tool\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("tool", tool);
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"tool\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public Tool getTool() {
        return (Tool) this.arguments.get("tool");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && ProviderFragmentArgs.class == object.getClass()) {
                ProviderFragmentArgs that = (ProviderFragmentArgs) object;
                if (this.arguments.containsKey("tool") != that.arguments.containsKey("tool")) {
                    return false;
                } else {
                    // A null tool equals only another null tool; otherwise Tool.equals decides.
                    return this.getTool() != null ? this.getTool().equals(that.getTool()) : that.getTool() == null;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Equals 31 plus the tool's hash, so a tool hash of 7 gives 38, and a null tool gives 31.
        int result = 1;
        result = 31 * result + (this.getTool() != null ? this.getTool().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProviderFragmentArgs{tool=" + this.getTool() + "}";
    }
}
