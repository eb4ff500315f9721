package unnamed;

/** A function of no arguments that gives a default value; implementers define invoke (or a). */
public interface DefaultValueProvider extends fn0 {
    @Override
    default Object a() {
        return invoke();
    }
}
