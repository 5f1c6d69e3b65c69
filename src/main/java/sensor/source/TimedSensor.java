/*
 * A timer source that reschedules itself. start records the start time and posts tick one period
 * later. Each tick writes the filtered elapsed seconds into the single shared ScalarData, hands
 * that object to the listener and posts itself again. stop removes the pending tick, and all of
 * this work runs on the handler's looper.
 */
package sensor.source;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sensor.filter.Filter;
import sensor.data.ScalarData;

/**
 * Needs no device sensor: every period, on the handler's thread, it reports the seconds elapsed
 * since start() passed through the filter.
 */
public final class TimedSensor extends AbstractSensorSource {
   private final long period;
   private final Filter filter;
   private final Handler handler;
   private final ScalarData data = new ScalarData(0.0);
   private long startTime;
   private final Runnable tick = new Runnable() {
      @Override
      public void run() {
         // For example, 2500 ms after start the filter receives 2.5. The same data object is
         // overwritten on every tick, so a listener that keeps it will see later values.
         TimedSensor.this.data.getValues()[0] = TimedSensor.this.filter.filter((SystemClock.elapsedRealtime() - TimedSensor.this.startTime) / 1000.0);
         TimedSensor.this.requireListener().onDataChanged(TimedSensor.this.data);
         // Reposting from inside run keeps the chain alive; nothing else posts tick after start.
         TimedSensor.this.handler.postDelayed(this, TimedSensor.this.period);
      }
   };

   public TimedSensor(long period, Filter filter, Handler handler) {
      this.period = period;
      this.filter = filter;
      this.handler = handler;
   }

   // Default-argument bridge: bit 4 of the mask means a handler on the main thread.
   public TimedSensor(long period, Filter filter, Handler handler, int mask, DefaultConstructorMarker marker) {
      // For example, mask 4 replaces whatever handler was passed with a main-looper one, and mask
      // 0 keeps the passed handler.
      this(period, filter, (mask & 4) != 0 ? new Handler(Looper.getMainLooper()) : handler);
   }

   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public void start() {
      this.startTime = SystemClock.elapsedRealtime();
      // The first reading arrives one period after start, not at once.
      this.handler.postDelayed(this.tick, this.period);
   }

   @Override
   public void stop() {
      // Removing the pending tick ends the chain, because only a running tick reposts it.
      this.handler.removeCallbacks(this.tick);
   }
}
