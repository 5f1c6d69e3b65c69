/*
 * Publishes location speed: each update writes getSpeed into slot 0 of one reused scalar data
 * object and notifies the listener, throwing if none is set.
 */
package sensor.source;

import android.content.Context;
import android.location.Location;

import sensor.data.ScalarData;

public final class SpeedSensor extends LocationSensorBase {
   private final ScalarData data;

   public SpeedSensor(Context context, int interval, ScalarData data) {
      super(context, interval);
      this.data = data;
   }

   @Override
   public void onLocationChanged(Location location) {
      this.data.getValues()[0] = location.getSpeed();
      this.requireListener().onDataChanged(this.data);
   }
}
