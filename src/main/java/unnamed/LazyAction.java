/*
 * A deferred action: run() casts first and second according to kind and performs one of eleven
 * tasks. These range from launching a coroutine and building a sealed serial descriptor to
 * forwarding a value to a callback or resolving a selection handle's position. Kinds 0 to 9 each
 * have their own branch, and every other kind is treated as a debouncer flush. Most branches
 * return Unit, while kind 1 returns the built descriptor and kind 3 returns an Offset.
 */
package unnamed;

public final class LazyAction implements Supplier {
    public final byte kind;
    public final Object first;
    public final Object second;

    public LazyAction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object run() {
        Offset offset = null;
        switch (kind) {
            case 0: {
                TaskScope scope = (TaskScope) this.first;
                ScopeTarget target = (ScopeTarget) this.second;
                // Kind 0 starts a LaunchBlock over target through Coroutines.launch in the given
                // scope.
                Coroutines.launch(scope, null, new LaunchBlock(target, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                String name = (String) this.first;
                ClassSerialDescriptor descriptor = (ClassSerialDescriptor) this.second;
                // Kind 1 builds a descriptor named name with the SEALED kind and no type
                // parameters; setting up the elements is left to a SealedDescriptorBuilder over
                // descriptor.
                SchemaDescriptor[] typeParameters = new SchemaDescriptor[0];
                SealedDescriptorBuilder builder = new SealedDescriptorBuilder(descriptor, (byte) 0);
                return ResultChecks.buildSerialDescriptor(name, PolymorphicKinds.SEALED, typeParameters, builder::invoke);
            }
            case 2:
                ((Holder2) this.first).value = HolderBinderFactory.create((TextNode) this.second, BinderDefaults.DEFAULT);
                return Unit.INSTANCE;
            case 3: {
                SelectionManager controller = (SelectionManager) this.first;
                // Kind 3 reads the current packed position from the state on every run, then asks
                // the SelectionManager where the dragged handle sits.
                long position = ((PackedSize) ((MutableState) this.second).getValue()).packedValue;
                TextSelection selection = controller.getSelection();
                // both coordinates NaN: unspecified offset
                long packed = 9205357640488583168L;
                if (selection != null) {
                    HandleType handle = controller.getDraggingHandle();
                    int index;
                    // A missing dragging handle maps to -1 and keeps the unspecified offset, as a
                    // null selection does.
                    if (handle == null) {
                        index = -1;
                    } else {
                        index = FrameTypeSwitchMap.$SwitchMap$unnamed$HandleType[handle.ordinal()];
                    }
                    // The switch map turns the handle's ordinal into 1, 2 or 3: 1 positions
                    // against selection.a, 2 against selection.b, and 3 fails through
                    // throwIllegalState with the cursor message; any other value reports an
                    // unmatched branch.
                    if (index != -1) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    Errors.throwNoWhenBranchMatched();
                                    return offset;
                                }
                                ContinuationErrors.throwIllegalState("SelectionContainer does not support cursor");
                                return offset;
                            }
                            packed = SelectionManager.handlePosition(controller, position, selection.b);
                        } else {
                            packed = SelectionManager.handlePosition(controller, position, selection.a);
                        }
                    }
                }
                offset = new Offset(packed);
                return offset;
            }
            case 4: {
                Holder2 holder = (Holder2) this.first;
                LazyValue2 state = (MutableState) this.second;
                // Kind 4 clears the holder to the empty list first and then passes that same list
                // to the callback currently held in the state, so the callback sees the cleared
                // value.
                holder.value = EmptyList.INSTANCE;
                ((SuspendFunction1) state.getValue()).invoke(holder.value);
                return Unit.INSTANCE;
            }
            case 5: {
                KeptCard card = (KeptCard) this.first;
                SuspendFunction1 callback = (SuspendFunction1) this.second;
                // Kind 5 does nothing for a null card.
                if (card != null) {
                    callback.invoke(card);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SuspendFunction1 callback = (SuspendFunction1) this.first;
                Board board = (Board) this.second;
                // Kind 6 hands the callback the board returned by clearMarks rather than the board
                // itself.
                callback.invoke(BoardMarks.clearMarks(board));
                return Unit.INSTANCE;
            }
            case 7: {
                ((SuspendFunction1) this.first).invoke(((TowerState) this.second).nextGuessState());
                return Unit.INSTANCE;
            }
            case 8: {
                ((SuspendFunction1) this.first).invoke((String) this.second);
                return Unit.INSTANCE;
            }
            case 9: {
                ((SuspendFunction1) this.first).invoke(((Explanation) this.second).getValue());
                return Unit.INSTANCE;
            }
            default: {
                StateDebouncer debouncer = (StateDebouncer) this.first;
                CacheEntry pending = (CacheEntry) this.second;
                BooleanState task = debouncer.pending;
                // Only the pending entry still held by the task publishes; one replaced since
                // scheduling does nothing. The task is cleared even when the key no longer matches
                // the debouncer's pending key.
                if ((CacheEntry) task.getValue() == pending) {
                    // Because the task is cleared before publish runs, a new entry stored during
                    // publish survives this run.
                    task.setValue(null);
                    if (pending.key == debouncer.pendingKey) {
                        debouncer.publish(pending.result);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
