/*
 * Combines two sensor streams into orientation readings. Each event overwrites the latest vector
 * of its kind, and whenever the pair yields a rotation matrix, the angles are converted from
 * radians to degrees and handed to the listener. The four arrays are reused across events, so only
 * the OrientationData is allocated for each report.
 */
package sensor.source;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sensor.data.OrientationData;

/**
 * Reports azimuth, pitch and roll in degrees from the last gravity and geomagnetic readings, the
 * first sensor type giving gravity (the accelerometer by default) and the second the magnetic
 * field. Nothing is reported until both have given a usable reading.
 */
public class FusedOrientationSensor extends MultiSensorBase {
   private final float[] gravity = new float[3];
   private final float[] geomagnetic = new float[3];
   private final float[] rotationMatrix = new float[9];
   private final float[] orientation = new float[3];

   public FusedOrientationSensor(Context context, int rate, int[] sensors) throws CloneNotSupportedException {
      super(context, sensors, rate);
   }

   // Default-argument bridge: bit 4 of the mask means the accelerometer and magnetometer types.
   public FusedOrientationSensor(Context context, int rate, int[] sensors, int mask, DefaultConstructorMarker marker) throws CloneNotSupportedException {
      this(context, rate, (mask & 4) != 0 ? new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD} : sensors);
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      // Only sensorTypes[0] counts as gravity; every other sensor type writes the geomagnetic
      // vector.
      float[] target = event.sensor.getType() == this.sensorTypes[0] ? this.gravity : this.geomagnetic;
      // Only the first three values are copied, the x, y and z of either sensor.
      System.arraycopy(event.values, 0, target, 0, 3);
      // getRotationMatrix fails while either vector is still (near) zero or they are parallel.
      if(SensorManager.getRotationMatrix(this.rotationMatrix, null, this.gravity, this.geomagnetic)) {
         // getOrientation fills azimuth, pitch and roll in radians, which become degrees below;
         // for example, −0.5236 becomes −30.
         SensorManager.getOrientation(this.rotationMatrix, this.orientation);
         this.requireListener().onDataChanged(new OrientationData(Math.toDegrees(this.orientation[0]), Math.toDegrees(this.orientation[1]), Math.toDegrees(this.orientation[2])));
      }
   }
}
