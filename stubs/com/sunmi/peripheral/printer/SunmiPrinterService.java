/*
 * Stand-in for the Sunmi printer library, which no registry here serves: the printer service's
 * interface, with only the calls that SunmiPrinterHelper makes. The callback argument is passed
 * as null by the app, so it has no type of its own.
 */
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

public interface SunmiPrinterService extends IInterface {
    String DESCRIPTOR = "com.sunmi.peripheral.printer.SunmiPrinterService";

    void printBitmapCustom(Bitmap bitmap, int type, Object callback) throws RemoteException;

    void lineWrap(int lines, Object callback) throws RemoteException;

    int updatePrinterState() throws RemoteException;
}
