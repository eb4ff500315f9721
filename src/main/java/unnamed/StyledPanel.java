/*
 * A BasePanel built from a given Drawable2, with a shared static SerialModule.
 */
package unnamed;

public final class StyledPanel extends BasePanel {

    public static final SerialModule STYLE = new SerialModule((byte) 29);

    public StyledPanel(Drawable2 style) {
        super(style);
    }
}
