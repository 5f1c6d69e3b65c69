/*
 * Carries a parent view's saved state plus a map of named Bundles through a Parcel, so several
 * parts can each keep their own state under a string key. writeToParcel writes the superclass
 * state, then the entry count, then all keys as a string array, then all bundles as a typed array.
 * The private parcel constructor reads these back in the same order and pairs the i-th key with
 * the i-th bundle. Both CREATOR overloads reach that constructor; the one-argument form passes a
 * null class loader.
 */
package extendable.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
   public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
      @Override
      public ExtendableSavedState createFromParcel(Parcel parcel) {
         return new ExtendableSavedState(parcel, (ClassLoader)null);
      }

      @Override
      public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
         return new ExtendableSavedState(parcel, loader);
      }

      @Override
      public ExtendableSavedState[] newArray(int size) {
         return new ExtendableSavedState[size];
      }
   };
   /**
    * Mutable map: callers add their Bundles here before the state is written to a parcel.
    */
   public final SimpleArrayMap<String, Bundle> states;

   private ExtendableSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      int count = parcel.readInt();
      String[] keys = new String[count];
      parcel.readStringArray(keys);
      Bundle[] bundles = new Bundle[count];
      parcel.readTypedArray(bundles, Bundle.CREATOR);
      this.states = new SimpleArrayMap(count);

      for(int index = 0; index < count; ++index) {
         this.states.put(keys[index], bundles[index]);
      }

   }

   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      this.states = new SimpleArrayMap();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ExtendableSavedState{");
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" states=");
      builder.append(this.states);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      int size = this.states.size();
      parcel.writeInt(size);
      // Keys and bundles go into parallel arrays in map index order, so index i of each array
      // belongs to the same entry when read back.
      String[] keys = new String[size];
      Bundle[] bundles = new Bundle[size];

      for(int index = 0; index < size; ++index) {
         keys[index] = (String)this.states.keyAt(index);
         bundles[index] = (Bundle)this.states.valueAt(index);
      }

      parcel.writeStringArray(keys);
      parcel.writeTypedArray(bundles, 0);
   }
}
