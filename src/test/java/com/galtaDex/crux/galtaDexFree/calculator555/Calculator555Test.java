/*
 * Drives the 555 timer calculator screens as a user would, through the static helpers of Steps555:
 * start the hub, tap a button, follow the started screen, pick a tab page, type values, choose
 * units, click, and read results or toasts. The calculation tests check the outputs against timer
 * formulas for astable, monostable and duty-cycle circuits, along with the empty-field and range
 * toasts. The save tests name a result in a dialog, open the saved list, read its row and delete
 * it by long press. Other tests cover circuit pictures, datasheet viewers online and offline,
 * empty saved lists and the simulate screen.
 */
package com.galtaDex.crux.galtaDexFree.calculator555;

import static com.galtaDex.crux.galtaDexFree.calculator555.Steps555.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtaDex.crux.galtaDexFree.Calculator555.AstableActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.AstableCircuitImageActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.AstableDutyCycleActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.AstableSaveDataActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.CircuitActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.DataSheetActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.DataSheetFairchildActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.DataSheetTexasIntrumentsActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.DutyCycleSaveDataActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.LinearRampCircuitImageActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.MonostableActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.MonostableCircuitImageActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.MonostableSaveDataActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.MyDataActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.PulsePositionModulationActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.PulseWidthModulationActivity;
import com.galtaDex.crux.galtaDexFree.Calculator555.SimulateActivity;
import com.galtaDex.crux.galtaDexFree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test builds a fresh hub. The save tests expect exactly one row after one save, and
 * emptySavedListsSaySoAndCloseOnOk expects none, so every test relies on starting with no saved
 * data.
 */
@RunWith(RobolectricTestRunner.class)
public class Calculator555Test {

    /** The toast of the empty-field check. */
    private static String empty() {
        // Read from resources rather than written out, so the assertions follow the resource's
        // wording.
        return context().getString(R.string.some_fields_may_be_empty);
    }

    @Test
    public void astableFrequencyComesFromRaRbAndC() {
        // Page 1 of the astable screen takes Ra, Rb and C; each spinner position chooses the unit
        // of the value beside it.
        View page = page(tap(hub(), R.id.astable, AstableActivity.class), 1);
        type(page, R.id.Ra, "1");
        choose(page, R.id.spinner_ohoms, 1);
        type(page, R.id.Rb, "10");
        choose(page, R.id.spinner_K_ohms, 1);
        type(page, R.id.C, "10");
        click(page, R.id.calculate);
        // The results fit f = 1.443/((Ra+2Rb)·C) and duty = (Ra+Rb)/(Ra+2Rb). With Rb ten times
        // Ra, the duty is 11/21 = 52.38 %, and 1.443/(21 kΩ × 10 µF) = 6.87 Hz.
        assertEquals("Frequency : 6.87 Hz", text(page, R.id.frec_result));
        assertEquals("Duty cycle : 52.38 %", text(page, R.id.duty_result));
        // Position 0 puts Rb in ohms instead of kilohms: (1000+10)/(1000+20) = 99.02 %.
        choose(page, R.id.spinner_K_ohms, 0);
        click(page, R.id.calculate);
        assertEquals("Duty cycle : 99.02 %", text(page, R.id.duty_result));

        // A lone space counts as empty, so the calculation is refused with the empty-field toast.
        type(page, R.id.Rb, " ");
        click(page, R.id.calculate);
        assertEquals(empty(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void astableValuesAreSavedByNameListedAndDeleted() {
        AstableActivity screen = tap(hub(), R.id.astable, AstableActivity.class);
        // Page 2 works backwards from frequency and capacitor to Ra and Rb. Saving before any
        // result only toasts, and calculating with blank fields gives the empty-field toast.
        View page = page(screen, 2);
        click(page, R.id.saveData);
        assertEquals("You have no data to save", ShadowToast.getTextOfLatestToast());
        click(page, R.id.calculate_RA_RB);
        assertEquals(empty(), ShadowToast.getTextOfLatestToast());

        type(page, R.id.monostable_frequency, "1");
        choose(page, R.id.spinner_frequency, 1);
        type(page, R.id.monostable_c, "1");
        click(page, R.id.calculate_RA_RB);
        assertEquals("Frequency : 1.0KHz", text(page, R.id.output_output_fre));
        assertEquals("Capacitor : 1.0\u00b5F", text(page, R.id.output_outPut_cap));
        // Worked through: 1.443/(1 kHz × 1 µF) = 1443 Ω for Ra+2Rb. The outputs keep Rb = 2·Ra, so
        // that is 5·Ra, giving Ra = 288.60 Ω and Rb = 577.20 Ω.
        assertEquals("ResistorA : 288.60 \u03a9", text(page, R.id.output_RA));
        assertEquals("ResistorB : 577.20 \u03a9", text(page, R.id.output_RB));
        // 20000 on the kilohertz unit is 20 MHz, outside the range the toast names. The
        // calculation after it restores the 1 kHz result, so the saved row holds that result.
        type(page, R.id.monostable_frequency, "20000");
        click(page, R.id.calculate_RA_RB);
        assertEquals("Frequency range 0~10 Mhz", ShadowToast.getTextOfLatestToast());
        type(page, R.id.monostable_frequency, "1");
        click(page, R.id.calculate_RA_RB);

        click(page, R.id.saveData);
        // The naming dialog is kept so the test can check both cases: an empty name leaves it
        // open, and a real name saves and closes it.
        Dialog nameDialog = dialog();
        nameAndSave("");
        assertTrue("an empty name saves nothing", nameDialog.isShowing());
        nameAndSave("osc");
        assertEquals("Successfully Added", ShadowToast.getTextOfLatestToast());
        assertFalse(nameDialog.isShowing());
        // A successful save shows a second dialog, whose neutral button starts the astable saved
        // list from this screen.
        press(dialog(), DialogInterface.BUTTON_NEUTRAL);

        AstableSaveDataActivity list = follow(screen, AstableSaveDataActivity.class);
        ListView rows = list.findViewById(R.id.contactListView);
        // The list holds only the row just saved, showing its name and stored results.
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("osc", rowText(rows, 0, R.id.nameTextView));
        assertEquals("Frequency : 1.0KHz", rowText(rows, 0, R.id.frequencyTextView));
        assertEquals("ResistorB : 577.20 \u03a9", rowText(rows, 0, R.id.resistor2TextView));

        // Deleting the only row empties the list; the list's dialog then starts the astable list
        // again, and this list screen finishes.
        deleteTheOnlyRowAndGoOn(list, rows);
        assertTrue(list.isFinishing());
    }

    @Test
    public void monostablePulseWidthComesFromRAndC() {
        // Page 1 computes pulse width from R and C. A blank R gets the "Fill This" hint instead of
        // a toast, and the result stays empty.
        View page = page(tap(hub(), R.id.monostable, MonostableActivity.class), 1);
        type(page, R.id.monostable_c, "100");
        click(page, R.id.monostable_pulse_calculate);
        assertEquals("Fill This", hint(page, R.id.monostable_r));
        assertEquals("", text(page, R.id.pulse_width_result));

        type(page, R.id.monostable_r, "20");
        // Twenty at spinner position 2 is above the resistor limit that the toast names.
        choose(page, R.id.monostable_resistor_spinner, 2);
        click(page, R.id.monostable_pulse_calculate);
        assertEquals("Resistor value is not greater than 10m\u03a9 ", ShadowToast.getTextOfLatestToast());

        type(page, R.id.monostable_r, "10");
        choose(page, R.id.monostable_resistor_spinner, 1);
        click(page, R.id.monostable_pulse_calculate);
        // t = 1.1·R·C: 1.1 × 10 kΩ × 100 µF = 1.100 s.
        assertEquals("Pulse width : 1.100 s", text(page, R.id.pulse_width_result));
    }

    @Test
    public void monostableResistorIsSavedListedAndDeleted() {
        MonostableActivity screen = tap(hub(), R.id.monostable, MonostableActivity.class);
        // Page 2 goes the other way, from pulse width and capacitor to R. With the capacitor blank
        // it toasts and shows no resistor.
        View page = page(screen, 2);
        type(page, R.id.monostable_frequency, "1");
        click(page, R.id.calculates);
        assertEquals(empty(), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(page, R.id.resistor_result));

        type(page, R.id.monostable_capacitor, "4.7");
        type(page, R.id.monostable_frequency, "20000");
        click(page, R.id.calculates);
        // 20000 in the pulse field is refused with the upper-bound toast, and no resistor is
        // shown.
        assertEquals("pulse time must not be larger than 11000 Secs or 183.33 Mins", ShadowToast.getTextOfLatestToast());

        type(page, R.id.monostable_frequency, "1");
        click(page, R.id.calculates);
        // R = t/(1.1·C): 1 ms/(1.1 × 4.7 µF) = 193.42 Ω. The pulse unit defaults to milliseconds,
        // as the Pulse width line shows.
        assertEquals("Resistor :193.42\u03a9", text(page, R.id.resistor_result));
        assertEquals("Pulse width : 1.0ms", text(page, R.id.pulse));
        assertEquals("Capacitor : 4.7\u00b5F", text(page, R.id.capci));

        // The same flow as the astable save: name, save, then the neutral button starts this
        // screen's own saved list.
        click(page, R.id.saveMonostableData);
        nameAndSave("one shot");
        press(dialog(), DialogInterface.BUTTON_NEUTRAL);
        MonostableSaveDataActivity list = follow(screen, MonostableSaveDataActivity.class);
        ListView rows = list.findViewById(R.id.MonostableDataListView);
        assertEquals("one shot", rowText(rows, 0, R.id.monostable_file_name_TextView));
        assertEquals("Resistor :193.42\u03a9", rowText(rows, 0, R.id.resistorTextView));

        // The shared delete helper means the emptied monostable list's dialog also leads to the
        // astable list.
        deleteTheOnlyRowAndGoOn(list, rows);
    }

    @Test
    public void dutyCycleAstableShowsFrequencyDutyAndTimes() {
        // This screen takes Ra, Rb and C separately; with C still blank, the empty-field toast
        // comes first.
        View page = page(tap(hub(), R.id.astable_duty_cycle, AstableDutyCycleActivity.class), 1);
        type(page, R.id.astable_duty_r1, "1");
        choose(page, R.id.astable_duty_spinner_r1, 1);
        type(page, R.id.astable_duty_r2, "10");
        choose(page, R.id.astable_duty_spinner_r2, 1);
        click(page, R.id.astable_duty_cycle_calculate);
        assertEquals(empty(), ShadowToast.getTextOfLatestToast());

        type(page, R.id.astable_duty_c, "10");
        choose(page, R.id.astable_duty_spinner_c, 1);
        click(page, R.id.astable_duty_cycle_calculate);
        // Frequency uses 1.44/((Ra+Rb)·C): 1.44/(11 kΩ × 10 nF) = 13.09 kHz. High time 0.69·Ra·C =
        // 6.90 µs and low time 0.69·Rb·C = 69.00 µs, so the duty is 6.9/(6.9+69) = 9.09 %.
        assertEquals("Frequency : 13.09khz", text(page, R.id.astable_duty_frq_textView));
        assertEquals("Duty cycle :9.09%", text(page, R.id.astable_duty_dutyCycle_textView));
        assertEquals("High Time :6.90 us", text(page, R.id.astable_duty_high_time));
        assertEquals("Low Time :69.00 us", text(page, R.id.astable_duty_low_time));
        assertEquals("C :10nF", text(page, R.id.c_textView));
        choose(page, R.id.astable_duty_spinner_r2, 0);
        click(page, R.id.astable_duty_cycle_calculate);
        // The two unit labels are read together; Rb's label follows its spinner back to ohms.
        assertEquals("Ra :1k\u03a9, Rb :10\u03a9", text(page, R.id.r1_textView) + ", " + text(page, R.id.r2_textView));

        // megaohms with microfarads: times of seconds
        choose(page, R.id.astable_duty_spinner_r1, 2);
        type(page, R.id.astable_duty_r2, "1");
        choose(page, R.id.astable_duty_spinner_r2, 2);
        choose(page, R.id.astable_duty_spinner_c, 0);
        click(page, R.id.astable_duty_cycle_calculate);
        // 0.69 × 1 MΩ × 10 µF = 6.90 s, so the high time switches its unit to seconds.
        assertEquals("High Time :6.90 s", text(page, R.id.astable_duty_high_time));
        assertEquals("Ra :1M\u03a9", text(page, R.id.r1_textView));
    }

    @Test
    public void dutyCycleValueTabGivesRaRbAndSavesThemIntoTheDutyList() {
        // Page 2 finds Ra and Rb from frequency, capacitor and duty. Saving before a result only
        // toasts, and a blank duty gives the empty-field toast.
        AstableDutyCycleActivity screen = tap(hub(), R.id.astable_duty_cycle, AstableDutyCycleActivity.class);
        View page = page(screen, 2);
        click(page, R.id.duty_value_save);
        assertEquals("You have no data to save", ShadowToast.getTextOfLatestToast());
        type(page, R.id.duty_value_frequency, "1");
        choose(page, R.id.duty_value_spinner_frequency, 1);
        type(page, R.id.duty_value_c, "1");
        click(page, R.id.duty_value_calculate);
        assertEquals(empty(), ShadowToast.getTextOfLatestToast());

        type(page, R.id.duty_value_duty, "60");
        click(page, R.id.duty_value_calculate);
        // Ra+Rb = 1.44/(1 kHz × 1 µF) = 1440 Ω, split by the 60 % duty: Ra = 0.6 × 1440 = 864 Ω,
        // and Rb = 576 Ω is the rest.
        assertEquals("Ra : 864.00 \u03a9", text(page, R.id.duty_value_ra));
        assertEquals("Rb : 576.00 \u03a9", text(page, R.id.duty_value_rb));

        click(page, R.id.duty_value_save);
        nameAndSave("sixty");
        assertEquals("Successfully Added", ShadowToast.getTextOfLatestToast());
        press(dialog(), DialogInterface.BUTTON_NEUTRAL);
        // The saved row keeps every input and result, the entered duty included.
        DutyCycleSaveDataActivity list = follow(screen, DutyCycleSaveDataActivity.class);
        ListView rows = list.findViewById(R.id.ItemList);
        assertEquals("sixty", rowText(rows, 0, R.id.file_nameTextView));
        assertEquals("Ra : 864.00 \u03a9", rowText(rows, 0, R.id.d_r1TextView));
        assertEquals("Rb : 576.00 \u03a9", rowText(rows, 0, R.id.d_r2TextView));
        assertEquals("Frequency : 1.0KHz", rowText(rows, 0, R.id.d_freqTextView));
        assertEquals("Capacitor : 1.0\u00b5F", rowText(rows, 0, R.id.d_capaTextView));
        assertEquals("Duty cycle : 60.0%", rowText(rows, 0, R.id.d_dutyCycleTextView));

        deleteTheOnlyRowAndGoOn(list, rows);
    }

    @Test
    public void circuitPicturesShowInTheTabsAndTheGallery() throws InterruptedException {
        // The first tab of each calculator screen loads its circuit picture asynchronously, so
        // picture() waits for it before naming the drawable.
        assertEquals(R.drawable.astable, picture(page(tap(hub(), R.id.astable, AstableActivity.class), 0).findViewById(R.id.imageButton)));
        assertEquals(R.drawable.monostable_circuit,
                picture(page(tap(hub(), R.id.monostable, MonostableActivity.class), 0).findViewById(R.id.monostable_circuit_image)));
        assertEquals(R.drawable.astable_duty_cycle_circuit,
                picture(page(tap(hub(), R.id.astable_duty_cycle, AstableDutyCycleActivity.class), 0).findViewById(R.id.astable_duty_cycle_circuit)));

        CircuitActivity gallery = tap(hub(), R.id.circuit, CircuitActivity.class);
        ListView list = gallery.findViewById(R.id.circuit_List);
        // The gallery has five rows; each row starts its own picture screen, in list order.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("Linear ramp", list.getAdapter().getItem(4));
        Class<?>[] screens = {MonostableCircuitImageActivity.class, AstableCircuitImageActivity.class,
                PulseWidthModulationActivity.class, PulsePositionModulationActivity.class, LinearRampCircuitImageActivity.class};
        int[] images = {R.id.mono_circuit_image2, R.id.astable_circuit_image, R.id.pulse_width_modulation_image,
                R.id.pulse_position_image, R.id.linear_ramp_image};
        int[] drawables = {R.drawable.monostable_circuit_image, R.drawable.astable_circuit_image, R.drawable.pulse_width_modulation,
                R.drawable.pulse_position, R.drawable.linear_circuit};
        for (int i = 0; i < 5; i++) {
            // performItemClick with a null view still calls the list's item listener with the
            // position.
            list.performItemClick(null, i, i);
            @SuppressWarnings("unchecked")
            Activity screen = follow(gallery, (Class<Activity>) screens[i]);
            assertEquals(drawables[i], picture(screen.findViewById(images[i])));
            // Only row 2, the pulse width modulation screen, also shows a waveform picture.
            if (i == 2) {
                assertEquals(R.drawable.pulse_width_modulation_wave,
                        picture(screen.findViewById(R.id.pulse_width_modulation_image_wave)));
            }
        }
    }

    @Test
    public void datasheetsOpenTheirPdfViewers() {
        // Each datasheet button starts its own screen, whose WebView loads the PDF through an
        // online document viewer address.
        DataSheetActivity sheets = tap(hub(), R.id.dataSheet, DataSheetActivity.class);
        WebView ti = tap(sheets, R.id.ti_data_sheet, DataSheetTexasIntrumentsActivity.class).findViewById(R.id.webview);
        assertEquals("http://docs.google.com/viewer?url=http://www.ti.com/lit/ds/symlink/lm555.pdf", shadowOf(ti).getLastLoadedUrl());
        WebView fairchild = tap(sheets, R.id.fairchild, DataSheetFairchildActivity.class).findViewById(R.id.fairchild_webview);
        assertEquals("http://docs.google.com/viewer?url=http://www.sophphx.caltech.edu/Physics_5/Data_sheets/lm555.pdf",
                shadowOf(fairchild).getLastLoadedUrl());
    }

    @Test
    public void offlineDatasheetsSayNoInternetAndClose() {
        // offline() marks the mobile and Wi-Fi networks disconnected before the screens start.
        // Each datasheet screen then shows a No internet dialog instead of loading.
        offline();
        DataSheetActivity sheets = tap(hub(), R.id.dataSheet, DataSheetActivity.class);
        for (int button : new int[]{R.id.ti_data_sheet, R.id.fairchild}) {
            // The loop runs over both buttons, so this picks the screen class each button is
            // expected to start.
            Class<? extends Activity> next = button == R.id.fairchild ? DataSheetFairchildActivity.class : DataSheetTexasIntrumentsActivity.class;
            Activity sheet = tap(sheets, button, next);
            Dialog d = dialog();
            assertEquals("No internet !", ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals("Please check your internet connection", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
            // The positive button of that dialog closes the datasheet screen behind it.
            press(d, DialogInterface.BUTTON_POSITIVE);
            assertTrue(sheet.isFinishing());
        }
    }

    @Test
    public void emptySavedListsSaySoAndCloseOnOk() {
        // MyData opens the three saved lists. With nothing saved, each list leaves its ListView
        // without an adapter and shows a dialog whose neutral button closes it.
        MyDataActivity myData = tap(hub(), R.id.mydata, MyDataActivity.class);
        int[] buttons = {R.id.astableData, R.id.monostableData, R.id.dutyCycleData};
        Class<?>[] lists = {AstableSaveDataActivity.class, MonostableSaveDataActivity.class, DutyCycleSaveDataActivity.class};
        int[] listViews = {R.id.contactListView, R.id.MonostableDataListView, R.id.ItemList};
        for (int i = 0; i < 3; i++) {
            @SuppressWarnings("unchecked")
            Activity list = tap(myData, buttons[i], (Class<Activity>) lists[i]);
            assertNull(((ListView) list.findViewById(listViews[i])).getAdapter());
            press(dialog(), DialogInterface.BUTTON_NEUTRAL);
            assertTrue(list.isFinishing());
        }
    }

    @Test
    public void simulateOpensItsOwnScreen() {
        // Passes when the tap starts SimulateActivity and that screen builds without throwing.
        tap(hub(), R.id.simulate, SimulateActivity.class);
    }

    /** Long press deletes the only row (Yes); the emptied list's Ok opens the astable list. */
    static void deleteTheOnlyRowAndGoOn(Activity list, ListView rows) {
        // The long press opens a delete confirmation. Yes removes the row, leaving an adapter with
        // zero rows.
        longPress(rows, 0);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows.getAdapter().getCount());
        // The emptied list shows its own dialog, and its neutral button must start the astable
        // list, whichever saved list this was.
        press(dialog(), DialogInterface.BUTTON_NEUTRAL);
        follow(list, AstableSaveDataActivity.class);
    }
}
