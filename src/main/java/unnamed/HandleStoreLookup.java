package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The saved-state handles' view model of an owner (androidx's savedStateHandlesVM), looked up lazily by
 * SavedStateHandleProvider: the HandleStore kept in the owner's ViewModelStore under the handles' key, made by
 * DecoderFactory (the handles' view-model factory) the first time.
 */
public final class HandleStoreLookup implements Function0 {
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    public final ViewModelStoreOwner owner;

    public HandleStoreLookup(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = this.owner.getViewModelStore();
        synchronized (store.lock) {
            Object existing = store.map.get(KEY);
            if (existing instanceof HandleStore) {
                return existing;
            }
            BaseViewModel created = new DecoderFactory().create(new ClassReference(HandleStore.class), new LinkedMapCopy(new MapHolder()));
            Object previous = store.map.put(KEY, created);
            if (previous != null) {
                ViewModelStore.closeValue(previous);
            }
            return created;
        }
    }
}
