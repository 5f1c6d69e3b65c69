/*
 * Checks that SensorFactory.INSTANCE.create builds working streams under Robolectric. Tests add
 * fake sensors to the shadow SensorManager, create a stream for a numbered type and register one
 * shared display that appends every delivered SensorValues to readings. They then push sensor
 * events, GPS fixes or looper time and check what arrived. The read helper runs one full round
 * (add sensor, create, register, send, unregister) and returns the newest reading, so one test can
 * make several reads.
 */
package sensor.factory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.resources.sensor.data.SensorValues;
import app.resources.sensor.listener.SensorValuesListener;
import sensor.stream.SensorStream;
import sensor.data.OrientationData;
import sensor.data.SensorOptions;

@RunWith(RobolectricTestRunner.class)
public class SensorFactoryTest {
   private final Context context = RuntimeEnvironment.getApplication();
   private final ShadowSensorManager sensors = shadowOf((SensorManager)context.getSystemService(Context.SENSOR_SERVICE));
   /**
    * JUnit builds a new instance for each test, so this list starts empty every time and index 0
    * is that test's first reading.
    */
   private final List<SensorValues> readings = new ArrayList<>();
   private final SensorValuesListener display = readings::add;

   private SensorStream create(int type, String unit) {
      return SensorFactory.INSTANCE.create(context, type, 3, unit == null ? null : new SensorOptions(unit));
   }

   private Sensor add(int type) {
      Sensor sensor = ShadowSensor.newInstance(type);
      sensors.addSensor(sensor);
      return sensor;
   }

   private void send(Sensor sensor, float... values) {
      // Hands the event to the shadow manager's registered listeners straight away, so readings
      // can be checked on the next line.
      sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
   }

   /** One event through a fresh stream of the type; the display's last reading. */
   private double read(int type, String unit, int sensorType, float... values) {
      Sensor sensor = add(sensorType);
      SensorStream stream = create(type, unit);
      stream.register(display);
      send(sensor, values);
      // After this the stream adds nothing during later reads in the same test, which rely on the
      // last entry being this stream's.
      stream.unregister(display);
      return readings.get(readings.size() - 1).getValue();
   }

   @Test
   public void eachSensorTypeDeliversItsComputedReading() {
      // Type 0 turns (3,4,0), magnitude 5, into 5 × 0.9823183 / 3 ≈ 1.637. Type 4 turns a humidity
      // of 40 into 6. Types 5 and 7 pass on the light value and the field magnitude √(9+16) = 5
      // unchanged.
      assertEquals(5 * 0.9823183 / 3, read(0, null, Sensor.TYPE_ACCELEROMETER, 3, 4, 0), 1e-5);
      assertEquals(6.0, read(4, null, Sensor.TYPE_RELATIVE_HUMIDITY, 40), 1e-9);
      assertEquals(40.0, read(5, null, Sensor.TYPE_LIGHT, 40), 1e-9);
      assertEquals(5.0, read(7, null, Sensor.TYPE_MAGNETIC_FIELD, 3, 4, 0), 1e-9);
   }

   @Test
   public void linearAccelerationKeepsItsSlowDecayWhileTheRawMagnitudeHolds() {
      Sensor accelerometer = add(Sensor.TYPE_ACCELEROMETER);
      create(0, null).register(display);
      send(accelerometer, 0, 0, 9.81F);
      double first = readings.get(0).getValue();
      send(accelerometer, 0, 0, 9.81F);
      // The first sample is an abrupt change and passes a third; the steady second one decays by the full factor.
      assertEquals(0.9823183, readings.get(1).getValue() / first, 1e-5);
   }

   @Test
   public void pressureAndTemperatureArriveInTheOptionsUnit() {
      // Each pressure result is 0.15 of 1013.25 hPa in the chosen unit: 151.9875 hPa with no
      // options, 0.15 atm, and 0.15 × 760 = 114 Torr.
      assertEquals(151.9875, read(2, null, Sensor.TYPE_PRESSURE, 1013.25F), 1e-3);
      assertEquals(0.15, read(2, "ATM", Sensor.TYPE_PRESSURE, 1013.25F), 1e-6);
      assertEquals(114.0, read(2, "TORR", Sensor.TYPE_PRESSURE, 1013.25F), 1e-3);
      // Likewise the reading of 100 arrives as 15 °C, which is 59 °F and 288.15 K.
      assertEquals(15.0, read(11, "CELSIUS", Sensor.TYPE_AMBIENT_TEMPERATURE, 100), 1e-6);
      assertEquals(59.0, read(11, "FAHRENHEIT", Sensor.TYPE_AMBIENT_TEMPERATURE, 100), 1e-6);
      assertEquals(288.15, read(11, "KELVIN", Sensor.TYPE_AMBIENT_TEMPERATURE, 100), 1e-6);
   }

   @Test
   public void compassFusesAccelerometerAndMagnetometer() {
      Sensor accelerometer = add(Sensor.TYPE_ACCELEROMETER);
      Sensor magnetometer = add(Sensor.TYPE_MAGNETIC_FIELD);
      create(3, null).register(display);
      send(accelerometer, 0, 0, 9.81F);
      // Accelerometer data alone gives no reading; the stream reports only after the magnetometer
      // has sent data as well.
      assertTrue(readings.isEmpty());
      // Lying flat with north to the left: the top points east.
      send(magnetometer, -20, 0, -40);
      OrientationData data = (OrientationData)readings.get(0);
      assertEquals(90.0, data.getAzimuth(), 1e-3);
      assertEquals(0.0, data.getPitch(), 1e-3);
      assertEquals(0.0, data.getRoll(), 1e-3);
   }

   @Test
   public void orientationFallsBackDownItsChain() {
      add(Sensor.TYPE_ACCELEROMETER);
      // With only an accelerometer, type 3 is unsupported while type 6 is supported. The read
      // below adds the legacy orientation sensor, which makes type 3 readable.
      assertFalse(create(3, null).isSupported());
      assertTrue(create(6, null).isSupported());
      // SmoothedAxesSensor: the legacy orientation sensor, low-passed with alpha 0.2.
      assertEquals(2.0, read(3, null, Sensor.TYPE_ORIENTATION, 10, 20, 30), 1e-6);
   }

   @Test
   public void speedAndAltitudeComeFromGpsFixes() {
      create(9, null).register(display);
      create(1, null).register(display);
      Location fix = new Location(LocationManager.GPS_PROVIDER);
      fix.setSpeed(3.0F);
      fix.setAltitude(120.0);
      shadowOf((LocationManager)context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
      shadowOf(Looper.getMainLooper()).idle();
      // Types 9 and 1 both feed the shared display from the same fix. Summing 3 + 120 = 123 passes
      // whichever reading comes first.
      assertEquals(123.0, readings.get(0).getValue() + readings.get(1).getValue(), 1e-6);
   }

   @Test
   public void timerReportsFilteredSecondsEveryPeriodUntilStopped() {
      SensorStream timer = create(10, null);
      assertTrue(timer.isSupported());
      timer.register(display);
      ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
      // After 0.03 s the value moves 0.3 of the way from zero, 0.03 × 0.3 = 0.009. At 0.06 s it
      // moves 0.3 of the remaining gap, giving 0.0243.
      assertEquals(0.009, readings.get(0).getValue(), 1e-9);
      ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
      assertEquals(0.009 + (0.06 - 0.009) * 0.3, readings.get(1).getValue(), 1e-9);
      timer.unregister(display);
      // Duration.ZERO means the paused main looper has nothing queued, so removing the last
      // display also ended the timer's repeats.
      assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
   }

   @Test
   public void unsupportedWithoutTheDevicesSensorsAndUnknownTypeThrows() {
      // Without GPS, the fix-based types 1 and 9 fail too. No sensors were added. Type 10, the
      // timer, is left out because it needs neither.
      shadowOf((LocationManager)context.getSystemService(Context.LOCATION_SERVICE)).removeProvider(LocationManager.GPS_PROVIDER);
      for(int type : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11}) {
         assertFalse("type " + type, create(type, null).isSupported());
      }
      assertThrows(Exception.class, () -> create(12, null));
   }
}
