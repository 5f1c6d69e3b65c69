/*
 * Reads the orientation sensor and low-pass filters each of its three values with alpha 0.2,
 * negating the third before publishing a new OrientationData per event. Each filter starts at
 * zero, so early outputs ramp up, and the first event reports a fifth of its readings.
 */
package sensor.source;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

import sensor.filter.Filter;
import sensor.filter.LowPassFilter;
import sensor.data.OrientationData;

public class SmoothedAxesSensor extends MultiSensorBase {
   private Filter xFilter;
   private Filter yFilter;
   private Filter zFilter;

   public SmoothedAxesSensor(Context context, int rate) throws CloneNotSupportedException {
      super(context, new int[]{Sensor.TYPE_ORIENTATION}, rate);
      this.xFilter = new LowPassFilter(0.2D);
      this.yFilter = new LowPassFilter(0.2D);
      this.zFilter = new LowPassFilter(0.2D);
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      this.listener.onDataChanged(new OrientationData(this.xFilter.filter(event.values[0]), this.yFilter.filter(event.values[1]), -this.zFilter.filter(event.values[2])));
   }
}
