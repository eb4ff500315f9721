package unnamed;

public final class ex {
}
