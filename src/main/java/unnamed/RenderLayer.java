/*
 * Holds drawing state for one layer and links a kp0 parameter set to the RectOwner view that owns
 * it. calculateMatrix builds a 4x4 transform from the layer's rotation, scale, translation and
 * pivot, and reuses the result in identityMatrix until matrixDirty is set again. getInverseMatrix
 * derives the inverse and caches it in cachedMatrix, recomputing only while mode is set.
 * invalidateLayer and setInLayer add this layer to the owner's list, or to a pending list while
 * the owner defers. updateLayerProperties then pushes the current size, pivot, transformOrigin and
 * pivot value into params and clears that registration.
 */
package unnamed;

import android.os.Build;

public final class RenderLayer implements xz1 {
    public kp0 params;
    public un0 density;
    public av1 layoutInfo;
    public boolean isMatrixInvertible;
    public float[] cachedMatrix;
    public boolean matrixDirty;
    public boolean mode;
    public boolean isInLayer;
    public boolean forceRedraw;
    public final RectOwner ownerView;
    public final jp0 parentHost;
    public long size = 9223372034707292159L;
    public final float[] identityMatrix;
    public s60 transformOrigin;
    public g81 pivot;
    public int flags;
    public final Cancellable2 isRecomputeNeeded;
    public boolean skipInvalidate;
    public a50 outline;
    public long layoutDirection;
    public final jm paint;

    public RenderLayer(kp0 params, jp0 parentHost, RectOwner ownerView, un0 density, av1 layoutInfo) {
        this.params = params;
        this.parentHost = parentHost;
        this.ownerView = ownerView;
        this.density = density;
        this.layoutInfo = layoutInfo;
        this.identityMatrix = Ranges.o();
        this.transformOrigin = SharedUtilsKt.unitSize();
        this.pivot = g81.Ltr;
        this.paint = new jm();
        this.layoutDirection = ea3.b;
        this.isMatrixInvertible = true;
        this.isRecomputeNeeded = new Cancellable2(this, (byte) 29);
    }

    public final float[] getInverseMatrix() {
        // The inverse buffer is allocated on first use and reused by later calls.
        float[] inverse = this.cachedMatrix;
        if (inverse == null) {
            inverse = Ranges.o();
            this.cachedMatrix = inverse;
        }
        boolean inverseDirty = this.mode;
        if (!inverseDirty) {
            // When nothing is dirty, a NaN in the first slot marks an earlier failed inversion, so
            // null is returned without trying again.
            if (Float.isNaN(inverse[0])) {
                return null;
            }
        } else {
            // The flag is cleared before computing, so the next call reuses this result unless
            // mode is set again.
            this.mode = false;
            float[] matrix = calculateMatrix();
            if (this.isMatrixInvertible) {
                // When the flag set from Coroutines.K at the end of calculateMatrix is true, the
                // forward matrix array itself is returned and cachedMatrix is not written.
                inverse = matrix;
            } else if (!UiHelpers.invertMatrix4x4(matrix, inverse)) {
                // The NaN marker records the failure so later calls take the early null return
                // above.
                inverse[0] = Float.NaN;
                return null;
            }
        }
        return inverse;
    }

    public final float[] calculateMatrix() {
        boolean dirty = this.matrixDirty;
        float[] matrix = this.identityMatrix;
        if (!dirty) {
            // The same array instance is returned on every call, so a caller holding it sees later
            // rewrites.
            return matrix;
        }
        kp0 layerParams = this.params;
        long pivotOffset = layerParams.z;
        mp0 layer = layerParams.a;
        // a NaN pivot falls back to half the layer size
        if ((pivotOffset & 9223372034707292159L) == 9205357640488583168L) {
            pivotOffset = UiHelpers.halveSize(SharedUtilsKt.swapFloatHalves(this.size));
        }
        // The pivot value packs the float bits of X in the upper 32 bits and Y in the lower 32
        // bits.
        float pivotX = Float.intBitsToFloat((int) (pivotOffset >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivotOffset & 4294967295L));
        float translationX = layer.s();
        float translationY = layer.h();
        float rotationX = layer.w();
        float rotationY = layer.E();
        float rotationZ = layer.L();
        float scaleX = layer.e();
        float scaleY = layer.J();
        // Multiplying by pi/180 turns the degree values into radians for Math.sin and Math.cos.
        double radiansX = rotationX * 0.017453292519943295d;
        float sinX = (float) Math.sin(radiansX);
        float cosX = (float) Math.cos(radiansX);
        float negSinX = -sinX;
        // Rotates the point (0, translationY, 0) about the X axis; the 0 * sinX terms are zero
        // because the point has no z component.
        float rotatedY = (translationY * cosX) - (0.0f * sinX);
        float rotatedZ = (0.0f * cosX) + (translationY * sinX);
        double radiansY = rotationY * 0.017453292519943295d;
        float sinY = (float) Math.sin(radiansY);
        float cosY = (float) Math.cos(radiansY);
        float negSinY = -sinY;
        float sinXsinY = sinX * sinY;
        float sinXcosY = sinX * cosY;
        float cosXsinY = cosX * sinY;
        float cosXcosY = cosX * cosY;
        // Rotates the X-rotated point, including translationX, about the Y axis to get its final x
        // and z offsets.
        float offsetX = (rotatedZ * sinY) + (translationX * cosY);
        float offsetZ = (rotatedZ * cosY) + (-translationX * sinY);
        double radiansZ = rotationZ * 0.017453292519943295d;
        float sinZ = (float) Math.sin(radiansZ);
        float cosZ = (float) Math.cos(radiansZ);
        float negSinZ = -sinZ;
        // The three rotations are combined, and only the first two rows are scaled. For example,
        // with no rotation and scale (2, 3), m00 = 2, m11 = 3, m22 = 1 and every other term is 0.
        float m00 = ((sinXsinY * sinZ) + (cosY * cosZ)) * scaleX;
        float m01 = sinZ * cosX * scaleX;
        float m02 = ((sinZ * sinXcosY) + (cosZ * negSinY)) * scaleX;
        float m10 = ((cosZ * sinXsinY) + (negSinZ * cosY)) * scaleY;
        float m11 = cosX * cosZ * scaleY;
        float m12 = ((cosZ * sinXcosY) + (negSinZ * negSinY)) * scaleY;
        float m20 = cosXsinY * 1.0f;
        float m21 = negSinX * 1.0f;
        float m22 = cosXcosY * 1.0f;
        // Arrays shorter than 16 entries are left untouched but are still marked clean below.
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
            float negPivotX = -pivotX;
            // Moves the pivot to the origin, transforms it, moves it back and adds the offset. For
            // example, with scale 2, pivot (10, 0) and no translation this is 2 * -10 + 10 = -10,
            // so x = 10 maps to 2 * 10 - 10 = 10 and the pivot stays fixed.
            matrix[12] = (m00 * negPivotX) - (pivotY * m10) + offsetX + pivotX;
            matrix[13] = (m01 * negPivotX) - (pivotY * m11) + rotatedY + pivotY;
            // No pivot term is added back for z, because the pivot has only x and y parts.
            matrix[14] = (negPivotX * m02) - (pivotY * m12) + offsetZ;
            matrix[15] = 1.0f;
        }
        this.matrixDirty = false;
        this.isMatrixInvertible = Coroutines.K(matrix);
        return matrix;
    }

    public final void invalidateLayer() {
        // Only the first call registers the layer: once isInLayer is true, further calls do
        // nothing until updateLayerProperties clears it, and skipInvalidate suppresses the call
        // entirely.
        if (!this.isInLayer && !this.skipInvalidate) {
            this.ownerView.invalidate();
            setInLayer(true);
        }
    }

    public final void setCameraDistance(long position) {
        if (RectOwner.n()) {
            this.ownerView.L(-4.0f);
        }
        kp0 layerParams = this.params;
        // params and the layer are updated only when the position changes; layer.D receives x from
        // the upper 32 bits, y from the lower 32 bits, and the stored size u.
        if (!CellPosition.isEqual(layerParams.t, position)) {
            layerParams.t = position;
            long layerSize = layerParams.u;
            layerParams.a.D((int) (position >> 32), (int) (position & 4294967295L), layerSize);
        }
        // On API 26 and later, StatusNotifier.q is called on the owner; older versions just
        // invalidate the view.
        if (Build.VERSION.SDK_INT >= 26) {
            StatusNotifier.q(this.ownerView);
        } else {
            this.ownerView.invalidate();
        }
    }

    public final void setSize(long newSize) {
        // An equal size is a no-op, so resetting the same size neither invalidates nor redraws.
        if (!PackedSize.areEqual(newSize, this.size)) {
            if (RectOwner.n()) {
                this.ownerView.L(-4.0f);
            }
            this.size = newSize;
            invalidateLayer();
        }
    }

    public final void setInLayer(boolean inLayer) {
        // The equality guard keeps the layer from being added to or removed from the owner's lists
        // twice.
        if (inLayer != this.isInLayer) {
            this.isInLayer = inLayer;
            RectOwner owner = this.ownerView;
            dt1 layers = owner.E;
            boolean deferred = owner.G;
            if (!inLayer) {
                if (!deferred) {
                    // While the owner is not deferring, removal takes the layer out of both the
                    // main list and any pending list.
                    layers.k(this);
                    dt1 pendingLayers = owner.F;
                    if (pendingLayers != null) {
                        pendingLayers.k(this);
                        return;
                    }
                    return;
                }
                // While owner.G is set, a removal is skipped entirely.
                return;
            }
            if (!deferred) {
                layers.a(this);
                return;
            }
            // While deferring, additions go to owner.F, which is created the first time it is
            // needed.
            if (owner.F == null) {
                owner.F = new dt1();
            }
            dt1 pending = owner.F;
            pending.a(this);
        }
    }

    public final void updateLayerProperties() {
        RectOwner.n();
        // Only layers registered through setInLayer(true) do any work here.
        if (this.isInLayer) {
            if (this.layoutDirection != ea3.b && !PackedSize.areEqual(this.params.u, this.size)) {
                kp0 layerParams = this.params;
                // The pivot is a fraction times the size. For example, fractions (0.5, 0.5) on a
                // 200 x 100 size give pivot (100, 50), packed with X in the upper bits.
                float pivotX = Float.intBitsToFloat((int) (this.layoutDirection >> 32)) * ((int) (this.size >> 32));
                float pivotY = Float.intBitsToFloat((int) (this.layoutDirection & 4294967295L)) * ((int) (this.size & 4294967295L));
                long packedPivot = ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 4294967295L);
                // The pivot is written to params and the layer only when gx1.c reports that it
                // differs from the stored value.
                if (!gx1.c(layerParams.z, packedPivot)) {
                    layerParams.z = packedPivot;
                    layerParams.a.N(packedPivot);
                }
            }
            kp0 target = this.params;
            s60 currentDensity = this.transformOrigin;
            g81 direction = this.pivot;
            long currentSize = this.size;
            long layerSize = target.u;
            mp0 layer = target.a;
            // A size change is stored and forwarded to layer.D together with the stored position.
            if (!PackedSize.areEqual(layerSize, currentSize)) {
                target.u = currentSize;
                long position = target.t;
                layer.D((int) (position >> 32), (int) (position & 4294967295L), currentSize);
                if (target.i == 9205357640488583168L) {
                    target.g = true;
                    target.a();
                }
            }
            target.b = currentDensity;
            target.c = direction;
            target.d = this.isRecomputeNeeded;
            // layer.i runs on every update, including when the size has not changed.
            layer.i(currentDensity, direction, target, target.e);
            // Clears the registration, so the next invalidateLayer registers the layer again.
            setInLayer(false);
        }
    }
}
