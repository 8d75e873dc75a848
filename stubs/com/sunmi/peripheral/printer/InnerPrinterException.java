/*
 * Stand-in for the Sunmi printer library, which no registry here serves: written from the calls
 * that SunmiPrinterHelper makes.
 */
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {
    public InnerPrinterException(String message, Throwable cause) {
        super(message, cause);
    }
}
