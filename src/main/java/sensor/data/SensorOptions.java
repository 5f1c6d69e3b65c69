/*
 * Carries a unit name from SettingsHelpers.createSensorStream to the stream factory; the name is
 * kept exactly as given.
 */
package sensor.data;

/**
 * The unit a stream delivers its readings in, by the name of the app's DisplayUnit.
 */
public final class SensorOptions {
   private final String unit;

   public SensorOptions(String unit) {
      this.unit = unit;
   }

   public final String getUnit() {
      return this.unit;
   }
}
