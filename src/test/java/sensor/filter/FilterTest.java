/*
 * Feeds values through two Filter implementations. LowPassFilter(0.15) moves 0.15 of the way each
 * call: 1.5, then 1.5 + 0.15 × 8.5 = 2.775. CircularMeanFilter(2) averages angles over its last
 * two samples and wraps at ±π.
 */
package sensor.filter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FilterTest {
   @Test
   public void lowPassMovesAlphaOfTheWayFromZero() {
      Filter filter = new LowPassFilter(0.15);
      assertEquals(1.5, filter.filter(10.0), 1e-9);
      assertEquals(2.775, filter.filter(10.0), 1e-9);
   }

   @Test
   public void circularMeanAveragesAcrossPiOverItsWindow() {
      Filter filter = new CircularMeanFilter(2);
      filter.filter(Math.toRadians(179.0));
      assertEquals(180.0, Math.abs(Math.toDegrees(filter.filter(Math.toRadians(-179.0)))), 1e-4);
      // 179° has left the window of two.
      assertEquals(-179.0, Math.toDegrees(filter.filter(Math.toRadians(-179.0))), 1e-4);
   }
}
