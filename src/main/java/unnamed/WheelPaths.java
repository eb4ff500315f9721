package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Word Wheel letter paths: which wheel letters (by index) spell a word, each letter used once. */
public final class WheelPaths {
    private WheelPaths() {
    }

    /** path with the first wheel index not on it whose letter is letter added, or null when the wheel has none left. */
    public static ArrayList extendPath(String wheel, List path, char letter) {
        for (int i = 0; i < wheel.length(); i++) {
            if (Character.toLowerCase(wheel.charAt(i)) == Character.toLowerCase(letter) && !path.contains(Integer.valueOf(i))) {
                ArrayList next = new ArrayList(path);
                next.add(Integer.valueOf(i));
                return next;
            }
        }
        return null;
    }

    /** The text measurer the wheel's letters and slots are laid out with (remembered in the composition). */
    public static TextMeasurer rememberMeasurer(Composer composer) {
        return TextMeasurerFactory.remember(composer);
    }
}
