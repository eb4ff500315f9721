/*
 * A property reference for monthNumber on IntegerPairAccessor, built once as a shared static
 * instance. get reads the accessor's second value and setMonthNumber writes it.
 */
package unnamed;

public final class MonthNumberProperty extends MutableProperty1Base {
    public final static MonthNumberProperty monthNumberProperty = new MonthNumberProperty(IntegerPairAccessor.class, "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0);

    public MonthNumberProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        IntegerPairAccessor accessor = (IntegerPairAccessor) obj;
        // monthNumber lives in the accessor's second value, so get and setMonthNumber must keep
        // using the same slot.
        return accessor.getSecondValue();
    }

    @Override
    public final void setMonthNumber(ValueAccessor valueAccessor, Integer num) {
        IntegerPairAccessor accessor = (IntegerPairAccessor) valueAccessor;
        accessor.setSecondValue(num);
    }
}
