/*
 * Starts screens straight from an intent carrying the extras each one reads, and checks what each
 * does with them. WebViewActivity loads the given url inside a document-viewer address in its web
 * view. StartDeveloperActivity lists a user's devices and opens one on tap.
 * AndroidSQLiteTutorialActivity stores a device as it starts. The saving test then opens the
 * database through ProductsDbHelper to count what was stored.
 */
package com.galtaDex.crux.galtaDexFree.icdictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtaDex.crux.galtaDexFree.ICDictionary.ICDictionary.db.AndroidSQLiteTutorialActivity;
import com.galtaDex.crux.galtaDexFree.ICDictionary.ICDictionary.db.ProductsDbHelper;
import com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf.SingleDeviceActivity;
import com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf.StartDeveloperActivity;
import com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf.WebViewActivity;
import com.galtaDex.crux.galtaDexFree.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Screens nothing starts: each does its job when started with its extras. */
public class UnstartedScreensTest extends CatalogTestBase {

    /**
     * Explicit intent for the given class on the application context; each test adds its extras to
     * it.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void webViewActivityShowsTheUrlInTheDocumentViewer() {
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class,
                intent(WebViewActivity.class).putExtra("url", "http://datasheets.example/a b.pdf")).setup().get();
        WebView web = screen.findViewById(R.id.webview);
        // Uri.encode escapes the space as well as the ':' and '/' of the address, so "a b.pdf"
        // arrives as "a%20b.pdf" and the whole address stays inside the viewer's url parameter.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url="
                + Uri.encode("http://datasheets.example/a b.pdf"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void startDeveloperActivityListsTheUsersDevices() throws Exception {
        StartDeveloperActivity screen = Robolectric.buildActivity(StartDeveloperActivity.class,
                intent(StartDeveloperActivity.class).putExtra("user", "editor1")).setup().get();
        ListView rows = screen.getListView();
        // Rows arrive asynchronously, so the count waits for the adapter.
        waitFor(() -> rows.getAdapter() != null);
        // Three devices for editor1, with LM 317 first.
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("LM 317", ((TextView) row(rows, 0).findViewById(R.id.DeviceName)).getText().toString());

        // Clicking position 1 must open SingleDeviceActivity for the second device, CD4017.
        rows.performItemClick(row(rows, 1), 1, 1);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(SingleDeviceActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("CD4017", detail.getStringExtra("DeviceName"));
    }

    @Test
    public void sqliteTutorialActivitySavesOnceThenSaysItExists() {
        // One intent is reused for both launches, so the second carries the same device name.
        Intent save = intent(AndroidSQLiteTutorialActivity.class).putExtra("DeviceName", "LM741")
                .putExtra("category", "Operational Amplifiers").putExtra("subCategory", "Single");
        // Saving happens during setup; no button is pressed.
        Robolectric.buildActivity(AndroidSQLiteTutorialActivity.class, save).setup();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(AndroidSQLiteTutorialActivity.class, save).setup();
        assertEquals("Already exists", ShadowToast.getTextOfLatestToast());

        ProductsDbHelper db = new ProductsDbHelper(RuntimeEnvironment.getApplication());
        // A single stored product shows the second launch wrote nothing, and the category extra
        // was stored with it.
        assertEquals(1, db.getAllProducts().size());
        assertEquals("Operational Amplifiers", db.getAllProducts().get(0).getCategory());
    }
}
