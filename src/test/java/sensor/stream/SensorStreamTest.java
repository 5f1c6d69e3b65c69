/*
 * Checks that one stream fans a light sensor out to several displays and holds a SensorManager
 * listener only while some display is registered. Both displays get the 7; after the first
 * unregisters, only the second gets the 8, and removing the second leaves the manager with no
 * listeners.
 */
package sensor.stream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.resources.sensor.listener.SensorValuesListener;
import sensor.factory.SensorFactory;

@RunWith(RobolectricTestRunner.class)
public class SensorStreamTest {
   @Test
   public void sourceRunsFromFirstDisplayToLastAndFeedsEveryDisplay() {
      Context context = RuntimeEnvironment.getApplication();
      ShadowSensorManager sensors = shadowOf((SensorManager)context.getSystemService(Context.SENSOR_SERVICE));
      Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
      sensors.addSensor(light);
      List<Double> first = new ArrayList<>();
      List<Double> second = new ArrayList<>();
      SensorValuesListener one = values -> first.add(values.getValue());
      SensorValuesListener two = values -> second.add(values.getValue());
      SensorStream stream = SensorFactory.INSTANCE.create(context, 5, 3, null);

      stream.register(one);
      stream.register(two);
      sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[]{7}).build());
      stream.unregister(one);
      // Removing one of two displays keeps the single manager listener in place for the remaining
      // one.
      assertEquals(1, sensors.getListeners().size());
      sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[]{8}).build());
      stream.unregister(two);
      assertTrue(sensors.getListeners().isEmpty());

      // Light values reach the displays unchanged, and the first list stops at 7 because that
      // display left before 8 was sent.
      assertEquals(Arrays.asList(7.0), first);
      assertEquals(Arrays.asList(7.0, 8.0), second);
   }
}
