package com.lanteto.weblauncher;

/**
 * onSuccess means the image was sent to the printer; onError covers every other result.
 */
interface IOnPrintCallback {
    void onSuccess();
    void onError();
}
