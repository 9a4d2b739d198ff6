package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Immutable array of gd1 entries plus a timestamp b. The value -9223372036854775807 means unset
 * and is left out of toString.
 */
public final class hd1 {
	public final long b;
	public final gd1[] a;

	public hd1(final List list) {
		this((gd1[])list.toArray(new gd1[0]));
	}

	/**
	 * With no entries this same instance is returned. Otherwise a new instance holds the current
	 * entries followed by the new ones and keeps b, e.g. 2 + 3 entries give 5.
	 */
	public final hd1 a(final gd1... entries) {
		if (entries.length == 0) {
			return this;
		}
		final String util = MediaUtil.a;
		final gd1[] current = this.a;
		final Object[] copy = Arrays.copyOf(current, current.length + entries.length);
		System.arraycopy(entries, 0, copy, current.length, entries.length);
		final gd1[] merged = (gd1[])copy;
		return new hd1(this.b, merged);
	}

	/**
	 * A null other adds nothing. The other's b is dropped; only its entries are appended.
	 */
	public final hd1 b(final hd1 other) {
		if (other == null) {
			return this;
		}
		return this.a(other.a);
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
		if (hd1.class != o.getClass()) {
			return equal;
		}
		final hd1 other = (hd1)o;
		// Equal only when the entries match in order and b matches too.
		if (Arrays.equals((Object[])this.a, (Object[])other.a) && this.b == other.b) {
			equal = true;
		}
		return equal;
	}

	@Override
	public final int hashCode() {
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

	public hd1(final long b, final gd1... a) {
		this.b = b;
		this.a = a;
	}

	public hd1(final gd1... array) {
		this(-9223372036854775807L, array);
	}
}
