package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Code Breaker tutorial's ids of the controls: guess rows 1000 + row, the player's slots 2000 + slot, the colour
 * buttons 3000 + colour (one per CodeBreakerTower.pegColors) and Submit 4000; items = the colour buttons then Submit.
 */
public final class CodeBreakerData {
    public static final int SUBMIT = 4000;
    public static final List items;

    static {
        int colours = CodeBreakerTower.pegColors.size();
        ArrayList ids = new ArrayList(colours + 1);
        for (int colour = 0; colour < colours; colour++) {
            ids.add(3000 + colour);
        }
        ids.add(SUBMIT);
        items = Collections.unmodifiableList(ids);
    }

    private CodeBreakerData() {
    }
}
