package unnamed;

public class TutorialStep {
    public final String title;
    public final ItemState type;
    public final BoardHighlight position;
    // type and position under the names the steps panel reads.
    public final ItemState initialState;
    public final BoardHighlight highlight;
    public final String hint;
    public final String message;
    public final qn0 secondaryAction;
    public final qn0 tapAction;
    public final boolean cancelable;
    // The steps panel's names: the step's judge (tapAction), its highlight function (secondaryAction) and
    // whether it is the free-play step (cancelable: every board is kept, done when the puzzle is complete).
    public final Function1 onComplete;
    public final Function1 highlightFor;
    public final boolean hintVisible;

    // Each bit of defaultsMask makes the matching argument take its default value.
    public TutorialStep(ItemState type, String title, BoardHighlight position, qn0 onTap, String hint, String message, qn0 tapAction, qn0 secondaryAction, int defaultsMask) {
        // Bits 1 and 2 are never read. For example, a mask of 48 keeps everything given except
        // hint and message.
        if ((defaultsMask & 4) != 0) {
            position = BoardHighlight.DEFAULT;
        }

        if ((defaultsMask & 8) != 0) {
            onTap = null;
        }

        if ((defaultsMask & 16) != 0) {
            hint = "Try the glowing square.";
        }

        if ((defaultsMask & 32) != 0) {
            message = "That's it.";
        }

        if ((defaultsMask & 128) != 0) {
            tapAction = null;
        }

        type.getClass();
        position.getClass();
        qn0 resolvedTap = null;
        // Bit 64 works the other way from the rest: setting it clears cancelable, so without it
        // the step can be cancelled.
        boolean cancelable = (defaultsMask & 64) == 0;
        qn0 secondary = (defaultsMask & 256) != 0 ? null : secondaryAction;
        this.type = type;
        this.title = title;
        this.position = position;
        this.initialState = type;
        this.highlight = position;
        this.hint = hint;
        this.message = message;
        this.cancelable = cancelable;
        this.secondaryAction = secondary;
        // A given tapAction always wins. onTap is wrapped in GestureMapper only when tapAction is
        // null, and with neither the step has no tap action.
        if (tapAction == null) {
            if (onTap != null) {
                resolvedTap = new GestureMapper(onTap, (byte) 6);
            }
        } else {
            resolvedTap = tapAction;
        }

        this.tapAction = resolvedTap;
        this.onComplete = asFunction1(resolvedTap);
        this.highlightFor = highlightView(secondary);
        this.hintVisible = cancelable;
    }

    /**
     * The short form (no judge, no highlight function): highlight is a BoardHighlight; mask bits as in the long form.
     */
    public TutorialStep(ItemState type, String title, Object highlight, qn0 onTap, String hint, String message, int defaultsMask) {
        this(type, title, toHighlight(highlight), onTap, hint, message, null, null, defaultsMask | 384);
    }

    static BoardHighlight toHighlight(Object highlight) {
        if (highlight == null || highlight instanceof BoardHighlight) {
            return (BoardHighlight) highlight;
        }
        throw new IllegalArgumentException("not a highlight: " + highlight);
    }

    static Function1 asFunction1(final qn0 function) {
        if (function == null || function instanceof Function1) {
            return (Function1) function;
        }
        return new Function1() {
            @Override
            public Object invoke(Object p1) {
                return function.i(p1);
            }
        };
    }

    /** The highlight function with its results as BoardHighlight. */
    static Function1 highlightView(final qn0 function) {
        if (function == null) {
            return null;
        }
        return new Function1() {
            @Override
            public Object invoke(Object p1) {
                return toHighlight(function.i(p1));
            }
        };
    }
}
