/*
 * Holds a three-axis reading, and getValue is its Euclidean length, so (1, 2, 2) gives 3.
 * getValues returns the array itself, not a copy.
 */
package sensor.data;

import app.resources.sensor.data.SensorValues;

/**
 * Three axes, kept in getValues()[0..2]. Its value is the magnitude.
 */
public class VectorData implements SensorValues {
   private final double[] values;

   public VectorData(double x, double y, double z) {
      this.values = new double[]{x, y, z};
   }

   public final double[] getValues() {
      return this.values;
   }

   @Override
   public double getValue() {
      return Math.sqrt(this.values[0] * this.values[0] + this.values[1] * this.values[1] + this.values[2] * this.values[2]);
   }
}
