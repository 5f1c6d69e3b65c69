/*
 * Holds an acceleration reading on three axes; getValue, inherited from VectorData, gives the
 * vector's length, so (0, 0, 9.81) reads 9.81.
 */
package sensor.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccelerometerData extends VectorData {
   public AccelerometerData(double x, double y, double z) {
      super(x, y, z);
   }

   // Default-argument bridge: bits 1, 2 and 4 of the mask mean x, y and z default to 0.
   public AccelerometerData(double x, double y, double z, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0.0 : x, (mask & 2) != 0 ? 0.0 : y, (mask & 4) != 0 ? 0.0 : z);
   }
}
