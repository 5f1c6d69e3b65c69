package d.c.a.d;

import sensor.source.SensorSource;

public final class LightStream extends SensorStream {
   public LightStream(SensorSource source) {
      super(source);
   }
}
