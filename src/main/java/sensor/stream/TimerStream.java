/*
 * A stream that forwards its source's readings unchanged, with no conversion.
 */
package sensor.stream;

import sensor.source.SensorSource;

public final class TimerStream extends SensorStream {
   public TimerStream(SensorSource source) {
      super(source);
   }
}
