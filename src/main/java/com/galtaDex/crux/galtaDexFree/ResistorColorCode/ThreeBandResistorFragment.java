/*
 * Computes a three-band resistor value from colour picks. Three identical colour lists each write
 * one shared field: the first digit, the second digit or the power-of-ten exponent. After any
 * change, updateCalculation and updateResistance rebuild both texts from those fields. Every view
 * is bound in onViewCreated, so the update methods must not run before it. Gold and silver are
 * accepted only as multipliers; in the digit bands they show an error and change nothing.
 */
package com.galtaDex.crux.galtaDexFree.ResistorColorCode;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galtaDex.crux.galtaDexFree.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeBandResistorFragment extends Fragment {
    /**
     * All three lists share one adapter and show the same rows. Each list has its own click
     * listener, which writes only its own band's field.
     */
    private ListView band1List;
    private ListView band2List;
    private ListView band3List;

    /**
     * Swatches whose background colour mirrors the band picked in the matching list.
     */
    private ImageView band1Image;
    private ImageView band2Image;
    private ImageView band3Image;
    /**
     * Defaults of red, red and brown give 22 × 10^1 = 220 Ω. These match the swatch colours set in
     * onViewCreated, so keep both in step if either changes.
     */
    private double firstDigit = 2;
    private double secondDigit = 2;
    /**
     * Ranges from -2 to 9: rows 0–9 set it to the row index, gold sets -1 and silver -2. It is
     * held as a double so Math.pow can take it directly.
     */
    private double multiplierExponent = 1;

    private TextView resistanceText;
    private TextView calculationText;

    /**
     * The last toast shown by showToast, kept so the next call can cancel it.
     */
    private Toast toast;

    /**
     * Row labels, read by index alongside bandImages when the rows are built from indices 0 to 11.
     */
    String[] bandNumbers = new String[]{
            "0", "1", "2", "3", "4", "5", "6", "7", "8",
            "9", "10", "11", "12"
    };

    /**
     * Row order is black through white (digit values 0–9), then gold at 10 and silver at 11. Every
     * click listener relies on this order.
     */
    int[] bandImages = new int[]{
            R.drawable.black, R.drawable.brown,
            R.drawable.red, R.drawable.orange,
            R.drawable.yellow, R.drawable.green,
            R.drawable.blue, R.drawable.violet,
            R.drawable.grey, R.drawable.white,
            R.drawable.gold, R.drawable.silver
    };

    /**
     * update the resistance text using the first digit, second digit and multiplier exponent
     */
    public void updateResistance() {
        // Gold and silver give negative exponents, so the multiplier can be 0.1 or 0.01 and the
        // result fractional.
        double multiplierValue = Math.pow(10, multiplierExponent);
        // Example: digits 4 and 7 with exponent 2 give 47 × 100 = 4700.
        double resistanceValue = (10 * firstDigit + secondDigit) * multiplierValue;
        // The value is shown in the largest unit it reaches: kΩ from 1 000 up to below 1 000 000,
        // MΩ or GΩ above that, and plain ohms below 1 000. In the example, 4700 lands here as 4.7.
        if (resistanceValue >= 1000 && resistanceValue < 1000000) {
            double resistance = resistanceValue / 1000;
            // Whole results print without decimals. Others use two places in the default locale,
            // so 4.7 shows as "4.70 KΩ ±20%".
            boolean canBeInt = resistance == Math.round(resistance);
            if (canBeInt) {
                int outputText = (int) resistance;
                resistanceText.setText("Resistance: " + String.valueOf(outputText) + " K\u2126 \u00B120%");
            } else {
                resistanceText.setText("Resistance: " + String.format("%.2f", resistance) + " K\u2126 \u00B120%");
            }
        } else if (resistanceValue >= 1000000) {
            // Values of a million or more are first scaled to megaohms.
            double resistance = resistanceValue / 1000000;
            // At 1000 MΩ or more the value moves up to gigaohms. Digits 9 and 9 with exponent 9
            // give 99 × 10^9, which is 99000 MΩ and prints as "99 GΩ ±20%".
            if (resistance >= 1000) {
                double bigResistance = resistance / 1000;
                boolean canBeGIntValue = bigResistance == Math.round(bigResistance);
                if (canBeGIntValue) {
                    int outputText = (int) bigResistance;
                    resistanceText.setText("Resistance: " + String.valueOf(outputText) + " G\u2126 \u00B120%");
                } else {
                    resistanceText.setText("Resistance: " + String.format("%.2f", bigResistance) + " G\u2126 \u00B120%");
                }
            } else {
                boolean canBeMInt = resistance == Math.round(resistance);
                if (canBeMInt) {
                    int outputText = (int) resistance;
                    resistanceText.setText("Resistance: " + String.valueOf(outputText) + " M\u2126 \u00B120%");
                } else {
                    resistanceText.setText("Resistance: " + String.format("%.2f", resistance) + " M\u2126 \u00B120%");

                }
            }
        } else if (resistanceValue >= 1000000000) {
            double resistance = resistanceValue / 1000000000;
            resistanceText.setText("Resistance: " + String.valueOf((int) resistance) + " G\u2126 \u00B120%");
        } else {
            // Covers everything below 1000 Ω, including fractional gold and silver results. Digits
            // 4 and 7 with silver give 0.47 and print "0.47Ω", while the default 220 prints
            // "220Ω".
            boolean canBeInt = resistanceValue == Math.round(resistanceValue);
            if (canBeInt) {
                int outputText = (int) resistanceValue;
                resistanceText.setText("Resistance: " + String.valueOf(outputText) + "\u2126 \u00B120%");
            } else {
                resistanceText.setText("Resistance: " + String.format("%.2f", resistanceValue) + "\u2126 \u00B120%");
            }

        }
    }

    public void updateCalculation() {
        // Shows the raw band values, not the computed resistance. Digits 2 and 2 with exponent 1
        // read "22×10ˆ1", and silver shows the exponent as "-2". The int casts drop the ".0" that
        // doubles would print.
        calculationText.setText("Calculation: " + (int) firstDigit + (int) secondDigit + "\u00D710\u02C6" + (int) multiplierExponent + " \u00B120%");
    }

    /**
     * Any toast still showing from an earlier pick is cancelled first, so rapid clicks replace the
     * message instead of queueing behind it.
     */
    public void showToast(String text) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        // After the block above, this test always holds, so every call makes and shows a new
        // toast.
        if (toast == null) {
            toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
            toast.show();
        }
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, -60);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the view to container
        // itself.
        return inflater.inflate(R.layout.fragment_resistor_color_code3_band, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The update methods use resistanceText and calculationText, so they may only run after
        // these lookups.
        band1List = view.findViewById(R.id.list1);
        band2List = view.findViewById(R.id.list2);
        band3List = view.findViewById(R.id.list3);

        band1Image = view.findViewById(R.id.band1);
        band2Image = view.findViewById(R.id.band2);
        band3Image = view.findViewById(R.id.band3);
        // The initial swatch colours (red, red, brown) match the default field values 2, 2 and 1.
        band1Image.setBackgroundColor(Color.parseColor("#FF0000"));
        band2Image.setBackgroundColor(Color.parseColor("#FF0000"));
        band3Image.setBackgroundColor(Color.parseColor("#A52A2A"));

        resistanceText = view.findViewById(R.id.resResultTextView);
        calculationText = view.findViewById(R.id.calcTextView);

        // Builds one map per row, with the label under "bandNumber" and the drawable id, as a
        // string, under "bandList". SimpleAdapter binds a string to an ImageView by parsing it as
        // a resource id.
        List<Map<String, Object>> listDate = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            Map<String, Object> showItem = new HashMap<>();
            showItem.put("bandNumber", bandNumbers[i]);
            showItem.put("bandList", Integer.toString(bandImages[i]));
            listDate.add(showItem);
        }

        // Each key in from is shown by the view at the same index in to, inside the band_list row
        // layout.
        String[] from = {"bandNumber", "bandList"};
        int[] to = new int[]{R.id.bandNumber, R.id.bandImage};
        final SimpleAdapter simpleAdapter;
        simpleAdapter = new SimpleAdapter(this.getContext(),
                listDate, R.layout.band_list, from, to);
        // One adapter instance serves all three lists, and the row data never changes after this.
        band2List.setAdapter(simpleAdapter);
        band1List.setAdapter(simpleAdapter);
        band3List.setAdapter(simpleAdapter);
        simpleAdapter.notifyDataSetChanged();

        // Fills both texts from the defaults before any click, giving "22×10ˆ1" and "220Ω ±20%".
        updateCalculation();
        updateResistance();

        band1List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // SimpleAdapter uses the row position as the item id, so id is the row index into
                // bandImages. Rows 0–9 recolour the swatch, toast the colour name and set the
                // first digit to that index.
                if (id == 0) {
                    band1Image.setBackgroundColor(Color.parseColor("#000000"));
                    showToast("Black");
                    // The field is set before both update calls, because each reads it.
                    firstDigit = 0;
                    updateCalculation();
                    updateResistance();
                } else if (id == 1) {
                    band1Image.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    firstDigit = 1;
                    updateCalculation();
                    updateResistance();
                } else if (id == 2) {
                    band1Image.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    firstDigit = 2;
                    updateCalculation();
                    updateResistance();
                } else if (id == 3) {
                    showToast("Orange");
                    band1Image.setBackgroundColor(Color.parseColor("#FFA500"));
                    firstDigit = 3;
                    updateCalculation();
                    updateResistance();
                } else if (id == 4) {
                    showToast("Yellow");
                    band1Image.setBackgroundColor(Color.parseColor("#FFFF00"));
                    firstDigit = 4;
                    updateCalculation();
                    updateResistance();
                } else if (id == 5) {
                    showToast("Green");
                    band1Image.setBackgroundColor(Color.parseColor("#008000"));
                    firstDigit = 5;
                    updateCalculation();
                    updateResistance();
                } else if (id == 6) {
                    band1Image.setBackgroundColor(Color.parseColor("#0000FF"));
                    showToast("Blue");
                    firstDigit = 6;
                    updateCalculation();
                    updateResistance();
                } else if (id == 7) {
                    band1Image.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    firstDigit = 7;
                    updateCalculation();
                    updateResistance();
                } else if (id == 8) {
                    band1Image.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    firstDigit = 8;
                    updateCalculation();
                    updateResistance();
                } else if (id == 9) {
                    band1Image.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    firstDigit = 9;
                    updateCalculation();
                    updateResistance();
                } else if (id == 10) {
                    // Gold and silver are not digits, so these rows leave firstDigit, the swatch
                    // and both texts unchanged. This toast is created directly, so showToast does
                    // not track or cancel it.
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                } else if (id == 11) {
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        band2List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same row mapping as band 1. Rows 0–9 set the second digit, and each of those
                // branches recolours, toasts and recalculates in the same order. Gold and silver
                // are rejected as in band 1.
                if (id == 0) {
                    band2Image.setBackgroundColor(Color.parseColor("#000000"));
                    showToast("Black");
                    secondDigit = 0;
                    updateCalculation();
                    updateResistance();
                } else if (id == 1) {
                    band2Image.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    secondDigit = 1;
                    updateCalculation();
                    updateResistance();
                } else if (id == 2) {
                    band2Image.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    secondDigit = 2;
                    updateCalculation();
                    updateResistance();
                } else if (id == 3) {
                    band2Image.setBackgroundColor(Color.parseColor("#FFA500"));
                    showToast("Orange");
                    secondDigit = 3;
                    updateCalculation();
                    updateResistance();
                } else if (id == 4) {
                    band2Image.setBackgroundColor(Color.parseColor("#FFFF00"));
                    showToast("Yellow");
                    secondDigit = 4;
                    updateCalculation();
                    updateResistance();
                } else if (id == 5) {
                    band2Image.setBackgroundColor(Color.parseColor("#008000"));
                    showToast("Green");
                    secondDigit = 5;
                    updateCalculation();
                    updateResistance();
                } else if (id == 6) {
                    band2Image.setBackgroundColor(Color.parseColor("#0000FF"));
                    showToast("Blue");
                    secondDigit = 6;
                    updateCalculation();
                    updateResistance();
                } else if (id == 7) {
                    band2Image.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    secondDigit = 7;
                    updateCalculation();
                    updateResistance();
                } else if (id == 8) {
                    band2Image.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    secondDigit = 8;
                    updateCalculation();
                    updateResistance();
                } else if (id == 9) {
                    band2Image.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    secondDigit = 9;
                    updateCalculation();
                    updateResistance();
                } else if (id == 10) {
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                } else if (id == 11) {
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        band3List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The third band is the multiplier: rows 0–9 set the exponent to the row index.
                // Black gives exponent 0, a multiplier of 1, so the result equals the two digits.
                if (id == 0) {
                    band3Image.setBackgroundColor(Color.parseColor("#000000"));
                    showToast("Black");
                    multiplierExponent = 0;
                    updateCalculation();
                    updateResistance();
                } else if (id == 1) {
                    band3Image.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    multiplierExponent = 1;
                    updateCalculation();
                    updateResistance();
                } else if (id == 2) {
                    band3Image.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    multiplierExponent = 2;
                    updateCalculation();
                    updateResistance();
                } else if (id == 3) {
                    band3Image.setBackgroundColor(Color.parseColor("#FFA500"));
                    showToast("Orange");
                    multiplierExponent = 3;
                    updateCalculation();
                    updateResistance();
                } else if (id == 4) {
                    band3Image.setBackgroundColor(Color.parseColor("#FFFF00"));
                    showToast("Yellow");
                    multiplierExponent = 4;
                    updateCalculation();
                    updateResistance();
                } else if (id == 5) {
                    band3Image.setBackgroundColor(Color.parseColor("#008000"));
                    showToast("Green");
                    multiplierExponent = 5;
                    updateCalculation();
                    updateResistance();
                } else if (id == 6) {
                    band3Image.setBackgroundColor(Color.parseColor("#0000FF"));
                    showToast("Blue");
                    multiplierExponent = 6;
                    updateCalculation();
                    updateResistance();
                } else if (id == 7) {
                    band3Image.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    multiplierExponent = 7;
                    updateCalculation();
                    updateResistance();
                } else if (id == 8) {
                    band3Image.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    multiplierExponent = 8;
                    updateCalculation();
                    updateResistance();
                } else if (id == 9) {
                    band3Image.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    multiplierExponent = 9;
                    updateCalculation();
                    updateResistance();
                } else if (id == 10) {
                    // Unlike the digit bands, gold is accepted here and divides by 10, so digits 4
                    // and 7 give 4.7 Ω.
                    band3Image.setBackgroundColor(Color.parseColor("#FFD700"));
                    showToast("Golden");
                    multiplierExponent = -1;
                    updateCalculation();
                    updateResistance();
                } else if (id == 11) {
                    band3Image.setBackgroundColor(Color.parseColor("#C0C0C0"));
                    showToast("Silver");
                    // Silver divides by 100, so digits 4 and 7 give 0.47 Ω.
                    multiplierExponent = -2;
                    updateCalculation();
                    updateResistance();
                }
            }
        });
    }
}
