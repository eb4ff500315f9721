package unnamed;

/**
 * A change-list operation; c deactivates the rest of the current group (its nodes go and its
 * remembered values are forgotten, as ReusableContentHost does when it turns inactive).
 */
public final class ky1 {
    public static final ky1 c = new ky1(0);

    public final int kind;

    private ky1(int kind) {
        this.kind = kind;
    }

    public final void execute(Composer composer) {
        if (this.kind == 0) {
            composer.dropRestOfGroup();
        }
    }
}
