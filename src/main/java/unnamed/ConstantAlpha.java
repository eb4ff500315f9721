package unnamed;

/**
 * A state that always reads the same float. The first commit's KingsPuzzle names it FloatStateHolder (a float state
 * read as AlphaSource); no first-commit file holds that, and the written FloatStateHolder's float getValue()
 * (FloatState) can't be AlphaSource's Object getValue().
 */
public class ConstantAlpha implements AlphaSource {
    public final float value;

    public ConstantAlpha(float value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
