package unnamed;

/** A press at pressPosition (packed offset); release and cancel end the press they name. */
public class PressInteraction implements Interaction {
    public final long pressPosition;

    public PressInteraction(long pressPosition) {
        this.pressPosition = pressPosition;
    }

    /** The press was released; press is the one it ends. */
    public static class Release implements Interaction {
        public final PressInteraction press;

        public Release(PressInteraction press) {
            this.press = press;
        }
    }

    /** The press was cancelled (the pointer left or a parent took the gesture). */
    public static class Cancel implements Interaction {
        public final PressInteraction press;

        public Cancel(PressInteraction press) {
            this.press = press;
        }
    }
}
