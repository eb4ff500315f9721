/*
 * Writes boolean arrays as collections without boxing the elements. writeValue takes the element
 * count from collectionSize, opens a collection on the writer using the shared ElementCache,
 * writes an index and then a boolean for each element, and ends the structure with the same cache.
 * readValue hands the source to merge. createEmpty wraps a zero-length array through toBuilder.
 */
package unnamed;

import java.util.Iterator;

public abstract class BooleanArrayAdapter
        extends PrimitiveListSerializer {

    /**
     * Built once from the element serializer's descriptor. It serves both as this serializer's
     * Descriptor and as the key for beginCollection and endStructure.
     */
    public final ElementCache cache;

    public Object newArray() {
        return new boolean[0];
    }

    /**
     * Reads only indices 0 to count-1. A count larger than arr.length throws
     * ArrayIndexOutOfBoundsException partway through, after earlier elements are already written.
     */
    public void writeElements(Writer writer, Object value, int count) {
        boolean[] arr = (boolean[]) value;
        // The getClass calls make a null writer or array throw before anything is written.
        writer.getClass();
        arr.getClass();
        int i = 0;
        for (; i < count; i += 1) {
            boolean bool = arr[i];
            writer.writeElementIndex(cache, i);
            writer.writeBoolean(bool);
        }
    }

    public BooleanArrayAdapter(SchemaFactory elementSerializer) {
        super(elementSerializer);
        elementSerializer.getClass();
        cache = new ElementCache(elementSerializer.elementDescriptor());
    }

    @Override
    public final void writeValue(Writer writer, Object obj) {
        int size = collectionSize(obj);
        ElementCache cache = this.cache;
        // The writer returned by beginCollection replaces the parameter, so the elements and the
        // end marker go to the collection writer.
        writer = writer.beginCollection(cache);
        writeElements(writer, obj, size);
        writer.endStructure(cache);
    }

    @Override
    public final Object createEmpty() {
        return (BooleanArrayValue) toBuilder(newArray());
    }

    @Override
    public final Object readValue(ValueSource valueSource) {
        return merge(valueSource);
    }

    @Override
    public final Descriptor getDescriptor() {
        return cache;
    }

    @Override
    public final Iterator iterator(Object obj) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

}
