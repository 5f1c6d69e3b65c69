/*
 * A stream that forwards its source's readings as they arrive, with no conversion.
 */
package sensor.stream;

import sensor.source.SensorSource;

public final class HumidityStream extends SensorStream {
   public HumidityStream(SensorSource source) {
      super(source);
   }
}
