/*
 * Checks how a MutableLongState behaves across snapshots. A write inside a nested snapshot shows
 * only there until its result is taken. A global write made meanwhile makes w() give FALSE and
 * leaves the global value standing. A read-only snapshot reads the value from when it was made and
 * throws IllegalStateException on a write. Each test makes its own state; the global snapshot
 * comes from the shared Snapshots.global field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The global snapshot (GlobalSnapshot) and the snapshots taken from it: the states' records per snapshot. */
public class GlobalSnapshotTest {
    private final GlobalSnapshot global = (GlobalSnapshot) Snapshots.global;

    @Test
    public void aNestedSnapshotsWriteIsItsOwnUntilApplied() {
        MutableLongState state = new MutableLongState(1L);
        ot1 nested = global.C(null, null);
        nested.enter((Runnable) () -> {
            state.setLongValue(2L);
            assertEquals(2L, state.getLongValue());
        });
        assertEquals("the global snapshot sees the old value", 1L, state.getLongValue());
        assertEquals(Boolean.TRUE, nested.w());
        // c() follows w() in both tests; here the nested write shows afterwards, while in the
        // conflicting case the global 5 stays.
        nested.c();
        assertEquals(2L, state.getLongValue());
        state.setLongValue(3L);
        assertEquals(3L, state.getLongValue());
        assertSame("nothing open: the global write trims the chain", null, state.state.next);
    }

    @Test
    public void aConflictingGlobalWriteFailsTheApply() {
        MutableLongState state = new MutableLongState(1L);
        ot1 nested = global.C(null, null);
        nested.enter((Runnable) () -> state.setLongValue(2L));
        state.setLongValue(5L);
        assertEquals("the records differ: mergeRecords gives null", Boolean.FALSE, nested.w());
        nested.c();
        assertEquals(5L, state.getLongValue());
    }

    @Test
    public void aReadOnlySnapshotSeesItsTimeAndRejectsWrites() {
        MutableLongState state = new MutableLongState(1L);
        ReadOnlySnapshot readOnly = (ReadOnlySnapshot) global.u(null);
        // This write comes after the read-only snapshot is taken, so inside it the older 1 must
        // still be read.
        state.setLongValue(2L);
        readOnly.enter((Runnable) () -> {
            assertEquals(1L, state.getLongValue());
            try {
                state.setLongValue(3L);
                fail("a write in a read-only snapshot");
            } catch (IllegalStateException expected) {
            }
        });
        readOnly.dispose();
        // Reading 2 here shows that the refused write of 3 left nothing behind.
        assertEquals(2L, state.getLongValue());
    }
}
