package sensor.filter;

import java.util.ArrayDeque;

/**
 * Averages angles in radians as unit vectors, so values near ±π do not cancel out. For example,
 * 179° and -179° average to 180°, not 0°.
 */
public class CircularMeanFilter implements Filter {
   private ArrayDeque<Double> history = new ArrayDeque();
   private double sumCos;
   private double sumSin;
   private double windowSize;

   public CircularMeanFilter(int windowSize) {
      this.windowSize = (double)windowSize;
   }

   /**
    * Only called after a sample has been added, so count is never zero. The result lies in [-π,
    * π].
    */
   private float meanAngle() {
      int count = this.history.size();
      return (float)Math.atan2(this.sumSin / (double)count, this.sumCos / (double)count);
   }

   private void addSample(double angle) {
      this.sumSin += Math.sin(angle);
      this.sumCos += Math.cos(angle);
      this.history.add(angle);
      // Keeps at most windowSize samples by evicting the oldest and subtracting its terms from the
      // sums.
      if((double)this.history.size() > this.windowSize) {
         angle = ((Double)this.history.poll()).doubleValue();
         this.sumSin -= Math.sin(angle);
         this.sumCos -= Math.cos(angle);
      }

   }

   @Override
   public double filter(double value) {
      this.addSample(value);
      return (double)this.meanAngle();
   }
}
