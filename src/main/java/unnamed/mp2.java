package unnamed;

import java.util.List;

/**
 * A serial descriptor under its short names: a indexOfElement, b serialName, c kind, d
 * elementCount, e elementName, i elementAnnotations, j elementDescriptor, k isElementOptional,
 * f isNullable, h isInline.
 */
public interface mp2 {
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

    default List getAnnotations() {
        return java.util.Collections.emptyList();
    }
}
