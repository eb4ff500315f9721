/*
 * Keeps a layer's transform matrix and its inverse, and pushes position, size, pivot offset and
 * recording into layerData.impl for a ScrollCaptureView host. setSize moves the layer at once,
 * while setPivot stores a new value and calls invalidate, which enrols this object in the view's
 * dirty list through setLayerAttached. updateLayer later applies the stored values, re-records the
 * layer and detaches it. computeMatrix caches the forward matrix and the isIdentity flag, and
 * getInverseMatrix builds on that cache. Packed longs carry two 32-bit halves, x or width in the
 * high word and y or height in the low word.
 */
package unnamed;

import android.view.ViewParent;

import java.util.ArrayList;

public final class LayerTransformer implements LayerOwner {
    public final LayerContainer owner;
    public final ScrollCaptureView view;
    /**
     * Forward transform as 16 floats, rebuilt in place by computeMatrix; starts as identity.
     */
    public final float[] matrix;
    public final MatrixCache matrixCache;
    public final DrawCallback drawCallback;
    public LayerData layerData;
    public BiFunction density;
    public LayoutDirectionSource layoutDirection;
    public Dimens transform;
    public LayoutDirection layoutDirectionValue;
    /**
     * Allocated on first use by getInverseMatrix; a NaN in slot 0 records a failed inversion.
     */
    public float[] inverseMatrix;
    /**
     * True while this object is listed in the view's dirtyLayers or postponedDirtyLayers; changed
     * only through setLayerAttached.
     */
    public boolean isAttached;
    public boolean isDirty;
    /**
     * Result of the last computeMatrix; starts true to match the identity matrix, so
     * getInverseMatrix can skip inversion.
     */
    public boolean isIdentity;
    public boolean hasMatrixChanged;
    public boolean hasSizeChanged;
    /**
     * Packed value written by setPivot; updateLayer copies it to layerData.layerSize and passes it
     * to setPosition as the size, and computeMatrix halves it when no explicit pivot offset is
     * set.
     */
    public long pivot;
    public Outline outline;
    public int pivotFlags;
    /**
     * Packed float fractions multiplied by the halves of pivot in updateLayer; Size.DEFAULT means
     * no pivot offset is derived.
     */
    public long size;
    public boolean hasDrawn;

    public LayerTransformer(final LayerData layerData, final LayerContainer owner, final ScrollCaptureView view, final BiFunction density, final LayoutDirectionSource layoutDirection) {
        this.layerData = layerData;
        this.owner = owner;
        this.view = view;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.pivot = 9223372034707292159L;
        this.matrix = TextDrawer.identity();
        this.transform = ObjectsUtil.defaultDimens();
        this.layoutDirectionValue = LayoutDirection.Ltr;
        this.matrixCache = new MatrixCache();
        this.size = Size.DEFAULT;
        this.isIdentity = true;
        this.drawCallback = new DrawCallback(this, (byte)11);
    }

    /**
     * Returns the inverse of computeMatrix's result, or null when it cannot be inverted; work is
     * redone only when hasSizeChanged is set, otherwise the cached array or cached failure is
     * returned.
     */
    public final float[] getInverseMatrix() {
        float[] inverseMatrix;
        if ((inverseMatrix = this.inverseMatrix) == null) {
            inverseMatrix = TextDrawer.identity();
            this.inverseMatrix = inverseMatrix;
        }
        if (!this.hasSizeChanged) {
            // A NaN first element marks a matrix that could not be inverted.
            if (Float.isNaN(inverseMatrix[0])) {
                return null;
            }
            return inverseMatrix;
        }
        // The flag is cleared first so the following calls reuse this result.
        this.hasSizeChanged = false;
        final float[] computeMatrix = this.computeMatrix();
        // An identity matrix is its own inverse, so the forward array is returned without
        // inverting.
        if (this.isIdentity) {
            return computeMatrix;
        }
        if (ResultChecks.invertMatrix4x4(computeMatrix, inverseMatrix)) {
            return inverseMatrix;
        }
        // Storing the failure makes later calls return null without retrying until hasSizeChanged
        // is set again.
        inverseMatrix[0] = Float.NaN;
        return null;
    }

    /**
     * Rebuilds the matrix only when hasMatrixChanged is set, from the impl's translation, X, Y and
     * Z rotation in degrees and X and Y scale about a pivot point, then refreshes isIdentity;
     * otherwise returns the cached array unchanged.
     */
    public final float[] computeMatrix() {
        if (!this.hasMatrixChanged) {
            return this.matrix;
        }
        final LayerData layerData = this.layerData;
        final long v = layerData.pivotOffset;
        final LayerImpl impl = layerData.impl;
        long halveOffset;
        // The mask drops the sign bit of each half before comparing with this sentinel; on a match
        // the pivot comes from UiHelpers.halveSize applied to the packed pivot field instead of
        // pivotOffset.
        if ((v & 0x7FFFFFFF7FFFFFFFL) == 9205357640488583168L) {
            halveOffset = UiHelpers.halveSize(MiscUtils.rawBitsPacked(this.pivot));
        }
        else {
            halveOffset = v;
        }
        // Unpack the pivot as float bits: high word x, low word y.
        final float pivotX = Float.intBitsToFloat((int)(halveOffset >> 32));
        final float pivotY = Float.intBitsToFloat((int)(halveOffset & 0xFFFFFFFFL));
        final float translationX = impl.getTranslationX();
        final float translationY = impl.getTranslationY();
        final float rotationX = impl.getRotationX();
        final float rotationY = impl.getRotationY();
        final float rotationZ = impl.getRotationZ();
        final float scaleX = impl.getScaleX();
        final float scaleY = impl.getScaleY();
        // Degrees to radians (pi/180); Y and Z below use the same conversion.
        final double radiansX = rotationX * 0.017453292519943295;
        final float sinX = (float)Math.sin(radiansX);
        final float cosX = (float)Math.cos(radiansX);
        final float negSinX = -sinX;
        // The translation vector (translationX, translationY, 0) is rotated about X here and about
        // Y below, so the translation entries include both rotations.
        final float rotatedY = translationY * cosX - 0.0f * sinX;
        final float rotatedZ = 0.0f * cosX + translationY * sinX;
        final double radiansY = rotationY * 0.017453292519943295;
        final float sinY = (float)Math.sin(radiansY);
        final float cosY = (float)Math.cos(radiansY);
        final float negSinY = -sinY;
        final float sinXsinY = sinX * sinY;
        final float sinXcosY = sinX * cosY;
        final float cosXsinY = cosX * sinY;
        final float cosXcosY = cosX * cosY;
        final float rotatedX2 = sinY * rotatedZ + translationX * cosY;
        final float rotatedZ2 = cosY * rotatedZ + -translationX * sinY;
        final double radiansZ = rotationZ * 0.017453292519943295;
        final float sinZ = (float)Math.sin(radiansZ);
        final float cosZ = (float)Math.cos(radiansZ);
        final float negSinZ = -sinZ;
        // Entries 0 to 2 are scaled by scaleX and 4 to 6 by scaleY; entries 8 to 10 carry no scale
        // factor.
        final float m00 = (sinXsinY * sinZ + cosY * cosZ) * scaleX;
        final float m01 = cosX * sinZ * scaleX;
        final float m02 = (sinZ * sinXcosY + cosZ * negSinY) * scaleX;
        final float m10 = (cosZ * sinXsinY + negSinZ * cosY) * scaleY;
        final float m11 = cosX * cosZ * scaleY;
        final float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * scaleY;
        final float m20 = cosXsinY * 1.0f;
        final float m21 = negSinX * 1.0f;
        final float m22 = cosXcosY * 1.0f;
        final float[] matrix = this.matrix;
        // Only a 16-entry array is written; a shorter one is left as it was, though the flags
        // below still update.
        if (matrix.length >= 16) {
            matrix[0] = m00;
            matrix[1] = m01;
            matrix[2] = m02;
            matrix[3] = 0.0f;
            matrix[4] = m10;
            matrix[5] = m11;
            matrix[6] = m12;
            matrix[7] = 0.0f;
            matrix[8] = m20;
            matrix[9] = m21;
            matrix[10] = m22;
            matrix[11] = 0.0f;
            // The scaled and rotated pivot is subtracted and the pivot added back, so rotation and
            // scale act about it: with no rotation, scaleX 2 and pivot x 50, entry 12 is -100 +
            // translation + 50, that is translation - 50.
            matrix[12] = m00 * -pivotX - m10 * pivotY + rotatedX2 + pivotX;
            matrix[13] = m01 * -pivotX - m11 * pivotY + rotatedY + pivotY;
            matrix[14] = m02 * -pivotX - m12 * pivotY + rotatedZ2;
            matrix[15] = 1.0f;
        }
        this.hasMatrixChanged = false;
        // Cached so getInverseMatrix can return the forward matrix without inverting.
        this.isIdentity = ResultChecks.isIdentityMatrix(matrix);
        return matrix;
    }

    /**
     * Acts only while detached and not dirty, so repeated calls do nothing until updateLayer
     * detaches this object again.
     */
    public final void invalidate() {
        if (!this.isAttached && !this.isDirty) {
            this.view.invalidate();
            this.setLayerAttached(true);
        }
    }

    /**
     * Moves the layer to the packed position, whose halves are read as ints, keeping its current
     * layerSize, then tells the parent the view needs redrawing.
     */
    public final void setSize(final long offset) {
        final ScrollCaptureView view = this.view;
        // Pending layer work on the view is flushed before the position changes.
        if (view.hasPendingLayerUpdate) {
            view.applyLayerChange(-4.0f);
        }
        final LayerData layerData = this.layerData;
        // setPosition is skipped for an unchanged offset; the parent is notified either way.
        if (!ValueUtils.isEqual(layerData.topLeft, offset)) {
            layerData.topLeft = offset;
            layerData.impl.setPosition((int)(offset >> 32), (int)(offset & 0xFFFFFFFFL), layerData.layerSize);
        }
        final ViewParent parent = view.getParent();
        // With no parent, nothing is notified.
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }

    /**
     * An equal value returns without flushing the view or invalidating.
     */
    public final void setPivot(final long pivot) {
        if (!SizeUtils.isEqual(pivot, this.pivot)) {
            final ScrollCaptureView view = this.view;
            if (view.hasPendingLayerUpdate) {
                view.applyLayerChange(-4.0f);
            }
            this.pivot = pivot;
            this.invalidate();
        }
    }

    /**
     * A call with the current state returns at once, so an attach is never recorded twice in a
     * row.
     */
    public final void setLayerAttached(final boolean isAttached) {
        if (isAttached == this.isAttached) {
            return;
        }
        this.isAttached = isAttached;
        final ScrollCaptureView view = this.view;
        final ArrayList dirtyLayers = view.dirtyLayers;
        final boolean drawing = view.isDrawingContent;
        // While the view is drawing, additions go to postponedDirtyLayers, created on first need,
        // so dirtyLayers is left unchanged during the draw.
        if (isAttached) {
            if (!drawing) {
                dirtyLayers.add((Object)this);
            }
            else {
                ArrayList postponed;
                if ((postponed = view.postponedDirtyLayers) == null) {
                    postponed = new ArrayList();
                    view.postponedDirtyLayers = postponed;
                }
                postponed.add((Object)this);
            }
        }
        else if (!drawing) {
            dirtyLayers.remove((Object)this);
            final ArrayList postponed2 = view.postponedDirtyLayers;
            if (postponed2 != null) {
                postponed2.remove((Object)this);
            }
        }
    }

    /**
     * Does nothing unless attached, and ends by detaching so a later invalidate can enrol it
     * again.
     */
    public final void updateLayer() {
        if (!this.isAttached) {
            return;
        }
        // The pivot offset is recomputed only while layerSize still differs from pivot, just
        // before the resize below; fractions (0.5, 0.25) with pivot halves (200, 80) give an
        // offset of (100, 20).
        if (this.size != Size.DEFAULT && !SizeUtils.isEqual(this.layerData.layerSize, this.pivot)) {
            final LayerData layerData = this.layerData;
            final float fractionX = Float.intBitsToFloat((int)(this.size >> 32));
            final long pivot = this.pivot;
            final float offsetX = fractionX * (int)(pivot >> 32);
            final float offsetY = Float.intBitsToFloat((int)(this.size & 0xFFFFFFFFL)) * (int)(pivot & 0xFFFFFFFFL);
            // The offset is packed as float bits, x high and y low, the form computeMatrix
            // unpacks.
            final long xBits = Float.floatToRawIntBits(offsetX);
            final long packedOffset = Float.floatToRawIntBits(offsetY) & 0xFFFFFFFFL | xBits << 32;
            if (!LongBox.isEqual(layerData.pivotOffset, packedOffset)) {
                layerData.pivotOffset = packedOffset;
                layerData.impl.setPivotOffset(packedOffset);
            }
        }
        final LayerData layerData2 = this.layerData;
        final Dimens transform = this.transform;
        final LayoutDirection layoutDirectionValue = this.layoutDirectionValue;
        final long pivot2 = this.pivot;
        final long currentSize = layerData2.layerSize;
        final LayerImpl impl = layerData2.impl;
        if (!SizeUtils.isEqual(currentSize, pivot2)) {
            layerData2.layerSize = pivot2;
            final long topLeft = layerData2.topLeft;
            impl.setPosition((int)(topLeft >> 32), (int)(topLeft & 0xFFFFFFFFL), pivot2);
            // When outlineSize holds this sentinel, the outline is flagged and rebuilt for the new
            // size.
            if (layerData2.outlineSize == 9205357640488583168L) {
                layerData2.outlineDirty = true;
                layerData2.updateOutline();
            }
        }
        // These fields are set before record is called with layerData2 and its recordCallback.
        layerData2.density = transform;
        layerData2.layoutDirection = layoutDirectionValue;
        layerData2.drawBlock = this.drawCallback;
        impl.record(transform, layoutDirectionValue, layerData2, layerData2.recordCallback);
        this.setLayerAttached(false);
    }
}
