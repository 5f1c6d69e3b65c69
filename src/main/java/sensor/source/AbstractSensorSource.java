/*
 * Holds the single listener that concrete sources publish to; setListener replaces it, and
 * requireListener throws IllegalStateException when no listener has been set.
 */
package sensor.source;

import sensor.stream.SensorListener;

public abstract class AbstractSensorSource implements SensorSource {
   protected SensorListener listener;

   protected final void assignListener(SensorListener listener) {
      this.listener = listener;
   }

   protected final SensorListener requireListener() {
      SensorListener listener = this.listener;
      if(listener != null) {
         return listener;
      } else {
         throw new IllegalStateException("listener");
      }
   }

   @Override
   public void setListener(SensorListener listener) {
      this.assignListener(listener);
   }
}
