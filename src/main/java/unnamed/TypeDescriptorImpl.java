/*
 * Describes a named type with indexed parameters built from a NamedRegistry. Parameter names,
 * element types, per-parameter annotation lists and optional flags are copied into arrays, and a
 * name-to-position map serves lookups. Equality compares name, type arguments, arity, and each
 * parameter type's name and owner. The hash comes from a LazyValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TypeDescriptorImpl implements TypeDescriptor, NameSetProvider {
    public final String name;
    public final Checks origin;
    public final int arity;
    public final List annotations;
    /**
     * Set of the parameter names, where duplicates collapse even though parameterNames keeps them.
     */
    public final HashSet fieldNames;
    public final String[] parameterNames;
    public final TypeDescriptor[] parameterTypes;
    public final List[] parameterAnnotations;
    public final boolean[] optionalFlags;
    /**
     * Maps each parameter name to its position in parameterNames; it is built once in the
     * constructor.
     */
    public final Map nameToIndex;
    public final TypeDescriptor[] typeArguments;
    public final LazyValue hashCodeValue;

    public TypeDescriptorImpl(String name, Checks kind, int arity, List typeArguments, NamedRegistry builder) {
        this.name = name;
        this.origin = kind;
        this.arity = arity;
        this.annotations = builder.values;
        ArrayList keys = builder.keys;
        this.fieldNames = IterableUtils.toHashSet(keys);
        String[] nameArray = new String[0];
        this.parameterNames = (String[]) keys.toArray(nameArray);
        this.parameterTypes = EmptyArrays.toDescriptorArray(builder.elements);
        List[] paramAnnotations = new List[0];
        // Each parameter's annotation list comes from builder.defaults and is matched to the names
        // by position.
        this.parameterAnnotations = (List[]) builder.defaults.toArray(paramAnnotations);
        this.optionalFlags = IterableUtils.toBooleanArray(builder.flags);
        String[] names = this.parameterNames;
        names.getClass();
        MultiTask iteratorTask = new MultiTask(names, (byte) 3);
        IndexedIterable indexPairs = new IndexedIterable(iteratorTask, (byte) 0);
        // The initial capacity comes from sizeOrDefault, with 10 as the default.
        ArrayList transactionList = new ArrayList(SizeUtils.sizeOrDefault(indexPairs, 10));
        Iterator iterator = indexPairs.iterator();
        // Map each parameter name to its position
        while (true) {
            IndexedIterator outerIterator = (IndexedIterator) iterator;
            if (!outerIterator.source.hasNext()) {
                break;
            }
            // Each entry pairs a parameter name with its position, so names a and b map a to 0 and
            // b to 1.
            IndexedEntry indexedVal = (IndexedEntry) outerIterator.next();
            Object value = indexedVal.value;
            Integer index = indexedVal.index;
            PairKey pair = new PairKey(value, index);
            transactionList.add(pair);
        }
        
        this.nameToIndex = Optionals.toMap(transactionList);
        this.typeArguments = EmptyArrays.toDescriptorArray(typeArguments);
        MultiTask hashTask = new MultiTask(this, (byte) 18);
        this.hashCodeValue = new LazyValue(hashTask);
    }

    @Override
    public final int indexOf(String name) {
        // A null name throws NullPointerException, and an unknown name returns -3.
        name.getClass();
        Integer index = (Integer) this.nameToIndex.get(name);
        return index != null ? index : -3;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Checks getOwner() {
        return this.origin;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String getParameterName(int index) {
        // Only the array's own bounds apply; a bad index throws ArrayIndexOutOfBoundsException.
        return this.parameterNames[index];
    }

    @Override
    public final boolean isInline() {
        // This returns false for every instance, and so does isVararg.
        return false;
    }

    @Override
    public final boolean isVararg() {
        return false;
    }

    @Override
    public final Set getFieldNames() {
        return this.fieldNames;
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final TypeDescriptor getTypeArgument(int index) {
        // Reads parameterTypes, which holds the element types, not the typeArguments array.
        return this.parameterTypes[index];
    }

    @Override
    public final List getParameterAnnotations(int index) {
        return this.parameterAnnotations[index];
    }

    @Override
    public final boolean isOptional(int index) {
        return this.optionalFlags[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeDescriptorImpl)) {
            return false;
        }
        // Name and arity are read through the TypeDescriptor interface, while typeArguments is
        // read from the concrete class.
        TypeDescriptor descriptor = (TypeDescriptor) obj;
        String targetName = descriptor.getName();
        if (!this.name.equals(targetName)) {
            return false;
        }
        
        TypeDescriptorImpl other = (TypeDescriptorImpl) obj;
        TypeDescriptor[] typeArgs = this.typeArguments;
        // Arrays.equals compares the type arguments element by element, using their own equals.
        boolean typesMatch = Arrays.equals(typeArgs, other.typeArguments);
        if (!typesMatch) {
            return false;
        }
        
        int targetArity = descriptor.getArity();
        if (this.arity != targetArity) {
            return false;
        }

        // Only the names and owners of parameter types are compared, not the full descriptors. The
        // loop walks parameterTypes up to arity, so the array must hold at least arity entries.
        for (int i = 0; i < this.arity; i++) {
            TypeDescriptor[] innerTypes = this.parameterTypes;
            String thisTypeName = innerTypes[i].getName();
            
            int targetIndex = i;
            
            String otherTypeName = descriptor.getTypeArgument(targetIndex).getName();
            boolean namesMatch = ObjectsUtil.areEqual(thisTypeName, otherTypeName);
            
            if (!namesMatch) {
                return false;
            }
            
            Checks thisOwner = innerTypes[i].getOwner();
            Checks otherOwner = descriptor.getTypeArgument(targetIndex).getOwner();
            boolean ownersMatch = ObjectsUtil.areEqual(thisOwner, otherOwner);
            
            if (!ownersMatch) {
                return false;
            }
        }
        // Annotations, parameter names and optional flags take no part in equality.
        return true;
    }

    @Override
    public final int hashCode() {
        // The LazyValue's result must be a Number, and its int value is the hash.
        Object result = this.hashCodeValue.getValue();
        Number intResult = (Number) result;
        return intResult.intValue();
    }

    @Override
    public final String toString() {
        return ResultChecks.describe(this);
    }
}
