/*
 * Drives the LM317 tool screens under Robolectric, using the LmScreens helpers to start the hub,
 * tap, type, read results and step into each activity a click starts. Each calculator test follows
 * one path: compute a result, open its schematic popup, save the result under a name through the
 * dialog, open the saved list, view a row in ViewAllData, then delete the row and reopen the list
 * to confirm it is empty. The other tests cover refused empty input and names, the gallery popups,
 * the network-gated datasheet and the test-package menu.
 */
package com.galtaDex.crux.galtaDexFree.lm;

import static com.galtaDex.crux.galtaDexFree.lm.LmScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.galtaDex.crux.galtaDexFree.LM317.Application_Activity;
import com.galtaDex.crux.galtaDexFree.LM317.Circuit_Activity;
import com.galtaDex.crux.galtaDexFree.LM317.CurrentCalculator_Activity;
import com.galtaDex.crux.galtaDexFree.LM317.CurrentListActivity;
import com.galtaDex.crux.galtaDexFree.LM317.Datasheet_Activity;
import com.galtaDex.crux.galtaDexFree.LM317.Lm317MainActivity;
import com.galtaDex.crux.galtaDexFree.LM317.PowerDissipation_Activity;
import com.galtaDex.crux.galtaDexFree.LM317.PowerDissipiationListActivity;
import com.galtaDex.crux.galtaDexFree.LM317.ProjectCircuit_Activity;
import com.galtaDex.crux.galtaDexFree.LM317.Project_Activity;
import com.galtaDex.crux.galtaDexFree.LM317.ViewAllData;
import com.galtaDex.crux.galtaDexFree.LM317.VoltCalculator_Activity;
import com.galtaDex.crux.galtaDexFree.LM317.VoltListActivity;
import com.galtaDex.crux.galtaDexFree.LM317.popup;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.Test.TestLm317Package;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class Lm317Test {

    /**
     * Reads the detail screen's four value slots in order. A calculator with only three values
     * leaves the fourth blank, which is why the volt and current tests expect a trailing empty
     * string.
     */
    private static String[] values(ViewAllData v) {
        return new String[]{text(v, R.id.value_1), text(v, R.id.value_2), text(v, R.id.value_3), text(v, R.id.value_4)};
    }

    @Test
    public void outputVoltageIsWorkedOutSavedListedViewedAndDeleted() {
        // tap clicks the hub button and asserts that the started activity is the volt calculator.
        // It then builds that activity from the started Intent, so any extras carry over.
        VoltCalculator_Activity calc = tap(start(Lm317MainActivity.class), R.id.btnVoltCalc, VoltCalculator_Activity.class);
        type(calc, R.id.editR1, "240");
        type(calc, R.id.editR2, "720");
        click(calc, R.id.btnCalculate);
        // The expected 5.0 matches 1.25 × (1 + 720 / 240) = 1.25 × 4.
        assertEquals("5.0", text(calc, R.id.voutResult));
        // The popup must show the volt schematic. drawableId compares resource ids, not pixels.
        assertEquals(R.drawable.lm317_volt, drawableId(tap(calc, R.id.voltImg, popup.class).findViewById(R.id.bitmapView)));

        saveAs(calc, R.id.btnSave, "bench");
        // The list screen is built fresh from its Intent, so its rows come from whatever the save
        // just stored.
        VoltListActivity list = tap(calc, R.id.btnLoad, VoltListActivity.class);
        // Each row shows the saved name joined to the calculator's label by a dash.
        assertEquals(Collections.singletonList("bench-Volt Calc"), rows(list, R.id.listViewVolt));
        // Tapping a row starts the detail screen, and follow then checks that the started screen
        // is ViewAllData.
        tapRow(list, R.id.listViewVolt, 0);
        assertEquals(Arrays.asList("R1: 240 Ohms", "R2: 720 Ohms", "Vout: 5.0 Volt", ""),
                Arrays.asList(values(follow(list, ViewAllData.class))));

        // The delete must empty the open list at once. Reopening the list from the calculator must
        // also find nothing, so the row is gone from storage and not only from the adapter.
        deleteRow(list, R.id.listViewVolt, 0);
        assertTrue(rows(list, R.id.listViewVolt).isEmpty());
        assertTrue(rows(tap(calc, R.id.btnLoad, VoltListActivity.class), R.id.listViewVolt).isEmpty());
    }

    @Test
    public void currentLimiterIsWorkedOutSavedListedViewedAndDeleted() {
        CurrentCalculator_Activity calc = tap(start(Lm317MainActivity.class), R.id.btnCrntCalc, CurrentCalculator_Activity.class);
        type(calc, R.id.editTargetCrnt, "10");
        click(calc, R.id.btnCrntCalculate);
        // The expected values match 1.25 / 0.010 A = 125.0 ohms and 0.010² × 125 = 0.0125 W, shown
        // as 0.012.
        assertEquals("125.0", text(calc, R.id.ressistorResult));
        assertEquals("0.012", text(calc, R.id.rpowerResult));
        assertEquals(R.drawable.lm317_current, drawableId(tap(calc, R.id.crntImg, popup.class).findViewById(R.id.bitmapView)));

        saveAs(calc, R.id.btnCrntSave, "led");
        CurrentListActivity list = tap(calc, R.id.btnCrntLoad, CurrentListActivity.class);
        assertEquals(Collections.singletonList("led-Current Calc"), rows(list, R.id.listViewCurrent));
        tapRow(list, R.id.listViewCurrent, 0);
        assertEquals(Arrays.asList("Target Current: 10 mA", "Rassistor: 125.0 Ohms", "R Power: 0.012 Watt", ""),
                Arrays.asList(values(follow(list, ViewAllData.class))));

        deleteRow(list, R.id.listViewCurrent, 0);
        assertTrue(rows(tap(calc, R.id.btnCrntLoad, CurrentListActivity.class), R.id.listViewCurrent).isEmpty());

        // a name saved twice goes with both of its rows
        saveAs(calc, R.id.btnCrntSave, "led");
        saveAs(calc, R.id.btnCrntSave, "led");
        list = tap(calc, R.id.btnCrntLoad, CurrentListActivity.class);
        deleteRow(list, R.id.listViewCurrent, 0);
        assertTrue(rows(list, R.id.listViewCurrent).isEmpty());
    }

    @Test
    public void powerDissipationIsWorkedOutSavedListedViewedAndDeleted() {
        PowerDissipation_Activity calc = tap(start(Lm317MainActivity.class), R.id.btnPowerDissip, PowerDissipation_Activity.class);
        type(calc, R.id.editVin, "12");
        type(calc, R.id.editVout, "5");
        type(calc, R.id.editCrnt, "500");
        click(calc, R.id.btnDissipCalculate);
        // The expected value matches (12 − 5) V × 0.500 A = 3.5 W, with the current typed in
        // milliamps.
        assertEquals("3.5", text(calc, R.id.dissipResult));

        saveAs(calc, R.id.btnDissipSave, "psu");
        PowerDissipiationListActivity list = tap(calc, R.id.btnDissipLoad, PowerDissipiationListActivity.class);
        assertEquals(Collections.singletonList("psu-Power Dissipiation"), rows(list, R.id.listViewDissip));
        tapRow(list, R.id.listViewDissip, 0);
        // This calculator fills all four value slots, unlike the other two.
        assertEquals(Arrays.asList("Vin: 12 Volt", "Vout: 5 Volt", "Current: 500 mA", "Current Dissipiation: 3.5 Watt"),
                Arrays.asList(values(follow(list, ViewAllData.class))));

        deleteRow(list, R.id.listViewDissip, 0);
        assertTrue(rows(tap(calc, R.id.btnDissipLoad, PowerDissipiationListActivity.class), R.id.listViewDissip).isEmpty());
    }

    @Test
    public void emptyInputsAndEmptyNamesAreRefused() {
        Lm317MainActivity hub = start(Lm317MainActivity.class);
        VoltCalculator_Activity volt = tap(hub, R.id.btnVoltCalc, VoltCalculator_Activity.class);
        // Calculating with untouched fields must only raise a toast. Saving with an empty name
        // then raises its own toast, and the list afterwards proves that nothing was stored.
        click(volt, R.id.btnCalculate);
        assertEquals("You Entered Nothing", ShadowToast.getTextOfLatestToast());
        saveAs(volt, R.id.btnSave, "");
        assertEquals("Please Enter A Name", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(tap(volt, R.id.btnLoad, VoltListActivity.class), R.id.listViewVolt).isEmpty());

        CurrentCalculator_Activity current = tap(hub, R.id.btnCrntCalc, CurrentCalculator_Activity.class);
        // Input of only spaces counts as nothing: the toast fires and the result field stays
        // blank.
        type(current, R.id.editTargetCrnt, "  ");
        click(current, R.id.btnCrntCalculate);
        assertEquals("You Entered Nothing", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(current, R.id.ressistorResult));
        saveAs(current, R.id.btnCrntSave, "");
        assertEquals("Please Enter A Name", ShadowToast.getTextOfLatestToast());

        PowerDissipation_Activity power = tap(hub, R.id.btnPowerDissip, PowerDissipation_Activity.class);
        type(power, R.id.editVin, "12");
        type(power, R.id.editVout, "5");
        // Two of the three fields are filled and the current is left empty, which is still
        // refused, with this screen's own message text.
        click(power, R.id.btnDissipCalculate);
        assertEquals("You Entered Nothing!!!", ShadowToast.getTextOfLatestToast());
        saveAs(power, R.id.btnDissipSave, "");
        assertEquals("Please Enter A Name", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(tap(power, R.id.btnDissipLoad, PowerDissipiationListActivity.class), R.id.listViewDissip).isEmpty());
    }

    /** Each gallery picture opens the popup showing that same picture. */
    @Test
    public void galleryPicturesOpenThePopupWithThatPicture() {
        ProjectCircuit_Activity menu = tap(start(Lm317MainActivity.class), R.id.btnProCirciut, ProjectCircuit_Activity.class);

        Circuit_Activity circuits = tap(menu, R.id.btnCircuit, Circuit_Activity.class);
        // shown[k] is the picture expected in the popup for ids[k], from imageView1 to
        // imageView11.
        int[] shown = {R.drawable.circuit_minimum_comp_volt, R.drawable.charger_circuit, R.drawable.circuit_50ma,
                R.drawable.circuit_6v_charger, R.drawable.circuit_ac_regulator, R.drawable.circuit_high_current_adj,
                R.drawable.circuit_preregulator, R.drawable.circuit_ripple_rijection, R.drawable.circuit_slow_turn_15v,
                R.drawable.current_limiter, R.drawable.circuit_4amp};
        int[] ids = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView6,
                R.id.imageView7, R.id.imageView8, R.id.imageView9, R.id.imageView10, R.id.imageView11};
        for (int k = 0; k < ids.length; k++) {
            popup p = tap(circuits, ids[k], popup.class);
            // The assertion message names the view, so a failure points at its position in the
            // gallery.
            assertEquals("imageView" + (k + 1), shown[k], drawableId(p.findViewById(R.id.bitmapView)));
        }

        Project_Activity projects = tap(menu, R.id.btnProject, Project_Activity.class);
        // For the project pictures, the expected picture is read from the thumbnail itself. The
        // test only requires the popup to repeat whatever the thumbnail shows.
        for (int id : new int[]{R.id.imageView12, R.id.imageView13, R.id.imageView14, R.id.imageView15, R.id.imageView16}) {
            int picture = drawableId(projects.findViewById(id));
            popup p = tap(projects, id, popup.class);
            assertEquals(picture, drawableId(p.findViewById(R.id.bitmapView)));
        }
    }

    @Test
    public void datasheetOpensOnlyOnlineAndApplicationPageOpens() {
        Lm317MainActivity hub = start(Lm317MainActivity.class);
        // With both networks reported disconnected, the datasheet button must start nothing and
        // show a dialog instead.
        setOnline(false);
        click(hub, R.id.btnDatasheet);
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertEquals("Please Connect To Internet ", dialogMessage());

        setOnline(true);
        Datasheet_Activity sheet = tap(hub, R.id.btnDatasheet, Datasheet_Activity.class);
        WebView web = sheet.findViewById(R.id.webView);
        // Once the device is online, the same button opens the datasheet screen, and its WebView
        // must have loaded an address ending in the PDF file name.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("lm317.pdf"));

        // Only checks that the Application screen starts; its contents are not inspected.
        tap(hub, R.id.btnApplication, Application_Activity.class);
    }

    @Test
    public void testPackageButtonsOpenTheThreeCalculators() {
        // TestLm317Package uses the hub's button ids, so the same three ids must lead to the same
        // three calculators.
        Activity menu = start(TestLm317Package.class);
        tap(menu, R.id.btnVoltCalc, VoltCalculator_Activity.class);
        tap(menu, R.id.btnCrntCalc, CurrentCalculator_Activity.class);
        tap(menu, R.id.btnPowerDissip, PowerDissipation_Activity.class);
    }
}
