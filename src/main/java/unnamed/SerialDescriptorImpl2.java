/*
 * Holds a serial descriptor's fixed data: the constructor copies an ElementBuilder's parallel
 * lists into arrays indexed by element position, plus a name set and a name-to-index map, and the
 * getters just index these. Equality compares serial name, type parameters, element count and each
 * element's serial name and kind; hashCode reads a lazy value built from a DispatchingTask over
 * this descriptor. Element indices run from zero in the builder's registration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SerialDescriptorImpl2 implements SerialDescriptor, NameSetSource {
    public final String serialName;
    public final StateFactory2 kind;
    public final int elementCount;
    public final List annotations;
    public final HashSet elementNames;
    public final String[] namesArray;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map indices;
    public final SerialDescriptor[] typeParams;
    public final LazyValue2 hash;

    public SerialDescriptorImpl2(String serialName, StateFactory2 kind, int elementsCount, List typeParameters, ElementBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        // The arrays below take their length from the builder's lists, not from this count.
        this.elementCount = elementsCount;
        this.annotations = builder.annotations;
        ArrayList names = builder.names;
        // The set is presized from the number of names.
        HashSet nameSet = new HashSet(MapUtils.mapCapacity(Collections2.collectionSizeOrDefault(names, 12)));
        CollectionUtils.toCollection(names, nameSet);
        this.elementNames = nameSet;
        this.namesArray = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = ThemeResolver.emptySlotCollector(builder.descriptors);
        this.elementAnnotations = (List[]) builder.annotationLists.toArray(new List[0]);
        this.elementOptional = CollectionUtils.toBooleanArray(builder.optionals);
        // Walks the names array as (value, index) pairs, which the loop below casts to
        // IndexedValue.
        IteratorWrapper src = new IteratorWrapper(new ArrayIteratorFactory(this.namesArray, (byte) 2), (byte) 0);
        ArrayList pairs = new ArrayList(Collections2.collectionSizeOrDefault(src, 10));
        Iterator iterator = src.iterator();

        // Maps each element name to its position
        while (iterator.hasNext()) {
            IndexedValue indexed = (IndexedValue) iterator.next();
            Object value = indexed.value;
            Integer index = indexed.index;
            pairs.add(new Pair(value, index));
        }

        // For names "x" and "y" the map is {x=0, y=1}; the builder's duplicate check means each
        // name gets one index.
        this.indices = MapUtils.toMap(pairs);
        this.typeParams = ThemeResolver.emptySlotCollector(typeParameters);
        // hashCode is the only shown reader of this lazy value, so the hash is obtained through
        // the task rather than in the constructor.
        DispatchingTask task = new DispatchingTask(this, (byte) 8);
        this.hash = new LazyState(task);
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public StateFactory2 getKind() {
        return this.kind;
    }

    @Override
    public int getElementCount() {
        return this.elementCount;
    }

    @Override
    public String getElementName(int index) {
        // The getters index the arrays directly; a negative or too-large index throws
        // ArrayIndexOutOfBoundsException.
        return this.namesArray[index];
    }

    @Override
    public int indexOfElement(String name) {
        Integer position = (Integer) this.indices.get(name);
        if (position != null) {
            return position;
        }
        // -3 marks a name that is not an element, instead of an exception.
        return -3;
    }

    @Override
    public List getAnnotations() {
        return this.annotations;
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    @Override
    public boolean equals(Object other) {
        // Element names, annotations and optional flags are not compared, so "Point" with x:Int,
        // y:Int equals "Point" with a:Int, b:Int when the type parameters match.
        if (this != other) {
            if (other instanceof SerialDescriptorImpl2) {
                SerialDescriptor descriptor = (SerialDescriptor) other;
                if (this.serialName.equals(descriptor.getSerialName())) {
                    SerialDescriptorImpl2 impl = (SerialDescriptorImpl2) other;
                    // Arrays.equals checks lengths, then compares type parameters pairwise with
                    // their own equals, treating two nulls as equal.
                    if (Arrays.equals(this.typeParams, impl.typeParams)) {
                        int otherCount = descriptor.getElementCount();
                        int count = this.elementCount;
                        if (count == otherCount) {
                            for (int i = 0; i < count; i++) {
                                SerialDescriptor[] descriptors = this.elementDescriptors;
                                if (!Collections2.areEqual(descriptors[i].getSerialName(), descriptor.getElementDescriptor(i).getSerialName())
                                        || !Collections2.areEqual(descriptors[i].getKind(), descriptor.getElementDescriptor(i).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public Set getElementNameSet() {
        return this.elementNames;
    }

    @Override
    public int hashCode() {
        // Unboxes the lazily held Number.
        return ((Number) this.hash.getValue()).intValue();
    }

    @Override
    public String toString() {
        return StateFactory2.describe(this);
    }
}
