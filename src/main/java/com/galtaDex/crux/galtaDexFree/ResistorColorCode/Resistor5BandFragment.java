/*
 * Turns taps on five colour lists into a five-band resistor reading: three digit bands, a
 * multiplier band and a tolerance band. Each list shares one adapter of twelve colour rows, and
 * its click listener sets the matching band swatch, shows the colour name and writes one shared
 * field. After any digit or multiplier change, updateCalculation and updateResistance both re-read
 * firstDigit, secondDigit, thirdDigit and multiplierExponent and rewrite their text views. The
 * tolerance list writes its text views directly and touches no numeric state. The views are looked
 * up in onViewCreated, so the update methods can only run after it.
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

public class Resistor5BandFragment extends Fragment {
    /**
     * One list per band, left to right: lists 1 to 3 pick the three digits, list 4 the power of
     * ten and list 5 the tolerance.
     */
    private ListView colorList1;
    private ListView colorList2;
    private ListView colorList3;
    private ListView colorList4;
    private ListView colorList5;
    /**
     * Colour swatches for the five bands, repainted by each list's click listener so the drawn
     * resistor follows the selection.
     */
    private ImageView bandImage1;
    private ImageView bandImage2;
    private ImageView bandImage3;
    private ImageView bandImage4;
    private ImageView bandImage5;
    /**
     * Result views: resistanceText gets the scaled value with its unit, calculationText the raw
     * digits and exponent, and the two tolerance views always receive the same tolerance string.
     */
    private TextView resistanceText;
    private TextView calculationText;
    private TextView toleranceText;
    private TextView calcToleranceText;
    /**
     * The digits are doubles so the sum in updateResistance and its product with a fractional
     * power of ten stay in floating point. Defaults 1, 2, 3 with exponent 3 give 123 × 10^3 =
     * 123000 Ω, shown as "123 KΩ".
     */
    private double firstDigit = 1;
    private double secondDigit = 2;
    private double thirdDigit = 3;
    /**
     * Ranges from -2 to 9: 0 to 9 from the colour rows, -1 for golden and -2 for silver, so the
     * multiplier can be below one.
     */
    private double multiplierExponent = 3;
    private double defaultTolerance = 5;
    /**
     * The last toast shown by showToast, kept so the next call can cancel it and only one colour
     * name is on screen at a time.
     */
    private Toast currentToast;

    /**
     * Builds the three-digit value, scales it by the multiplier and picks a unit by size. Plain
     * ohms are below 1000, kilo-ohms from 1000 to below one million, and mega-ohms from one
     * million. After the divide by a million, values of 1000 or more go on to giga-ohms. Whole
     * results print without decimals, and the others print with two.
     */
    public void updateResistance (){
        // A negative exponent gives a fraction: golden (-1) gives 0.1, silver (-2) gives 0.01.
        double multiplierValue = Math.pow(10, multiplierExponent);
        // Digits 4, 7, 0 with exponent 2 give 470 × 100 = 47000 Ω.
        double baseResistance = (firstDigit * 100 + secondDigit * 10 + thirdDigit) * multiplierValue;
        // Continuing the example, 47000 falls in this range and becomes 47 after the divide,
        // printed as "Resistance: 47 KΩ".
        if (baseResistance >= 1000 && baseResistance < 1000000) {
            baseResistance = baseResistance / 1000;
            // The whole-number check decides between an integer cast and two decimals. Digits 4,
            // 7, 5 with exponent 1 give 4750 Ω, which becomes 4.75 and is printed as "4.75 KΩ".
            if (baseResistance == Math.round(baseResistance)) {
                resistanceText.setText("Resistance: " + String.valueOf((int) baseResistance) + " KΩ");
            } else {
                // String.format without a locale uses the device default, so the decimal separator
                // follows the user's locale.
                resistanceText.setText("Resistance: " + String.format("%.2f", baseResistance) + " KΩ");
            }
        } else if (baseResistance >= 1000000) {
            // Digits 1, 5, 0 with exponent 4 give 1500000 Ω, which becomes 1.5 here.
            baseResistance = baseResistance / 1000000;
            // After dividing by a million, anything from 1000 on is moved to GΩ. The largest input
            // is 999 × 10^9 Ω, which becomes 999000 MΩ and then "999 GΩ".
            if (baseResistance >= 1000) {
                baseResistance = baseResistance / 1000;
                if (baseResistance == Math.round(baseResistance)) {
                    resistanceText.setText("Resistance: " + String.valueOf((int) baseResistance) + " GΩ");
                } else {
                    resistanceText.setText("Resistance: " + String.format("%.2f", baseResistance) + " GΩ");
                }
            } else {
                // The 1.5 from the example is not whole, so it falls to the else and prints as
                // "1.50 MΩ".
                if (baseResistance == Math.round(baseResistance)) {
                    resistanceText.setText("Resistance: " + String.valueOf((int) baseResistance) + " MΩ");
                } else {
                    resistanceText.setText("Resistance: " + String.format("%.2f", baseResistance) + " MΩ");
                }
            }
        } else if (baseResistance >= 1000000000) {
            baseResistance = baseResistance / 1000000000;
            resistanceText.setText("Resistance: " + String.valueOf((int) baseResistance) + " GΩ");
        } else if (baseResistance == Math.round(baseResistance)) {
            resistanceText.setText("Resistance: " + String.valueOf((int) baseResistance) + "Ω");
        } else {
            // Reached only for values below 1000 Ω that are not whole. Digits 1, 2, 3 with golden
            // (exponent -1) give 123 × 0.1 = 12.3, printed as "Resistance: 12.30Ω".
            resistanceText.setText("Resistance: " + String.format("%.2f", baseResistance) + "Ω");
        }
    }

    /**
     * Labels for the list rows. The loop in onViewCreated reads indices 0 to 11, one label per
     * colour row.
     */
    String[] bandNumbers = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

    /**
     * Colour images in row order, black first and silver last. Each listener's id checks depend on
     * this order: ids 0 to 9 are the digit colours, 10 is gold and 11 is silver.
     */
    int[] bandDrawables = {R.drawable.black, R.drawable.brown, R.drawable.red, R.drawable.orange,
            R.drawable.yellow, R.drawable.green, R.drawable.blue, R.drawable.violet, R.drawable.grey, R.drawable.white,
            R.drawable.gold, R.drawable.silver};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_resistor_color_code5_band, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every view is bound here, after inflation. Before this the fields are null and the
        // update methods cannot run.
        colorList1 = view.findViewById(R.id.list1);
        colorList2 = view.findViewById(R.id.list2);
        colorList3 = view.findViewById(R.id.list3);
        colorList4 = view.findViewById(R.id.list4);
        colorList5 = view.findViewById(R.id.list5);

        bandImage1 = view.findViewById(R.id.band1);
        bandImage2 = view.findViewById(R.id.band2);
        bandImage3 = view.findViewById(R.id.band3);
        bandImage4 = view.findViewById(R.id.band4);
        bandImage5 = view.findViewById(R.id.band5);
        // The starting swatches (brown, red, orange, orange, green) match the field defaults 1, 2,
        // 3, exponent 3 and the ±0.5% text set below, so the picture and the numbers agree before
        // any tap.
        bandImage1.setBackgroundColor(Color.parseColor("#A52A2A"));
        bandImage2.setBackgroundColor(Color.parseColor("#FF0000"));
        bandImage3.setBackgroundColor(Color.parseColor("#FFA500"));
        bandImage4.setBackgroundColor(Color.parseColor("#FFA500"));
        bandImage5.setBackgroundColor(Color.parseColor("#008000"));
        resistanceText= view.findViewById(R.id.resResultTextView);
        calculationText= view.findViewById(R.id.calcTextView);
        toleranceText= view.findViewById(R.id.tolTextView);
        calcToleranceText= view.findViewById(R.id.calclTolTextView);


        // Builds one map per colour row. The keys match fromData, which ties each value to its
        // view in the band_list row layout.
        List<HashMap<String, String>> populateBands = new ArrayList<>();
        for (int i =0; i < 12; i++){
            HashMap<String, String> band = new HashMap<>();
            band.put("bandNumber", bandNumbers[i]);
            // SimpleAdapter binds strings only, so the drawable id is stored as text. For an
            // ImageView, SimpleAdapter parses a numeric string back into a resource id and loads
            // that image.
            band.put("bandList", Integer.toString(bandDrawables[i]));
            populateBands.add(band);
        }

        String[] fromData = {"bandNumber", "bandList"};
        int[] toLayoutIDs = {R.id.bandNumber, R.id.bandImage};

        // One adapter instance feeds all five lists. The rows are identical, and each list keeps
        // its own selection handling in its listener.
        SimpleAdapter listAdapter = new SimpleAdapter(getContext(), populateBands, R.layout.band_list, fromData, toLayoutIDs);
        colorList1.setAdapter(listAdapter);
        colorList2.setAdapter(listAdapter);
        colorList3.setAdapter(listAdapter);
        colorList4.setAdapter(listAdapter);
        colorList5.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        // Fills the calculation and resistance texts from the defaults so they show "123×10ˆ3" and
        // "123 KΩ" before the first tap. The two calls read the same fields and do not depend on
        // each other's order.
        updateCalculation();
        updateResistance();
        // The starting tolerance matches the green fifth swatch set above.
        calcToleranceText.setText(" ±0.5%");
        toleranceText.setText(" ±0.5%");

        // SimpleAdapter returns the row position as the item id, so id is the row index 0 to 11 in
        // bandDrawables order. Each digit colour sets the swatch, toasts the name, stores the
        // digit and refreshes both texts.
        colorList1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (id == 0) {
                    bandImage1.setBackgroundColor(Color.parseColor("#000000"));
                    showToast("Black");
                    firstDigit = 0;
                    updateCalculation();
                    updateResistance();
                }else if (id == 1) {
                    bandImage1.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    firstDigit = 1;
                    updateCalculation();
                    updateResistance();
                }else if (id == 2) {
                    bandImage1.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    firstDigit = 2;
                    updateCalculation();
                    updateResistance();
                }else if (id == 3) {
                    bandImage1.setBackgroundColor(Color.parseColor("#FFA500"));
                    showToast("Orange");
                    firstDigit = 3;
                    updateCalculation();
                    updateResistance();
                }else if (id == 4) {
                    bandImage1.setBackgroundColor(Color.parseColor("#FFFF00"));
                    showToast("Yellow");
                    firstDigit = 4;
                    updateCalculation();
                    updateResistance();
                }else if (id == 5) {
                    bandImage1.setBackgroundColor(Color.parseColor("#008000"));
                    showToast("Green");
                    firstDigit = 5;
                    updateCalculation();
                    updateResistance();
                }else if (id == 6) {
                    bandImage1.setBackgroundColor(Color.parseColor("#0000FF"));
                    showToast("Blue");
                    firstDigit = 6;
                    updateCalculation();
                    updateResistance();
                }else if (id == 7) {
                    bandImage1.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    firstDigit = 7;
                    updateCalculation();
                    updateResistance();
                }else if (id == 8) {
                    bandImage1.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    firstDigit = 8;
                    updateCalculation();
                    updateResistance();
                }else if (id == 9) {
                    bandImage1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("white");
                    firstDigit = 9;
                    updateCalculation();
                    updateResistance();
                }else if (id == 10) {
                    // Gold and silver are not digits. They only toast an error and leave the
                    // swatch, firstDigit and the texts as they were. This toast bypasses
                    // showToast, so it does not cancel or replace the one held in currentToast.
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                }else if (id == 11) {
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // Same row-to-digit mapping as the first band, but it writes secondDigit. Gold and silver
        // are refused the same way.
        colorList2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (id == 0) {
                    bandImage2.setBackgroundColor(Color.parseColor("#000000"));
                    showToast("Black");
                    secondDigit = 0;
                    updateCalculation();
                    updateResistance();
                }else if (id == 1) {
                    showToast("Brown");
                    bandImage2.setBackgroundColor(Color.parseColor("#A52A2A"));
                    secondDigit = 1;
                    updateCalculation();
                    updateResistance();
                }else if (id == 2) {
                    bandImage2.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    secondDigit = 2;
                    updateCalculation();
                    updateResistance();
                }else if (id == 3) {
                    bandImage2.setBackgroundColor(Color.parseColor("#FFA500"));
                    showToast("Orange");
                    secondDigit = 3;
                    updateCalculation();
                    updateResistance();
                }else if (id == 4) {
                    bandImage2.setBackgroundColor(Color.parseColor("#FFFF00"));
                    showToast("Yellow");
                    secondDigit = 4;
                    updateCalculation();
                    updateResistance();
                }else if (id == 5) {
                    bandImage2.setBackgroundColor(Color.parseColor("#008000"));
                    showToast("Green");
                    secondDigit = 5;
                    updateCalculation();
                    updateResistance();
                }else if (id == 6) {
                    showToast("Blue");
                    bandImage2.setBackgroundColor(Color.parseColor("#0000FF"));
                    secondDigit = 6;
                    updateCalculation();
                    updateResistance();
                }else if (id == 7) {
                    bandImage2.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    secondDigit = 7;
                    updateCalculation();
                    updateResistance();
                }else if (id == 8) {
                    bandImage2.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    secondDigit = 8;
                    updateCalculation();
                    updateResistance();
                }else if (id == 9) {
                    bandImage2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    secondDigit = 9;
                    updateCalculation();
                    updateResistance();
                }else if (id == 10) {
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                }else if (id == 11) {
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // Same mapping again, writing thirdDigit. Once all three digits are set, the value before
        // scaling ranges from 0 to 999.
        colorList3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (id == 0) {
                    bandImage3.setBackgroundColor(Color.parseColor("#000000"));
                    showToast("Black");
                    thirdDigit = 0;
                    updateCalculation();
                    updateResistance();
                }else if (id == 1) {
                    bandImage3.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    thirdDigit = 1;
                    updateCalculation();
                    updateResistance();
                }else if (id == 2) {
                    bandImage3.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    thirdDigit = 2;
                    updateCalculation();
                    updateResistance();
                }else if (id == 3) {
                    bandImage3.setBackgroundColor(Color.parseColor("#FFA500"));
                    showToast("Orange");
                    thirdDigit = 3;
                    updateCalculation();
                    updateResistance();
                }else if (id == 4) {
                    bandImage3.setBackgroundColor(Color.parseColor("#FFFF00"));
                    showToast("Yellow");
                    thirdDigit = 4;
                    updateCalculation();
                    updateResistance();
                }else if (id == 5) {
                    bandImage3.setBackgroundColor(Color.parseColor("#008000"));
                    showToast("Green");
                    thirdDigit = 5;
                    updateCalculation();
                    updateResistance();
                }else if (id == 6) {
                    bandImage3.setBackgroundColor(Color.parseColor("#0000FF"));
                    showToast("Blue");
                    thirdDigit = 6;
                    updateCalculation();
                    updateResistance();
                }else if (id == 7) {
                    bandImage3.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    thirdDigit = 7;
                    updateCalculation();
                    updateResistance();
                }else if (id == 8) {
                    bandImage3.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    thirdDigit = 8;
                    updateCalculation();
                    updateResistance();
                }else if (id == 9) {
                    bandImage3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    thirdDigit = 9;
                    updateCalculation();
                    updateResistance();
                }else if (id == 10) {
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                }else if (id == 11) {
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // Unlike the digit bands, every row here is accepted. Rows 0 to 9 set the exponent to the
        // row number, and gold and silver map to fractional multipliers below.
        colorList4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (id == 0) {
                    bandImage4.setBackgroundColor(Color.parseColor("#000000"));
                    showToast("Black");
                    multiplierExponent = 0;
                    updateCalculation();
                    updateResistance();
                }else if (id == 1) {
                    bandImage4.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    multiplierExponent = 1;
                    updateCalculation();
                    updateResistance();
                }else if (id == 2) {
                    bandImage4.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    multiplierExponent = 2;
                    updateCalculation();
                    updateResistance();
                }else if (id == 3) {
                    bandImage4.setBackgroundColor(Color.parseColor("#FFA500"));
                    showToast("Orange");
                    multiplierExponent = 3;
                    updateCalculation();
                    updateResistance();
                }else if (id == 4) {
                    bandImage4.setBackgroundColor(Color.parseColor("#FFFF00"));
                    showToast("Yellow");
                    multiplierExponent = 4;
                    updateCalculation();
                    updateResistance();
                }else if (id == 5) {
                    bandImage4.setBackgroundColor(Color.parseColor("#008000"));
                    showToast("Green");
                    multiplierExponent = 5;
                    updateCalculation();
                    updateResistance();
                }else if (id == 6) {
                    bandImage4.setBackgroundColor(Color.parseColor("#0000FF"));
                    showToast("Blue");
                    multiplierExponent = 6;
                    updateCalculation();
                    updateResistance();
                }else if (id == 7) {
                    bandImage4.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    multiplierExponent = 7;
                    updateCalculation();
                    updateResistance();
                }else if (id == 8) {
                    bandImage4.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    multiplierExponent = 8;
                    updateCalculation();
                    updateResistance();
                }else if (id == 9) {
                    bandImage4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    multiplierExponent = 9;
                    updateCalculation();
                    updateResistance();
                }else if (id == 10) {
                    bandImage4.setBackgroundColor(Color.parseColor("#FFD700"));
                    showToast("Golden");
                    // Golden makes updateResistance multiply by 0.1 and makes updateCalculation
                    // show "×10ˆ-1". For example, 470 becomes 47 Ω.
                    multiplierExponent = -1;
                    updateCalculation();
                    updateResistance();
                }else if (id == 11) {
                    bandImage4.setBackgroundColor(Color.parseColor("#C0C0C0"));
                    showToast("Silver");
                    multiplierExponent = -2;
                    updateCalculation();
                    updateResistance();
                }
            }

        });

        // Only writes the tolerance texts and the fifth swatch. None of the shared numeric fields
        // change, so neither update method is called.
        colorList5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (id == 0) {
                    // A colour with no tolerance blanks both tolerance texts and shows an error.
                    // The fifth swatch keeps the previous colour, so the drawing can differ from
                    // the blank text.
                    toleranceText.setText(" ");
                    calcToleranceText.setText(" ");
                    Toast.makeText(getContext(), "Invalid tolerance", Toast.LENGTH_SHORT).show();
                }else if (id == 1) {
                    // A valid tolerance colour sets the swatch and writes the same string to both
                    // tolerance views, for example " ±1%" for brown.
                    bandImage5.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    calcToleranceText.setText(" ±1%");
                    toleranceText.setText(" ±1%");
                }else if (id == 2) {
                    bandImage5.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    calcToleranceText.setText(" ±2%");
                    toleranceText.setText(" ±2%");
                }else if (id == 3) {
                    toleranceText.setText(" ");
                    calcToleranceText.setText(" ");
                    Toast.makeText(getContext(), "Invalid tolerance", Toast.LENGTH_SHORT).show();
                }else if (id == 4) {
                    toleranceText.setText(" ");
                    calcToleranceText.setText(" ");
                    Toast.makeText(getContext(), "Invalid tolerance", Toast.LENGTH_SHORT).show();
                }else if (id == 5) {
                    bandImage5.setBackgroundColor(Color.parseColor("#008000"));
                    showToast("Green");
                    calcToleranceText.setText(" ±0.5%");
                    toleranceText.setText(" ±0.5%");
                }else if (id == 6) {
                    bandImage5.setBackgroundColor(Color.parseColor("#0000FF"));
                    showToast("Blue");
                    calcToleranceText.setText(" ±0.25%");
                    toleranceText.setText(" ±0.25%");
                }else if (id == 7) {
                    bandImage5.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    calcToleranceText.setText(" ±0.1%");
                    toleranceText.setText(" ±0.1%");
                }else if (id == 8) {
                    bandImage5.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    calcToleranceText.setText(" ±0.05%");
                    toleranceText.setText(" ±0.05%");
                }else if (id == 9) {
                    toleranceText.setText(" ");
                    calcToleranceText.setText(" ");
                    Toast.makeText(getContext(), "Invalid tolerance", Toast.LENGTH_SHORT).show();
                }else if (id == 10) {
                    bandImage5.setBackgroundColor(Color.parseColor("#FFD700"));
                    showToast("Golden");
                    calcToleranceText.setText(" ±5%");
                    toleranceText.setText(" ±5%");
                }else if (id == 11) {
                    bandImage5.setBackgroundColor(Color.parseColor("#C0C0C0"));
                    showToast("Silver");
                    calcToleranceText.setText(" ±10%");
                    toleranceText.setText(" ±10%");
                }

            }

      });

    }

    /**
     * Shows the inputs behind the resistance, not the computed value. Digits 1, 2, 3 with exponent
     * 3 give "Calculation: 123×10ˆ3", and silver gives "×10ˆ-2".
     */
    public void updateCalculation (){
        // Concatenation runs left to right from a String, so the int-cast digits are joined as
        // text ("1", "2", "3") rather than added.
        calculationText.setText("Calculation: " + (int) firstDigit + (int) secondDigit + (int) thirdDigit + "×10ˆ" + (int) multiplierExponent);
    }

    /**
     * Cancels any toast from an earlier call before showing the new one, so quick taps replace the
     * colour name instead of queuing several toasts.
     */
    public void showToast(String msg){
        if (currentToast != null){
            currentToast.cancel();
            currentToast = null;
        }
        if (currentToast == null){
            // Uses the hosting activity as the context, while the error toasts in the listeners
            // use getContext().
            currentToast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
            currentToast.show();
        }
        // Places the toast centred on screen and 60 pixels above centre. This call comes after
        // show() on the same toast instance.
        currentToast.setGravity(Gravity.CENTER, 0, -60);
    }
}
