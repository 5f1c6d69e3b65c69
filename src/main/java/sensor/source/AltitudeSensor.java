/*
 * Publishes altitude from location updates: each update writes getAltitude into slot 0 of one
 * reused data object and notifies the listener, which receives that same object every time.
 */
package sensor.source;

import android.content.Context;
import android.location.Location;

import sensor.data.ScalarData;

public final class AltitudeSensor extends LocationSensorBase {
   private final ScalarData data;

   public AltitudeSensor(Context context, int interval, ScalarData data) {
      super(context, interval);
      this.data = data;
   }

   @Override
   public void onLocationChanged(Location location) {
      this.data.getValues()[0] = location.getAltitude();
      this.requireListener().onDataChanged(this.data);
   }
}
