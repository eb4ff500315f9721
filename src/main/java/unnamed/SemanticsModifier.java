package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

/** Modifier.semantics: adds the properties block; mergeDescendants takes in the children's semantics. */
public abstract class SemanticsModifier {

    public static Modifier4 semantics(Object modifier, boolean mergeDescendants, Object properties) {
        return Modifier4.combine(modifier, new AppendedSemanticsElement(properties, mergeDescendants));
    }
}
