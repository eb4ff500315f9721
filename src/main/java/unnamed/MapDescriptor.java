/*
 * Describes a JSON object to the serializer as a map whose elements are addressed by their decimal
 * index. Even indices are keys, described by the String serializer, and odd ones are their values,
 * described by the JSON element serializer. Element names and indices convert through
 * Integer.parseInt and String.valueOf, so a name is just the index written out.
 */
package unnamed;

import java.util.List;

/**
 * The JSON object's descriptor (kotlinx JsonObjectDescriptor): a MAP of String keys to JSON elements, under
 * its own serial name. Elements alternate key, value, named by their index.
 */
public final class MapDescriptor implements SerialDescriptor {
    public static final MapDescriptor descriptor = new MapDescriptor("kotlinx.serialization.json.JsonObject");

    public final String serialName;

    public MapDescriptor(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public StateFactory2 getKind() {
        return DescriptorKind.MAP;
    }

    @Override
    public int getElementCount() {
        // Fixed at 2, one key and one value, whatever the map holds. The getters below accept any
        // non-negative index and pick key or value by its parity.
        return 2;
    }

    @Override
    public int indexOfElement(String name) {
        try {
            // "3" gives 3. A name that is not a decimal integer is reported as an
            // IllegalArgumentException instead of the NumberFormatException.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid map index");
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
        // Index 4 gives the String descriptor, since it is a key, and index 5 gives the JSON
        // element descriptor, for that key's value.
        return index % 2 == 0 ? StringSerializer.descriptor : JsonElementSerializer.descriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + this.serialName + " expects only non-negative indices");
        }
    }
}
