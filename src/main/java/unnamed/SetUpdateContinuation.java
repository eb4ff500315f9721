/*
 * Three-argument suspend-style function that merges event keys into a set. invoke packs the list
 * and the set into a fresh instance and runs its body at once. The body copies the set into a new
 * HashSet, adds the key of every event in the list, and returns the copy, so the input set is left
 * unchanged.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class SetUpdateContinuation extends SuspendLambdaBase implements Function3 {
    public Set set;
    public List list;

    public SetUpdateContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        List list = (List) p1;
        Set set = (Set) p2;
        Continuation continuation = (Continuation) p3;
        SetUpdateContinuation continuationI = new SetUpdateContinuation(3, continuation);
        continuationI.list = list;
        continuationI.set = (Set) set;
        return continuationI.invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object o) {
        List list = this.list;
        Set dataSet = (Set) this.set;
        Ranges.throwOnFailure(o);

        Set resultSet = new HashSet(dataSet);
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Duplicates collapse: set {a} with event keys a and b gives {a, b}, and an empty
                // list returns a plain copy.
                return resultSet;
            }

            Event event = (Event) it.next();
            Object key = event.key;
            resultSet.add(key);
        }
    }
}
