package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Loads the chime tones once per process (DaybookApp launches it when sound is on): the sound
 * job of BackgroundTask (kind 0), which writes cache/tones/N.wav and loads them into the pool.
 */
public final class SoundLoader implements kotlin.jvm.functions.Function2 {
    public final android.content.Context context;
    public final byte kind;

    public SoundLoader(android.content.Context context, Continuation completion, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new BackgroundTask(context, (Continuation) continuation, (byte) 0).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
