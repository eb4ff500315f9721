/*
 * Drives a scroller from gesture callbacks. onStep records the start position and the target's
 * root offset and begins an update. onSeek then adds each delta and asks the scroller to move,
 * correcting for how far the target itself has shifted. onStart and onCancel finish any in-range
 * update and reset the start values, so onStep must run before onSeek for the baseline to mean
 * anything.
 */
package unnamed;

public final class DragHandler implements PlaybackListener {
	public final ValueSupplier timeSource;
	public final ValueSupplier targetSupplier;
	public final Cursor scroller;

	public long startPosition;
	public long startValue;
	public long accumulatedDelta;
	/**
	 * Holds the most recent arrangement passed to onStep; it is reused by every later update call.
	 */
	public ArrangementType consumer;

	public DragHandler(ValueSupplier timeSource, ValueSupplier targetSupplier, Cursor scroller) {
		this.timeSource = timeSource;
		this.targetSupplier = targetSupplier;
		this.scroller = scroller;
		// 9205357640488583168L is the packed "unspecified" position
		startPosition = 9205357640488583168L;
		startValue = 9205357640488583168L;
		accumulatedDelta = 0L;
		consumer = PreferenceCodec.ARRANGEMENT_START;
	}

	@Override
	public final void onStart() {
		long cursor = ((Number) timeSource.get()).longValue();
		if (TimeRangeUtils.isInRange(scroller, cursor)) {
			scroller.finishUpdate();
		}
		startPosition = 9205357640488583168L;
		startValue = 9205357640488583168L;
	}

	@Override
	public final void onStop() {
	}

	@Override
	public final void onPause() {
	}

	@Override
	public final void onSeek(long delta) {
		Resource resource = (Resource) targetSupplier.get();
		// A missing or detached target drops the delta entirely, without accumulating it.
		if (resource != null && resource.isAttached()) {
			long cursor = ((Number) timeSource.get()).longValue();
			if (TimeRangeUtils.isInRange(scroller, cursor)) {
				accumulatedDelta = Offset.plus(accumulatedDelta, delta);
				long currentValue = resource.localToRoot(0L);
				long valueDelta = Offset.minus(currentValue, startValue);
				// Per axis, with start 100, accumulated delta 30 and a target that moved 10 since
				// the start, the target time is 100 + 30 - 10 = 120.
				long targetTime = Offset.minus(Offset.plus(startPosition, accumulatedDelta), valueDelta);
				// On success the baseline is rebased to the new position; on failure the delta
				// keeps accumulating for the next seek.
				if (scroller.update(resource, targetTime, startPosition, consumer, true)) {
					startPosition = targetTime;
					startValue = resource.localToRoot(0L);
					accumulatedDelta = 0L;
				}
			}
		}
	}

	@Override
	public final void onCancel() {
		long cursor = ((Number) timeSource.get()).longValue();
		if (TimeRangeUtils.isInRange(scroller, cursor)) {
			scroller.finishUpdate();
		}
		startPosition = 9205357640488583168L;
		startValue = 9205357640488583168L;
	}

	@Override
	public final void onStep(long position, ArrangementType arrangement) {
		consumer = arrangement;
		Resource resource = (Resource) targetSupplier.get();
		if (resource != null) {
			// A detached target returns early, leaving the start values and accumulated delta
			// untouched.
			if (!resource.isAttached()) {
				return;
			}
			ArrangementType arrangement2 = consumer;
			scroller.startUpdate(resource, position, arrangement2, true);
			startPosition = position;
			startValue = resource.localToRoot(0L);
		}
		long cursor = ((Number) timeSource.get()).longValue();
		if (TimeRangeUtils.isInRange(scroller, cursor)) {
			accumulatedDelta = 0L;
			return;
		}
	}
}
