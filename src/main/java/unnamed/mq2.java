package unnamed;

/**
 * Sort keys of play records, by kind: 13 the seconds taken, 14 the day played (records without a day last when
 * sorted ascending through compareValues, which puts nulls first: so 14 gives the day's epoch day or MAX_VALUE).
 */
public final class mq2 implements qn0 {
    public final byte kind;

    public mq2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object item) {
        PlayRecord record = (PlayRecord) item;
        switch (kind) {
            case 13:
                return record.getSeconds();
            case 14:
                return record.getDate() != null ? record.getDate().getE().toEpochDay() : Long.MAX_VALUE;
            default:
                throw new IllegalStateException("mq2: no key of kind " + kind);
        }
    }
}
