package unnamed;

/**
 * The lifecycle owner as observers of the StateChangeObserver kind see it.
 */
public interface LifecycleSource extends LifecycleOwner {
}
