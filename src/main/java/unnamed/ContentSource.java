package unnamed;

/**
 * Exposes a single lg value through getSource.
 */
public interface ContentSource extends Supplier
{
    // A no-argument function: implementers give the body as run, create, compute, invoke or buildPages (the
    // Supplier ring, which buildPages joins); getSource reads it as lg.
    default lg getSource() {
        return (lg) invoke();
    }

    @Override
    default Object produce() {
        return buildPages();
    }

    default Object buildPages() {
        return invoke();
    }

    /** The value under the name LazyLongHolder reads it by. */
    default Object load() {
        return invoke();
    }
}
