package unnamed;

import java.util.List;

/**
 * A font family made of a list of fonts (UiHelpers2.fontFamily, the app font). Resolving picks no font of the list
 * yet: it resolves as FontFamily does.
 */
public class am0 extends TypefaceFamily {
    public final List fonts;

    public am0(List fonts) {
        this.fonts = fonts;
    }
}
