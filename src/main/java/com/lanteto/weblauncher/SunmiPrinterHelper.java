/*
 * Wraps the device printer service in one shared instance: the application binds it at start, the
 * bind callback stores the connected service and records whether a printer exists, and the
 * JavaScript bridge reads the printer state and prints bitmaps through that stored service.
 * Printing can only work after onConnected has run.
 */
package com.lanteto.weblauncher;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;

public class SunmiPrinterHelper {
    /**
     * sunmiPrinter starts at 1, becomes 2 or 0 after the connect check, 0 if binding fails, and 3
     * after close or disconnect.
     */
    static public int NoSunmiPrinter = 0x00000000;
    static public int CheckSunmiPrinter = 0x00000001;
    static public int FoundSunmiPrinter = 0x00000002;
    static public int LostSunmiPrinter = 0x00000003;
    public SunmiPrinterService sunmiPrinterService;
    /**
     * Created at class load; BaseApp and the bridge share this one object and so the same service.
     */
    private static SunmiPrinterHelper helper = new SunmiPrinterHelper();
    public int sunmiPrinter = CheckSunmiPrinter;

    private SunmiPrinterHelper(){

    }
    public static SunmiPrinterHelper getInstance(){
        return helper;
    }
    /**
     * A true return only starts the bind; the service arrives later in onConnected.
     */
    public void initSunmiPrinterService(Context context){
        try {
            boolean ret = InnerPrinterManager.getInstance().bindService(context, innerPrinterCallback);
            if (!ret){
                sunmiPrinter = NoSunmiPrinter;
            }
        }
        catch (InnerPrinterException e)
        {
            e.printStackTrace();
        }
    }
    public void closeSunmiPrinterService(Context context){
        try {
            // Does nothing unless a service is connected.
            if(sunmiPrinterService!=null){
                InnerPrinterManager.getInstance().unBindService(context, innerPrinterCallback);
                sunmiPrinterService=null;
                sunmiPrinter = LostSunmiPrinter;
            }
        }catch (InnerPrinterException e){
            e.printStackTrace();
        }

    }
    // Returns 1 when the bitmap was sent to the printer, 0 when there is no service or bitmap.
    public int printBitmap(Bitmap bitmap) throws RemoteException {
        // Both service calls can throw RemoteException, which propagates to the caller.
        if(sunmiPrinterService!=null && bitmap!=null){
            sunmiPrinterService.printBitmapCustom(bitmap, 1, null);
            sunmiPrinterService.lineWrap(1,null);

            return 1;
        }else{
            return 0;
        }
    }

    /**
     * Reads the service without a null check, so before onConnected or after disconnect this
     * throws a NullPointerException.
     */
    public int checkPrinterStatus() throws RemoteException {
        return sunmiPrinterService.updatePrinterState();
    }

    /**
     * Stores the connected service, then asks whether printer hardware is present; disconnect
     * clears the service so printBitmap then returns 0.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            sunmiPrinterService=service;
            checkSunmiPrinterService(service);
        }

        @Override
        protected void onDisconnected() {
            sunmiPrinterService=null;
            sunmiPrinter = LostSunmiPrinter;
        }
    };

    /**
     * If hasPrinter throws, ret stays false and the state becomes NoSunmiPrinter rather than
     * FoundSunmiPrinter.
     */
    private void checkSunmiPrinterService(SunmiPrinterService service){
        boolean ret = false;
        try {
            ret = InnerPrinterManager.getInstance().hasPrinter(service);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        sunmiPrinter = ret?FoundSunmiPrinter:NoSunmiPrinter;
    }

    // Maps a printer state code from updatePrinterState() to a readable message.
    public String getPrinterStatusMessage(int status) {
        String message = "";

        // Unlisted codes, such as 0, hit the default and return an empty message.
        switch (status) {
            case 1:
                message = "Printer is under normal operation";
                break;

            case 2:
                message = "Printer is under preparation";
                break;

            case 3:
                message = "Communication is abnormal";
                break;

            case 4:
                message = "Out of paper";
                break;

            case 5:
                message = "Overheated";
                break;

            case 6:
                message = "Cover is open";
                break;

            case 7:
                message = "Cutter error";
                break;

            case 8:
                message = "Cutter recovered";
                break;

            case 9:
                message = "Black mark not detected";
                break;

            case 505:
                message = "Printer not detected";
                break;

            case 507:
                message = "Printer firmware update failed";
                break;

            default:
                break;
        }

        return message;
    }



}
