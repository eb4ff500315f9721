package unnamed;

/** A lifecycle observer (LifecycleObserver): the marker the observers a lifecycle owner notifies implement. */
public interface ObserverMarker {
}
