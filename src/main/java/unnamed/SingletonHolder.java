/*
 * One shared WeightModifier subclass instance, created once when the class is initialized.
 */
package unnamed;

public final class SingletonHolder extends WeightModifier {

    public static final SingletonHolder INSTANCE;

    static {
        INSTANCE = new SingletonHolder();
    }
}
