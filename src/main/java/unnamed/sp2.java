package unnamed;

/**
 * A text part (SharedUtils.nonEmptyOrDefault; MateBoardContent's position has this type): e is
 * its content, which collects text (append) and commits it on b(), after which m is the committed
 * length. A part whose content commits to nothing stands for the default part f.
 * The layout of e is assumed from SharedUtils alone (no other file reads it).
 */
public class sp2 {
    public static final sp2 f = new sp2(new Content());

    public final Content e;

    public sp2(Content e) {
        this.e = e;
    }

    public static final class Content {
        private final StringBuilder pending = new StringBuilder();
        private String text = "";
        public int m;

        public Content append(CharSequence part) {
            pending.append(part);
            return this;
        }

        /** Commits the appended text; m is then its length. */
        public void b() {
            if (pending.length() > 0) {
                text = text + pending;
                pending.setLength(0);
            }
            m = text.length();
        }

        @Override
        public String toString() {
            b();
            return text;
        }
    }
}
