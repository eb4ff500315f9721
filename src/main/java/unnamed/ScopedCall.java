/*
 * Holds three arguments, an owner and a flags value, and when f runs forwards them to one of four
 * composable calls picked by tag. Tags 0 and 2 and every other value besides 1 cast owner to a
 * callback type and pass sz.Z(flags | 1) as the changed bits, while tag 1 calls owner.j with
 * sz.Z(flags) | 1. The first constructor always sets tag 1 with an xu owner; the second accepts
 * any tag.
 */
package unnamed;

public final class ScopedCall implements un0 {

    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final co0 owner;
    public final int flags;

    /**
     * Always builds a tag-1 instance, so f hands the arguments on to owner.j.
     */
    public ScopedCall(xu owner, Object first, Object second, Object third, int flags) {
        this.tag = 1;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        byte tag = this.tag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        fe3 unit = fe3.a;
        int flags = this.flags;
        co0 owner = this.owner;
        switch (tag) {
            case 0: {
                // The tag fixes how the arguments and owner are cast, so a tag paired with the
                // wrong payload fails with a ClassCastException.
                Supplier action = (Supplier) first;
                Modifier4 modifier = (Modifier4) second;
                ContentColors style = (ContentColors) third;
                Callback content = (Callback) owner;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Cases 0 and 2 and the default OR 1 into flags before sz.Z, while case 1 ORs 1
                // into the result; e.g. flags 0 gives sz.Z(1) here but sz.Z(0) | 1 there.
                int changedBits = sz.Z(flags | 1);
                ThemeDefaults2.Decorate(action, modifier, style, content, composer, changedBits);
                return unit;
            }
            case 1: {
                xu content = (xu) owner;
                mo0 composer = (mo0) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = sz.Z(flags) | 1;
                // The stored arguments go through uncast, leaving their types to owner.j.
                content.j(this.first, this.second, this.third, composer, changedBits);
                return unit;
            }
            case 2: {
                Boolean enabled = (Boolean) first;
                ThemeState themeState = (ThemeState) second;
                ChannelHub channelHub = (ChannelHub) third;
                qn0 callback = (qn0) owner;
                mo0 composer = (mo0) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = sz.Z(flags | 1);
                ThemeRows.ThemeSwitchRow(enabled, themeState, channelHub, callback, composer, changedBits);
                return unit;
            }
            // Any tag other than 0, 1 or 2 lands here.
            default: {
                BoardTheme boardInfo = (BoardTheme) first;
                ShapeSpec spinnerState = (ShapeSpec) second;
                Typography textStyle = (Typography) third;
                Callback content = (Callback) owner;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = sz.Z(flags | 1);
                SpinnerComposables.SpinnerWithDefaults(boardInfo, spinnerState, textStyle, content, composer, changedBits);
                return unit;
            }
        }
    }

    /**
     * General constructor: tag picks the case in f, so the arguments' runtime types must match
     * that case's casts.
     */
    public ScopedCall(Object first, Object second, Object third, co0 owner, int flags, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = owner;
        this.flags = flags;
    }
}
