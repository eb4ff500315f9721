package unnamed;

/**
 * An int state under Compose's name (IntState, the instance, implements it).
 */
public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
