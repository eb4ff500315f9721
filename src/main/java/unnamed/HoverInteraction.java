package unnamed;

/** The pointer entered the component; Exit ends it. */
public class HoverInteraction implements Interaction {

    public static class Exit implements Interaction {
        public final HoverInteraction enter;

        public Exit(HoverInteraction enter) {
            this.enter = enter;
        }
    }
}
