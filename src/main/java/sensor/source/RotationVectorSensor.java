/*
 * Converts rotation-vector events into azimuth, pitch and roll in degrees. The vector becomes a
 * 3x3 rotation matrix, its axes are remapped for the display's current rotation, and
 * getOrientation yields the angles. Events are dropped while the last reported accuracy is zero,
 * which includes every event before the first accuracy callback. The package-private constructor
 * lets a subclass use another sensor type with the same conversion.
 */
package sensor.source;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import sensor.data.OrientationData;

public class RotationVectorSensor extends MultiSensorBase {
   private int accuracy;
   private final WindowManager windowManager;

   public RotationVectorSensor(Context context, int rate) throws CloneNotSupportedException {
      this(context, Sensor.TYPE_ROTATION_VECTOR, rate);
   }

   RotationVectorSensor(Context context, int sensorType, int rate) throws CloneNotSupportedException {
      super(context, new int[]{sensorType}, rate);
      this.windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
      super.onAccuracyChanged(sensor, accuracy);
      this.accuracy = accuracy;
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      if(this.accuracy != 0) {
         float[] rotationMatrix = new float[9];
         SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values.clone());
         // Rotation is read on each event, so a screen turn takes effect at once: 90 maps to (Y,
         // -X), 180 to (-X, -Y), 270 to (-Y, X), and anything else to (X, Y).
         int rotation = this.windowManager.getDefaultDisplay().getRotation();
         int axisX = SensorManager.AXIS_MINUS_Y;
         int axisY;
         if(rotation != Surface.ROTATION_90) {
            if(rotation != Surface.ROTATION_180) {
               if(rotation != Surface.ROTATION_270) {
                  axisY = SensorManager.AXIS_Y;
                  axisX = SensorManager.AXIS_X;
               } else {
                  axisY = SensorManager.AXIS_X;
               }
            } else {
               axisY = SensorManager.AXIS_MINUS_Y;
               axisX = SensorManager.AXIS_MINUS_X;
            }
         } else {
            axisY = SensorManager.AXIS_MINUS_X;
            axisX = SensorManager.AXIS_Y;
         }

         float[] remapped = new float[9];
         SensorManager.remapCoordinateSystem(rotationMatrix, axisX, axisY, remapped);
         float[] orientation = new float[3];
         SensorManager.getOrientation(remapped, orientation);
         // 57.29578 converts radians to degrees; pitch is negated here and again when published,
         // so only the folding below sees the negated sign.
         float azimuth = orientation[0] * 57.29578F;
         float pitch = orientation[1] * -57.29578F;
         float roll = orientation[2] * 57.29578F;
         // Fold angles beyond ±90 degrees back into range
         if(pitch > 90.0F) {
            // Example: pitch 100 becomes 90 - 10 = 80, and pitch -100 becomes -90 - (-10) = -80,
            // because Java's % keeps the sign of the dividend.
            pitch = 90.0F - pitch % 90.0F;
         } else if(pitch < -90.0F) {
            pitch = -90.0F - pitch % 90.0F;
         }

         if(roll > 90.0F) {
            roll = 90.0F - roll % 90.0F;
         } else if(roll < -90.0F) {
            roll = -90.0F - roll % 90.0F;
         }

         this.listener.onDataChanged(new OrientationData(azimuth, -pitch, roll));
      }

   }
}
