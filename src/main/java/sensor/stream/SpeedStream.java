/*
 * Forwards readings unchanged. Both constructors end in SensorStream's, and neither keeps the
 * options.
 */
package sensor.stream;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sensor.source.SensorSource;
import sensor.data.SensorOptions;

/**
 * Speed has no unit to choose, so the options are not used and readings pass unchanged.
 */
public final class SpeedStream extends SensorStream {
   public SpeedStream(SensorSource source, SensorOptions options) {
      super(source);
   }

   // Default-argument bridge: bit 2 of the mask means no options were given.
   public SpeedStream(SensorSource source, SensorOptions options, int mask, DefaultConstructorMarker marker) {
      // For example, mask 2 passes null even when options were supplied, while mask 0 passes them
      // on, where they are ignored anyway.
      this(source, (mask & 2) != 0 ? null : options);
   }
}
