/*
 * A single ContentSource whose run casts target to the type each kind expects and performs one
 * small action. The actions include an audio check, toggling or decrementing state, invalidating
 * nodes, building values, delivering observed changes to listeners and resuming a frame awaiter.
 * If target's type does not match the kind, the cast fails with ClassCastException. Side-effect
 * cases return Unit.INSTANCE, and the others return a computed value, Boolean.TRUE or null.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

public final class MultiTask implements ContentSource {
    public final byte kind;
    public final Object target;

    public MultiTask(Object type, byte kind) {
        this.kind = kind;
        this.target = type;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 0 -> {
                Object systemService = ((Context) target).getSystemService("audio");
                AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
                // Ringer mode 2 is AudioManager.RINGER_MODE_NORMAL, so the sound task launches
                // only when the ringer is neither silent nor on vibrate. A service that is missing
                // or is not an AudioManager skips the task.
                if (audioManager != null && audioManager.getRingerMode() == 2) {
                    Colors.launch(Cache.scope, null, new SoundTask(2, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            }

            case 1 -> {
                ToggleNode node = (ToggleNode) target;
                MutableValue toggled = node.toggled;
                // Flips the stored Boolean. The unboxing fails if the state holds null.
                toggled.setValue(!((Boolean) toggled.getValue()).booleanValue());

                return Unit.INSTANCE;
            }
            case 2 -> {
                RedrawNode node = (RedrawNode) target;
                Colors.invalidateNode(node);
                return Unit.INSTANCE;
            }
            case 3 -> {
                return new ArrayView((Object[]) target);
            }
            case 4 -> {
                HintState session = (HintState) target;
                session.advance();
                return Unit.INSTANCE;
            }
            case 5 -> {
                return NodeAccess.wrap(((ActiveScope) target).getContext());
            }
            case 6 -> {
                SolutionCounter solutionCounter = (SolutionCounter) target;
                solutionCounter.count++;
                return Unit.INSTANCE;
            }
            case 7 -> {
                PulseAnimation pulseAnimation = (PulseAnimation) target;
                // Reads the animation's current value and boxes it as a Float.
                return Float.valueOf(((Number) pulseAnimation.getValue()).floatValue());
            }
            case 8 -> {
                Feed s = (Feed) target;
                Object r = s.poll();
                // A FailedValue from poll becomes null, so the caller sees either a Frame or null.
                Frame result = (Frame) (r instanceof FailedValue ? null : r);
                return result;
            }
            case 9 -> {
                InputReader reader = (InputReader) target;
                // Appends the remaining input without quotes. Case 10 wraps its pending text in
                // single quotes instead.
                return "Unexpected end of input: yet to parse ".concat(reader.remaining());
            }
            case 10 -> {
                PendingText pending = (PendingText) target;
                return StringFormat.build(new StringBuilder("Unexpected end of input: yet to parse '"), pending.text, '\'');
            }
            case 11 -> {
                return StateFactory.ofSource(((StateSource) target));
            }
            case 12 -> {
                RecomposeLoop loop = (RecomposeLoop) target;
                FrameAwaiter awaiter;
                synchronized (loop.stateLock) {
                    awaiter = loop.takeFrameAwaiter();
                    // compareTo <= 0 matches ShuttingDown and any state ordered before it. In that
                    // case the awaiter is not resumed, and a CancellationException whose cause is
                    // closeCause is thrown.
                    if (((LoopState) loop.state.getValue()).compareTo(LoopState.ShuttingDown) <= 0) {
                        Throwable cause = loop.closeCause;
                        CancellationException cancellation = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                        cancellation.initCause(cause);
                        throw cancellation;
                    }
                }
                // The awaiter is taken inside the lock but resumed after leaving it. This keeps
                // its continuation from running while stateLock is held.
                if (awaiter != null) {
                    ((FrameAwaiterImpl) awaiter).resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 13 -> {
                BoundValue holder = (BoundValue) target;
                ValueTransformer transformer = holder.transformer;
                Object result2 = holder.value;
                // A null value fails with "Value should be initialized". Otherwise the transformer
                // receives both the holder and its value.
                if (result2 != null) {
                    return transformer.transformWith(holder, result2);
                }
                Assertions.fail("Value should be initialized");
                return null;
            }
            case 14 -> {
                BundleSaver saver = (BundleSaver) target;
                // Starts from a bundle built from a zero-length pair array.
                Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new BoardSpec[0], 0));
                saver.registry.saveTo(bundle);
                // An empty bundle becomes null, so null is returned when the registry wrote
                // nothing into it.
                return !bundle.isEmpty() ? bundle : null;
            }
            case 15 -> {
                HostedScreen screen = (HostedScreen) target;
                screen.lifecycle().add(new HostObserver(screen, (byte) 0));
                return Unit.INSTANCE;
            }
            case 16 -> {
                BoundsNode node = (BoundsNode) target;
                EdgeValues values = (EdgeValues) NodeLocals.currentValue(node, LocalKeys.valueKey);
                node.source = values;
                // source keeps the looked-up object. copy gets a new EdgeSnapshot built from that
                // object's four fields at this moment. Both are null when the lookup yields null.
                node.copy = values != null ? new EdgeSnapshot(values.a, values.b, values.c, values.d) : null;
                return Unit.INSTANCE;
            }
            case 17 -> {
                return target;
            }
            case 18 -> {
                ComputedNode node = (ComputedNode) target;
                return ResultChecks.evaluate(node, node.argument);
            }
            case 19 -> {
                SizedNode node = (SizedNode) target;
                MutableValue size = node.size;
                // Returns null when the packed size equals that fixed constant or
                // PackedSize.isEmpty reports it empty. Otherwise the factory builds a result from
                // the packed value.
                return (((PackedSize) size.getValue()).packed == 9205357640488583168L || PackedSize.isEmpty(((PackedSize) size.getValue()).packed)) ? null : node.factory.create(((PackedSize) size.getValue()).packed);
            }
            case 20 -> {
                ObserverRegistry registry = (ObserverRegistry) target;
                // Repeats the whole delivery pass as long as drainChanges returns true.
                do {
                    synchronized (registry.lock) {
                        // While sending is set, a call that takes the lock skips delivery and goes
                        // straight to drainChanges.
                        if (!registry.sending) {
                            registry.sending = true;
                            try {
                                ObjectVector scopes = registry.scopes;
                                Object[] observation = scopes.content;
                                int size = scopes.size;
                                for (int i = 0; i < size; i++) {
                                    ObservedScope scope = (ObservedScope) observation[i];
                                    ObjectSet changed = scope.changed;
                                    ChangeListener listener = scope.onChanged;
                                    Object[] elements = changed.elements;
                                    long[] metadata = changed.metadata;
                                    // length is the index of the last group scanned,
                                    // metadata.length - 2. With fewer than two metadata words,
                                    // nothing is scanned.
                                    int length = metadata.length - 2;
                                    if (length >= 0) {
                                        int groupIndex = 0;
                                        // Each metadata word covers eight slots; a low byte below 0x80 marks an occupied slot
                                        while (true) {
                                            long word = metadata[groupIndex];
                                            // A group whose masked test equals the mask is skipped
                                            // without reading any of its slots.
                                            if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                                // Gives 8 for every group before the last and 7 for
                                                // the last. With length 3 at groupIndex 2, ~(-1) is
                                                // 0, so 8. At groupIndex 3, ~0 is -1, >>>31 gives 1,
                                                // so 7.
                                                int slotCount = 8 - ((~(groupIndex - length)) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    if ((255 & word) < 128) {
                                                        // Slot s of group g maps to elements[g*8 + s]. For
                                                        // example, group 2 slot 5 is element 21.
                                                        listener.invoke(elements[(groupIndex << 3) + slot]);
                                                    }
                                                    word >>= 8;
                                                }
                                                // Only the last group is short, so the scan ends
                                                // after it.
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (groupIndex == length) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                    }
                                    // The set is cleared only after all its entries have been
                                    // delivered, so each entry reaches the listener once per pass.
                                    changed.clear();
                                }
                                registry.sending = false;
                            } catch (Throwable failure) {
                                // The flag is reset before rethrowing, so a failing listener does
                                // not keep later calls from delivering.
                                registry.sending = false;
                                throw failure;
                            }
                        }
                    }
                } while (registry.drainChanges());
                return Unit.INSTANCE;
            }
            case 21 -> {
                DateValue dateValue = (DateValue) target;
                // The date's epoch-day count, wrapped as a long state.
                return StateFactory.ofLong(dateValue.date.toEpochDay());
            }
            case 22 -> {
                DetachableNode node = (DetachableNode) target;
                // Clears owner, then resets state, releases and invalidates the node, in that
                // order. Returns TRUE.
                node.owner = null;
                MiscUtils.resetState(node);
                ResultChecks.release(node);
                Colors.invalidateNode(node);
                return Boolean.TRUE;
            }
            case 23 -> {
                SwitchNode node = (SwitchNode) target;
                // Hands the negation of checked to the callback. node.checked itself is not
                // changed here.
                node.onToggle.invoke(!node.checked);
                return Unit.INSTANCE;
            }
            default -> {
                IntValue value = (IntValue) target;
                // Lowers the int by one, with no lower bound.
                int decremented = value.getInt() - 1;
                value.setInt(decremented);
                return Unit.INSTANCE;
            }
        }
    }
}
