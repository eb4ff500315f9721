/*
 * Holds a value plus an optional pending change, kept in a state object as a CacheEntry of key,
 * source value and result. startTransition either applies a change at once or stages it and
 * schedules a LazyAction after 300 ms. A repeat request for the same key inside that window
 * reverts instead. A staged entry counts only while its source is still the current value, and
 * publish stores each new value and passes it to reducer.
 */
package unnamed;

public class StateDebouncer implements BoardHolder {
  public final fn0 clock;
  public final SpinnerContent scheduler;

  public Object value;

  public ActionFunction reducer;

  public final BooleanState pending;

  public Supplier job;
  public long lastTime;

  public int pendingKey;

  public StateDebouncer(final Object initial, final fn0 clock, final SpinnerContent scheduler) {
    this.clock     = clock;
    this.scheduler = scheduler;

    value  = initial;
    reducer = new ValueConverter((byte) 26);

    pending = StateFactory2.createState(null);

    // pendingKey -1 means no key is tracked for the revert window.
    pendingKey = -1;
  }

  public final void update(final SuspendFunction1 updater) {
    // Any pending change is committed first, so the updater sees the latest value.
    publish(updater.invoke(this.resetAndTake()));
  }

  public final CacheEntry takePendingState() {
    if (job != null) job.cancel();

    this.job = null;

    final var pendingState = this.pending;
    var pending      = (CacheEntry) pendingState.getValue();

    // An entry whose source is no longer the current value is stale and is dropped, but the state
    // is still cleared.
    if (pending != null && pending.source != this.value) {
      pending = null;
    }

    pendingState.setValue(null);

    return pending;
  }

  /** currentValue under the name the gauge reads. */
  public final Object current() {
    return currentValue();
  }

  /**
   * A staged result is shown ahead of the committed value, but only while it is not stale and not
   * null.
   */
  public final Object currentValue() {
    var pending = (CacheEntry) this.pending.getValue();

    if (pending != null) {
      if (pending.source != this.value) {
        pending = null;
      }

      if (pending != null) {
        final var result = pending.result;

        if (result != null) {
          return result;
        }
      }
    }

    return this.value;
  }

  public final void publish(final Object newValue) {
    // Comparison is by identity, so an equal but distinct object is still published.
    if (newValue == this.value) {
      return;
    }

    this.value = newValue;

    reducer.invoke(newValue);
  }

  public final Object resetAndTake() {
    pendingKey = -1;

    return resolve(takePendingState());
  }

  public final Object resolve(final CacheEntry pending) {
    if (pending != null) publish(pending.result);

    return value;
  }

  public final void startTransition(int newKey, SuspendFunction1 compute, SuspendFunction1 transform, boolean now) {
    // For example, key 3 at time 1000 and then key 3 again at 1200 reverts (200 < 300), while a
    // repeat at 1350 starts a new transition.
    final long currentTime = ((Number) this.clock.invoke()).longValue();

    // A second request for the same key within 300 ms reverts the pending change
    if (newKey == this.pendingKey && currentTime - this.lastTime < 300L) {
      this.pendingKey = -1;

      final var taken = this.takePendingState();

      // When the staged entry's key matches, reverting uses its source, which is the value before
      // the change. Otherwise it commits what was taken and transforms the current value.
      this.publish(transform.invoke(taken != null && taken.key == newKey ? taken.source : this.resolve(taken)));

      return;
    }

    final var computed = this.resetAndTake();

    final var result = compute.invoke(computed);

    // When now is false, the result is published immediately with no pending entry and no revert
    // window.
    if (!now) {
      this.publish(result);

      return;
    }

    this.pendingKey = newKey;
    this.lastTime  = currentTime;

    // An unchanged result still opens the revert window but stages nothing.
    if (result == computed) {
      return;
    }

    final var entry = new CacheEntry(newKey, computed, result);

    pending.setValue(entry);

    final Long delay = 300L;
    final var ff = new LazyAction(this, entry, (byte) 10);

    // The job is kept so that takePendingState can cancel it.
    this.job = (Supplier) this.scheduler.schedule(delay, ff);
  }
}
