/*
 * A stream that passes its source's readings on unchanged and adds no conversion.
 */
package sensor.stream;

import sensor.source.SensorSource;

public final class AccelerometerStream extends SensorStream {
   public AccelerometerStream(SensorSource source) {
      super(source);
   }
}
