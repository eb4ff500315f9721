package unnamed;

import java.util.Collections;
import java.util.List;

/** Shows a Light hint on the thermometers board the way its own hints show (ThermometersPuzzle.buildRender). */
public final class LightHintFormatter {
    public static final LightHintFormatter INSTANCE = new LightHintFormatter();

    private LightHintFormatter() {
    }

    public static Explanation format(ThermometersState state, LightHint hint) {
        List none = Collections.emptyList();
        return ThermometersPuzzle.buildRender(state,
                new Hint3(hint.kind, none, none, none, hint.cells, hint.related, hint.title, hint.body, 0));
    }
}
