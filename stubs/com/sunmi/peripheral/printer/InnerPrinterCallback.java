/*
 * Stand-in for the Sunmi printer library, which no registry here serves: the connection to the
 * printer service, handing the service taken from its binder to onConnected.
 */
package com.sunmi.peripheral.printer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class InnerPrinterCallback implements ServiceConnection {
    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        onConnected(binder == null ? null
                : (SunmiPrinterService) binder.queryLocalInterface(SunmiPrinterService.DESCRIPTOR));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        onDisconnected();
    }
}
