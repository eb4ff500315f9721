/*
 * Passes each scroll delta to the calculator's segments function and returns what that function
 * reports as consumed. The direction is recorded in two boolean states: a positive result sets
 * candidateCache, a negative one sets groupCache, and zero clears both. A NaN delta consumes
 * nothing and leaves both states as they were.
 */
package unnamed;

public final class ValueSwitchMapper implements ScrollConsumer {
    public final CellGroupCalculator state;

    public ValueSwitchMapper(CellGroupCalculator state) {
        this.state = state;
    }

    @Override
    public final float consume(float delta) {
        if (Float.isNaN(delta)) {
            return 0.0f;
        }
        CellGroupCalculator calculator = this.state;
        float consumed = ((Number) ((ChangeListener) calculator.segments).invoke(delta)).floatValue();
        ((BooleanState) calculator.candidateCache).setValue(consumed > 0.0f);
        ((BooleanState) calculator.groupCache).setValue(consumed < 0.0f);
        return consumed;
    }
}
