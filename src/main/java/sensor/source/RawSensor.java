/*
 * Copies the first three values of each event into one reused VectorData and notifies the listener
 * without filtering; each event must carry at least three values. The factory uses it for the
 * magnetic field.
 */
package sensor.source;

import android.content.Context;
import android.hardware.SensorEvent;

import sensor.data.VectorData;

public class RawSensor extends MultiSensorBase {
   private final VectorData data;

   public RawSensor(Context context, int[] sensors, int rate, VectorData data) throws CloneNotSupportedException {
      super(context, sensors, rate);
      this.data = data;
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      float[] values = event.values.clone();
      this.data.getValues()[0] = values[0];
      this.data.getValues()[1] = values[1];
      this.data.getValues()[2] = values[2];
      this.requireListener().onDataChanged(this.data);
   }
}
