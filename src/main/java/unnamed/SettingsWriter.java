/*
 * Dispatches a two-argument call on the kind byte fixed at construction, acting on the object held
 * in the inherited field f. Kinds 0, 10 and the default generate a board from a seed and a
 * difficulty. Kinds 1 to 7 persist one setting under a fixed key, kind 8 reacts to an active-state
 * change on a node, kind 9 computes a per-index flag, and kind 11 lists every slide of every car.
 * The storage kinds return the coroutine-suspended marker when the write suspends and the unit
 * value otherwise.
 */
package unnamed;

import java.util.List;

public final class SettingsWriter extends fo0 implements un0 {
    public final byte kind;

    public SettingsWriter(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        fe3 unit = fe3.a;
        byte b = this.kind;
        Object coroutineSingletons = uy.COROUTINE_SUSPENDED;
        switch (b) {
            case 0:
                long longValue = ((Number) obj).longValue();
                Difficulty difficulty = (Difficulty) obj2;
                // getClass throws NullPointerException on a null difficulty before generation
                // starts.
                difficulty.getClass();
                return ((Game) this.f).generate(longValue, difficulty);
            case 1:
                Object stored = ((SettingsRepository) this.f).store.putString("difficulty", ((Difficulty) obj).name(), (dy) obj2);
                // Any result other than the suspended marker is replaced by unit, so callers see
                // either suspension or completion; the ternary then returns that same value.
                if (stored != coroutineSingletons) {
                    stored = unit;
                }
                return stored == coroutineSingletons ? stored : unit;
            case 2:
                // Boolean settings go through setOnOff, while enum settings are stored by their
                // name string.
                Object onOff = ((SettingsRepository) this.f).setOnOff("show_timer", ((Boolean) obj).booleanValue(), (dy) obj2);
                if (onOff != coroutineSingletons) {
                    onOff = unit;
                }
                return onOff == coroutineSingletons ? onOff : unit;
            case 3:
                Object onOff2 = ((SettingsRepository) this.f).setOnOff("play_sound", ((Boolean) obj).booleanValue(), (dy) obj2);
                if (onOff2 != coroutineSingletons) {
                    onOff2 = unit;
                }
                return onOff2 == coroutineSingletons ? onOff2 : unit;
            case 4:
                Object onOff3 = ((SettingsRepository) this.f).setOnOff("test_puzzles", ((Boolean) obj).booleanValue(), (dy) obj2);
                if (onOff3 != coroutineSingletons) {
                    onOff3 = unit;
                }
                return onOff3 == coroutineSingletons ? onOff3 : unit;
            case 5:
                Object onOff4 = ((SettingsRepository) this.f).setOnOff("vibrate", ((Boolean) obj).booleanValue(), (dy) obj2);
                if (onOff4 != coroutineSingletons) {
                    onOff4 = unit;
                }
                return onOff4 == coroutineSingletons ? onOff4 : unit;
            case 6:
                Object stored2 = ((SettingsRepository) this.f).store.putString("reduced_motion", ((ReducedMotion) obj).name(), (dy) obj2);
                if (stored2 != coroutineSingletons) {
                    stored2 = unit;
                }
                return stored2 == coroutineSingletons ? stored2 : unit;
            case 7:
                // The list and a comma separator go to rs.u0, and its string result is stored
                // under puzzle_order.
                Object stored3 = ((SettingsRepository) this.f).store.putString("puzzle_order", rs.u0((List) obj, ",", null, null, null, 62), (dy) obj2);
                if (stored3 != coroutineSingletons) {
                    stored3 = unit;
                }
                return stored3 == coroutineSingletons ? stored3 : unit;
            case 8:
                ActiveState oldState = (ActiveState) obj;
                ActiveState newState = (ActiveState) obj2;
                EmptyNode emptyNode = (EmptyNode) this.f;
                // Nothing happens unless the node is attached and the active flag actually flips
                // between the old and new states.
                if (emptyNode.attached) {
                    boolean b2 = newState.isActive();
                    if (b2 != oldState.isActive()) {
                        StateObserver observer = emptyNode.observer;
                        if (observer != null) {
                            observer.onActiveChanged(b2);
                        }
                        // On activation a NodeTask is launched in the node's scope. observe fills
                        // the holder with a handle, which is started with a() and kept on the
                        // node. refresh runs only if the display item's node is attached.
                        if (b2) {
                            o5.Y(emptyNode.scope(), null, new NodeTask(emptyNode, null, (byte) 3), 1);
                            Holder2 holder = new Holder2();
                            Ranges.observe(emptyNode, new TaggedAction(holder, emptyNode, (byte) 16));
                            fb1 handle = (fb1) holder.value;
                            if (handle != null) {
                                handle.a();
                            } else {
                                handle = null;
                            }
                            emptyNode.handle = handle;
                            DisplayItem displayItem = emptyNode.item;
                            if (displayItem != null && displayItem.node().attached) {
                                emptyNode.refresh();
                            }
                        } else {
                            // On deactivation the kept handle is stopped with b() and dropped
                            // before the refresh, so no stale handle survives into the next
                            // activation.
                            fb1 handle2 = emptyNode.handle;
                            if (handle2 != null) {
                                handle2.b();
                            }
                            emptyNode.handle = null;
                            emptyNode.refresh();
                        }
                        UiHelpers.invalidateLayout(emptyNode);
                        NodeState nodeState = emptyNode.source;
                        // A start event left from before is emitted inside a Wrapper and cleared,
                        // so it is always closed off before any new start event is stored.
                        if (nodeState != null) {
                            NoOpCageListener startEvent = emptyNode.startEvent;
                            if (b2) {
                                if (startEvent != null) {
                                    emptyNode.emit(nodeState, new Wrapper(startEvent));
                                    emptyNode.startEvent = null;
                                }
                                NoOpCageListener startEvent2 = new NoOpCageListener();
                                emptyNode.emit(nodeState, startEvent2);
                                emptyNode.startEvent = startEvent2;
                            } else if (startEvent != null) {
                                emptyNode.emit(nodeState, new Wrapper(startEvent));
                                emptyNode.startEvent = null;
                            }
                        }
                    }
                }
                return unit;
            case 9:
                mp2 descriptor = (mp2) obj;
                int intValue = ((Number) obj2).intValue();
                descriptor.getClass();
                DescriptorBitSet descriptorBitSet = (DescriptorBitSet) this.f;
                descriptorBitSet.getClass();
                // The flag is true only when k reports false for the index and the element from j
                // reports h as true; it is stored in absentChecked and returned boxed.
                boolean z = !descriptor.k(intValue) && descriptor.j(intValue).h();
                descriptorBitSet.absentChecked = z;
                return Boolean.valueOf(z);
            case 10:
                long longValue2 = ((Number) obj).longValue();
                Difficulty difficulty2 = (Difficulty) obj2;
                difficulty2.getClass();
                ((GridSolver) this.f).getClass();
                return GridSolver.generate(longValue2, difficulty2);
            case 11:
                long longValue3 = ((Number) obj).longValue();
                un0 callback = (un0) obj2;
                callback.getClass();
                CarLayout carLayout = (CarLayout) this.f;
                carLayout.getClass();
                // Each car has a 3-bit position field at bits i*3 to i*3+2 of the state, and
                // occupiedMask marks the cells taken in that state.
                long occupiedMask = carLayout.occupiedMask(longValue3);
                int carCount = carLayout.carCount;
                int i2 = 0;
                // Reports every position each car can slide to, backward and then forward, until a cell is occupied
                while (i2 < carCount) {
                    int decodeField = CarLayout.decodeField(i2, longValue3);
                    // j is the state with this car's field cleared, so OR-ing in a new position
                    // yields the successor state. For example, car 1 at position 2 in state 16
                    // gives j = 0, and a move back gives state 8 with delta -1.
                    long j = (~(7L << (i2 * 3))) & longValue3;
                    for (int i3 = decodeField - 1; i3 >= 0 && ((occupiedMask >>> carLayout.index(i2, i3)) & 1) == 0; i3--) {
                        callback.f(new UnblockMove(i2, i3 - decodeField), (((long) i3) << (i2 * 3)) | j);
                    }
                    // Forward moves test only the cell newly covered by the car's far end, which
                    // must stay below index 6. A span-2 car at position 2 can reach 3 and 4
                    // (deltas +1 and +2) when cells 4 and 5 are free.
                    for (int i4 = decodeField + 1; (i4 + carLayout.spans[i2]) - 1 < 6 && ((occupiedMask >>> carLayout.index(i2, (i4 + carLayout.spans[i2]) - 1)) & 1) == 0; i4++) {
                        callback.f(new UnblockMove(i2, i4 - decodeField), (((long) i4) << (i2 * 3)) | j);
                    }
                    i2++;
                }
                return unit;
            default:
                long longValue4 = ((Number) obj).longValue();
                Difficulty difficulty3 = (Difficulty) obj2;
                difficulty3.getClass();
                return ((PuzzleGenerator2) this.f).generateBoard(longValue4, difficulty3);
        }
    }
}
