package unnamed;

/**
 * The group reader as the obfuscated files see it (Composer.G): g = position of the next child in
 * the current group, h = the end of the group's children, i = the current nesting depth (the
 * composer keeps these up to date); t() skips the reader to the end of the group.
 */
public final class gt2 {
    private final Composer composer;
    public int g;
    public int h;
    public int i;
    /** i under the name RestorableContent reads. */
    public int groupIndex;

    public gt2(Composer composer) {
        this.composer = composer;
    }

    public final void t() {
        this.composer.skipToGroupEnd();
    }
}
