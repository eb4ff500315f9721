package unnamed;

/** Card's companion: hands out the card serializer. */
public final class CardCompanion {

    public final CardSerializer serializer() {
        return CardSerializer.INSTANCE;
    }
}
