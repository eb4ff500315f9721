/*
 * A generated serializer's class descriptor that answers mp2's one-letter queries by delegating
 * each one to kotlinx's PluginGeneratedSerialDescriptor. Element indices follow the order in which
 * l adds elements.
 */
package unnamed;

import java.util.List;

/**
 * A generated serializer's class descriptor under its short names (l adds an element).
 */
public class d82 extends PluginGeneratedSerialDescriptor implements mp2 {
    public d82(String serialName, GeneratedSerializer serializer, int elementCount) {
        super(serialName, serializer, elementCount);
    }

    public final void l(String name, boolean optional) {
        // Each call takes the next element index, so a call made in the wrong order shifts every
        // index after it.
        addElement(name, optional);
    }

    @Override
    public final int a(String name) {
        // An unknown name gives kotlinx's unknown-name index rather than throwing.
        return indexOfElement(name);
    }

    @Override
    public final String b() {
        return getSerialName();
    }

    @Override
    public final StateFactory2 c() {
        return getKind();
    }

    @Override
    public final int d() {
        return getElementCount();
    }

    @Override
    public final String e(int index) {
        return getElementName(index);
    }

    @Override
    public final List i(int index) {
        return getElementAnnotations(index);
    }

    @Override
    public final mp2 j(int index) {
        // Throws ClassCastException when the element's descriptor is not an mp2.
        return (mp2) getElementDescriptor(index);
    }

    @Override
    public final boolean k(int index) {
        return isElementOptional(index);
    }
}
