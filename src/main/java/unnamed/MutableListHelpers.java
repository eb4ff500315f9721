package unnamed;

/** Kotlin's toMutableList under the name the tents state uses (see CollectionUtils; CharSequence gives its chars). */
public final class MutableListHelpers extends ListUtils2 {
    private MutableListHelpers() {
    }

    public static java.util.ArrayList toMutableList(CharSequence text) {
        java.util.ArrayList chars = new java.util.ArrayList(text.length());
        for (int i = 0; i < text.length(); i++) {
            chars.add(Character.valueOf(text.charAt(i)));
        }
        return chars;
    }
}
