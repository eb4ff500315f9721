package unnamed;

/**
 * A view model store together with its owner.
 */
public class ViewModelHolder {
    public final ViewModelStore store;

    public ViewModelHolder(ViewModelStore store) {
        this.store = store;
    }

    public ViewModelHolder(ViewModelStoreOwner owner) {
        this(owner.getViewModelStore());
    }
}
