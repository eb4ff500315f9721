/*
 * Abstract Binder that also implements RemoteInterface and defines transaction code 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderBase extends Binder implements RemoteInterface {
    public static final int TRANSACTION_DEFAULT = 0;
}
