package com.lanteto.weblauncher;

/**
 * onSuccess means no exception occurred, not that anything printed.
 */
interface IOnPrintCallback {
    void onSuccess();
    void onError();
}
