/*
 * The callback through which a source pushes each reading to its stream.
 */
package sensor.stream;

import app.resources.sensor.data.SensorValues;

/**
 * Receives every reading a source produces.
 */
public interface SensorListener {
   void onDataChanged(SensorValues data);
}
