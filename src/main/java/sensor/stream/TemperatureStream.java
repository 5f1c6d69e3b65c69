/*
 * Replaces each reading with a new TemperatureData in the chosen unit; in every other case the °C
 * reading passes through as it arrived.
 */
package sensor.stream;

import app.resources.sensor.data.SensorValues;
import sensor.source.SensorSource;
import sensor.data.SensorOptions;
import sensor.data.TemperatureData;

/**
 * Converts the sensor's °C to °F or K when the options ask for it.
 */
public final class TemperatureStream extends SensorStream {
   private final SensorOptions options;

   public TemperatureStream(SensorSource source, SensorOptions options) {
      super(source);
      this.options = options;
   }

   @Override
   protected SensorValues convert(SensorValues data) {
      // Null options, or a unit name other than these two, keeps °C; the names are compared
      // case-sensitively.
      String unit = this.options == null ? null : this.options.getUnit();
      if("FAHRENHEIT".equals(unit)) {
         // For example, 20 °C gives 20 × 1.8 + 32 = 68 °F.
         return new TemperatureData(data.getValue() * 1.8 + 32.0);
      } else if("KELVIN".equals(unit)) {
         // For example, 20 °C gives 293.15 K.
         return new TemperatureData(data.getValue() + 273.15);
      }
      return data;
   }
}
