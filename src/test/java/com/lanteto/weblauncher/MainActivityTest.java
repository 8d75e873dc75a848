/*
 * Robolectric tests that start MainActivity and take the bridge registered as "Android" from its
 * WebView shadow. They then call PrintImage directly, as the page would. Each print run first
 * connects a PrinterDeviceStandIn through PrinterConnectionTest.connect. The tests then check the
 * JSON string PrintImage returns, the bitmaps and line feeds the printer received, and the latest
 * Toast.
 */
package com.lanteto.weblauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.util.Base64;
import android.webkit.WebView;

import com.sunmi.peripheral.printer.PrinterDeviceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test, so every test starts with state 1, no bitmaps
     * and linesFed at 0.
     */
    private final PrinterDeviceStandIn printer = new PrinterDeviceStandIn();
    private MainActivity activity;
    private WebView webView;
    private AndroidJavascriptBridge bridge;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.findViewById(R.id.customWebView);
        bridge = (AndroidJavascriptBridge) shadowOf(webView).getJavascriptInterface("Android");
    }

    /**
     * Builds a blank ARGB image of the given size, compresses it to PNG and returns it as Base64
     * with no line breaks. For example, png(3, 2) is expected to reach the printer as a bitmap 3
     * wide and 2 high.
     */
    private static String png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @Test
    public void startLoadsPortalWithBridge() {
        assertTrue(activity.getApplication() instanceof BaseApp);
        assertEquals(BuildConfig.Lanteto_Web_Url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(webView).getWebViewClient());
        assertNotNull(bridge);
    }

    @Test
    public void printImageSendsBitmapAndLineFeed() {
        PrinterConnectionTest.connect(activity.getApplication(), printer);
        // The printer is at its default state 1, and the success reply is expected to carry that
        // same value as ErrorCode 1.
        assertEquals("{\"Success\":true,\"ErrorCode\":1}", bridge.PrintImage("data:image/png;base64," + png(3, 2)));
        assertEquals(1, printer.bitmaps.size());
        assertEquals(3, printer.bitmaps.get(0).getWidth());
        assertEquals(2, printer.bitmaps.get(0).getHeight());
        // One print is expected to be followed by exactly one fed line.
        assertEquals(1, printer.linesFed);
        assertEquals("Print request sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void printErrorsAreReported() {
        // BaseApp's own bind connected no printer service.
        assertEquals("{\"Success\":false,\"ErrorCode\":2,\"ErrorMessage\":\"General exception\"}",
                bridge.PrintImage(png(3, 2)));
        assertEquals("Print failed", ShadowToast.getTextOfLatestToast());

        // Once connected, the printer's state becomes the reply: state 4 is expected to give
        // ErrorCode 4 with "Out of paper".
        PrinterConnectionTest.connect(activity.getApplication(), printer);
        printer.state = 4;
        assertEquals("{\"Success\":false,\"ErrorCode\":4,\"ErrorMessage\":\"Out of paper\"}",
                bridge.PrintImage(png(3, 2)));
        assertEquals("Print failed", ShadowToast.getTextOfLatestToast());
        printer.state = 1;
        // With the state back at 1, this payload decodes from Base64 but not as an image. The
        // expected reply still fails, with code 0 and "No service initialized".
        String notAnImage = Base64.encodeToString("not an image".getBytes(), Base64.NO_WRAP);
        assertEquals("{\"Success\":false,\"ErrorCode\":0,\"ErrorMessage\":\"No service initialized\"}",
                bridge.PrintImage("data:image/png;base64," + notAnImage));
        assertEquals("Print failed", ShadowToast.getTextOfLatestToast());
        // None of the three failing calls reached the printer, so it holds no bitmap and no fed
        // line.
        assertTrue(printer.bitmaps.isEmpty());
        assertEquals(0, printer.linesFed);
    }
}
