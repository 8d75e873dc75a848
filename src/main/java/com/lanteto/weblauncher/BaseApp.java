/*
 * Binds the shared printer helper to the printer service when the app starts and unbinds it on
 * termination.
 */
package com.lanteto.weblauncher;

import android.app.Application;

public class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SunmiPrinterHelper.getInstance().initSunmiPrinterService(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        SunmiPrinterHelper.getInstance().closeSunmiPrinterService(this);
    }

}
