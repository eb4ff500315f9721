package unnamed;

/**
 * An int state holding an index; see IntState.
 */
public class IndexState extends IntState {
    public IndexState(int value) {
        super(value);
    }
}
