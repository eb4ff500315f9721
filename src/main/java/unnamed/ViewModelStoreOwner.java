package unnamed;

/**
 * Owner of a ViewModelStore; views find it under view_tree_view_model_store_owner.
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
