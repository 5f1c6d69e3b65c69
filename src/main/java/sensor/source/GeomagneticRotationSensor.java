package sensor.source;

import android.content.Context;

/**
 * A RotationVectorSensor that only changes the sensor type, to 20. All conversion logic is
 * inherited.
 */
public class GeomagneticRotationSensor extends RotationVectorSensor {
   public GeomagneticRotationSensor(Context context, int rate) throws CloneNotSupportedException {
      this(context, 20, rate);
   }

   private GeomagneticRotationSensor(Context context, int sensorType, int rate) throws CloneNotSupportedException {
      super(context, sensorType, rate);
   }
}
