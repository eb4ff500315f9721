/*
 * Composable body chosen by kind. Kinds 0 and 1, and any value other than 0 to 2, draw an
 * IconButton around content with the primary, secondary or default icon. Kind 2 forwards content
 * to IconContent. Every call returns Unit.
 */
package unnamed;

public final class IconContentLambda implements Function2 {
    public final byte kind;
    public final Object content;

    /**
     * This constructor always yields kind 2 and ignores its int.
     */
    public IconContentLambda(int i, LazyValue content) {
        this.kind = 2;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Composer composer2 = (Composer) composer;
                int i = (Integer) obj;
                // The low bits of the incoming changed int decide whether the body runs; otherwise
                // the composer skips the group and keeps its earlier output.
                if (composer2.shouldExecute(i & 1, (i & 3) != 2)) {
                    Callback primaryIcon = BundleFactory.primaryIcon;
                    // The trailing int constants are fixed and pass straight through to
                    // IconButton.
                    CommonStatics.IconButton(this.content, null, false, null, null, null, primaryIcon, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;

            case 1:
                Composer composer3 = (Composer) composer;
                int i2 = (Integer) obj;
                if (composer3.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    Callback secondaryIcon = BundleFactory.secondaryIcon;
                    CommonStatics.IconButton(this.content, null, false, null, null, null, secondaryIcon, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;

            case 2:
                Composer composer4 = (Composer) composer;
                ((Integer) obj).intValue();
                // Kind 2 ignores the incoming int and always passes flags built from 1.
                int flags = ComposeUtils2.updateChangedFlags(1);
                CoroutineUtilsKt.IconContent(this.content, composer4, flags);
                break;

            default:
                Composer composer5 = (Composer) composer;
                int i3 = (Integer) obj;
                if (composer5.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
                    Callback defaultIcon = Draw.defaultIcon;
                    CommonStatics.IconButton(this.content, null, false, null, null, null, defaultIcon, composer5, 805306368, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }

    /**
     * Any kind may be given here; content must be of the type the chosen branch passes on.
     */
    public IconContentLambda(Object content, byte kind) {
        this.kind = kind;
        this.content = content;
    }
}
