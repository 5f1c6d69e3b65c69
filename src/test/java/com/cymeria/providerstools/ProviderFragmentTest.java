/*
 * Drives each sensor tool end to end under Robolectric. It registers shadow sensors, opens a tool
 * from the home list in a new MainActivity, feeds raw sensor events and reads what the tool shows.
 * Readings come from text views or, for gauges, from private needle and scale fields read by
 * reflection. Every action is followed by idling the main looper, so posted work has run before
 * any assertion. Events go to every listener registered for the sensor.
 */
package com.cymeria.providerstools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.cymeria.bittools.MainActivity;
import com.cymeria.providerstools.settings2.ToolPreferences;
import com.cymeria.shared.Tool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ProviderFragmentTest {
    /**
     * JUnit creates a new instance for each test, so this binds to that test's application
     * SensorManager.
     */
    private final SparseSensors sensors = new SparseSensors();
    private Activity activity;

    @Before
    public void addSensors() {
        // Six types, one behind each sensor tool as the cases below pair them; they are added
        // before any activity starts so that every tool is supported.
        for (int type : new int[]{1, 2, 5, 6, 12, 13}) {
            sensors.add(type);
        }
    }

    @Test
    public void gaugeToolsShowTheirFilteredReadings() throws Exception {
        // Each case is a tool, a sensor type, raw values and the expected needle value. The
        // filtered tools show 15% of a first reading: 1000 gives 150, 40 gives 6 and 20 gives 3.
        // Light shows its 300 unchanged. The magnetometer shows the field's magnitude, √(30² +
        // 40²) = 50.
        Object[][] cases = {
                {Tool.BAROMETER, 6, new float[]{1000}, 150f},
                {Tool.HYGROMETER, 12, new float[]{40}, 6f},
                {Tool.LIGHT, 5, new float[]{300}, 300f},
                {Tool.MAGNETOMETER, 2, new float[]{30, 40, 0}, 50f},
                {Tool.THERMOMETER, 13, new float[]{20}, 3f},
        };
        for (Object[] c : cases) {
            // Each case starts from a new activity and its home screen.
            open((Tool) c[0]);
            sensors.send((Integer) c[1], (float[]) c[2]);
            assertEquals((Float) c[3], needleValue(), 0.001f);
        }
    }

    @Test
    public void accelerometerShowsLinearAccelerationAndPausesAndResumes() {
        open(Tool.ACCELEROMETER);
        sensors.send(1, 3, 4, 0);
        // The first sample of a sudden change passes a third of its magnitude: 5 * 0.982 / 3.
        assertEquals("2", text(ViewIds.value));
        assertEquals("m/s²", text(ViewIds.unit));

        // The floating button pauses on its first click and resumes on its second.
        View fab = activity.findViewById(R.id.fab);
        fab.performClick();
        sensors.send(1, 300, 400, 0);
        // While paused, the display keeps its old value even though a much larger sample arrived.
        assertEquals("2", text(ViewIds.value));
        fab.performClick();
        sensors.send(1, 300, 400, 0);
        // After resuming, the same sample changes the shown value.
        assertEquals("163", text(ViewIds.value));
    }

    @Test
    public void compassAndLevelShowTheFusedOrientation() {
        open(Tool.COMPASS);
        // A gravity-only sample along z, as from a phone lying flat with its screen up.
        sensors.send(1, 0, 0, 9.81f);
        // The field points east of the phone's top, so the top faces west.
        sensors.send(2, 30, 0, -40);
        // findText is a substring search over all TextViews in the window.
        assertTrue(findText("270°"));

        open(Tool.LEVEL);
        sensors.send(1, 0, 0, 9.81f);
        sensors.send(2, 0, 30, -40);
        // Level reads the fused orientation from the same two sensors as the compass.
        assertTrue(findText("0°"));
    }

    @Test
    public void samplingDialogStoresTheChosenRate() {
        open(Tool.LIGHT);
        clickMenu(R.id.action_sampling);
        // The sampling choice opens as the most recent dialog.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 is checked when no rate has been stored.
        assertEquals(1, items.getCheckedItemPosition());
        items.performItemClick(null, 3, 3);
        // Clicking item 3 stores the text "3" under sampling_rate in the light tool's own
        // preferences.
        assertEquals("3", ToolPreferences.getPreferences(activity, Tool.LIGHT).getString("sampling_rate", null));
    }

    @Test
    public void unitDialogConvertsBarometerAndThermometerReadings() throws Exception {
        open(Tool.LIGHT);
        // Light has no unit choice, so its unit menu item is hidden.
        assertEquals(View.GONE, menuVisibility());
        open(Tool.BAROMETER);
        // Unit position 1 is atm for the barometer and °F for the thermometer.
        chooseUnit(1);
        // Reopening builds a new activity whose stream reads the stored unit.
        open(Tool.BAROMETER);
        sensors.send(6, 1013.25f);
        // 1013.25 hPa is 1 atm, and the needle shows 15% of it, 0.15; because filtering and
        // conversion both only scale, their order makes no difference here.
        assertEquals(0.15f, needleValue(), 0.0001f);
        assertEquals("atm", gaugeUnit());

        open(Tool.THERMOMETER);
        chooseUnit(1);
        open(Tool.THERMOMETER);
        sensors.send(13, 20);
        // Here the order matters: 20 °C is filtered to 3 °C and then converted, giving 3 × 1.8 +
        // 32 = 37.4 °F, whereas converting first would give 68 × 0.15 = 10.2.
        assertEquals(37.4f, needleValue(), 0.001f);
        assertEquals("°F", gaugeUnit());
    }

    /** Opens the tool from the home screen's list, as a user would. */
    private void open(Tool tool) {
        // Each call starts a new MainActivity, then clicks the row at the tool's ordinal. This
        // relies on the home list following Tool's declaration order.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((ViewGroup) activity.findViewById(com.cymeria.bittools.R.id.tool_list)).getChildAt(tool.ordinal()).performClick();
        idle();
    }

    private void chooseUnit(int position) {
        clickMenu(R.id.action_unit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        // Idling lets the chosen item be stored and acted on before the caller continues.
        idle();
    }

    private void clickMenu(int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
        // Idling lets the menu action's dialog or navigation appear before the caller continues.
        idle();
    }

    private int menuVisibility() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Turns the item's visible flag into a View constant for the assertion; findItem returns
        // null when the menu has no action_unit.
        return toolbar.getMenu().findItem(R.id.action_unit).isVisible() ? View.VISIBLE : View.GONE;
    }

    private String text(int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean findText(String part) {
        return findText(activity.getWindow().getDecorView(), part);
    }

    private static boolean findText(View view, String part) {
        // A substring match, so a search for "0°" is also satisfied by any longer text that
        // contains it.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    private float needleValue() throws Exception {
        // Reads the gauge's private needle and then its currentValue, so the names must match the
        // view's fields exactly.
        return (Float) field(field(activity.findViewById(R.id.display), "needle"), "currentValue");
    }

    private String gaugeUnit() throws Exception {
        // Reads the private scale field and its measurementUnit in the same way as needleValue.
        return (String) field(field(activity.findViewById(R.id.display), "scale"), "measurementUnit");
    }

    private static Object field(Object owner, String name) throws Exception {
        // Walks up the class chain because getDeclaredField sees only the fields declared on that
        // exact class; the first class that declares the name wins.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        // Reached only when no class in the chain declares the field.
        throw new NoSuchFieldException(name);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's sensors: Robolectric's shadow sensors, sending the events a test gives. */
    private static final class SparseSensors {
        private final SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        private final android.util.SparseArray<Sensor> byType = new android.util.SparseArray<>();

        void add(int type) {
            // ShadowSensor builds a Sensor of the given type, and the shadow manager then returns
            // it from getDefaultSensor.
            Sensor sensor = ShadowSensor.newInstance(type);
            shadowOf(manager).addSensor(sensor);
            // The instance is kept so that send addresses its events to the very Sensor the app
            // registered for; a type that was never added gives null here.
            byType.put(type, sensor);
        }

        void send(int type, float... values) {
            Sensor sensor = byType.get(type);
            // Every event carries the fixed timestamp 1.
            shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build(), sensor);
            // Idling runs whatever the listeners posted, so the display has updated before the
            // caller asserts.
            idle();
        }
    }
}
