/*
 * Returns each input unchanged, for sources that need no smoothing.
 */
package sensor.filter;

public class IdentityFilter implements Filter {
   @Override
   public double filter(double value) {
      return value;
   }
}
