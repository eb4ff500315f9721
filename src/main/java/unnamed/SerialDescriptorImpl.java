/*
 * Describes a class-kind serial type with a fixed number of elements. Names, optional flags and
 * annotation slots are filled one by one through addElement. The name-to-index map is built only
 * when the last slot is filled. Before that, every name lookup returns -3 and getElementNames is
 * empty. Child descriptors, type parameters and the hash code are computed lazily by
 * LazyValueSupplier on first use. equals compares serial name, type parameters, element count and
 * each element's serial name and kind.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SerialDescriptorImpl implements SerialDescriptor, ElementNamesProvider {
    public final LazySerializer childDescriptors;
    public final String[] names;
    public final GeneratedSerializer origin;
    public final List[] annotations;
    public final boolean[] optional;
    public final int arity;
    public final LazySerializer typeParams;
    public final LazySerializer hashCodeValue;
    public final String serialName;
    public Map indices;
    /**
     * Index of the last element added; it starts at -1 so the first addElement writes slot 0.
     */
    public int pushed;

    public SerialDescriptorImpl(String str, GeneratedSerializer serializer, int i) {
        this.serialName = str;
        this.origin = serializer;
        this.arity = i;
        this.pushed = -1;
        String[] strArr = new String[i];
        for (int i2 = 0; i2 < i; i2++) {
            // Every name slot holds this placeholder until addElement overwrites it.
            strArr[i2] = "[UNINITIALIZED]";
        }
        this.names = strArr;
        int i3 = this.arity;
        this.annotations = new List[i3];
        this.optional = new boolean[i3];
        // The map stays empty until all elements are added.
        this.indices = EmptyMap.INSTANCE;
        // Kinds 0, 1 and 2 supply the child codecs, the type parameters and the hash code; each is
        // computed on its first getValue.
        LazyValueSupplier childSupplier = new LazyValueSupplier(this, (byte) 0);
        this.childDescriptors = new LazyValue(childSupplier);
        this.typeParams = new LazyValue(new LazyValueSupplier(this, (byte) 1));
        this.hashCodeValue = new LazyValue(new LazyValueSupplier(this, (byte) 2));
    }

    @Override
    public final int indexOfElement(String str) {
        str.getClass();
        Integer num = (Integer) this.indices.get(str);
        // Any name not in the map, including every name before the map is built, gives -3.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public StateFactory2 getKind() {
        return ElementKinds.CLASS;
    }

    @Override
    public final int getElementCount() {
        return this.arity;
    }

    @Override
    public final String getElementName(int i) {
        return this.names[i];
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Only another SerialDescriptorImpl can be equal; origin, element names and optional
            // flags are not compared.
            if (obj instanceof SerialDescriptorImpl) {
                SchemaDescriptor descriptor = (SchemaDescriptor) obj;
                if (this.serialName.equals(descriptor.getSerialName()) && Arrays.equals((SchemaDescriptor[]) this.typeParams.getValue(), (SchemaDescriptor[]) ((SerialDescriptorImpl) obj).typeParams.getValue())) {
                    int elementCount = descriptor.getElementCount();
                    int i = this.arity;
                    if (i == elementCount) {
                        for (int i2 = 0; i2 < i; i2++) {
                            // Reading element descriptors forces the lazy child codecs of both
                            // descriptors.
                            if (!ListUtils2.areEqual(getElementDescriptor(i2).getSerialName(), descriptor.getElementDescriptor(i2).getSerialName()) || !ListUtils2.areEqual(getElementDescriptor(i2).getKind(), descriptor.getElementDescriptor(i2).getKind())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Set getElementNames() {
        return this.indices.keySet();
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public int hashCode() {
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final List getElementAnnotations(int index) {
        List list = this.annotations[index];
        // A slot left null by addElement is reported as an empty list.
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public SchemaDescriptor getElementDescriptor(int i) {
        // The descriptor of element i comes from the child codec at the same index, so the codec
        // order must match the element order.
        return ((Codec[]) this.childDescriptors.getValue())[i].getDescriptor();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.optional[index];
    }

    public final void addElement(String str, boolean z) {
        str.getClass();
        // Each call takes the next slot, so calls must come in element order. More than arity
        // calls throw ArrayIndexOutOfBoundsException.
        int pushed = this.pushed + 1;
        this.pushed = pushed;
        String[] strArr = this.names;
        strArr[pushed] = str;
        this.optional[pushed] = z;
        this.annotations[pushed] = null;
        // With arity 6 the map is built on the sixth call, when pushed reaches 5. For a duplicate
        // name, the later index wins because put overwrites.
        if (pushed == this.arity - 1) {
            HashMap map = new HashMap();
            int length = strArr.length;
            for (int i = 0; i < length; i++) {
                map.put(strArr[i], i);
            }
            this.indices = map;
        }
    }

    @Override
    public String toString() {
        return StateFactory2.descriptorToString(this);
    }
}
