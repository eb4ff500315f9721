/*
 * Condition that reads the Transition's current value as a RuleState on each check and returns the
 * view model's verdict for it under a fixed mode byte.
 */
package unnamed;

public final class RuleCondition implements Condition {
    public final byte mode;
    public final Transition stateHandler;
    public final HiddenShotViewModel viewModel;

    public RuleCondition(HiddenShotViewModel hiddenShotViewModel, Transition transition, int i) {
        this.viewModel = hiddenShotViewModel;
        this.stateHandler = transition;
        // Only the low eight bits of the int are kept; 258 becomes mode 2.
        this.mode = (byte) i;
    }

    @Override
    public final boolean check() {
        RuleState ruleState = (RuleState) this.stateHandler.current;
        byte mode = this.mode;
        return this.viewModel.evaluateRule(ruleState, mode);
    }
}
