package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Effects of the board animator under one name. Kind 3: the chime of rememberBoardState, launched
 * again each time pivotIndex is bumped (the selection grew while the step stayed): the step's tone
 * (stepper: step -> sound offset, ChimeSounds.stepOffset by default) goes to the sound player of
 * the board (BoardAnimator.LocalSoundPlayer). Nothing plays on the first launch (pivotIndex 0) or
 * without a player. Built like a compiled suspend lambda (..., completion, kind); it never suspends.
 */
public final class BoardUpdate implements Function2 {
    public final ListItemAnimState anim;
    public final qn0 stepper;
    public final qn0 soundPlayer;
    public final Continuation completion;
    public final byte kind;

    public BoardUpdate(ListItemAnimState anim, qn0 stepper, qn0 soundPlayer, Continuation completion, byte kind) {
        this.anim = anim;
        this.stepper = stepper;
        this.soundPlayer = soundPlayer;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object continuation) {
        if (this.anim.pivotIndex > 0 && this.soundPlayer != null) {
            Object tone = this.stepper.invoke(this.anim.columnCount);
            this.soundPlayer.invoke(tone);
        }
        return Unit.INSTANCE;
    }
}
