/*
 * Turns accelerometer readings into a high-pass vector: each axis keeps its accumulated change
 * since the last sample, decayed by a factor near 0.98, so steady gravity fades while quick
 * movements remain. When the magnitude jumps sharply the factor drops toward a third of that, so
 * large changes die out faster. Results go into one reused VectorData, published once per event.
 */
package sensor.source;

import android.content.Context;
import android.hardware.SensorEvent;

import sensor.data.VectorData;

public final class LinearAccelerationSensor extends MultiSensorBase {
   private final VectorData data;
   private boolean initialized;
   private float[] lastRaw;
   private float[] smoothed;

   public LinearAccelerationSensor(Context context, int[] sensors, VectorData data, int rate) throws CloneNotSupportedException {
      super(context, sensors, rate);
      this.data = data;
      this.initialized = true;
      // lastRaw starts at zero, so the first sample counts as an abrupt change.
      this.lastRaw = new float[3];
      this.smoothed = new float[3];
   }

   private final double clamp(double value, double min, double max) {
      return value > max?max:(value < min?min:value);
   }

   private final void smoothAcceleration(float x, float y, float z) {
      float factor = 0.9823183F;
      if(this.initialized) {
         // The factor drops when the raw magnitude changes abruptly from the last sample
         float weight = (float)this.clamp(Math.abs(this.magnitude(this.lastRaw[0], this.lastRaw[1], this.lastRaw[2]) - this.magnitude(x, y, z)) / 0.033F - 1.0F, 0.0D, 1.0D);
         factor = weight * 0.9823183F / 3.0F + (1.0F - weight) * 0.9823183F;
      }

      smoothed[0] = (smoothed[0] + x - this.lastRaw[0]) * factor;
      smoothed[1] = (smoothed[1] + y - this.lastRaw[1]) * factor;
      smoothed[2] = factor * (smoothed[2] + z - this.lastRaw[2]);
      lastRaw[0] = x;
      lastRaw[1] = y;
      lastRaw[2] = z;
      this.publish(smoothed[0], smoothed[1], smoothed[2]);
   }

   private final double magnitude(double x, double y, double z) {
      return Math.sqrt(x * x + y * y + z * z);
   }

   private final void publish(float x, float y, float z) {
      this.data.getValues()[0] = x;
      this.data.getValues()[1] = y;
      this.data.getValues()[2] = z;
      this.requireListener().onDataChanged(this.data);
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      float[] values = event.values;
      this.smoothAcceleration(values[0], values[1], values[2]);
   }
}
