package unnamed;

/**
 * The app's sound player (LocalFlags.sound, DaybookApp's throttled cue player: a Function1 of the
 * tone offset, ChimeSounds) as the game screen's SuspendFunction1 (ResetHelper's feedbackCallback;
 * MoveJobCoroutine plays the win chime through it). of() keeps the last wrapper, so one player gives
 * one callback on each recomposition (the effects are keyed on it).
 */
public final class SoundCallback implements SuspendFunction1 {
    private static SoundCallback last;

    public final kotlin.jvm.functions.Function1 sound;

    private SoundCallback(kotlin.jvm.functions.Function1 sound) {
        this.sound = sound;
    }

    public static synchronized SoundCallback of(kotlin.jvm.functions.Function1 sound) {
        if (last == null || last.sound != sound) {
            last = new SoundCallback(sound);
        }
        return last;
    }

    @Override
    public Object invoke(Object tone) {
        if (this.sound != null) {
            this.sound.invoke(tone);
        }
        return kotlin.Unit.INSTANCE;
    }
}
