/*
 * Two shared defaults: a FieldFormat over the year property and a LabelledValue over month numbers
 * with 12.
 */
package unnamed;

public abstract class DefaultSerializers {
    public static final FieldFormat defaultPersister = new FieldFormat(new TitleHolder(YearProperty.YEAR_PROPERTY));

    public static final LabelledValue defaultWeighted = new LabelledValue(new TitleHolder(MonthNumberProperty.monthNumberProperty), 12);
}
