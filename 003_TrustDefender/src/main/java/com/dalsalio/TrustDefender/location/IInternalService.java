package com.dalsalio.TrustDefender.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dalsalio.TrustDefender.arithmetic.StringDecoder;

import java.util.List;

public interface IInternalService extends IInterface {
    List<String> getResults(List<String> list) throws RemoteException;

    abstract class Stub extends Binder implements IInternalService {
        private static final String DESCRIPTOR = StringDecoder.decodeWithPairTable("", '\u00b0', '\u00a4', '\u0001');
        public static final int TRANSACTION_getResults = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, StringDecoder.decodeWithTable("", '\u00d0', '\u0003'));
        }

        public static IInternalService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(StringDecoder.decodeWithTable("", '$', '\u0004'));
            if (iin == null || !(iin instanceof IInternalService)) {
                return new Proxy(obj);
            }
            return (IInternalService) iin;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringDecoder.decodeWithPairTable("", '\u00f7', 'l', '\u0003');
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            } else if (code != TRANSACTION_getResults) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(descriptor);
            List<String> _result = getResults(data.createStringArrayList());
            reply.writeNoException();
            reply.writeStringList(_result);
            return true;
        }

        public static boolean setDefaultImpl(IInternalService impl) {
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public static IInternalService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        private static class Proxy implements IInternalService {
            private IBinder remote;
            public static IInternalService sDefaultImpl;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return StringDecoder.decodeWithPairTable("", '\u00ca', '\u00db', '\u0002');
            }

            @Override // com.dalsalio.TrustDefender.location.IInternalService
            public List<String> getResults(List<String> codeList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decodeWithTable("", '\n', '\u0002'));
                    _data.writeStringList(codeList);
                    if (this.remote.transact(TRANSACTION_getResults, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.createStringArrayList();
                    }
                    return Stub.getDefaultImpl().getResults(codeList);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    class Default implements IInternalService {
        @Override // com.dalsalio.TrustDefender.location.IInternalService
        public List<String> getResults(List<String> codeList) throws RemoteException {
            return null;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
