/*
 * A Formatter whose digit settings come from a SeparatorMode. The constructor derives minDigits
 * and separator from the mode, and validate checks minDigits. build combines both with the default
 * persister's metadata and description to produce three parser alternatives. Two formatters are
 * equal when their modes are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PaddingFormatter implements Formatter {
    public final BitUtils formatStyle;
    public final Integer minDigits;
    public final Integer separator;
    public final SeparatorMode padding;

    public PaddingFormatter(SeparatorMode padding) {
        BitUtils formatStyle;
        formatStyle = DefaultSerializers.defaultPersister;
        // ZERO mode requires 4 digits and any other mode 1. Only SPACE sets a separator, of 4, so
        // ZERO gives minDigits 4 with separator null.
        Integer minDigits = padding != SeparatorMode.ZERO ? 1 : 4;
        Integer separator = padding == SeparatorMode.SPACE ? Integer.valueOf(4) : null;
        this.formatStyle = formatStyle;
        this.minDigits = minDigits;
        this.separator = separator;
        this.padding = padding;
    }

    @Override
    public final ValidationResult validate() {
        int minDigits = this.minDigits.intValue();
        ValidationResult validationResult = new ValidationResult();
        // The allowed range is 0 to 9 inclusive. Outside it Check.fail is called, and if fail
        // returns, the result is null. The constructor's values, 1 or 4, always pass.
        if (minDigits < 0) {
            Check.fail(Strings.format(minDigits, "The minimum number of digits (", ") is negative"));
            validationResult = null;
        } else {
            if (minDigits <= 9) {
                if (this.separator != null) {
                    return new ValidationResult();
                }
                return validationResult;
            }
            Check.fail(Strings.format(minDigits, "The minimum number of digits (", ") exceeds the length of an Int"));
            validationResult = null;
        }
        return validationResult;
    }

    @Override
    public final ListPair2 build() {
        ListPair2[] pairParserPrinterPairArr = new ListPair2[1];
        BitUtils style = this.formatStyle;
        TitleHolder metadata = style.getMetadata();
        String description = style.getDescription();
        Integer fixedLength = 4;
        Integer minDigits = this.minDigits;
        Integer separator = this.separator;
        // First alternative: a digit field with no fixed length, flagged true. Second: the same
        // field with fixed length 4, flagged false. Third: a literal "+" followed by a 5-digit
        // spec with no printers. The returned outer pair holds only these alternatives.
        pairParserPrinterPairArr[0] = ParserKt.buildFixedDigitField(minDigits, null, separator, metadata, description, true);
        ArrayList list = Collections2.mutableListOf(pairParserPrinterPairArr);
        list.add(ParserKt.buildFixedDigitField(minDigits, fixedLength, separator, metadata, description, false));
        ParseExpectation parseExpectation = new ParseExpectation("+");
        Integer offsetDigits = 5;
        List digits = Collections2.listOfOne(new DigitSpec(offsetDigits, null, metadata, description, false));
        List parsers = Collections2.listOf(new ParserElement[]{parseExpectation, new SequenceParser(digits)});
        EmptyList empty = EmptyList.INSTANCE;
        list.add(new ListPair2(parsers, empty));
        return new ListPair2(empty, list);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PaddingFormatter) && this.padding == ((PaddingFormatter) other).padding;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on padding, matching equals; 31 and 1237 are constant mixing
        // terms.
        return this.padding.hashCode() * 31 + 1237;
    }
}
