package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A serial descriptor under the names TypeDescriptorImpl gives it: getName the serial name, getOwner its kind,
 * getArity the element count, getParameterName / getTypeArgument / getParameterAnnotations / isOptional per
 * element. serialName, kind and getElementDescriptor are the same values under the JSON writer's names.
 */
public interface TypeDescriptor {
    int indexOf(String name);

    String getName();

    Checks getOwner();

    int getArity();

    String getParameterName(int index);

    boolean isInline();

    boolean isVararg();

    Set getFieldNames();

    List getAnnotations();

    TypeDescriptor getTypeArgument(int index);

    List getParameterAnnotations(int index);

    boolean isOptional(int index);

    default String serialName() {
        return getName();
    }

    default Checks kind() {
        return getOwner();
    }

    default TypeDescriptor getElementDescriptor(int index) {
        return getTypeArgument(index);
    }
}
