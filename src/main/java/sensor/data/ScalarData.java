/*
 * Wraps one reading for the widgets; getValues returns the stored one-element array itself, so a
 * write to that array changes what getValue returns.
 */
package sensor.data;

import app.resources.sensor.data.SensorValues;

/**
 * One value, kept in getValues()[0].
 */
public class ScalarData implements SensorValues {
   private final double[] values;

   public ScalarData(double value) {
      this.values = new double[]{value};
   }

   public final double[] getValues() {
      return this.values;
   }

   @Override
   public double getValue() {
      return this.values[0];
   }
}
