/*
 * Mutable description of one playback window: its uid, timeline, media item, time offsets, seek
 * and dynamic flags, and the range of periods it spans. Both the constructor and set reset uid to
 * the shared placeholder object. A missing timeline is replaced by EMPTY_TIMELINE, which the
 * static initializer builds. equals and hashCode compare and hash every field, so two windows are
 * equal only when all of their values match.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PlaybackWindow {

	/**
	 * Compared with Objects.equals, so two windows match on this uid only when both hold this same
	 * instance.
	 */
	public static final Object PLACEHOLDER_UID = new Object();
	public static final TimelineDescriptor EMPTY_TIMELINE;

	public Object uid;

	public TimelineDescriptor timeline;

	public MediaItemRef mediaItem;

	public long presentationStartTimeMs;

	public long windowStartTimeMs;

	public long elapsedRealtimeEpochOffsetMs;

	public boolean isSeekable;

	public boolean isDynamic;

	public boolean isPlaceholder;

	public long defaultPositionUs;

	public long durationUs;

	public int firstPeriodIndex;

	public int lastPeriodIndex;

	public long positionInFirstPeriodUs;

	/**
	 * mediaItem stays null, and hasMediaItem false, until set supplies one.
	 */
	public PlaybackWindow() {
		this.uid = PLACEHOLDER_UID;
		this.timeline = EMPTY_TIMELINE;
	}

	public final boolean hasMediaItem() {
		return this.mediaItem != null;
	}

	/**
	 * Overwrites every field: the three millisecond times become -9223372036854775807L
	 * (Long.MIN_VALUE + 1), the period indices and first-period position become 0, and
	 * isPlaceholder becomes false.
	 */
	public final void set(TimelineDescriptor timelineDescriptor, boolean isSeekableValue, boolean isDynamicValue, MediaItemRef mediaItemValue, long defaultPositionUsValue, long durationUsValue) {
		TimelineDescriptor timelineDescriptor2;
		this.uid = PLACEHOLDER_UID;
		// set never leaves timeline null, which matters because hashCode calls timeline.hashCode
		// without a null check.
		if (timelineDescriptor != null) {
			timelineDescriptor2 = timelineDescriptor;
		} else {
			timelineDescriptor2 = PlaybackWindow.EMPTY_TIMELINE;
		}
		this.timeline = timelineDescriptor2;
		if (timelineDescriptor != null) {
			MediaItemSpec spec = timelineDescriptor.spec;
		}
		this.presentationStartTimeMs = -9223372036854775807L;
		this.windowStartTimeMs = -9223372036854775807L;
		this.elapsedRealtimeEpochOffsetMs = -9223372036854775807L;
		this.isSeekable = isSeekableValue;
		this.isDynamic = isDynamicValue;
		this.mediaItem = mediaItemValue;
		this.defaultPositionUs = defaultPositionUsValue;
		this.durationUs = durationUsValue;
		this.firstPeriodIndex = 0;
		this.lastPeriodIndex = 0;
		this.positionInFirstPeriodUs = 0;
		this.isPlaceholder = false;
	}

	@Override
	public final boolean equals(Object o) {
		boolean b;
		if (this == o) {
			b = true;
		} else {
			// Requires the exact runtime class, not just any object passing instanceof.
			if (o != null && PlaybackWindow.class.equals(o.getClass())) {
				final PlaybackWindow other = (PlaybackWindow)o;
				if (Objects.equals(this.uid, other.uid)) {
					if (Objects.equals(this.timeline, other.timeline)) {
						if (Objects.equals(this.mediaItem, other.mediaItem)) {
							if (this.presentationStartTimeMs == other.presentationStartTimeMs && this.windowStartTimeMs == other.windowStartTimeMs && this.elapsedRealtimeEpochOffsetMs == other.elapsedRealtimeEpochOffsetMs && this.isSeekable == other.isSeekable && this.isDynamic == other.isDynamic && this.isPlaceholder == other.isPlaceholder && this.defaultPositionUs == other.defaultPositionUs && this.durationUs == other.durationUs && this.firstPeriodIndex == other.firstPeriodIndex && this.lastPeriodIndex == other.lastPeriodIndex && this.positionInFirstPeriodUs == other.positionInFirstPeriodUs) {
								b = true;
							}
							else {
								b = false;
							}
							return b;
						}
					}
				}
			}
			b=false;
		}
		return b;
	}

	@Override
	public final int hashCode() {
		// Uses the usual multiply-by-31 scheme: 217 is 7 * 31, and the extra 961 (31 * 31) before
		// adding the media item hash shifts it by two positions.
		final int base = ((217 + this.uid.hashCode()) * 31 + this.timeline.hashCode()) * 961;
		final MediaItemRef mediaItem = this.mediaItem;
		int hashCode;
		// A null media item contributes 0, which matches equals treating two null media items as
		// equal.
		if (mediaItem == null) {
			hashCode = 0;
		}
		else {
			hashCode = mediaItem.hashCode();
		}
		final long presentationStartTimeMs = this.presentationStartTimeMs;
		final long windowStartTimeMs = this.windowStartTimeMs;
		final long elapsedRealtimeEpochOffsetMs = this.elapsedRealtimeEpochOffsetMs;
		// Each long is folded to an int by XORing its high and low halves, as Long.hashCode does;
		// a true flag adds 1 at its position and false adds 0.
		final int withFlags = (((((((base + hashCode) * 31 + (int)(presentationStartTimeMs ^ presentationStartTimeMs >>> 32)) * 31 + (int)(windowStartTimeMs ^ windowStartTimeMs >>> 32)) * 31 + (int)(elapsedRealtimeEpochOffsetMs ^ elapsedRealtimeEpochOffsetMs >>> 32)) * 31 + (this.isSeekable ? 1 : 0)) * 31 + (this.isDynamic ? 1 : 0)) * 31 + (this.isPlaceholder ? 1 : 0)) * 31;
		final long defaultPositionUs = this.defaultPositionUs;
		final long durationUs = this.durationUs;
		final int withPositions = ((((withFlags + (int)(defaultPositionUs ^ defaultPositionUs >>> 32)) * 31 + (int)(durationUs ^ durationUs >>> 32)) * 31 + this.firstPeriodIndex) * 31 + this.lastPeriodIndex) * 31;
		final long positionInFirstPeriodUs = this.positionInFirstPeriodUs;
		return withPositions + (int)(positionInFirstPeriodUs ^ positionInFirstPeriodUs >>> 32);
	}

	static {
		// Builds the shared empty timeline once from fresh sources; Uri.EMPTY is non-null, so a
		// MediaItemSpec with an empty list, empty metadata and the same unset time is always
		// created.
		final PeriodSource periodSource = new PeriodSource();
		new ByteWrapper((byte)24);
		final List emptyList = Collections.EMPTY_LIST;
		final ColorSet colorSet = ThemeColors.defaults;
		final DefaultMetadata metadata = DefaultMetadata.EMPTY;
		final MediaItemSource itemSource = new MediaItemSource();
		final UnsetDuration unsetDuration = UnsetDuration.INSTANCE;
		final Uri empty = Uri.EMPTY;
		MediaItemSpec spec;
		if (empty != null) {
			spec = new MediaItemSpec(empty, null, null, emptyList, metadata, -9223372036854775807L);
		}
		else {
			spec = null;
		}
		EMPTY_TIMELINE = new TimelineDescriptor("androidx.media3.common.Timeline", new PeriodProvider(periodSource), spec, new MediaItemRef(itemSource), WindowFactory.DEFAULT, unsetDuration);
		HashUtils.combine(1, 2, 3, 4, 5);
		HashUtils.combine(6, 7, 8, 9, 10);
		IntKeys.key(11);
		IntKeys.key(12);
		IntKeys.key(13);
		IntKeys.key(14);
	}
}
