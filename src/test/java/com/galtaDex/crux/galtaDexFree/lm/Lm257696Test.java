/*
 * Exercises the LM2576 and LM2596 screens reached from the LM257696MainActivity hub, through
 * helpers imported from LmScreens. Calculator tests run either the prefilled inputs or typed ones
 * and compare the result texts. They then save the design under a name, which the list shows with
 * "-LM2576" or "-LM2596" appended; duplicate and empty names are refused by toast, and a row opens
 * ViewAllData and can be deleted. Bad inputs are refused with a dialog message and no new screen.
 * Other tests check that datasheets need the online state and that circuit pictures open popup
 * with the same drawable.
 */
package com.galtaDex.crux.galtaDexFree.lm;

import static com.galtaDex.crux.galtaDexFree.lm.LmScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.galtaDex.crux.galtaDexFree.LM257696.Application;
import com.galtaDex.crux.galtaDexFree.LM257696.Circuits;
import com.galtaDex.crux.galtaDexFree.LM257696.Datasheet;
import com.galtaDex.crux.galtaDexFree.LM257696.Introduction;
import com.galtaDex.crux.galtaDexFree.LM257696.LM257696MainActivity;
import com.galtaDex.crux.galtaDexFree.LM257696.LM2576Application;
import com.galtaDex.crux.galtaDexFree.LM257696.LM2576CalculateResult;
import com.galtaDex.crux.galtaDexFree.LM257696.LM2576Circuit;
import com.galtaDex.crux.galtaDexFree.LM257696.LM2576_Calculator;
import com.galtaDex.crux.galtaDexFree.LM257696.LM2596Application;
import com.galtaDex.crux.galtaDexFree.LM257696.LM2596CalculateResult;
import com.galtaDex.crux.galtaDexFree.LM257696.LM2596Calculator;
import com.galtaDex.crux.galtaDexFree.LM257696.LM2596Circuit;
import com.galtaDex.crux.galtaDexFree.LM257696.LM2596Datsheet;
import com.galtaDex.crux.galtaDexFree.LM257696.Lm2576Datasheet;
import com.galtaDex.crux.galtaDexFree.LM257696.VIewListContent76;
import com.galtaDex.crux.galtaDexFree.LM257696.ViewAllData;
import com.galtaDex.crux.galtaDexFree.LM257696.ViewLIstContent;
import com.galtaDex.crux.galtaDexFree.LM257696.popup;
import com.galtaDex.crux.galtaDexFree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Each Robolectric test gets a fresh application and storage, so saved designs never carry over
 * and each test's first list starts empty.
 */
@RunWith(RobolectricTestRunner.class)
public class Lm257696Test {

    /**
     * A refusal must show the dialog with this message and start no screen; getNextStartedActivity
     * returns null when nothing was launched.
     */
    private static void assertRefused(Activity calc, int button, String message) {
        click(calc, button);
        assertEquals(message, dialogMessage());
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    @Test
    public void lm2576DesignIsShownSavedUnderAFreeNameListedViewedAndDeleted() {
        // Nothing is typed, so the results below come from the calculator's prefilled fields.
        LM2576_Calculator calc = tap(start(LM257696MainActivity.class), R.id.btnLm2576, LM2576_Calculator.class);
        LM2576CalculateResult result = tap(calc, R.id.btnCalculate, LM2576CalculateResult.class);
        assertEquals("1.3", text(result, R.id.r1out));
        assertEquals("20.0", text(result, R.id.r2out));
        assertEquals("20.15", text(result, R.id.actualVolt));
        assertEquals("100.0", text(result, R.id.linduct));
        assertEquals("SCHOTT 671 27000, PULSE PE-92108, RENCO RL2444", text(result, R.id.l1type));
        assertEquals("166.0", text(result, R.id.mcoutvalue));
        assertEquals("100", text(result, R.id.cinvlue));
        assertEquals("16.52", text(result, R.id.heat220));

        // The same name twice: the first save succeeds and the second is refused with the toast
        // below.
        saveAs(result, R.id.btnSave76, "buck");
        saveAs(result, R.id.btnSave76, "buck");
        assertEquals("This Name Has Already Taken", ShadowToast.getTextOfLatestToast());
        saveAs(result, R.id.btnSave76, "");
        assertEquals("Please Give a Name", ShadowToast.getTextOfLatestToast());

        VIewListContent76 list = tap(result, R.id.btnLoad76, VIewListContent76.class);
        // The single row "buck-LM2576" shows that neither refused save added a record.
        assertEquals(Collections.singletonList("buck-LM2576"), rows(list, R.id.listView76));
        tapRow(list, R.id.listView76, 0);
        // Tapping the row opens ViewAllData, which repeats the saved values under labels, e.g. R1
        // 1.3 from r1out.
        ViewAllData view = follow(list, ViewAllData.class);
        assertEquals("Result of buck-LM2576", text(view, R.id.calcName));
        assertEquals("R1: 1.3 Kohms", text(view, R.id.textView6));
        assertEquals("Actual Voult Rating: 20.15 V", text(view, R.id.textView8));
        assertEquals("Cout: 166.0 uF", text(view, R.id.textView9));

        deleteRow(list, R.id.listView76, 0);
        // A newly opened list is read, so this proves the record left storage, not just the old
        // list's adapter.
        assertTrue(rows(tap(result, R.id.btnLoad76, VIewListContent76.class), R.id.listView76).isEmpty());
    }

    @Test
    public void lm2576RefusesEmptyFieldsSmallHeadroomAndOver3A() {
        LM2576_Calculator calc = tap(start(LM257696MainActivity.class), R.id.btnLm2576, LM2576_Calculator.class);
        // A lone space is refused as an empty field.
        type(calc, R.id.ambt, " ");
        assertRefused(calc, R.id.btnCalculate, "Some Field Is Empty");
        // Each step restores the field the previous one broke, so the next check is the one that
        // fires.
        type(calc, R.id.ambt, "25");
        type(calc, R.id.vin, "22");
        // 22 V in is refused for headroom against the prefilled output; 25 V passes it.
        assertRefused(calc, R.id.btnCalculate, "Vin must be greater than Vout by at least 2.3V");
        type(calc, R.id.vin, "25");
        type(calc, R.id.iout, "3001");
        // 3001 in the current field exceeds the 3A limit.
        assertRefused(calc, R.id.btnCalculate, "The device has 3A max current limit");

        // The picture at imageView2 opens popup with the lmcircuite drawable.
        popup title = tap(calc, R.id.imageView2, popup.class);
        assertEquals(R.drawable.lmcircuite, drawableId(title.findViewById(R.id.bitmapView)));
    }

    @Test
    public void lm2596DesignIsShownSavedListedViewedAndDeleted() {
        LM2596Calculator calc = tap(start(LM257696MainActivity.class), R.id.btnLm2596, LM2596Calculator.class);
        // The prefilled inputs start the result screen; only its extras are read here, so it is
        // not built.
        click(calc, R.id.btnCalculate96);
        Intent defaults = shadowOf(calc).getNextStartedActivity();
        // The extras are strings: ET keeps float digits (21.560001), and L40 with 33.0 give the
        // inductor code and inductance for the defaults.
        assertEquals("21.560001", defaults.getStringExtra("ET"));
        assertEquals("L40", defaults.getStringExtra("Induct"));
        assertEquals("33.0", defaults.getStringExtra("L1"));
        // With 5 V in and 1.5 V out at 1000, a different inductor is chosen: L24 with 22.0.
        type(calc, R.id.vin96, "5");
        type(calc, R.id.vout96, "1.5");
        type(calc, R.id.iout96, "1000");
        click(calc, R.id.btnCalculate96);
        Intent l24 = shadowOf(calc).getNextStartedActivity();
        assertEquals("L24", l24.getStringExtra("Induct"));
        assertEquals("22.0", l24.getStringExtra("L1"));

        type(calc, R.id.vin96, "12");
        type(calc, R.id.vout96, "5");
        type(calc, R.id.iout96, "1000");
        // 12 V to 5 V at 1000 opens the result for L30, whose inductance 68.0 appears in
        // linduct96.
        LM2596CalculateResult result = tap(calc, R.id.btnCalculate96, LM2596CalculateResult.class);
        assertEquals("L30", result.getIntent().getStringExtra("Induct"));
        assertEquals("3.6", text(result, R.id.r1out96));
        assertEquals("11.0", text(result, R.id.r2out96));
        assertEquals("4.98", text(result, R.id.actualVolt96));
        assertEquals("68.0", text(result, R.id.linduct96));
        assertEquals("1780.0", text(result, R.id.lcurrent96));
        assertEquals("470/35", text(result, R.id.mcoutvalue96));
        assertEquals("10.0", text(result, R.id.cffvalue96));
        assertEquals("470", text(result, R.id.cinvlue96));

        saveAs(result, R.id.btnSave, "five");
        // The repeated name is refused, while "five-b" below is accepted as a separate record.
        saveAs(result, R.id.btnSave, "five");
        assertEquals("This Name Has Already Taken", ShadowToast.getTextOfLatestToast());
        saveAs(result, R.id.btnSave, "five-b");

        ViewLIstContent list = tap(result, R.id.btnLoad, ViewLIstContent.class);
        // Rows keep save order and carry the -LM2596 suffix.
        assertEquals(java.util.Arrays.asList("five-LM2596", "five-b-LM2596"), rows(list, R.id.listView));
        tapRow(list, R.id.listView, 0);
        ViewAllData view = follow(list, ViewAllData.class);
        // ViewAllData for the first row shows R2 and L1 from this design.
        assertEquals("R2: 11.0 Kohms", text(view, R.id.textView7));
        assertEquals("L1 Inductance: 68.0 uH", text(view, R.id.textView13));

        deleteRow(list, R.id.listView, 0);
        // The same list screen, read again after row 0 is deleted, holds only five-b.
        assertEquals(Collections.singletonList("five-b-LM2596"), rows(list, R.id.listView));
    }

    @Test
    public void lm2596RefusesEmptyFieldsSmallHeadroomAndOver3A() {
        LM2596Calculator calc = tap(start(LM257696MainActivity.class), R.id.btnLm2596, LM2596Calculator.class);
        // An empty vout96 is refused like the blank LM2576 field.
        type(calc, R.id.vout96, "");
        assertRefused(calc, R.id.btnCalculate96, "Some Field Is Empty");
        type(calc, R.id.vout96, "20");
        // 22.2 V in against 20 V out leaves 2.2 V, under the 2.3 V needed; 25 V leaves 5 V and
        // passes.
        type(calc, R.id.vin96, "22.2");
        assertRefused(calc, R.id.btnCalculate96, "Vin must be greater than Vout by at least 2.3V");
        type(calc, R.id.vin96, "25");
        // 3500 exceeds the 3A limit.
        type(calc, R.id.iout96, "3500");
        assertRefused(calc, R.id.btnCalculate96, "The device has 3A max current limit");

        popup title = tap(calc, R.id.imageView2, popup.class);
        // The popup must show whatever drawable the calculator's own imageView2 holds, not a fixed
        // id.
        assertEquals(drawableId(calc.findViewById(R.id.imageView2)), drawableId(title.findViewById(R.id.bitmapView)));
    }

    @Test
    public void datasheetsOpenOnlyOnlineAndApplicationPagesOpen() {
        LM257696MainActivity hub = start(LM257696MainActivity.class);
        tap(hub, R.id.btnIntro, Introduction.class);
        Datasheet sheets = tap(hub, R.id.btnDatasheet, Datasheet.class);
        // Offline, the datasheet button shows the connect message (with its trailing space) and
        // starts nothing.
        setOnline(false);
        assertRefused(sheets, R.id.btnLm2576datasheet, "Please Connect To Internet ");
        setOnline(true);
        // Back online, each datasheet screen loads an address ending in its own pdf name.
        WebView web = tap(sheets, R.id.btnLm2576datasheet, Lm2576Datasheet.class).findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("lm2576.pdf"));
        web = tap(sheets, R.id.btnLm2596datasheet, LM2596Datsheet.class).findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("lm2596.pdf"));

        // The application pages only have to open.
        Application apps = tap(hub, R.id.btnApplication, Application.class);
        tap(apps, R.id.btnLm2576Application, LM2576Application.class);
        tap(apps, R.id.btnLm2596Application, LM2596Application.class);
    }

    /** Each circuit picture opens the popup showing that same picture. */
    @Test
    public void circuitPicturesOpenThePopupWithThatPicture() {
        Circuits menu = tap(start(LM257696MainActivity.class), R.id.btnCircuit, Circuits.class);

        LM2576Circuit lm2576 = tap(menu, R.id.btnLm2576circuit, LM2576Circuit.class);
        // For LM2576, each image's popup is compared with that image's own drawable.
        for (int id : new int[]{R.id.image7601, R.id.image7602, R.id.image7603, R.id.image7604, R.id.image7605,
                R.id.image7606, R.id.image7607}) {
            int picture = drawableId(lm2576.findViewById(id));
            assertEquals(picture, drawableId(tap(lm2576, id, popup.class).findViewById(R.id.bitmapView)));
        }

        LM2596Circuit lm2596 = tap(menu, R.id.btnLm2596circuit, LM2596Circuit.class);
        // For LM2596 the image ids skip 9603 and 9605, while the expected drawables run from
        // circuit9601 to circuit9607. The pairs are therefore listed one by one: image9604 must
        // open circuit9603 and image9609 must open circuit9607.
        int[] ids = {R.id.image9601, R.id.image9602, R.id.image9604, R.id.image9606, R.id.image9607, R.id.image9608, R.id.image9609};
        int[] shown = {R.drawable.circuit9601, R.drawable.circuit9602, R.drawable.circuit9603, R.drawable.circuit9604,
                R.drawable.circuit9605, R.drawable.circuit9606, R.drawable.circuit9607};
        for (int k = 0; k < ids.length; k++) {
            assertEquals(shown[k], drawableId(tap(lm2596, ids[k], popup.class).findViewById(R.id.bitmapView)));
        }
    }
}
