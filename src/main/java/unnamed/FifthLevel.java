/*
 * A singleton descriptor for a JSON array, of LIST kind with a single element slot, whose elements
 * are named by their index and always described by the JSON element serializer's descriptor.
 */
package unnamed;

import java.util.List;

/**
 * The JSON array's descriptor (kotlinx JsonArrayDescriptor): a LIST of JSON elements, under its own serial
 * name. Elements are named by their index.
 */
public final class FifthLevel implements SerialDescriptor {
    public static final FifthLevel INSTANCE = new FifthLevel();

    private FifthLevel() {
    }

    @Override
    public String getSerialName() {
        return "kotlinx.serialization.json.JsonArray";
    }

    @Override
    public StateFactory2 getKind() {
        return ListCodec.ListDescriptor.LIST;
    }

    @Override
    public int getElementCount() {
        return 1;
    }

    /**
     * The name is read as a decimal index, so "2" gives 2, while a name such as "a" raises
     * IllegalArgumentException.
     */
    @Override
    public int indexOfElement(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        checkIndex(index);
        return EmptyItems.INSTANCE;
    }

    @Override
    public SchemaDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return JsonElementSerializer.descriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    /**
     * Only negative indices are refused, so any non-negative index, even past the element count of
     * 1, is accepted by the element lookups.
     */
    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }
}
