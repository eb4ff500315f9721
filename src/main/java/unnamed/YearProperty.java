/*
 * Exposes year on IntegerPairAccessor as that accessor's first value. get and set cast their
 * target to IntegerPairAccessor, so any other object throws ClassCastException.
 */
package unnamed;

public final class YearProperty extends PropertyBase {
    public static final YearProperty INSTANCE = new YearProperty(IntegerPairAccessor.class, "year", "getYear()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((IntegerPairAccessor) obj).getFirstValue();
    }

    @Override
    public final void set(ValueAccessor valueAccessor, Integer integer) {
        ((IntegerPairAccessor) valueAccessor).setFirstValue(integer);
    }

    public YearProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
