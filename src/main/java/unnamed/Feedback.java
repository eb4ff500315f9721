package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * The code breaker's hint (CodeBreakerTower.getLayout): an Explanation of its category, title, body, highlighted,
 * related and target ids, mistake flag and move (apply). Its ninth value is no one-argument check but the preview
 * (a Function0 giving the state with the hint's pegs put into the current row, v7 kind 7): the hint counts as done
 * once the player's state is that state.
 */
public final class Feedback extends Explanation {
    public final kotlin.jvm.functions.Function0 preview;

    public Feedback(String category, String title, String body, Set highlight, Set related, Set targets,
            boolean isMistake, Object apply, Object preview) {
        super(category, title, body, highlight, related, targets, isMistake, apply,
                new PreviewCheck((kotlin.jvm.functions.Function0) preview));
        this.preview = (kotlin.jvm.functions.Function0) preview;
    }

    /** The check: the state equals the preview's state. */
    static final class PreviewCheck implements UnaryFunction {
        private final kotlin.jvm.functions.Function0 preview;

        PreviewCheck(kotlin.jvm.functions.Function0 preview) {
            this.preview = preview;
        }

        @Override
        public Object i(Object state) {
            return Boolean.valueOf(this.preview != null && Objects.equals(state, this.preview.invoke()));
        }
    }
}
