package com.rmicro.labelprinter;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of LPBTService, in the form AIDL generates. Clients live in the app's own
 * process, so asInterface hands back the service's binder object itself.
 */
public interface ILPBTService extends IInterface {

    List<String> getPrinterInfo() throws RemoteException;

    boolean openPrinterByAddress(String showName) throws RemoteException;

    boolean openPrinter(String printerName) throws RemoteException;

    void printSuccess() throws RemoteException;

    void connectPrinterByAddress(String printerName, String address) throws RemoteException;

    boolean isPrinterOpened() throws RemoteException;

    String getPrinterName() throws RemoteException;

    String getPrinterMac() throws RemoteException;

    void pause() throws RemoteException;

    boolean isPause() throws RemoteException;

    void closePrinter() throws RemoteException;

    void closeAll() throws RemoteException;

    abstract class Stub extends Binder implements ILPBTService {
        private static final String DESCRIPTOR = "com.rmicro.labelprinter.ILPBTService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILPBTService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            return (ILPBTService) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
