package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the int state's Parcelable.Creator: one int read back into a new state. */
public final class MutableIntStateCreator implements Parcelable.Creator<MutableIntState> {
    public MutableIntStateCreator(byte kind) {
    }

    @Override
    public MutableIntState createFromParcel(Parcel parcel) {
        return new MutableIntState(parcel.readInt());
    }

    @Override
    public MutableIntState[] newArray(int size) {
        return new MutableIntState[size];
    }
}
