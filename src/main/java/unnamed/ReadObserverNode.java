package unnamed;

/** A node that observes state reads (of composition locals) and is told when a value it read has changed. */
public interface ReadObserverNode {
    void onLocalsChanged();
}
