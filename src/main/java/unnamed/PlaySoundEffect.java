package unnamed;

/**
 * The arrows board's sound effect (kind 1), launched keyed on the board: plays the sound the last
 * change called for (a miss), or nothing when there is none.
 */
public final class PlaySoundEffect extends fz2 implements un0 {
    public final byte kind;
    public final Integer sound;
    public final qn0 playSound;

    public PlaySoundEffect(Integer sound, qn0 playSound, dy continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.sound = sound;
        this.playSound = playSound;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((PlaySoundEffect) p((dy) continuation, scope)).r(fe3.a);
    }

    @Override
    public final dy p(dy continuation, Object scope) {
        return new PlaySoundEffect(this.sound, this.playSound, continuation, this.kind);
    }

    @Override
    public final Object r(Object result) {
        l50.f0(result);
        if (this.sound != null) {
            this.playSound.i(this.sound);
        }
        return fe3.a;
    }
}
