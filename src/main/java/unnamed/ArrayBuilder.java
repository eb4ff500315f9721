package unnamed;

/**
 * A growable primitive array being filled while decoding. Subclasses name their methods in
 * several ways (build/toArray/toCharArray/toByteArray/copyData for the finished array,
 * getSize/size/length for the count); the defaults forward along a chain starting at build()
 * and getSize(), so a call there reaches the form a subclass implements.
 */
public abstract class ArrayBuilder {
    public abstract void ensureCapacity(int requiredCapacity);

    public Object build() {
        return toArray();
    }

    public Object toArray() {
        return toCharArray();
    }

    public Object toCharArray() {
        return toByteArray();
    }

    public Object toByteArray() {
        return copyData();
    }

    public Object copyData() {
        throw new IllegalStateException(getClass().getName() + " does not build an array");
    }

    public int getSize() {
        return size();
    }

    public int size() {
        return length();
    }

    public int length() {
        throw new IllegalStateException(getClass().getName() + " has no size");
    }

    /**
     * Makes room for one more element.
     */
    public static void ensureCapacity(ArrayBuilder builder) {
        builder.ensureCapacity(builder.getSize() + 1);
    }

    public static void ensureExtraCapacity(ArrayBuilder builder) {
        ensureCapacity(builder);
    }

    public static void checkBuilder(ArrayBuilder builder) {
        ensureCapacity(builder);
    }
}
