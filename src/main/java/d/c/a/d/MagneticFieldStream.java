package d.c.a.d;

import sensor.source.SensorSource;

public final class MagneticFieldStream extends SensorStream {
   public MagneticFieldStream(SensorSource source) {
      super(source);
   }
}
