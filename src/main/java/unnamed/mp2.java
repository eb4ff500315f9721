package unnamed;

import java.util.List;

/**
 * A serial descriptor under its short names: a indexOfElement, b serialName, c kind, d
 * elementCount, e elementName, i elementAnnotations, j elementDescriptor, k isElementOptional,
 * f isInline, h isNullable (NullableTypeWrapper answers h true). The long names forward to them.
 */
public interface mp2 extends SerialDescriptor {
    int a(String name);

    String b();

    StateFactory2 c();

    int d();

    String e(int index);

    List i(int index);

    mp2 j(int index);

    boolean k(int index);

    default boolean f() {
        return false;
    }

    default boolean h() {
        return false;
    }

    @Override
    default List getAnnotations() {
        return java.util.Collections.emptyList();
    }

    @Override
    default boolean isNullable() {
        return h();
    }

    @Override
    default boolean isInline() {
        return f();
    }

    @Override
    default int indexOfElement(String name) {
        return a(name);
    }

    @Override
    default String getSerialName() {
        return b();
    }

    @Override
    default StateFactory2 getKind() {
        return c();
    }

    @Override
    default int getElementCount() {
        return d();
    }

    @Override
    default String getElementName(int index) {
        return e(index);
    }

    @Override
    default List getElementAnnotations(int index) {
        return i(index);
    }

    @Override
    default SchemaDescriptor getElementDescriptor(int index) {
        return j(index);
    }

    @Override
    default boolean isElementOptional(int index) {
        return k(index);
    }
}
