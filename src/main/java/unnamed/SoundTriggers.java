package unnamed;

/**
 * The two app-wide sound cues handed to the screens (StepsPanel.StepsLocal: played when a
 * walkthrough or board step completes): kind 0 the first STEP tone, kind 1 the WORD bell. Each
 * passes the tone through sound, the throttled player.
 */
public final class SoundTriggers implements Func0, Supplier {
    public final Func1 sound;
    public final byte kind;

    public SoundTriggers(Func1 sound, byte kind) {
        this.sound = sound;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int tone = kind == 0 ? ChimeSounds.stepOffset(0) : ChimeSounds.wordOffset();
        sound.invoke(tone);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object a() {
        return invoke();
    }
}
