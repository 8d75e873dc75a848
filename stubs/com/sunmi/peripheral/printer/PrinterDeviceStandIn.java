/*
 * Plain stand-in for the printer device, which is not rebuilt: a local binder carrying a
 * SunmiPrinterService whose state the caller sets and which keeps what it was sent to print.
 * Register it as the service that binding the printer service returns.
 */
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class PrinterDeviceStandIn extends Binder implements SunmiPrinterService {
    public int state = 1;
    public final List<Bitmap> bitmaps = new ArrayList<>();
    public int linesFed;

    public PrinterDeviceStandIn() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Unlike a real Sunmi printer service, this keeps the bitmap instead of printing it and
     * ignores type and callback.
     */
    @Override
    public void printBitmapCustom(Bitmap bitmap, int type, Object callback) {
        bitmaps.add(bitmap);
    }

    @Override
    public void lineWrap(int lines, Object callback) {
        linesFed += lines;
    }

    @Override
    public int updatePrinterState() {
        return state;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
