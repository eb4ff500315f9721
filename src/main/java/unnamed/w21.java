package unnamed;

/**
 * An int state under the other obfuscation's name (see IntState): h() reads it.
 */
public class w21 extends IntState {
    public w21(int value) {
        super(value);
    }

    public final int h() {
        return getIntValue();
    }
}
