package unnamed;

/** An observer of a lifecycle's events (the lifecycle registry's observers). */
public interface HubObserver {
    void onStateChanged(ChannelHub source, Kind event);
}
