package unnamed;

/**
 * A session that shows while visibleState is true and can be stopped (CleanupTask kind 9 stops it and hides it when
 * its composition leaves; StateMutator mode 0 hands its selection owner over as one). A guess: no subclass stands
 * in the files.
 */
public abstract class AnimationSession {
    public final MutableState visibleState = (MutableState) StateFactory2.mutableStateOf(Boolean.FALSE);

    public abstract void stop();
}
