package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class a50 {

    private a50() {
    }



    /** The tracked position moved by a pending pointer move (SwitchPredicate kind 24). GUESS. */
    public static p32 w0(p32 current, nz2 move) {
        return current == null ? new p32(move.dx, move.dy) : new p32(current.x + move.dx, current.y + move.dy);
    }

    public static void o(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** rememberSaveable(inputs, init): the value init made, kept across recompositions and saved state. */
    public static Object o0(Object[] inputs, Object init, Composer composer, int changed) {
        return SaveableHelpers.rememberSaveable(inputs, init, composer, changed);
    }

    /** rememberSaveable(inputs, saver, init): as o0 (values are kept as they are; the saver is not needed for that). */
    public static Object p0(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return SaveableHelpers.rememberSaveable(inputs, init, composer, changed);
    }

    /** The daily streaks of the played days as of today. */
    public static StreakStats v0(java.util.Collection days, th1 today) {
        java.util.ArrayList<CalendarDate> dates = new java.util.ArrayList<>(days.size());
        for (Object day : days) {
            dates.add(day instanceof CalendarDate ? (CalendarDate) day : new CalendarDate(((th1) day).getE()));
        }
        return StreakStats.of(dates, today.getE());
    }

    /** Reads exactly length bytes of the stream (a profile's magic or version field). */
    public static byte[] i0(java.io.InputStream in, int length) throws java.io.IOException {
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = in.read(buffer, offset, length - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += read;
        }
        return buffer;
    }

    /** ensureActive(context): throws the job's cancellation when the context's job is no longer active. */
    public static void B(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** invokeOnCompletion(invokeImmediately, handler) on a job: handler runs once the job completes. */
    public static kotlinx.coroutines.DisposableHandle O(kotlinx.coroutines.Job job, boolean invokeImmediately,
            kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return job.invokeOnCompletion(false, invokeImmediately, handler);
    }

    /** Whether a drag moved by delta not at all (ComposedHandler kind 4 marks a change as a move only if it did). */
    public static boolean S(float delta) {
        return delta == 0.0f;
    }
}
