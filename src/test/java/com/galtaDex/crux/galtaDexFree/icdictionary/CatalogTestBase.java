package com.galtaDex.crux.galtaDexFree.icdictionary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import partscatalog.PartsCatalogServer;

/** Starts the parts catalog stand-in on 127.0.0.1 and points the app's base URLs at it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class)
public abstract class CatalogTestBase {

    protected PartsCatalogServer server;

    @Before
    public void startServer() throws Exception {
        server = new PartsCatalogServer(new File(PartsCatalogServer.DEFAULT_DATA), 0);
        System.setProperty("parts.catalog.url", server.url());
        System.setProperty("devices.api.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("parts.catalog.url");
        System.clearProperty("devices.api.url");
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
    }

    /** The row view a list shows at position, as the user sees and taps it. */
    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    protected static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** Lays the list out tall enough to hold every row and returns the row at position. */
    protected static View row(RecyclerView list, int position) {
        layout(list, 480, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
