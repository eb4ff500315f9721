/*
 * Sets the window attributes' cutout mode to 3 through WindowApiHelper; a null window throws
 * first.
 */
package unnamed;

import android.view.Window;

public class DimWindowConfigurator extends EdgeToEdgeImpl {
    @Override
    public void configure(Window window) {
        window.getClass();
        WindowApiHelper.setCutoutMode(window.getAttributes(), 3);
    }
}
