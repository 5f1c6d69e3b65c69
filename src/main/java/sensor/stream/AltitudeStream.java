/*
 * Forwards its source's readings unchanged; since the options object is never stored, changing it
 * later has no effect.
 */
package sensor.stream;

import sensor.source.SensorSource;
import sensor.data.SensorOptions;

/**
 * Altitude has no unit to choose, so the options are not used and readings pass unchanged.
 */
public final class AltitudeStream extends SensorStream {
   public AltitudeStream(SensorSource source, SensorOptions options) {
      super(source);
   }
}
