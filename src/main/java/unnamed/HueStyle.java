package unnamed;

/**
 * SelectionStyle under the name WordWheelGame builds it by: the picked hue pair (ColorScheme2.pickHue), dark mode, the
 * theme background and the game's accent colour.
 */
public class HueStyle extends SelectionStyle {
    public HueStyle(float hueStart, float hueEnd, boolean dark, long background, long accent) {
        super(hueStart, hueEnd, dark, background, accent);
    }
}
