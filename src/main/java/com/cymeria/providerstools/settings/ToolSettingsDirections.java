/*
 * Builds the navigation request that moves from tool settings to the personalize destination,
 * carrying one required Tool. Callers get an ActionToolSettingsToPersonalize from the static
 * factory. The navigation layer then reads getActionId for the target and getArguments for a
 * Bundle holding the tool under "tool", the same key the destination's argument classes read back.
 * The constructor's null check keeps a Tool present in every instance.
 */
package com.cymeria.providerstools.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cymeria.providerstools.R;
import com.cymeria.shared.Tool;

import java.io.Serializable;
import java.util.HashMap;

public class ToolSettingsDirections {

    @NonNull
    public static ActionToolSettingsToPersonalize actionToolSettingsToPersonalize(
            @NonNull Tool tool) {
        // The factory is the only way to obtain the action, since its constructor is private.
        return new ActionToolSettingsToPersonalize(tool);
    }

    public static class ActionToolSettingsToPersonalize implements NavDirections {

        private final HashMap arguments = new HashMap();

        /**
         * Rejecting null here means getArguments always finds the key with a non-null value, and
         * getTool never returns null.
         */
        private ActionToolSettingsToPersonalize(@NonNull Tool tool) {
            if (tool == null) {
                throw new IllegalArgumentException("Argument \"tool\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tool", tool);
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on every call, so changes a caller makes to it do not touch
            // the stored argument map.
            Bundle __result = new Bundle();
            if (arguments.containsKey("tool")) {
                Tool tool = (Tool) arguments.get("tool");
                // Parcelable wins when Tool implements both interfaces. The choice rests on the
                // Tool class, so each call stores the value the same way, and a class implementing
                // neither fails with UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(Tool.class) || tool == null) {
                    __result.putParcelable("tool", (Parcelable) Parcelable.class.cast(tool));
                } else if (Serializable.class.isAssignableFrom(Tool.class)) {
                    __result.putSerializable("tool", (Serializable) Serializable.class.cast(tool));
                } else {
                    throw new UnsupportedOperationException(Tool.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The returned resource id tells the navigation layer which action to run, and it also
            // feeds equals and hashCode.
            return R.id.action_toolSettings_to_personalize;
        }

        @NonNull
        @SuppressWarnings("unchecked")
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
            ActionToolSettingsToPersonalize that = (ActionToolSettingsToPersonalize) object;
            // The constructor always stores the key, so this check never separates two instances
            // and the tool comparison decides.
            if (arguments.containsKey("tool") != that.arguments.containsKey("tool")) {
                return false;
            }
            if (getTool() != null ? !getTool().equals(that.getTool()) : that.getTool() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTool() != null ? getTool().hashCode() : 0);
            // For a tool with hashCode h and action id a this gives 31 * (31 + h) + a, so it
            // changes with both values that equals compares.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The string shows the action id and the tool, the same two values that equals and
            // hashCode use.
            return "ActionToolSettingsToPersonalize(actionId=" + getActionId() + "){"
                    + "tool=" + getTool()
                    + "}";
        }
    }
}
