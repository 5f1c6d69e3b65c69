/*
 * Reading interface for widgets, exposing a single value to display.
 */
package app.resources.sensor.data;

/**
 * A sensor reading as the widgets see it: one number to show.
 */
public interface SensorValues {
   double getValue();
}
