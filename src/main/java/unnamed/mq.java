package unnamed;

/** Which classes the JSON class discriminator is written for (kotlinx's ClassDiscriminatorMode). */
public enum mq {
    POLYMORPHIC
}
