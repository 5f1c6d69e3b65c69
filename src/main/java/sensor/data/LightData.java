/*
 * Holds one light reading as a ScalarData, so getValue and getValues()[0] both return the number
 * given.
 */
package sensor.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LightData extends ScalarData {
   public LightData(double value) {
      super(value);
   }

   // Default-argument bridge: bit 1 of the mask means the value defaults to 0.
   public LightData(double value, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0.0 : value);
   }
}
