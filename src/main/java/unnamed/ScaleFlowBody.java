/*
 * Turns setting changes into a stream of float values for a flow collector. invoke makes a fresh
 * run through create, which copies the captured resolver, URI, observer, channel and context and
 * stores the collector on that run. invokeSuspend is a resumable state machine driven by label. It
 * registers the observer once, waits on the channel iterator, and then re-reads and emits the
 * setting for each signal. A normal end goes through done, and any throw goes through the catch,
 * so each ending path unregisters the observer.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The body of the animator-duration-scale flow: registers the observer, then for each change
 * signal emits the setting's current value (1 when unset); the observer is unregistered when the
 * collection ends or is cancelled.
 */
public final class ScaleFlowBody extends SuspendLambdaBase implements kotlin.jvm.functions.Function2 {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final ScaleObserver observer;
    public final SignalChannel channel;
    public final Context context;

    private FlowCollector collector;
    private ChannelIterator iterator;
    /**
     * 0 means not started, 1 means waiting on hasNext, and 2 means waiting on emit; any other
     * value means the coroutine was resumed without invoke.
     */
    private int label;

    public ScaleFlowBody(ContentResolver contentResolver, Uri uri, ScaleObserver observer, SignalChannel channel,
            Context context, Continuation completion) {
        super(2, completion);
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.observer = observer;
        this.channel = channel;
        this.context = context;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        ScaleFlowBody run = (ScaleFlowBody) create((Continuation) continuation, collector);
        return run.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object collector) {
        ScaleFlowBody run = new ScaleFlowBody(this.contentResolver, this.uri, this.observer, this.channel, this.context,
                completion);
        // The collector lives on the new run, not on this template, so each collection has its own
        // collector, iterator and label.
        run.collector = (FlowCollector) collector;
        return run;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            // true when the next step is to emit (hasNext said yes)
            boolean emitNext;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // With notifyForDescendants false, only changes to this exact URI put a signal
                    // into the channel.
                    this.contentResolver.registerContentObserver(this.uri, false, this.observer);
                    this.iterator = this.channel.iterator();
                    emitNext = false;
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    // Resumed from hasNext with false: the channel is closed, so the flow ends and
                    // the observer is unregistered.
                    if (!((Boolean) result)) {
                        return done();
                    }
                    emitNext = true;
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    emitNext = false;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            while (true) {
                if (!emitNext) {
                    // The label is set before the call, so a suspended hasNext resumes in case 1.
                    this.label = 1;
                    Object hasNext = this.iterator.hasNext(this);
                    if (hasNext == suspended) {
                        return suspended;
                    }
                    if (!((Boolean) hasNext)) {
                        return done();
                    }
                }
                // The signal's value is discarded; the setting itself is read fresh on the next
                // line.
                this.iterator.next();
                float scale = Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f);
                // Resuming a suspended emit lands in case 2, which loops back to hasNext.
                this.label = 2;
                Object emitted = this.collector.emit(Float.valueOf(scale), this);
                if (emitted == suspended) {
                    return suspended;
                }
                emitNext = false;
            }
        } catch (Throwable failure) {
            // A cancelled resume throws through throwOnFailure, so cancellation also unregisters
            // the observer before the failure propagates.
            this.contentResolver.unregisterContentObserver(this.observer);
            throw failure;
        }
    }

    private Object done() {
        this.contentResolver.unregisterContentObserver(this.observer);
        return kotlin.Unit.INSTANCE;
    }
}
