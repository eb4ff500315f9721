package unnamed;

/**
 * derivedStateOf under the name the scroll state uses: derived(calculation) is a state whose value is
 * calculation() of the states it reads, recalculated when one of them changes (see DerivedValue).
 * (MultiHandler's `new LazyFactory(descriptor)`, a deferred serial descriptor, is another class under this name.)
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static DerivedValue derived(Object calculation) {
        return DerivedStates.create(calculation);
    }
}
