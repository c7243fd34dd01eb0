// Stand-in for the app set service proxy.
package t7;

import android.os.IBinder;
import android.os.IInterface;

public final class d_2 implements IInterface {
    public final IBinder z;

    public d_2(IBinder z) {
        this.z = z;
    }

    @Override
    public IBinder asBinder() {
        return z;
    }
}
