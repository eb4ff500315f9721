package unnamed;

public interface Dimens {
    public default float toDp(int p0){
        throw new UnsupportedOperationException("Dimens.toDp");
    }
    public default float toPx(float p0){
        throw new UnsupportedOperationException("Dimens.toPx");
    }
    public default float getDensity(){
        throw new UnsupportedOperationException("Dimens.getDensity");
    }
    public default double fontScale(){
        throw new UnsupportedOperationException("Dimens.fontScale");
    }
    public default long toSp(float p0){
        throw new UnsupportedOperationException("Dimens.toSp");
    }
    public default long copyAlpha(float p0){
        throw new UnsupportedOperationException("Dimens.copyAlpha");
    }
}
