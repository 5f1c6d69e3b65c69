/*
 * A stream that adds nothing to SensorStream and passes its readings through unchanged.
 */
package sensor.stream;

import sensor.source.SensorSource;

public final class OrientationStream extends SensorStream {
   public OrientationStream(SensorSource source) {
      super(source);
   }
}
