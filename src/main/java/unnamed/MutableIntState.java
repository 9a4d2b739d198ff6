/*
 * Holds one int as a chain of snapshot-versioned records, so reads and writes can go through the
 * snapshot system. Reads resolve the record visible to the current snapshot via
 * Snapshots.readable. Writes compare against Snapshots.current first. They then obtain a writable
 * record while holding Snapshots.lock, and finally apply the snapshot.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableIntState extends AbstractState implements Parcelable, StateObject, ReadableState, MutableState, IntValueState {

	public static final Parcelable.Creator<MutableIntState> CREATOR;

	public IntStateRecord state;

	/**
	 * The head record is stamped with the id of the snapshot taken at construction time.
	 */
	public MutableIntState(int value) {
		super();
		final Snapshot snapshot = Snapshots.takeSnapshot();
		final IntStateRecord record = new IntStateRecord(value, snapshot.getId());
		if (!(snapshot instanceof GlobalSnapshot)) {
			record.next = new IntStateRecord(value, 1L);
		}
		this.state = record;
	}

	@Override
	public final StateRecord getState() {
		return this.state;
	}

	@Override
	public final StateRecord merge(final StateRecord previous, final StateRecord current, final StateRecord applied) {
		// Concurrent writes merge only when both sides hold the same int: for example, current 5
		// and applied 5 keeps current, while 5 against 7 returns null.
		if (((IntStateRecord)current).value == ((IntStateRecord)applied).value) {
			return current;
		}
		return null;
	}

	@Override
	public final void assign(final StateRecord stateRecord) {
		this.state = (IntStateRecord)stateRecord;
	}

	@Override
	public final StateRecordPolicy policy() {
		return TypeTag.policy;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public final int getIntValue() {
		return ((IntStateRecord)Snapshots.readable(this.state, this)).value;
	}

	@Override
	public final Object getValue() {
		return this.getIntValue();
	}

	public final void setIntValue(final int value) {
		final IntStateRecord current = (IntStateRecord)Snapshots.current(this.state);
		// An unchanged value creates no writable record and applies nothing.
		if (current.value != value) {
			final IntStateRecord stateRecord = this.state;

			final Snapshot snapshot;
			// Taking the snapshot and writing the record happen under one lock, so no other holder
			// of Snapshots.lock can run between them; apply runs after the lock is released.
			synchronized (Snapshots.lock) {
				snapshot = Snapshots.takeSnapshot();
				((IntStateRecord)Snapshots.writableRecord(stateRecord, this, snapshot, current)).value = value;
			}

			Snapshots.apply(snapshot, this);
		}

	}


	@Override
	public final void setValue(Object value) {
		// Any Number is accepted and truncated by intValue, so 3.9 stores 3; a non-Number value
		// throws ClassCastException.
		this.setIntValue(((Number)value).intValue());
	}

	@Override
	public final String toString() {
		return "MutableIntState(value=" + ((IntStateRecord)Snapshots.current(this.state)).value + ")@" + this.hashCode();
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		// Only the currently readable int goes into the parcel, as a single int.
		parcel.writeInt(this.getIntValue());
	}

	static {
		CREATOR = new MutableIntStateCreator((byte)9);
	}
}
