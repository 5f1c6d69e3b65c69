/*
 * Runs the app once under Robolectric as an entry point rather than as a check. It asserts
 * nothing, and its only results are the printed texts and a PNG file. The sensors are added before
 * the activity is built so that the first screen already sees them.
 */
package com.cymeria.bittools;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start on this machine, where Robolectric is the phone (README: the start command). The
 * device's part is the sensors of the eight sensor tools, added to the shadow SensorManager. It
 * creates MainActivity with the real manifest, resources and classes, prints the texts that the
 * first screen shows and writes its picture to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The test application's SensorManager; sensors added through its shadow are the ones
        // getDefaultSensor finds.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // accelerometer, magnetic field, pressure, light, humidity, ambient temperature
        for (int type : new int[]{1, 2, 6, 5, 12, 13}) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
        // setup takes the activity through create, start and resume before the tree is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the work that setup posted, so the tree that is printed and
        // drawn is the settled first screen.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        printTexts(root);

        // The bitmap takes the decor view's laid-out size, and native graphics mode makes draw
        // produce real pixels. A zero width or height would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target", "home.png");
        // mkdirs creates the directory when it is missing, and its result is ignored. The path is
        // relative to the working directory of the test run.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped along with its whole subtree, so text hidden by a
        // parent is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts are printed, and a disabled view gets a prefix; HomeTest shows that
        // this is how tools without a sensor appear.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view.isEnabled() ? "" : "(disabled) ") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The walk is depth-first in child order, so texts print in the order the
                // hierarchy nests them.
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
