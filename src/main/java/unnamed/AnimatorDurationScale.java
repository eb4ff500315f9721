/*
 * Supplies an animation duration scale that follows the global animator_duration_scale setting.
 * The first getScale call looks up, under a lock, a per-context state flow of that setting in a
 * shared cache, building it on a miss. It then copies the flow's value into scaleState and starts
 * a coroutine on the recomposer to keep following it, so later calls only read scaleState. The
 * recomposer field has to be assigned before that first call; fold, get, minusKey and plus hand
 * coroutine-context work to BundleFactory.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import kotlin.coroutines.CoroutineContext;

/**
 * A [DurationScale] that reads from "Animator duration scale" developer option.
 */
public final class AnimatorDurationScale implements DurationScale {
    public final Context context;
    public final FloatState scaleState;

    public Recomposer recomposer;
    public ExceptionHandlerJob scaleJob;

    @Override
    public float getScale() {
        // scaleJob stays null until the follow-up coroutine is launched, so it marks that setup is
        // done; if the start fails, the whole branch runs again on the next call.
        if (scaleJob == null) {
            Context context = this.context;
            KeyedCache cache = ViewCompositionUtils.animationScaleFlows;
            FlowProducer producer;
            // One shared flow of the setting per context, created on first use.
            synchronized (cache) {
                Object flow = cache.get(context);
                if (flow == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    SignalChannel channel = Channels.create(-1, 6, null);
                    Handler handler = HandlerUtils.createAsync(Looper.getMainLooper());
                    ScaleObserver observer = new ScaleObserver(channel, handler);
                    ScaleFlowBody body = new ScaleFlowBody(contentResolver, uriFor, observer, channel, context, null);
                    LambdaFlow settingFlow = new LambdaFlow(body, (byte) 2);
                    RootJob job = new RootJob(null);
                    DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    CoroutineContext scopeContext = BundleFactory.plus(job, MainDispatcherHolder.dispatcher);
                    // The flow starts from Settings.Global.getFloat with a default of 1.0, so an
                    // option that was never set reads as normal speed before any change arrives.
                    flow = FlowOps.stateIn(settingFlow, new Recomposer(scopeContext), new StartOnSubscribe(),
                            Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F));
                    cache.put(context, flow);
                }
                producer = (FlowProducer) flow;
            }
            float initialValue = ((Number) producer.getValue()).floatValue();
            // Seeding scaleState here lets this same call return the cached value before the
            // coroutine has run.
            this.scaleState.setValue(initialValue);
            Recomposer scope = this.recomposer;
            // Without a recomposer there is no scope to collect in; the code reports this and
            // returns 0 while leaving scaleJob null.
            if (scope == null) {
                ContinuationErrors.report("MotionDurationScale " +
                        "scale factor requested before recomposer loop start");
                return 0f;
            } else {
                this.scaleJob = FlowUtils2.startCoroutine(scope, null, new SuspendStep(producer, this, null, (byte) 20), 3);
            }

        }
        return scaleState.getValue();
    }

    public AnimatorDurationScale(Context context) {
        this.context = context;
        // Starts at 1 so reads of scaleState before getScale see normal speed.
        this.scaleState = new FloatState(1f);
    }

    public final Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    public final ContextElement get(Drawable2 key) {
        return BundleFactory.get(this, key);
    }

    public final CoroutineContext minusKey(Drawable2 key) {
        return BundleFactory.minusKey(this, key);
    }

    public final CoroutineContext plus(CoroutineContext context) {
        return BundleFactory.plus(this, context);
    }
}
