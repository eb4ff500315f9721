/*
 * A view-model factory that ignores the requested class and annotations and always returns a new
 * HandleStore.
 */
package unnamed;

public final class DecoderFactory implements ViewModelFactory {
    @Override
    public final BaseViewModel create(ClassReference reference, LinkedMapCopy annotations) {
        return new HandleStore();
    }
}
