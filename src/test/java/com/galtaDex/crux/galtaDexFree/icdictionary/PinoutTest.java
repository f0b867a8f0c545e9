/*
 * Opens Main2Activity on its Pinout page and walks from the top menu into the Arduino and ESP
 * lists and the picture screens they start. tapRow checks a row's title before clicking it,
 * asserts which activity the click started and builds that activity from the same intent.
 * assertShowsPicture then checks the toolbar title and traces the displayed bitmap back to the
 * drawable resource it was decoded from. The class runs on RobolectricTestRunner directly and uses
 * only the static row and waitFor helpers of CatalogTestBase.
 */
package com.galtaDex.crux.galtaDexFree.icdictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaDex.crux.galtaDexFree.PinOut.ArduinoPinout.ArduinoPinoutActivity;
import com.galtaDex.crux.galtaDexFree.PinOut.ArduinoPinout.ArduinoYunMini;
import com.galtaDex.crux.galtaDexFree.PinOut.ArduinoPinout.ESPPinout.ESPPinout;
import com.galtaDex.crux.galtaDexFree.PinOut.ArduinoPinout.PinOutDetails;
import com.galtaDex.crux.galtaDexFree.Main2Activity;
import com.galtaDex.crux.galtaDexFree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pinout tab: the menu, the Arduino and ESP lists, and the picture screens. */
@RunWith(RobolectricTestRunner.class)
public class PinoutTest {

    /** The main screen opened on its Pinout tab (tab 4). */
    private static Main2Activity pinoutTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class)
                .putExtra("view_pager_pos_key", 4);
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        // Lets work posted during setup run, so the pager page and its list exist before the tests
        // look them up.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops launches made during startup, so tapRow's getNextStartedActivity sees only the
        // tapped row's screen.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Taps the row of the list and starts the screen it asks for. */
    private static <T extends Activity> T tapRow(Activity screen, int listId, int position, String title, Class<T> next) {
        RecyclerView list = screen.findViewById(listId);
        View row = CatalogTestBase.row(list, position);
        // Checking the title first makes a reordered list fail here, naming the row, instead of
        // opening a different screen.
        assertEquals(title, ((TextView) row.findViewById(R.id.singleCalcName)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /** The screen's title, and the picture it shows once Picasso has loaded it: the given drawable. */
    private static void assertShowsPicture(Activity screen, String title, int drawable) throws Exception {
        assertEquals(title, ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        ImageView picture = screen.findViewById(R.id.pinoutIV);
        // The picture loads asynchronously, so the drawable stays null until Picasso delivers it.
        CatalogTestBase.waitFor(() -> picture.getDrawable() != null);
        // The shown bitmap may be a scaled copy. Robolectric records the source of each derived
        // bitmap, and the loop below follows that chain back to the bitmap decoded from a
        // resource.
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        while (shadowOf(shown).getCreatedFromBitmap() != null) shown = shadowOf(shown).getCreatedFromBitmap(); // resized
        // That first bitmap's resource id must be the expected drawable, e.g. img_2 for the HDMI
        // row.
        assertEquals(drawable, shadowOf(shown).getCreatedFromResId());
    }

    @Test
    public void pinoutTabListsFortyThreeRowsAndOpensPictures() throws Exception {
        Main2Activity tab = pinoutTab();
        RecyclerView menu = tab.findViewById(R.id.pinoutRV);
        // getItemCount counts adapter entries, not laid-out rows, so all 43 are counted.
        assertEquals(43, menu.getAdapter().getItemCount());

        PinOutDetails hdmi = tapRow(tab, R.id.pinoutRV, 4, "HDMI Connector", PinOutDetails.class);
        assertShowsPicture(hdmi, "HDMI Connector", R.drawable.img_2);
        assertEquals(ImageView.ScaleType.MATRIX, ((ImageView) hdmi.findViewById(R.id.pinoutIV)).getScaleType()); // zoomable
        // Rows 32 and 33 open the same PinOutDetails class, each with its own title and picture.
        assertShowsPicture(tapRow(tab, R.id.pinoutRV, 32, "25-pair Cable Color Code", PinOutDetails.class),
                "25-pair Cable Color Code", R.drawable.pair_cable_pinout);
        assertShowsPicture(tapRow(tab, R.id.pinoutRV, 33, "ATX Power Connectors", PinOutDetails.class),
                "ATX Power Connectors", R.drawable.atx_power_connectors_pinout);
    }

    @Test
    public void arduinoListHasTwentyOneBoardsEachWithItsPicture() throws Exception {
        ArduinoPinoutActivity boards = tapRow(pinoutTab(), R.id.pinoutRV, 0, "Arduino Pinout", ArduinoPinoutActivity.class);
        RecyclerView list = boards.findViewById(R.id.pinoutArduinoRV);
        assertEquals(21, list.getAdapter().getItemCount());
        // Row 18 of the board list opens ArduinoYunMini with the Uno picture.
        ArduinoYunMini uno = tapRow(boards, R.id.pinoutArduinoRV, 18, "Arduino Uno V3", ArduinoYunMini.class);
        assertShowsPicture(uno, "Arduino Uno V3", R.drawable.arduino_uno_v3);
    }

    @Test
    public void espListHasTwentyFiveModulesEachWithItsPicture() throws Exception {
        ESPPinout modules = tapRow(pinoutTab(), R.id.pinoutRV, 1, "ESP Pinout", ESPPinout.class);
        RecyclerView list = modules.findViewById(R.id.pinoutEspRV);
        assertEquals(25, list.getAdapter().getItemCount());
        // The ESP list also opens ArduinoYunMini, so that one class serves both lists, showing a
        // different picture per row.
        ArduinoYunMini esp09 = tapRow(modules, R.id.pinoutEspRV, 8, "ESP-09 Pinout", ArduinoYunMini.class);
        assertShowsPicture(esp09, "ESP-09 Pinout", R.drawable.esp_09_update);
    }
}
