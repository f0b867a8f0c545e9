/*
 * Tests the IC dictionary's device detail screen against the parts catalog server that
 * CatalogTestBase starts. openDevice opens a category list as the Datasheet tab does, waits for
 * the catalog to fill it, taps a row and builds the detail screen from the Intent that tap
 * started. The tests read the labels, wait for the downloaded pin-out picture and its file, and
 * zoom it with a double tap. They follow the datasheet button online and offline. Finally they
 * save a device, open it from the saved list and delete it there.
 */
package com.galtaDex.crux.galtaDexFree.icdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.galtaDex.crux.galtaDexFree.ICDictionary.ICDictionary.db.MyListActivity;
import com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf.SingleDeviceActivity;
import com.galtaDex.crux.galtaDexFree.ICDictionary.StartActivityICD;
import com.galtaDex.crux.galtaDexFree.ICDictionary.photoview.PhotoImageView;
import com.galtaDex.crux.galtaDexFree.ICDictionary.photoview.ViewPagerActivity;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.course.OpenLinkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** Device detail: fields, picture, zoom, datasheet; saving, the saved list and Delete. */
public class DeviceDetailTest extends CatalogTestBase {

    /** Category list (as the Datasheet tab opens it) → tap the row → the detail screen. */
    private static SingleDeviceActivity openDevice(String cat, String subCat, int position) throws Exception {
        // The category and sub-category are passed as the cat and subCat extras of the list
        // screen's Intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivityICD.class)
                .putExtra("cat", cat).putExtra("subCat", subCat);
        StartActivityICD list = Robolectric.buildActivity(StartActivityICD.class, intent).setup().get();
        ListView rows = list.getListView();
        // Rows come from the catalog server on another thread, so the adapter is absent until that
        // answer is posted to the main looper.
        waitFor(() -> rows.getAdapter() != null);
        // The real row view is passed, so the click listener gets what a user's tap would give it.
        rows.performItemClick(row(rows, position), position, position);
        return start(list, SingleDeviceActivity.class);
    }

    /**
     * Unlike Steps555.follow, this neither checks for a null Intent nor idles after building;
     * callers use waitFor where a download is involved.
     */
    private static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Downloaded pictures are stored under icDictionary on external storage, named after the
     * device. Saved copies get an s_ prefix, as the save test shows.
     */
    private static File picture(String name) {
        return new File(Environment.getExternalStorageDirectory(), "icDictionary/" + name);
    }

    /**
     * A down and an up at the same point, 50 ms apart, make one tap.
     */
    private static void tap(View v, long at) {
        v.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 100, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** The width the picture is drawn at: its own width times the scale of the image matrix. */
    private static float shownWidth(PhotoImageView photo) {
        // Only the x scale is read, because translation moves the picture without changing its
        // drawn width.
        float[] v = new float[9];
        photo.getImageMatrix().getValues(v);
        return photo.getDrawable().getIntrinsicWidth() * v[Matrix.MSCALE_X];
    }

    @Test
    public void detailShowsFieldsAndTheDownloadedPictureWhichZooms() throws Exception {
        SingleDeviceActivity detail = openDevice("Analog IC", "Timers", 0);
        assertEquals("Device: NE555", text(detail, R.id.DeviceName_label));
        assertEquals("Category: Analog IC", text(detail, R.id.category_label));
        assertEquals("Sub-Category: Timers", text(detail, R.id.subCategory_label));
        assertEquals("Editor: admin", text(detail, R.id.User_id_label));
        assertEquals("Manufacturer: Texas Instruments", text(detail, R.id.Manufacturer_label));
        assertEquals("Timing from microseconds to hours", text(detail, R.id.features_label));
        assertEquals("See DataSheet", text(detail, R.id.Application_label));

        ImageButton picture = detail.findViewById(R.id.imageButton);
        // The picture is set only after the download finishes, so the test waits for a drawable
        // before reading its size.
        waitFor(() -> picture.getDrawable() != null);
        assertEquals(160, picture.getDrawable().getIntrinsicWidth());
        // The download also leaves a file named after the device.
        assertTrue(picture("NE555.GIF").exists());

        picture.performClick();
        ViewPagerActivity zoom = start(detail, ViewPagerActivity.class);
        View pager = zoom.findViewById(R.id.view_pager);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the window lays the page out
        // The pager's first child is the page that shows the zoomable picture.
        PhotoImageView photo = (PhotoImageView) ((android.view.ViewGroup) pager).getChildAt(0);
        assertNotNull(photo.getDrawable());
        float before = shownWidth(photo);
        // Before any zoom, the picture is scaled to the pager's width, within half a pixel.
        assertEquals(pager.getWidth(), before, 0.5f); // fitted to the screen
        long t = SystemClock.uptimeMillis();
        // Two taps 150 ms apart count as a double tap, which zooms to 1.75 times the fitted width.
        tap(photo, t);
        tap(photo, t + 150);
        assertEquals(before * 1.75f, shownWidth(photo), 0.5f);
    }

    @Test
    public void hashFieldsAreHiddenOrPointToTheDatasheet() throws Exception {
        // Row 1's entry leaves some fields to the datasheet: the general description is hidden,
        // and the features and absolute maximum ratings labels read See DataSheet.
        SingleDeviceActivity detail = openDevice("Analog IC", "Timers", 1);
        assertEquals("Dual timer", text(detail, R.id.shortDescription_label));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.generalDescription_label).getVisibility());
        assertEquals("See DataSheet", text(detail, R.id.features_label));
        assertEquals("Pulse generation", text(detail, R.id.Application_label));
        assertEquals("See DataSheet", text(detail, R.id.absulateMaxRat_label));
    }

    @Test
    public void datasheetOpensTheViewerOrSaysCheckInternet() throws Exception {
        SingleDeviceActivity detail = openDevice("Analog IC", "Timers", 0);
        assertEquals("Datasheet", text(detail, R.id.datasheetICD));
        detail.findViewById(R.id.datasheetICD).performClick();
        // Online, the button starts OpenLinkActivity with the PDF address wrapped in an embedded
        // viewer address under the link_key extra.
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(OpenLinkActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://drive.google.com/viewerng/viewer?embedded=true&url=http://datasheets.example/ne555.pdf",
                viewer.getStringExtra("link_key"));

        // goOffline makes the default network inactive, so the same click now only toasts.
        goOffline();
        detail.findViewById(R.id.datasheetICD).performClick();
        assertEquals("Check Internet and try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void booksAndRcItemsLabelTheDatasheetButton() throws Exception {
        // The button's label depends on the category: Download for books, Web link for RC items,
        // Datasheet for the ICs above.
        assertEquals("Download", text(openDevice("Books", "Arduino", 0), R.id.datasheetICD));
        assertEquals("Web link", text(openDevice("RC Plane & Drone", "Motor", 0), R.id.datasheetICD));
    }

    @Test
    public void deviceWithoutPictureSaysNoPinOutFound() throws Exception {
        // For this device no picture comes back, so a toast appears and no file is written.
        openDevice("CMOS 4000 series", "Counters", 0);
        waitForToast("No PinOut Found!!!");
        assertFalse(picture("CD4017.GIF").exists());
    }

    @Test
    public void saveOnceThenSavedListDetailDeletesIt() throws Exception {
        SingleDeviceActivity detail = openDevice("Analog IC", "Timers", 0);
        // Saving copies the downloaded picture, so the test first waits for both the file and the
        // shown drawable.
        waitFor(() -> picture("NE555.GIF").exists() && ((ImageButton) detail.findViewById(R.id.imageButton)).getDrawable() != null);
        detail.findViewById(R.id.saveBtn).performClick();
        assertEquals("Saved into Saved Component Data", ShadowToast.getTextOfLatestToast());
        assertTrue(picture("s_NE555.GIF").exists());
        // A second save of the same device is refused as a duplicate.
        detail.findViewById(R.id.saveBtn).performClick();
        assertEquals("Already exists in Saved Component Data", ShadowToast.getTextOfLatestToast());

        Intent saved = new Intent(RuntimeEnvironment.getApplication(), MyListActivity.class);
        MyListActivity myList = Robolectric.buildActivity(MyListActivity.class, saved).setup().get();
        ListView rows = myList.getListView();
        // The saved list also fills asynchronously, and it holds exactly the one device saved.
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("NE555", ((TextView) row(rows, 0).findViewById(R.id.DeviceName)).getText().toString());
        rows.performItemClick(row(rows, 0), 0, 0);

        // Opened from the saved list, the detail screen swaps Save for Delete and still shows the
        // picture.
        SingleDeviceActivity savedDetail = start(myList, SingleDeviceActivity.class);
        assertEquals("Device: NE555", text(savedDetail, R.id.DeviceName_label));
        assertNotNull(((ImageButton) savedDetail.findViewById(R.id.imageButton)).getDrawable());
        assertEquals(View.GONE, savedDetail.findViewById(R.id.saveBtn).getVisibility());
        assertEquals(View.VISIBLE, savedDetail.findViewById(R.id.btDelete).getVisibility());
        savedDetail.findViewById(R.id.btDelete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete the \"NE555\" ?", shadowOf(confirm).getMessage().toString());
        // Confirming deletes the entry and the s_ picture, toasts once that is done, and closes
        // the screen.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("NE555 and its DataSheet are deleted from My List.");
        assertTrue(savedDetail.isFinishing());
        assertFalse(picture("s_NE555.GIF").exists());

        // A newly built list shows the deletion reached the stored data: an adapter is set, but it
        // has no rows.
        MyListActivity again = Robolectric.buildActivity(MyListActivity.class, saved).setup().get();
        waitFor(() -> again.getListView().getAdapter() != null);
        assertEquals(0, again.getListView().getAdapter().getCount());
    }
}
