package com.dalsalio.TrustDefender;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dalsalio.TrustDefender.arithmetic.StringDecoder;

import java.util.List;

public interface IInternalService extends IInterface {

  /**
   * Local-side IPC implementation stub class.
   */
  public static abstract class Stub extends Binder implements IInternalService
  {
    private static final String DESCRIPTOR = StringDecoder.decodeWithTable("", '\u00e1', '\0');

    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, StringDecoder.decodeWithPairTable("", '\u00e6', '\u0092', '\u0002'));
    }

    /**
     * Cast an IBinder object into an IInternalService interface,
     * generating a proxy if needed.
     */
    public static IInternalService asInterface(IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(StringDecoder.decodeWithPairTable("", 'z', ':', '\u0002'));
      if (((iin!=null)&&(iin instanceof IInternalService))) {
        return ((IInternalService)iin);
      }
      return new StubProxy(obj);
    }

    @Override public IBinder asBinder()
    {
      return this;
    }

    @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
      String descriptor = StringDecoder.decodeWithTable("", '\u00af', '\u0003');
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_getResults:
        {
          data.enforceInterface(descriptor);
          List<String> _arg0;
          _arg0 = data.createStringArrayList();
          List<String> _result = this.getResults(_arg0);
          reply.writeNoException();
          reply.writeStringList(_result);
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    private static class StubProxy implements IInternalService
    {
      private IBinder remote;
      public StubProxy(IBinder remote)
      {
        this.remote = remote;
      }

      @Override public IBinder asBinder()
      {
        return remote;
      }

      public String getInterfaceDescriptor()
      {
        return StringDecoder.decodeWithPairTable("", '\u00c9', 'R', '\0');
      }

      @Override public List<String> getResults(List<String> results) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List<String> _result;
        try {
          _data.writeInterfaceToken(StringDecoder.decodeWithPairTable("", '\u00c0', '\u001c', '\u0001'));
          _data.writeStringList(results);
          boolean _status = remote.transact(Stub.TRANSACTION_getResults, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getResults(results);
          }
          _reply.readException();
          _result = _reply.createStringArrayList();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      public static IInternalService sDefaultImpl;
    }
    public static final int TRANSACTION_getResults = (IBinder.FIRST_CALL_TRANSACTION + 0);
    public static boolean setDefaultImpl(IInternalService impl) {
      if (Stub.StubProxy.sDefaultImpl != null) {
        throw new IllegalStateException(StringDecoder.decodeWithPairTable("", 'M', '\u0094', '\u0002'));
      }
      if (impl != null) {
        Stub.StubProxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static IInternalService getDefaultImpl() {
      return Stub.StubProxy.sDefaultImpl;
    }
  }
  List<String> getResults(List<String> strings) throws RemoteException;

  /** Default implementation for IInternalService. */
  public static class Default implements IInternalService
  {
    @Override public List<String> getResults(List<String> request) throws RemoteException
    {
      return null;
    }
    @Override
    public IBinder asBinder() {
      return null;
    }
  }
}
