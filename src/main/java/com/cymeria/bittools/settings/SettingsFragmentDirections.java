/*
 * Builds the navigation action from settings to provider settings, carrying a non-null Tool. The
 * static factory creates an ActionSettingsToProviderSettings, whose constructor stores the tool in
 * a map keyed by name. getArguments later turns that map into a Bundle under the key "tool", and
 * getActionId names the action to follow. equals and hashCode use the tool and the action id, so
 * two actions built from equal tools match.
 */
package com.cymeria.bittools.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cymeria.bittools.R;
import com.cymeria.shared.Tool;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsFragmentDirections {
    public SettingsFragmentDirections() {
    }

    /**
     * A null tool makes the private constructor throw IllegalArgumentException, so no action is
     * created.
     */
    public static ActionSettingsToProviderSettings actionSettingsToProviderSettings(Tool tool) {
        return new ActionSettingsToProviderSettings(tool);
    }

    public static class ActionSettingsToProviderSettings implements NavDirections {
        /**
         * Only "tool" is ever put, once, in the constructor, so the key is always present with a
         * non-null value.
         */
        private final HashMap arguments = new HashMap();

        private ActionSettingsToProviderSettings(Tool tool) {
            if (tool == null) {
                throw new IllegalArgumentException("Argument \"tool\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("tool", tool);
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("tool")) {
                Tool tool = (Tool) this.arguments.get("tool");
                // If Tool is Parcelable the tool is written with putParcelable. Otherwise a
                // Serializable Tool uses putSerializable, and a type that is neither throws
                // UnsupportedOperationException. A null tool would also take the putParcelable
                // branch, since casting null succeeds, but the constructor never lets one in.
                if (!Parcelable.class.isAssignableFrom(Tool.class) && tool != null) {
                    if (Serializable.class.isAssignableFrom(Tool.class)) {
                        __result.putSerializable("tool", (Serializable) Serializable.class.cast(tool));
                    } else {
                        throw new UnsupportedOperationException(Tool.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("tool", (Parcelable) Parcelable.class.cast(tool));
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_settings_to_providerSettings;
        }

        @SuppressWarnings("unchecked")
        public Tool getTool() {
            return (Tool) this.arguments.get("tool");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object == null) return false;
            // Requires the exact class, so an instance of a subclass is never equal.
            if (ActionSettingsToProviderSettings.class != object.getClass()) return false;
            SettingsFragmentDirections.ActionSettingsToProviderSettings that = (SettingsFragmentDirections.ActionSettingsToProviderSettings) object;
            // Both sides must agree on whether the key is present before the values are compared;
            // a null tool equals only a null tool.
            if (this.arguments.containsKey("tool") != that.arguments.containsKey("tool")) {
                return false;
            } else {
                if (this.getTool() != null) {
                    if (!this.getTool().equals(that.getTool())) {
                        return false;
                    }
                } else if (that.getTool() != null) {
                    return false;
                }

                // The action id is the same for every instance, so once the tools match this is
                // true.
                return this.getActionId() == that.getActionId();
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds the fields with multiplier 31, starting from 1: a tool hash of 5 and action id
            // A give 31*(31+5)+A = 1116+A.
            result = 31 * result + (this.getTool() != null ? this.getTool().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSettingsToProviderSettings(actionId=" + this.getActionId() + "){tool=" + this.getTool() + "}";
        }
    }
}
