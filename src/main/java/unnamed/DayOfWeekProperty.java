/*
 * Property reference for the dayOfWeek field of Tag: get reads the field from a Tag, and set casts
 * the accessor to Tag and writes the Integer into that field.
 */
package unnamed;

public final class DayOfWeekProperty extends PropertyReference {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        new DayOfWeekProperty(Tag.class, "dayOfWeek", "getDayOfWeek()Ljava/lang/Integer;", 0);
    }

    public DayOfWeekProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((Tag) obj).dayOfWeek;
    }

    @Override
    public final void set(ValueAccessor n, Integer obj) {
        ((Tag) n).dayOfWeek = obj;
    }
}
