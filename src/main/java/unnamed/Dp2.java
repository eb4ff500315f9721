/*
 * Converts a bitmask of the compat inset bits into the platform's WindowInsets.Type mask, one bit
 * at a time.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Window insets type masks: the compat bits (1 status bars, 2 navigation bars, 4 caption bar,
 * 8 ime, 16 system gestures, 32 mandatory system gestures, 64 tappable element, 128 display
 * cutout, 256 system overlays) to the platform's.
 */
public abstract class Dp2 {
    public static int toPlatformType(int type) {
        int result = 0;
        // The loop tests each of the nine bits from 1 to 256 and ORs in the matching platform
        // type, so bits above 256 are ignored. For example, type 9 (1 | 8) yields statusBars() |
        // ime().
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((type & bit) == 0) {
                continue;
            }
            switch (bit) {
                case 1:
                    result |= WindowInsets.Type.statusBars();
                    break;
                case 2:
                    result |= WindowInsets.Type.navigationBars();
                    break;
                case 4:
                    result |= WindowInsets.Type.captionBar();
                    break;
                case 8:
                    result |= WindowInsets.Type.ime();
                    break;
                case 16:
                    result |= WindowInsets.Type.systemGestures();
                    break;
                case 32:
                    result |= WindowInsets.Type.mandatorySystemGestures();
                    break;
                case 64:
                    result |= WindowInsets.Type.tappableElement();
                    break;
                case 128:
                    result |= WindowInsets.Type.displayCutout();
                    break;
                // Only bit 256 reaches this branch, because the loop stops at 256 and every lower
                // bit has its own case.
                default:
                    result |= WindowInsets.Type.systemOverlays();
                    break;
            }
        }
        // A type of 0 returns 0.
        return result;
    }
}
