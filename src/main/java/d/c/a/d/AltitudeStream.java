package d.c.a.d;

import sensor.source.SensorSource;
import d.c.a.e.SensorOptions;

/**
 * Altitude has no unit to choose, so the options are not used and readings pass unchanged.
 */
public final class AltitudeStream extends SensorStream {
   public AltitudeStream(SensorSource source, SensorOptions options) {
      super(source);
   }
}
