package sensor.source;

import d.c.a.d.SensorListener;

/**
 * Common contract for sources. isActive decides the fallback order in SensorFactory.
 */
public interface SensorSource {
   boolean isActive();

   void setListener(SensorListener listener);

   void start();

   void stop();
}
