package unnamed;

import android.view.WindowInsets;

/**
 * Insets of API 30 and later (the type-mask queries of the platform).
 */
public class WindowInsetsBase extends InsetsConsumerApi30 {
    public WindowInsetsBase(Config config, WindowInsets insets) {
        super(config, insets);
    }
}
