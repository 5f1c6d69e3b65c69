/*
 * Replaces each reading with a new PressureData in the chosen unit, using 1013.25 hPa per
 * atmosphere and 760 torr per atmosphere.
 */
package sensor.stream;

import app.resources.sensor.data.SensorValues;
import sensor.source.SensorSource;
import sensor.data.PressureData;
import sensor.data.SensorOptions;

/**
 * Converts the sensor's hPa to atm or torr when the options ask for it.
 */
public final class PressureStream extends SensorStream {
   private final SensorOptions options;

   public PressureStream(SensorSource source, SensorOptions options) {
      super(source);
      this.options = options;
   }

   @Override
   protected SensorValues convert(SensorValues data) {
      // Null options, or any unit other than these two names, keeps the reading in hPa; the names
      // are compared case-sensitively.
      String unit = this.options == null ? null : this.options.getUnit();
      if("ATM".equals(unit)) {
         // For example, 506.625 hPa gives 0.5 atm.
         return new PressureData(data.getValue() / 1013.25);
      } else if("TORR".equals(unit)) {
         // For example, 1013.25 hPa gives 1013.25 × 760 / 1013.25 = 760 torr.
         return new PressureData(data.getValue() * 760.0 / 1013.25);
      }
      return data;
   }
}
