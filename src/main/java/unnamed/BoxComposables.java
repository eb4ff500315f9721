package unnamed;

public final class BoxComposables {
}
