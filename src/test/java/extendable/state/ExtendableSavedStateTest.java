/*
 * Writes an ExtendableSavedState holding two named Bundles to a Parcel and reads it back, first
 * through the plain CREATOR and then through its ClassLoaderCreator form. Both bundles and their
 * values must survive each pass.
 */
package extendable.state;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    @Test
    public void comesBackWholeFromAParcel() {
        // EMPTY_STATE serves as the superstate, so only the bundles need to round-trip.
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle first = new Bundle();
        first.putInt("count", 3);
        Bundle second = new Bundle();
        second.putString("name", "fab");
        state.states.put("first", first);
        state.states.put("second", second);

        for (int withLoader = 0; withLoader < 2; withLoader++) {
            Parcel parcel = Parcel.obtain();
            state.writeToParcel(parcel, 0);
            // Rewinding to 0 is required; otherwise reading starts at the end of the written data.
            parcel.setDataPosition(0);
            ExtendableSavedState restored = withLoader == 0
                    ? ExtendableSavedState.CREATOR.createFromParcel(parcel)
                    : ((Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR)
                            .createFromParcel(parcel, getClass().getClassLoader());
            assertEquals(2, restored.states.size());
            assertEquals(3, restored.states.get("first").getInt("count"));
            assertEquals("fab", restored.states.get("second").getString("name"));
            // A fresh Parcel is obtained on each pass, and this one is returned to the pool.
            parcel.recycle();
        }
    }
}
