package unnamed;

public final class SpacerComposables {
}
