/*
 * Smooths angles in radians with a sliding circular mean: running sine and cosine sums over the
 * last windowSize samples feed atan2, so angles near plus and minus pi average correctly.
 */
package sensor.filter;

import java.util.ArrayDeque;

public class CircularMeanFilter implements Filter {
   private ArrayDeque<Double> history = new ArrayDeque<>();
   private double sumCos;
   private double sumSin;
   private double windowSize;

   public CircularMeanFilter(int windowSize) {
      this.windowSize = windowSize;
   }

   private float meanAngle() {
      int count = this.history.size();
      return (float)Math.atan2(this.sumSin / count, this.sumCos / count);
   }

   private void addSample(double angle) {
      this.sumSin += Math.sin(angle);
      this.sumCos += Math.cos(angle);
      this.history.add(angle);
      // Past the window size, the oldest angle is removed and its sine and cosine subtracted,
      // keeping the sums matched to history.
      if(this.history.size() > this.windowSize) {
         angle = this.history.poll();
         this.sumSin -= Math.sin(angle);
         this.sumCos -= Math.cos(angle);
      }

   }

   @Override
   public double filter(double value) {
      this.addSample(value);
      return this.meanAngle();
   }
}
