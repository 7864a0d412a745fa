package com.alvovik.alvovik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import app.web.WebListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @Test
    public void everyListedPageOpensInTheWebView() throws Exception {
        WebDataList list = Robolectric.buildActivity(WebDataList.class).setup().get();
        assertEquals(3, list.items.size());
        for (int row = 0; row < list.items.size(); row++) {
            String link = ((WebListItem) list.items.get(row)).link;
            Intent intent = QuizFlowTest.tapRow(list, row);
            assertEquals(WebViewData.class.getName(), intent.getComponent().getClassName());
            assertEquals(link, intent.getStringExtra("html_link"));

            WebViewData page = Robolectric.buildActivity(WebViewData.class, intent).setup().get();
            WebView webView = page.findViewById(R.id.webview_1);
            assertEquals("file:///android_asset/" + link, shadowOf(webView).getLastLoadedUrl());
            // open throws IOException when no asset has that path, which fails the test. The
            // stream is closed at once.
            page.getAssets().open(link).close();
        }
    }
}
