package unnamed;

public final class EmptyPlaceholder implements Placeholder {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
