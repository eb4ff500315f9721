package unnamed;

import android.view.Window;

/**
 * From API 35 the bars are always drawn edge to edge; the icon appearance goes through the same
 * controller as on API 30.
 */
public class ApiThirtyFiveController extends ApiThirtyController {
    public ApiThirtyFiveController(Window window) {
        super(window);
    }
}
