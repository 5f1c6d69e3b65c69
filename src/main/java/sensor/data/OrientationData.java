/*
 * Holds one orientation reading as three immutable angles. LevelBubble and LevelDigital cast
 * readings to this type to read pitch and roll, while getValue hands out only the first angle.
 */
package sensor.data;

import app.resources.sensor.data.SensorValues;

/**
 * Angles in degrees. The first is the azimuth (the tilt for DeviceOrientationSensor) and is the
 * value the widgets show.
 */
public final class OrientationData implements SensorValues {
   private final double azimuth;
   private final double pitch;
   private final double roll;

   /**
    * The arguments come in the order azimuth, pitch, roll, as FusedOrientationSensor passes them.
    */
   public OrientationData(double azimuth, double pitch, double roll) {
      this.azimuth = azimuth;
      this.pitch = pitch;
      this.roll = roll;
   }

   public final double getAzimuth() {
      return this.azimuth;
   }

   public final double getPitch() {
      return this.pitch;
   }

   public final double getRoll() {
      return this.roll;
   }

   @Override
   public double getValue() {
      return this.azimuth;
   }
}
