package unnamed;

/**
 * The change writer as the obfuscated files see it (Composer.M). This composer applies changes as
 * it goes, so an operation pushed on b.d runs at once against the composer.
 */
public final class xv {
    public final Changes b;

    public xv(Composer composer) {
        this.b = new Changes(composer);
    }

    /**
     * Brings the applier to the position of the next operation; the composer's applier is always
     * there (it moves with every group), so nothing is left to do.
     */
    public final void d(boolean forParent) {
    }

    /** The writer's change list holder: d takes the operations. */
    public static final class Changes {
        public final Operations d;

        Changes(Composer composer) {
            this.d = new Operations(composer);
        }
    }

    /** Runs each operation pushed (g0) on the composer. */
    public static final class Operations {
        private final Composer composer;

        Operations(Composer composer) {
            this.composer = composer;
        }

        public final void g0(ky1 operation) {
            operation.execute(this.composer);
        }
    }
}
