package unnamed;

/** The main-thread dispatcher (Dispatchers.Main), or null in a process without a main looper. */
public final class MainDispatcherHolder {
    public static final UiThreadDispatcher dispatcher = DispatcherLoader.dispatcher;

    private MainDispatcherHolder() {
    }
}
