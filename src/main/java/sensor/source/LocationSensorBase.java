/*
 * Drives a location stream from the GPS provider: start registers this listener for time-based
 * updates, stop removes it, and subclasses handle onLocationChanged.
 */
package sensor.source;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * Listens to the GPS provider at the given interval in milliseconds. Active only when the device
 * has that provider.
 */
public abstract class LocationSensorBase extends AbstractSensorSource implements LocationListener {
   private final LocationManager locationManager;
   private final int interval;

   public LocationSensorBase(Context context, int interval) {
      this.locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
      this.interval = interval;
   }

   @Override
   public boolean isActive() {
      // getAllProviders lists providers whether they are enabled or not, so a switched-off GPS
      // still counts as active.
      return this.locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
   }

   @Override
   public void start() {
      // A minimum distance of 0 means updates come by time alone; this overload delivers on the
      // calling thread's Looper and needs location permission.
      this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, this.interval, 0.0F, this);
   }

   @Override
   public void stop() {
      this.locationManager.removeUpdates(this);
   }

   // Before API 30 these were abstract in LocationListener, so they are kept for older devices.
   @Override
   public void onStatusChanged(String provider, int status, Bundle extras) {
   }

   @Override
   public void onProviderEnabled(String provider) {
   }

   @Override
   public void onProviderDisabled(String provider) {
   }
}
