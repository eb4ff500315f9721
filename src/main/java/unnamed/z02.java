package unnamed;

/**
 * An int state under the obfuscated files' name (a selected square, a level, a bound; -1 for none).
 */
public class z02 extends CoroutineScopeRef {
    public z02(int value) {
        super(value);
    }
}
