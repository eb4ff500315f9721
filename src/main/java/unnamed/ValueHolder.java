package unnamed;

/**
 * A mutable single-value box that any holder can read or replace.
 */
public final class ValueHolder {
  public Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }

  /** An empty box (value null until set; StepsPanel's remembered holder). */
  public ValueHolder() {
    this(null);
  }

  public Object getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = value;
  }

  /**
   * Adds a pointer change's position (moved by offset, packed) to tracker at its uptime: a press starts the tracking
   * anew, and a lift adds no sample but clears the tracking when the pointer rested over 40 ms before it.
   */
  public static void addPointerInput(PositionTracker tracker,
      androidx.compose.ui.input.pointer.PointerInputChange change, long offset) {
    boolean up = androidx.compose.ui.input.pointer.PointerInputChangeKt.changedToUpIgnoreConsumed(change);
    long time = change.getUptimeMillis();
    if (androidx.compose.ui.input.pointer.PointerInputChangeKt.changedToDownIgnoreConsumed(change)
        || up && time - tracker.lastTime > 40L) {
      tracker.xTracker.reset();
      tracker.yTracker.reset();
    }
    if (!up) {
      tracker.addPosition(time, OffsetMath.plus(change.getPositionPacked(), offset));
    }
    tracker.lastTime = time;
  }
}
