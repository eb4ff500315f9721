package unnamed;

/**
 * The JSON writer's settings MiscUtils.classifyKind and getDiscriminator read: lookup (the serializers lookup) and
 * config.discriminator (the class discriminator key written for polymorphic values, unless the type's own
 * ClassDiscriminator annotation names another). GUESS: the class stands in no file; it holds what it is given.
 */
public final class DiscriminatorSettings {
    public final Config config;
    public final SerializersLookup lookup;

    public DiscriminatorSettings(String discriminator, SerializersLookup lookup) {
        this.config = new Config(discriminator);
        this.lookup = lookup;
    }

    /** The configured values. */
    public static final class Config {
        public final Object discriminator;

        public Config(String discriminator) {
            this.discriminator = discriminator;
        }
    }
}
