// Stand-in for the app set id callback binder.
package t7;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import i8.h_2;

public final class g_2 extends Binder {
    static final String DESCRIPTOR = "IAppSetIdCallback";
    private final h_2 listener;

    public g_2(h_2 listener) {
        this.listener = listener;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(DESCRIPTOR);
        listener.a(data.readString(), data.readInt());
        return true;
    }
}
