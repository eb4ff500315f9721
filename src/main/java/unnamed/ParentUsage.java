/*
 * Three fixed values, InMeasureBlock, InLayoutBlock and NotUsed, with ordinals 0 to 2.
 */
package unnamed;

public enum ParentUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed;

    private ParentUsage() {
    }
}
