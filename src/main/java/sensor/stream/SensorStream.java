/*
 * Shares one SensorSource among many SensorValuesListeners. The constructor makes the stream the
 * source's listener. register starts the source on the first registration, and unregister stops it
 * when the last listener leaves. onDataChanged converts each reading once and passes the same
 * converted object to every listener in registration order.
 */
package sensor.stream;

import java.util.ArrayList;

import app.resources.sensor.data.SensorValues;
import app.resources.sensor.listener.SensorValuesListener;
import sensor.source.SensorSource;

/**
 * Listens to one source and hands each reading to every registered display. The source runs only
 * while at least one display is registered.
 */
public abstract class SensorStream implements SensorListener {
   private final SensorSource source;
   private final ArrayList<SensorValuesListener> listeners = new ArrayList<>();

   protected SensorStream(SensorSource source) {
      this.source = source;
      source.setListener(this);
   }

   public final void register(SensorValuesListener listener) {
      this.listeners.add(listener);
      // Duplicates are kept, so a listener registered twice receives each reading twice. The
      // source starts only when the count goes from 0 to 1.
      if(this.listeners.size() == 1) {
         this.source.start();
      }
   }

   public final void unregister(SensorValuesListener listener) {
      // remove drops one occurrence. An unknown listener returns false and never stops the source,
      // so stop runs only when a real removal empties the list.
      if(this.listeners.remove(listener) && this.listeners.isEmpty()) {
         this.source.stop();
      }
   }

   public final boolean isSupported() {
      return this.source.isActive();
   }

   /**
    * Streams with a unit to deliver in override this; the reading passes unchanged otherwise.
    */
   protected SensorValues convert(SensorValues data) {
      return data;
   }

   @Override
   public final void onDataChanged(SensorValues data) {
      // Conversion runs once per reading, not once per listener, so every listener sees the same
      // object.
      SensorValues values = this.convert(data);
      for(SensorValuesListener listener : this.listeners) {
         listener.onValuesChanged(values);
      }
   }
}
