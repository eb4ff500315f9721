package unnamed;

/** A property reference whose subclasses write through setMonthNumber; set leads there. */
public abstract class MutableProperty1Base extends PropertyBase {
    protected MutableProperty1Base(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public abstract void setMonthNumber(ValueAccessor receiver, Integer value);

    @Override
    public final void set(ValueAccessor receiver, Integer value) {
        setMonthNumber(receiver, value);
    }
}
