package unnamed;

import java.util.Set;

/**
 * The code breaker's hint (CodeBreakerTower.getLayout): an Explanation built from its nine values in
 * Explanation's order (category, title, body, highlighted, related and target ids, mistake flag, move, check).
 */
public final class Feedback extends Explanation {

    public Feedback(String category, String title, String body, Set highlight, Set related, Set targets,
            boolean isMistake, Object apply, Object preview) {
        super(category, title, body, highlight, related, targets, isMistake, apply, preview);
    }
}
