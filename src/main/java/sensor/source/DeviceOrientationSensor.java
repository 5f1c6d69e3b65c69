/*
 * Derives tilt, pitch and roll from the accelerometer alone by passing a fixed geomagnetic vector
 * of ones to getRotationMatrix, then remapping axes for the current display rotation. Each angle
 * is smoothed by its own seven-sample circular mean. Each event also tracks the smallest nonzero
 * angle step seen in minDelta, counts changing events up to 20, and picks a ScreenSide from pitch
 * and roll thresholds. The listener gets a new OrientationData per event.
 */
package sensor.source;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import sensor.filter.CircularMeanFilter;
import sensor.filter.Filter;
import sensor.data.OrientationData;

public class DeviceOrientationSensor extends MultiSensorBase {
   private DeviceOrientationSensor.ScreenSide currentSide;
   private Display display;
   private final float[] geomagnetic;
   private final float[] inclinationMatrix;
   private boolean locked;
   private float minDelta;
   private float normalizedZ;
   private final float[] orientationAngles;
   private float pitch;
   private Filter pitchFilter;
   private float previousPitch;
   private float previousRoll;
   private float previousTilt;
   private final float[] remappedMatrix;
   private float roll;
   private Filter rollFilter;
   private float stableCount;
   private final float[] rotationMatrix;
   private float tilt;
   private Filter tiltFilter;

   public DeviceOrientationSensor(Context context, int rate) throws CloneNotSupportedException {
      super(context, new int[]{Sensor.TYPE_ACCELEROMETER}, rate);
      // A fixed vector lets getRotationMatrix run without a magnetometer; the resulting azimuth
      // has no real heading, and only pitch, roll and tilt are used.
      this.geomagnetic = new float[]{1.0F, 1.0F, 1.0F};
      this.inclinationMatrix = new float[16];
      this.rotationMatrix = new float[16];
      this.remappedMatrix = new float[16];
      this.orientationAngles = new float[3];
      this.tiltFilter = new CircularMeanFilter(7);
      this.pitchFilter = new CircularMeanFilter(7);
      this.rollFilter = new CircularMeanFilter(7);
      // Starts at 360 so the first real angle change becomes the minimum.
      this.minDelta = 360.0F;
      this.stableCount = 0.0F;
      this.display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      // The old angles are saved before recomputing, so the change test below compares against the
      // previous event.
      this.previousPitch = this.pitch;
      this.previousRoll = this.roll;
      this.previousTilt = this.tilt;
      SensorManager.getRotationMatrix(this.rotationMatrix, this.inclinationMatrix, event.values, this.geomagnetic);
      // Remapping keeps the angles relative to the screen as displayed; unknown rotations fall
      // back to the unrotated mapping.
      switch(this.display.getRotation()) {
      case Surface.ROTATION_0:
      default:
         SensorManager.remapCoordinateSystem(this.rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Y, this.remappedMatrix);
         break;
      case Surface.ROTATION_90:
         SensorManager.remapCoordinateSystem(this.rotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, this.remappedMatrix);
         break;
      case Surface.ROTATION_180:
         SensorManager.remapCoordinateSystem(this.rotationMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, this.remappedMatrix);
         break;
      case Surface.ROTATION_270:
         SensorManager.remapCoordinateSystem(this.rotationMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, this.remappedMatrix);
      }

      SensorManager.getOrientation(this.remappedMatrix, this.orientationAngles);
      // Elements 8 and 9 of the 4x4 remapped matrix give a length; element 8 divided by that
      // length lies in -1..1, and its arcsine becomes the tilt. Example: 0.3 and 0.4 give length
      // 0.5 and ratio 0.6, about 36.9 degrees before smoothing.
      this.normalizedZ = (float)Math.sqrt(this.remappedMatrix[8] * this.remappedMatrix[8] + this.remappedMatrix[9] * this.remappedMatrix[9]);
      float length = this.normalizedZ;
      float normalized;
      // A zero length would divide by zero, so the ratio falls back to 0, which gives zero tilt.
      if(length != 0.0F) {
         normalized = this.remappedMatrix[8] / length;
      } else {
         normalized = 0.0F;
      }

      this.normalizedZ = normalized;
      this.pitch = (float)Math.toDegrees(this.pitchFilter.filter(this.orientationAngles[1]));
      // Roll is negated here and negated again when published, so listeners get the smoothed roll
      // unnegated while the side checks below use the negated value.
      this.roll = (float)Math.toDegrees(this.rollFilter.filter(this.orientationAngles[2])) * -1.0F;
      this.tilt = (float)Math.toDegrees(Math.asin(this.tiltFilter.filter(this.normalizedZ)));
      // Only events where an angle changed update minDelta and the counter; each unchanged angle
      // is skipped so it cannot set minDelta to zero.
      if(this.previousRoll != this.roll || this.previousPitch != this.pitch || this.previousTilt != this.tilt) {
         float previous = this.previousPitch;
         float current = this.pitch;
         if(previous != current) {
            this.minDelta = Math.min(this.minDelta, Math.abs(current - previous));
         }

         previous = this.previousRoll;
         current = this.roll;
         if(previous != current) {
            this.minDelta = Math.min(this.minDelta, Math.abs(current - previous));
         }

         previous = this.previousTilt;
         current = this.tilt;
         if(previous != current) {
            this.minDelta = Math.min(this.minDelta, Math.abs(current - previous));
         }

         // The counter stops at 20 and nothing in this method resets it.
         if(this.stableCount < 20.0F) {
            ++this.stableCount;
         }
      }

      DeviceOrientationSensor.ScreenSide side;
      // While locked with a side already chosen, that side is kept. Otherwise pitch between -45
      // and -135 degrees wins first, then pitch between 45 and 135, then roll beyond plus or minus
      // 45, and LANDING covers the rest. Example: pitch -10 and roll 60 give RIGHT.
      if(this.locked && this.currentSide != null) {
         side = this.currentSide;
      } else if(this.pitch < -45.0F && this.pitch > -135.0F) {
         side = DeviceOrientationSensor.ScreenSide.TOP;
      } else if(this.pitch > 45.0F && this.pitch < 135.0F) {
         side = DeviceOrientationSensor.ScreenSide.BOTTOM;
      } else if(this.roll > 45.0F) {
         side = DeviceOrientationSensor.ScreenSide.RIGHT;
      } else if(this.roll < -45.0F) {
         side = DeviceOrientationSensor.ScreenSide.LEFT;
      } else {
         side = DeviceOrientationSensor.ScreenSide.LANDING;
      }

      this.currentSide = side;
      // The arguments go in the order tilt, pitch, roll.
      this.listener.onDataChanged(new OrientationData(this.tilt, this.pitch, this.roll * -1.0F));
   }

   public static enum ScreenSide {
      LANDING(1, 0),
      TOP(1, 0),
      RIGHT(1, 90),
      BOTTOM(-1, 180),
      LEFT(-1, -90);

      private ScreenSide(int direction, int angle) {
      }
   }
}
