package unnamed;

/** A mutable set base under the name MapCollectionView extends (see SetBase). */
public abstract class MutableSetBase extends SetBase {
    protected MutableSetBase() {
    }

    protected MutableSetBase(int unused) {
        super(unused);
    }
}
