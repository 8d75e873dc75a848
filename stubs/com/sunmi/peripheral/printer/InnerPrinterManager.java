/*
 * Stand-in for the Sunmi printer library, which no registry here serves: binds the printer
 * service with Context.bindService and asks it whether a printer is there.
 */
package com.sunmi.peripheral.printer;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

public class InnerPrinterManager {
    public static final String ACTION = "com.sunmi.peripheral.printer.BIND_PRINTER_SERVICE";
    private static final String PACKAGE = "com.sunmi.peripheral.printer";
    // The state a service reports when it has no printer ("Printer not detected").
    private static final int NO_PRINTER = 505;
    private static final InnerPrinterManager manager = new InnerPrinterManager();

    public static InnerPrinterManager getInstance() {
        return manager;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        return context.bindService(new Intent(ACTION).setPackage(PACKAGE), callback, Context.BIND_AUTO_CREATE);
    }

    public void unBindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        context.unbindService(callback);
    }

    public boolean hasPrinter(SunmiPrinterService service) throws InnerPrinterException {
        if (service == null) {
            throw new InnerPrinterException("No printer service", null);
        }
        try {
            return service.updatePrinterState() != NO_PRINTER;
        } catch (RemoteException e) {
            throw new InnerPrinterException("Printer service failed", e);
        }
    }
}
