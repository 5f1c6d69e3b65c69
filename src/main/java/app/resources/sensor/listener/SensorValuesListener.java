/*
 * Callback through which a display receives each new sensor reading.
 */
package app.resources.sensor.listener;

import app.resources.sensor.data.SensorValues;

/**
 * A display that a SensorStream hands every reading to.
 */
public interface SensorValuesListener {
   void onValuesChanged(SensorValues values);
}
