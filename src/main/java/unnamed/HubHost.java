package unnamed;

/** A lifecycle owner that hosts channel observers (its lifecycle gets a HostObserver). */
public interface HubHost extends ChannelHub {
}
