/*
 * Wraps a title holder, keeping its title as the description, and records how many decimal digits
 * the given maximum value needs, from one to three.
 */
package unnamed;

public final class LabelledValue extends UtilsKt {
    public final TitleHolder metadata;
    public final String description;
    public final byte digits;

    public LabelledValue(TitleHolder provider, int maxValue) {
        super();
        String title = provider.title;
        this.metadata = provider;
        this.description = title;
        byte digitCount;
        // 9 needs 1 digit, 99 needs 2, and 100 through 999 need 3; 1000 or more fails.
        if (maxValue < 10) {
            digitCount = 1;
        } else if (maxValue < 100) {
            digitCount = 2;
        } else {
            if (maxValue >= 1000) {
                Failures.fail("Max value " + maxValue + " is too large");
                throw null;
            }

            digitCount = 3;
        }

        this.digits = digitCount;
    }

    @Override
    public final TitleHolder getMetadata() {
        return this.metadata;
    }

    @Override
    public final Object getDefaultValue() {
        return null;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }
}
