package unnamed;

/**
 * The app's haptic effects (LocalFlags.haptics): a light tap, a confirming bump, a rejecting
 * bump and a long press. NONE (vibration off) does nothing.
 */
public final class Haptics {
    public static final Haptics NONE = new Haptics(null, null, null, null);

    public final Func0 tapEffect;
    public final Func0 confirmEffect;
    public final Func0 rejectEffect;
    public final Func0 longPressEffect;

    public Haptics(Func0 tap, Func0 confirm, Func0 reject, Func0 longPress) {
        this.tapEffect = tap;
        this.confirmEffect = confirm;
        this.rejectEffect = reject;
        this.longPressEffect = longPress;
    }

    private static void run(Func0 effect) {
        if (effect != null) {
            effect.invoke();
        }
    }

    public void tap() {
        run(tapEffect);
    }

    public void confirm() {
        run(confirmEffect);
    }

    public void reject() {
        run(rejectEffect);
    }

    public void longPress() {
        run(longPressEffect);
    }

    /** The solve buzz. */
    public void perform() {
        run(confirmEffect);
    }
}
