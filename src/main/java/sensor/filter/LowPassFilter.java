/*
 * Exponential smoothing from zero: each output moves alpha of the way toward the input, so alpha
 * 0.15 and a first input of 10 give 1.5.
 */
package sensor.filter;

public class LowPassFilter implements Filter {
   protected double alpha;
   private double previousValue = 0.0D;

   public LowPassFilter(double alpha) {
      this.alpha = alpha;
   }

   @Override
   public double filter(double value) {
      this.previousValue += (value - this.previousValue) * this.alpha;
      return this.previousValue;
   }
}
