/*
 * Records tree edits as an opcode stream plus a parallel object stream, then replays them on a
 * NodeApplier. Each record method appends one opcode, its inline int operands and its objects;
 * applyChanges walks both streams with separate cursors. Replay needs every recorded object to be
 * consumed, and it empties both lists when it succeeds. A failure is wrapped with the streams, the
 * reused nodes and the failing position. onEndChanges runs whether replay succeeds or throws.
 */
package unnamed;

public final class ChangeRecorder implements ChangeSink {
    /**
     * Each opcode word is followed by zero to three int operands, which the replay reads back in
     * the same order.
     */
    public final IntList opCodes = new IntList();
    /**
     * Objects line up with the opcodes that take them: opcodes 1, 5 and 6 take one object each,
     * and opcode 7 takes two.
     */
    public final ObjectList objects = new ObjectList();
    public final Object root;

    public ChangeRecorder(Object root) {
        this.root = root;
    }

    /**
     * Each get(i++) moves the opcode cursor, and each objectList.get(objectIndex++) moves the
     * object cursor, so the operand reads in each case must match what the matching record method
     * wrote.
     */
    public final void applyChanges(NodeApplier nodeApplier, ApplyContext applyContext) {
        IntList intList = this.opCodes;
        int size = intList.size;
        // Collects every node handed to reuseNode, so that a failure can report which nodes were
        // reused before it.
        ObjectList reused = new ObjectList();
        int i = 0;
        int objectIndex = 0;

        try {
            ObjectList objectList = this.objects;
            try {
                while (i < size) {
                    // Java evaluates arguments from left to right, so recordTriple(a, b, c) is
                    // replayed as move(a, b, c) and recordPair(a, b) as remove(a, b).
                    switch (intList.get(i++)) {
                        case 0:
                            nodeApplier.pop();
                            break;
                        case 1:
                            nodeApplier.push(objectList.get(objectIndex++));
                            break;
                        case 2:
                            nodeApplier.remove(intList.get(i++), intList.get(i++));
                            break;
                        case 3:
                            nodeApplier.move(intList.get(i++), intList.get(i++), intList.get(i++));
                            break;
                        case 4:
                            nodeApplier.clear();
                            break;
                        case 5:
                            nodeApplier.insertTopDown(intList.get(i++), objectList.get(objectIndex++));
                            break;
                        case 6: {
                            // bottom-up inserts are not replayed; their operands are only consumed
                            intList.get(i++);
                            NodeInstance node = (NodeInstance) objectList.get(objectIndex++);
                            break;
                        }
                        case 7: {
                            Function2 block = (Function2) objectList.get(objectIndex++);
                            nodeApplier.apply(block, objectList.get(objectIndex++));
                            break;
                        }
                        case 8: {
                            Object current = nodeApplier.current;
                            if (current instanceof RememberObserver) {
                                RememberObserver observer = (RememberObserver) current;
                                // Only observers that the context lists as abandoned are released
                                // before their node is reused.
                                if (applyContext.abandoned.contains(observer)) {
                                    observer.release();
                                }
                            }
                            reused.add(current);
                            nodeApplier.reuseNode();
                            break;
                        }
                        default:
                            break;
                    }
                }
                // A count that differs from the list size means the opcodes and the objects fell
                // out of step.
                if (objectIndex != objectList.size) {
                    RuntimeErrors.fail("Applier operation size mismatch");
                }
                // The lists are cleared only on success; on failure they stay filled and are
                // passed to the exception.
                objectList.clear();
                intList.size = 0;
            } catch (Exception e) {
                // report the position of the last operation word that was read
                throw new ChangeReplayException(objectList, reused, intList, i - 1, e);
            }
        } finally {
            // Runs after success and after a wrapped failure alike.
            nodeApplier.onEndChanges();
        }
    }
    
    @Override
    public final Object getRoot() {
        return this.root;
    }

    @Override
    public final void recordSetAt(int anchor, Object value) {
        IntList intList = this.opCodes;
        intList.add(5);
        intList.add(anchor);
        ObjectList objectList = this.objects;
        objectList.add(value);
    }

    @Override
    public final void recordAppend(Object obj) {
        IntList intList = this.opCodes;
        intList.add(1);
        ObjectList objectList = this.objects;
        objectList.add(obj);
    }

    @Override
    public final void recordFinish() {
        IntList intList = this.opCodes;
        intList.add(8);
    }

    @Override
    public final void recordUpdate(int index, Object obj) {
        IntList intList = this.opCodes;
        intList.add(6);
        intList.add(index);
        ObjectList objectList = this.objects;
        objectList.add(obj);
    }

    @Override
    public final void recordTriple(int first, int second, int third) {
        IntList intList = this.opCodes;
        intList.add(3);
        intList.add(first);
        intList.add(second);
        intList.add(third);
    }

    @Override
    public final void recordPair(int first, int second) {
        IntList intList = this.opCodes;
        intList.add(2);
        intList.add(first);
        intList.add(second);
    }

    @Override
    public final void recordCall(Function2 function2, Object obj) {
        IntList intList = this.opCodes;
        intList.add(7);
        ObjectList objectList = this.objects;
        objectList.add(function2);
        objectList.add(obj);
    }

    @Override
    public final void recordStart() {
        IntList intList = this.opCodes;
        intList.add(0);
    }
}
