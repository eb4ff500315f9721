package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered chain of modifier elements, under the narrowest modifier name: it extends qt0,
 * UiModifier, Modifier, Modifier3 and rp1, and every concrete modifier implements it. The static
 * helpers unpack and join modifiers of any name.
 */
public interface Modifier4 extends ModifierBase {

    default Modifier4 then(Modifier4 other) {
        return combine(this, other);
    }

    default Modifier4 c(Modifier4 other) {
        return combine(this, other);
    }

    default Modifier4 chain(Modifier4 other) {
        return combine(this, other);
    }

    /** Row/ColumnScope.align(alignment) on this modifier. */
    default Modifier4 align(Object alignment) {
        return ModifierOps.align(this, alignment);
    }

    /** then(other) for a modifier of any name. */
    default Modifier4 withModifier(Object other) {
        return combine(this, other);
    }

    static boolean isEmpty(Object modifier) {
        return modifier == null || modifier instanceof NoElements;
    }

    /**
     * The elements of a modifier in order, outermost first. Combined chains are unpacked and
     * empty modifiers give none (the empty object of Fill.2.java is NoOpModifier here).
     */
    static List<Object> elements(Object modifier) {
        ArrayList<Object> out = new ArrayList<>();
        collect(modifier, out);
        return out;
    }

    static void collect(Object modifier, List<Object> out) {
        if (isEmpty(modifier)) {
            return;
        }
        if (modifier instanceof Combined) {
            collect(((Combined) modifier).outer, out);
            collect(((Combined) modifier).inner, out);
        } else if (modifier.getClass().getName().equals("unnamed.ChainedTransform")) {
            // The first-commit pair modifier (first then second), read by name so that this file
            // does not depend on it.
            collect(field(modifier, "first"), out);
            collect(field(modifier, "second"), out);
        } else {
            out.add(modifier);
        }
    }

    static Object field(Object owner, String name) {
        try {
            return owner.getClass().getField(name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * outer then inner; an empty side gives the other side unchanged.
     */
    static Modifier4 combine(Object outer, Object inner) {
        if (isEmpty(inner)) {
            return wrap(outer);
        }
        if (isEmpty(outer)) {
            return wrap(inner);
        }
        return new Combined(outer, inner);
    }

    /**
     * The same modifier under the narrowest name; a first-commit modifier that is not a Modifier4 is
     * wrapped in a one-sided chain.
     */
    static Modifier4 wrap(Object modifier) {
        if (modifier instanceof Modifier4) {
            return (Modifier4) modifier;
        }
        if (isEmpty(modifier)) {
            return NoOpModifier.INSTANCE;
        }
        return new Combined(modifier, NoOpModifier.INSTANCE);
    }

    /**
     * Marks the empty modifier objects.
     */
    interface NoElements {
    }

    /**
     * The earlier name of NoElements.
     */
    interface Empty extends NoElements {
    }

    /**
     * Two modifiers joined, outer first.
     */
    final class Combined implements Modifier4 {
        public final Object outer;
        public final Object inner;

        public Combined(Object outer, Object inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && outer.equals(((Combined) other).outer)
                    && inner.equals(((Combined) other).inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() + 31 * inner.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("[");
            for (Object element : elements(this)) {
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(element);
            }
            return sb.append(']').toString();
        }
    }
}
