/*
 * A stream with no conversion: readings reach the displays exactly as the source sends them.
 */
package sensor.stream;

import sensor.source.SensorSource;

public final class LightStream extends SensorStream {
   public LightStream(SensorSource source) {
      super(source);
   }
}
