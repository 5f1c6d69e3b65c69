package d.c.a.d;

import sensor.source.SensorSource;

public final class AccelerometerStream extends SensorStream {
   public AccelerometerStream(SensorSource source) {
      super(source);
   }
}
