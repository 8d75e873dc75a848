/*
 * Result of one print request, serialized to JSON for the web page.
 */
package com.lanteto.weblauncher;

public class PrintResponse {
    public boolean Success;
    public int ErrorCode;
    public String ErrorMessage;
}
