/*
 * Contract for filters that take one value at a time and may keep state between calls.
 */
package sensor.filter;

public interface Filter {
   double filter(double value);
}
