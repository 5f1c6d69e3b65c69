package sensor.source;

import android.content.Context;
import android.hardware.Sensor;

/**
 * A RotationVectorSensor that only changes the sensor type, to the geomagnetic rotation vector. All conversion logic is
 * inherited.
 */
public class GeomagneticRotationSensor extends RotationVectorSensor {
   public GeomagneticRotationSensor(Context context, int rate) throws CloneNotSupportedException {
      this(context, Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR, rate);
   }

   private GeomagneticRotationSensor(Context context, int sensorType, int rate) throws CloneNotSupportedException {
      super(context, sensorType, rate);
   }
}
