package unnamed;

/** The persistent-vector builder that VectorBuilderIterator walks (a kotlin-collections job). */
public class VectorBuilder {
    // Fields other files read from a persistent-vector builder.
    public int count;
    public Object[] root;
    public int shift;
    public Object[] tail;

    // The persistent-vector builder's operations (a kotlin-collections job) are not written here.
    public int modCount() {
        throw new UnsupportedOperationException("VectorBuilder.modCount: persistent vector builder not written");
    }

    public int size() {
        throw new UnsupportedOperationException("VectorBuilder.size: persistent vector builder not written");
    }

    public void add(int index, Object element) {
        throw new UnsupportedOperationException("VectorBuilder.add: persistent vector builder not written");
    }

    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("VectorBuilder.set: persistent vector builder not written");
    }

    public Object remove(int index) {
        throw new UnsupportedOperationException("VectorBuilder.remove: persistent vector builder not written");
    }
}
