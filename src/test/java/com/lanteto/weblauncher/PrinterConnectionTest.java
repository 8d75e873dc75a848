/*
 * Robolectric tests of how the SunmiPrinterHelper singleton tracks the printer service.
 * Robolectric's shadow application returns a PrinterDeviceStandIn when the helper binds. Each test
 * then checks sunmiPrinter and sunmiPrinterService after one of these cases: a refused bind, a
 * connect with a printer, a connect without one, a lost connection, or application termination.
 * The static connect is also used by MainActivityTest to give the activity a working printer.
 */
package com.lanteto.weblauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;

import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.PrinterDeviceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrinterConnectionTest {
    private final SunmiPrinterHelper helper = SunmiPrinterHelper.getInstance();
    private final PrinterDeviceStandIn printer = new PrinterDeviceStandIn();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // BaseApp's own bind, made before a printer could be registered, connects no binder.
        ShadowLooper.idleMainLooper();
        // Puts the helper's state back to CheckSunmiPrinter, so a value left by an earlier bind
        // does not carry into the test.
        helper.sunmiPrinter = SunmiPrinterHelper.CheckSunmiPrinter;
    }

    // Registers the printer stand-in as the bound service and connects it, as BaseApp's bind would.
    static void connect(Application app, PrinterDeviceStandIn printer) {
        // Robolectric hands this binder to every bindService call that has no service of its own;
        // the name "printer" is only what onServiceConnected receives.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "printer"), printer);
        SunmiPrinterHelper.getInstance().initSunmiPrinterService(app);
        // Robolectric posts onServiceConnected to the main looper, so the helper sees the service
        // only after the looper is idled.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bindRefusedGivesNoPrinter() {
        // bindService for this action now returns false, so the helper must reach NoSunmiPrinter
        // without any callback.
        shadowOf(app).declareActionUnbindable(InnerPrinterManager.ACTION);
        helper.initSunmiPrinterService(app);
        assertEquals(SunmiPrinterHelper.NoSunmiPrinter, helper.sunmiPrinter);
    }

    @Test
    public void connectedPrinterIsFound() {
        connect(app, printer);
        assertEquals(SunmiPrinterHelper.FoundSunmiPrinter, helper.sunmiPrinter);
        assertSame(printer, helper.sunmiPrinterService);
    }

    @Test
    public void serviceWithoutPrinterGivesNoPrinter() {
        // 505 is the state that InnerPrinterManager.hasPrinter reads as no printer, even though
        // the service itself connects.
        printer.state = 505;
        connect(app, printer);
        assertEquals(SunmiPrinterHelper.NoSunmiPrinter, helper.sunmiPrinter);
    }

    @Test
    public void lostServiceGivesLostPrinter() {
        connect(app, printer);
        List<ServiceConnection> connections = shadowOf(app).getBoundServiceConnections();
        // BaseApp's earlier bind is also in this list, so the last entry is the one that connect
        // made.
        connections.get(connections.size() - 1).onServiceDisconnected(new ComponentName(app, "printer"));
        assertEquals(SunmiPrinterHelper.LostSunmiPrinter, helper.sunmiPrinter);
        assertNull(helper.sunmiPrinterService);
    }

    @Test
    public void terminateUnbindsService() {
        connect(app, printer);
        // Termination is expected to unbind the service connection, mark the printer lost and drop
        // the service reference.
        app.onTerminate();
        assertEquals(SunmiPrinterHelper.LostSunmiPrinter, helper.sunmiPrinter);
        assertNull(helper.sunmiPrinterService);
        assertFalse(shadowOf(app).getUnboundServiceConnections().isEmpty());
    }
}
