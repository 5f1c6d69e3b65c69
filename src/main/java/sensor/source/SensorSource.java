/*
 * Contract for event sources: attach a listener, then start and stop delivery; isActive lets
 * callers test whether the source is available.
 */
package sensor.source;

import sensor.stream.SensorListener;

public interface SensorSource {
   boolean isActive();

   void setListener(SensorListener listener);

   void start();

   void stop();
}
