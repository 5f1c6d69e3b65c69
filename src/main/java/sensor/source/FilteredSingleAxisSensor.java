/*
 * Reads the first value of each event, runs it through the supplied filter and publishes it in
 * slot 0 of one reused scalar data object; the factory uses it for pressure, humidity, temperature
 * and light.
 */
package sensor.source;

import android.content.Context;
import android.hardware.SensorEvent;

import sensor.filter.Filter;
import sensor.data.ScalarData;

public class FilteredSingleAxisSensor extends MultiSensorBase {
   private final Filter filter;
   private final ScalarData data;

   public FilteredSingleAxisSensor(Context context, int[] sensors, int rate, Filter filter, ScalarData data) throws CloneNotSupportedException {
      super(context, sensors, rate);
      this.filter = filter;
      this.data = data;
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      this.data.getValues()[0] = this.filter.filter(event.values[0]);
      this.requireListener().onDataChanged(this.data);
   }
}
