package unnamed;

/** Base of the registries (OrderedRegistry keeps its entries in insertion order). */
public abstract class BaseRegistry {
    protected BaseRegistry() {
    }
}
