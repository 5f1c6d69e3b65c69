/*
 * Base for sources fed by several hardware sensors at once. isActive checks that each listed type
 * has a default sensor, start registers this object once per type at the one stored rate, and stop
 * drops every registration in a single call. This class leaves onSensorChanged unimplemented, so
 * each subclass receives the events of all its types there.
 */
package sensor.source;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the device's default sensor of each given type at the given SensorManager delay (0
 * fastest to 3 normal). Active only when the device has every one of the types.
 */
public abstract class MultiSensorBase extends AbstractSensorSource implements SensorEventListener {
   private final SensorManager sensorManager;
   protected final int[] sensorTypes;
   private final int rate;

   public MultiSensorBase(Context context, int[] sensorTypes, int rate) throws CloneNotSupportedException {
      this.sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
      this.sensorTypes = sensorTypes;
      this.rate = rate;
   }

   @Override
   public boolean isActive() {
      // The first missing type returns false, and an empty type array counts as active.
      for(int type : this.sensorTypes) {
         if(this.sensorManager.getDefaultSensor(type) == null) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void start() {
      for(int type : this.sensorTypes) {
         // Every type is registered at the same rate, and all events are delivered to this one
         // listener object.
         this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(type), this.rate);
      }
   }

   @Override
   public void stop() {
      // This single call removes this listener from every sensor that start registered it with.
      this.sensorManager.unregisterListener(this);
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }
}
