/*
 * Builds a SensorStream for a numeric type from 0 to 11 by pairing a newly built source (hardware
 * sensor, location updates or timer) with the matching stream class. Most hardware-backed sources
 * receive rate, and options reaches only the altitude, pressure and temperature streams. Types 3
 * and 8 take the first orientation source whose isActive reports true, trying them in a fixed
 * order. Any Throwable raised while building, checked ones included, escapes unwrapped through
 * sneakyThrow. The class holds no state and is reached through INSTANCE.
 */
package sensor.factory;

import android.content.Context;
import android.hardware.Sensor;

import sensor.filter.IdentityFilter;
import sensor.filter.LowPassFilter;
import sensor.source.AltitudeSensor;
import sensor.source.DeviceOrientationSensor;
import sensor.source.FilteredSingleAxisSensor;
import sensor.source.FusedOrientationSensor;
import sensor.source.GeomagneticRotationSensor;
import sensor.source.LinearAccelerationSensor;
import sensor.source.RawSensor;
import sensor.source.RotationVectorSensor;
import sensor.source.SensorSource;
import sensor.source.SmoothedAxesSensor;
import sensor.source.SpeedSensor;
import sensor.source.TimedSensor;
import sensor.stream.AccelerometerStream;
import sensor.stream.AltitudeStream;
import sensor.stream.HumidityStream;
import sensor.stream.LightStream;
import sensor.stream.MagneticFieldStream;
import sensor.stream.OrientationStream;
import sensor.stream.PressureStream;
import sensor.stream.SensorStream;
import sensor.stream.SpeedStream;
import sensor.stream.TemperatureStream;
import sensor.stream.TimerStream;
import sensor.data.AccelerometerData;
import sensor.data.AltitudeData;
import sensor.data.HumidityData;
import sensor.data.LightData;
import sensor.data.MagneticData;
import sensor.data.PressureData;
import sensor.data.SensorOptions;
import sensor.data.SpeedData;
import sensor.data.TemperatureData;

public final class SensorFactory {
   public static final SensorFactory INSTANCE = new SensorFactory();

   private SensorFactory() {
   }

   // Default-argument bridge: bit 8 of the mask means no options were given.
   public static SensorStream createWithDefaults(SensorFactory factory, Context context, int type, int rate, SensorOptions options, int mask, Object marker) {
      // Example: a mask of 8 drops options and a mask of 0 passes them through; context, type and
      // rate always pass unchanged, and marker is not used.
      return factory.create(context, type, rate, (mask & 8) != 0 ? null : options);
   }

   public final SensorStream create(Context context, int type, int rate, SensorOptions options) {
      try {
         SensorStream stream;
         // Each case builds a new source, so every call gets its own source instance and its own
         // filter state.
         switch(type) {
         case 0: {
            // The data object is handed to the sensor, which overwrites and republishes that same
            // object on every event.
            LinearAccelerationSensor sensor = new LinearAccelerationSensor(context, new int[]{Sensor.TYPE_ACCELEROMETER}, new AccelerometerData(0.0, 0.0, 0.0, 7, null), rate);
            stream = new AccelerometerStream(sensor);
            break;
         }
         case 1: {
            // Altitude comes from location updates with 60000 as the interval, so rate is not used
            // here.
            AltitudeSensor sensor = new AltitudeSensor(context, 60000, new AltitudeData(0.0, 1, null));
            stream = new AltitudeStream(sensor, options);
            break;
         }
         case 2: {
            // Pressure, humidity and temperature smooth with alpha 0.15, so each output moves 15%
            // of the way toward the new reading; light in case 5 passes values through unchanged.
            FilteredSingleAxisSensor sensor = new FilteredSingleAxisSensor(context, new int[]{Sensor.TYPE_PRESSURE}, rate, new LowPassFilter(0.15), new PressureData(0.0, 1, null));
            stream = new PressureStream(sensor, options);
            break;
         }
         case 3: {
            // Fall back through the sources until one is available
            SensorSource source = new FusedOrientationSensor(context, rate, null, 4, null);
            if(!source.isActive()) {
               source = new RotationVectorSensor(context, rate);
               if(!source.isActive()) {
                  source = new SmoothedAxesSensor(context, rate);
                  if(!source.isActive()) {
                     source = new GeomagneticRotationSensor(context, rate);
                  }
               }
            }
            // If no earlier source reports active, the geomagnetic rotation source is used without
            // checking it.
            stream = new OrientationStream(source);
            break;
         }
         case 4: {
            FilteredSingleAxisSensor sensor = new FilteredSingleAxisSensor(context, new int[]{Sensor.TYPE_RELATIVE_HUMIDITY}, rate, new LowPassFilter(0.15), new HumidityData(0.0, 1, null));
            stream = new HumidityStream(sensor);
            break;
         }
         case 5: {
            FilteredSingleAxisSensor sensor = new FilteredSingleAxisSensor(context, new int[]{Sensor.TYPE_LIGHT}, rate, new IdentityFilter(), new LightData(0.0, 1, null));
            stream = new LightStream(sensor);
            break;
         }
         case 6:
            // Type 6 yields the same stream as type 8: the mask of 8 makes the bridge drop
            // options, which type 8 does not use anyway.
            stream = createWithDefaults(this, context, 8, rate, null, 8, null);
            break;
         case 7: {
            RawSensor sensor = new RawSensor(context, new int[]{Sensor.TYPE_MAGNETIC_FIELD}, rate, new MagneticData(0.0, 0.0, 0.0, 7, null));
            stream = new MagneticFieldStream(sensor);
            break;
         }
         case 8: {
            // Fall back through the sources until one is available
            SensorSource source = new FusedOrientationSensor(context, rate, null, 4, null);
            if(!source.isActive()) {
               source = new RotationVectorSensor(context, rate);
               if(!source.isActive()) {
                  source = new SmoothedAxesSensor(context, rate);
                  if(!source.isActive()) {
                     // Only this chain tries DeviceOrientationSensor, which works from the
                     // accelerometer alone, before the geomagnetic last resort.
                     source = new DeviceOrientationSensor(context, rate);
                     if(!source.isActive()) {
                        source = new GeomagneticRotationSensor(context, rate);
                     }
                  }
               }
            }
            stream = new OrientationStream(source);
            break;
         }
         case 9:
            // Speed, like altitude, comes from location updates with a 60000 interval; rate is
            // ignored.
            stream = new SpeedStream(new SpeedSensor(context, 60000, new SpeedData(0.0, 1, null)), null, 2, null);
            break;
         case 10: {
            // The timer source takes neither context nor rate; it is built with 30L and a low-pass
            // alpha of 0.3.
            TimedSensor sensor = new TimedSensor(30L, new LowPassFilter(0.3), null, 4, null);
            stream = new TimerStream(sensor);
            break;
         }
         case 11: {
            FilteredSingleAxisSensor sensor = new FilteredSingleAxisSensor(context, new int[]{Sensor.TYPE_AMBIENT_TEMPERATURE}, rate, new LowPassFilter(0.15), new TemperatureData(0.0, 1, null));
            stream = new TemperatureStream(sensor, options);
            break;
         }
         default:
            // The checked Exception for an unknown type passes through the catch below and is
            // rethrown as is.
            throw new Exception("Unknown sensor type " + type + ".");
         }
         return stream;
      } catch(Throwable thrown) {
         // sneakyThrow never returns; this throw is never reached and only lets the method end
         // without a return.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast to the type parameter lets a checked Throwable leave a method that
    * declares none; at run time the original object propagates unchanged.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
