/*
 * A stream that relies on the default convert, so readings pass through unchanged.
 */
package sensor.stream;

import sensor.source.SensorSource;

public final class MagneticFieldStream extends SensorStream {
   public MagneticFieldStream(SensorSource source) {
      super(source);
   }
}
