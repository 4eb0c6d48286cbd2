/*
 * Launches the activity under Robolectric, checks that its web view starts at localhost, then
 * passes a fake request for the root page through the bridge's local server and checks the page it
 * returns.
 */
package com.zenlavia.app;

import static org.junit.Assert.*;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchLoadsBundledPage() throws Exception {
        var bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
        assertEquals("http://localhost", bridge.getWebView().getUrl());
        // The proxy's getUrl returns the root URL, and any other method the server calls gets an
        // empty map.
        var request = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { WebResourceRequest.class },
            (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse("http://localhost/") : Map.of());
        var page = bridge.getLocalServer().shouldInterceptRequest((WebResourceRequest) request).getData().readAllBytes();
        // Passes only if a script tag begins on the line right after the opening head tag.
        assertTrue(new String(page).contains("<head>\n<script"));
    }
}
