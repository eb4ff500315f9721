/*
 * Describes an inline class with a single element: it reports itself as inline, and each
 * short-named descriptor query is forwarded to the matching PluginGeneratedSerialDescriptor
 * getter.
 */
package unnamed;

import java.util.List;

/**
 * The descriptor of an inline (value) class with one element (kotlinx InlineClassDescriptor); also under the short
 * descriptor names (mp2), as ULongSerializer hands it out.
 */
public final class gy0 extends PluginGeneratedSerialDescriptor implements mp2, InlineDescriptor {
    public gy0(String serialName, GeneratedSerializer serializer) {
        super(serialName, serializer, 1);
    }

    public boolean isInline() {
        return true;
    }

    /**
     * f reports inline as well, matching isInline, so callers going through the short names get
     * the same answer.
     */
    @Override
    public boolean f() {
        return true;
    }

    @Override
    public int a(String name) {
        return indexOfElement(name);
    }

    @Override
    public String b() {
        return getSerialName();
    }

    @Override
    public StateFactory2 c() {
        return getKind();
    }

    @Override
    public int d() {
        return getElementCount();
    }

    @Override
    public String e(int index) {
        return getElementName(index);
    }

    @Override
    public List i(int index) {
        return getElementAnnotations(index);
    }

    @Override
    public mp2 j(int index) {
        SchemaDescriptor element = getElementDescriptor(index);
        // An element descriptor that already implements mp2 is returned as it is; any other is
        // wrapped in ShortListSerializer.View, so callers always receive an mp2.
        return element instanceof mp2 ? (mp2) element : new ShortListSerializer.View(element);
    }

    @Override
    public boolean k(int index) {
        return isElementOptional(index);
    }
}
