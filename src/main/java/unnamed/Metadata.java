/*
 * Value holder for a MetadataEntry array and a presentation timestamp, compared and hashed by
 * both. The append methods return this when there is nothing to add, and otherwise a new instance
 * that keeps the same timestamp, so they never change an instance in place.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Immutable array of MetadataEntry entries plus a timestamp b. The value -9223372036854775807 means unset
 * and is left out of toString.
 */
public final class Metadata {
	public final long b;
	public final MetadataEntry[] a;

	public Metadata(final List list) {
		this((MetadataEntry[])list.toArray(new MetadataEntry[0]));
	}

	public final Metadata copyWithAppendedEntries(final MetadataEntry... entries) {
		if (entries.length == 0) {
			return this;
		}
		final MetadataEntry[] current = this.a;
		// Copies the current entries into a longer array and writes the new ones after them; for
		// example, 2 current entries plus 1 new one give length 3, with the new entry at index 2.
		final Object[] copy = Arrays.copyOf(current, current.length + entries.length);
		System.arraycopy(entries, 0, copy, current.length, entries.length);
		final MetadataEntry[] merged = (MetadataEntry[])copy;
		return new Metadata(this.b, merged);
	}

	public final Metadata copyWithAppendedEntriesFrom(final Metadata other) {
		if (other == null) {
			return this;
		}
		return this.copyWithAppendedEntries(other.a);
	}

	@Override
	public final boolean equals(final Object o) {
		final boolean b = true;
		if (this == o) {
			return b;
		}
		boolean equal = false;
		if (o == null) {
			return equal;
		}
		if (Metadata.class != o.getClass()) {
			return equal;
		}
		final Metadata other = (Metadata)o;
		if (Arrays.equals((Object[])this.a, (Object[])other.a) && this.b == other.b) {
			equal = true;
		}
		return equal;
	}

	@Override
	public final int hashCode() {
		// The entries hash times 31 plus the timestamp hash from jy0.u, so objects that are equal
		// by equals hash alike.
		final int entriesHash = Arrays.hashCode((Object[])this.a) * 31;
		return jy0.u(this.b) + entriesHash;
	}

	@Override
	public final String toString() {
		final StringBuilder append = new StringBuilder("entries=").append(Arrays.toString((Object[])this.a));
		final long n = this.b;
		String s;
		if (n == -9223372036854775807L) {
			s = "";
		}
		else {
			s = ", presentationTimeUs=" + n;
		}
		return append.append(s).toString();
	}

	public Metadata(final long b, final MetadataEntry... a) {
		this.b = b;
		this.a = a;
	}

	public Metadata(final MetadataEntry... array) {
		this(-9223372036854775807L, array);
	}
}
