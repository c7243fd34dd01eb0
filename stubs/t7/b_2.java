// Stand-in for the app set client.
package t7;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.UUID;

public final class b_2 extends j7.f_2 {
    private final d_2 service = new d_2(new Service());

    @Override
    public IInterface w() {
        return service;
    }

    private static final class Service extends Binder {
        /**
         * A random UUID is made once per client instance and returned on every call, not an app
         * set id kept by Google Play services.
         */
        private final String id = UUID.randomUUID().toString();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
            if (data.readInt() != 0) {
                data.readInt();
                int size = data.readInt();
                data.setDataPosition(data.dataPosition() + size);
            }
            IBinder callback = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken(g_2.DESCRIPTOR);
                answer.writeString(id);
                answer.writeInt(1);
                callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            reply.writeNoException();
            return true;
        }
    }
}
