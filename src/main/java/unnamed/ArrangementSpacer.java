package unnamed;

public final class ArrangementSpacer {
}
