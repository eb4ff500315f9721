/*
 * Read and write access to two nullable Integer values, named first and second.
 */
package unnamed;

public interface IntegerPairAccessor {
    void setFirstValue(Integer value);

    Integer getFirstValue();

    void setSecondValue(Integer value);

    Integer getSecondValue();
}
