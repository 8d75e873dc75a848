/*
 * Exposes a print method to the web page's JavaScript: it decodes a base64 image, prints it
 * through the shared printer helper when the printer state is 1, notifies the IOnPrintCallback and
 * returns the outcome as JSON.
 */
package com.lanteto.weblauncher;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

public class AndroidJavascriptBridge {
    private static final String PRINT_JOB = "PRINTING";

    private final Activity _activity;
    private final IOnPrintCallback _callback;

    public AndroidJavascriptBridge(Activity activity, IOnPrintCallback callback) {
        _activity = activity;
        _callback = callback;
    }

    /**
     * Gson writes the keys Success, ErrorCode and ErrorMessage, and leaves out ErrorMessage when
     * it is null, as after a successful print.
     */
    @JavascriptInterface
    public String PrintImage(String imageStr) {
        PrintResponse response = new PrintResponse();
        try{
            // Only the text after the first comma is decoded, so "data:image/png;base64,<payload>"
            // yields just the payload; without a comma indexOf gives -1 and the offset becomes 0.
            byte[] decodedBytes = Base64.decode(
                    imageStr.substring(
                            imageStr.indexOf(",") + 1
                    ),
                    Base64.DEFAULT
            );

            // A null bitmap here, from bytes that are not an image, makes printBitmap return 0.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            SunmiPrinterHelper spHelper = SunmiPrinterHelper.getInstance();
            int status = spHelper.checkPrinterStatus();
            if(status == 1){
                response.ErrorCode = spHelper.printBitmap(bitmap);
                if(response.ErrorCode != 1){
                    response.Success = false;
                    response.ErrorMessage = "No service initialized";
                }else{
                    response.Success = true;
                }
            }else{
                response.Success = false;
                response.ErrorCode = status;
                response.ErrorMessage = spHelper.getPrinterStatusMessage(status);
            }
            if(response.Success){
                _callback.onSuccess();
            }else{
                _callback.onError();
            }
        } catch (Exception e) {
            _callback.onError();
            response.Success = false;
            response.ErrorCode = 2;
            response.ErrorMessage = "General exception";
        }

        Gson gson = new Gson();
        return gson.toJson(response);
    }

}
