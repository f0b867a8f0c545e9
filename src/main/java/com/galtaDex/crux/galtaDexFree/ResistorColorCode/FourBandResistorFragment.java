/*
 * Runs a four-band resistor color-code calculator. Four lists of color swatches let the user pick
 * each band; the chosen colors are painted on four band views, and text views show the resistance,
 * the digits-times-power-of-ten calculation and the tolerance. Picking a row in the first three
 * lists stores a value in firstDigit, secondDigit or exponent, then calls updateCalculation and
 * updateResistance, which rebuild both texts from those three fields. The fourth list only changes
 * the tolerance texts and the last band's color. Every handler relies on a row's id equaling its
 * index in bandImages.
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

public class FourBandResistorFragment extends Fragment {
    private ListView bandList1, bandList2, bandList3, bandList4;
    private ImageView band1View, band2View, band3View, band4View;
    private TextView resultText, calcText, tolText, calcTolText;
    /**
     * The first digit, second digit and power of ten from bands 1 to 3. They are kept as doubles
     * so updateResistance can combine them with Math.pow directly, and are cast back to int only
     * for display. The defaults 2, 2 and 1 match the red, red and brown preset in onViewCreated.
     */
    private double firstDigit = 2;
    private double secondDigit = 2;
    /**
     * Ranges from -2 (silver) through 9 (white). Negative values produce fractional ohm results.
     */
    private double exponent = 1;
    private double multiplier = 10;
    /**
     * Labels shown beside each swatch. Only the first 12 are bound, because the row-building loop
     * stops at the length of bandImages.
     */
    String bandNumbers[] = {"0", "1","2","3","4","5","6","7","8","9","10","11","12"};
    /**
     * Swatch drawables in row order; a row's position is its color code. The handlers assume 0 is
     * black, 1 to 9 run brown through white, 10 is gold and 11 is silver, so reordering this array
     * would mismatch the swatches and the values they set.
     */
    int bandImages[] = {R.drawable.black, R.drawable.brown,
            R.drawable.red, R.drawable.orange, R.drawable.yellow,R.drawable.green,
            R.drawable.blue,R.drawable.violet,R.drawable.grey,R.drawable.white,
            R.drawable.gold,R.drawable.silver};
    /**
     * The last toast shown through showToast, kept so the next call can cancel it before showing a
     * new one.
     */
    private Toast toast;

    /**
     * A public no-argument constructor is required so the fragment framework can re-instantiate
     * this fragment, for example after a configuration change.
     */
    public FourBandResistorFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_resistor_color_code4_band, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The lookups happen here because the layout returned by onCreateView exists only from
        // this point on.
        bandList1 = view.findViewById(R.id.list1);
        bandList2 = view.findViewById(R.id.list2);
        bandList3 = view.findViewById(R.id.list3);
        bandList4 = view.findViewById(R.id.list4);
        band1View = view.findViewById(R.id.band1);
        band2View = view.findViewById(R.id.band2);
        band3View = view.findViewById(R.id.band3);
        band4View = view.findViewById(R.id.band4);

        // Paints the default 22×10^1 ±2% resistor. #A52A2A is the same brown the handlers use for
        // code 1.
        band1View.setBackgroundColor(android.graphics.Color.RED);
        band2View.setBackgroundColor(android.graphics.Color.RED);
        band3View.setBackgroundColor(Color.parseColor("#A52A2A"));
        band4View.setBackgroundColor(android.graphics.Color.RED);

        resultText = view.findViewById(R.id.resResultTextView);
        calcText = view.findViewById(R.id.calcTextView);
        tolText = view.findViewById(R.id.tolTextView);
        calcTolText = view.findViewById(R.id.calclTolTextView);

        // Each map is one list row, keyed by the names in the from array below.
        List<HashMap<String, String>> aList = new ArrayList<>();

        // The bound of 12 equals the length of bandImages; a larger bound would throw
        // ArrayIndexOutOfBoundsException on that array.
        for (int i = 0; i < 12; i++) {

            HashMap<String, String> hm = new HashMap<>();
            hm.put("bandNumber", bandNumbers[i]);
            // The drawable id is stored as a string because SimpleAdapter binds string data. For
            // an ImageView target, SimpleAdapter parses the string as a resource id and sets that
            // image.
            hm.put("bandList", Integer.toString(bandImages[i]));
            aList.add(hm);
        }

        String[] from = {"bandNumber", "bandList"};
        int[] to = {R.id.bandNumber, R.id.bandImage};

        // All four lists share this one adapter, so each shows the same 12 rows in the same order
        // and positions mean the same color in every list.
        SimpleAdapter simpleAdapter = new SimpleAdapter(getContext(), aList, R.layout.band_list, from, to);
        bandList2.setAdapter(simpleAdapter);
        bandList1.setAdapter(simpleAdapter);
        bandList3.setAdapter(simpleAdapter);
        bandList4.setAdapter(simpleAdapter);

        simpleAdapter.notifyDataSetChanged();

        // Fills the texts for the default fields: "Calculation: 22×10ˆ1" and "Resistance: 220Ω".
        updateCalculation();
        updateResistance();
        // Matches the red fourth band preset above. Tolerance is held only as text, not in any
        // field.
        calcTolText.setText(" ±2%");
        tolText.setText(" ±2%");

        // The id argument is what the handlers branch on. SimpleAdapter returns the position as
        // the item id, so id equals the tapped row index.
        bandList1.setOnItemClickListener((parent, childView, position, id) -> {
            handleBand1Select(parent, childView, position, id);
        });

        bandList2.setOnItemClickListener((parent, childView, position, id) -> {
            handleBand2Select(parent, childView, position, id);
        });

        bandList3.setOnItemClickListener((parent, childView, position, id) -> {
            handleBand3Select(parent, childView, position, id);
        });

        bandList4.setOnItemClickListener((parent, childView, position, id) -> {
            handleToleranceSelect(parent, childView, position, id);
        });
    }

    /**
     * Sets the first significant digit from the tapped row and repaints band 1. For rows 0 to 9,
     * the digit field is assigned before the two update calls because both read it. Rows 10 and 11
     * (gold and silver) are not digits, so they leave firstDigit, the band color and the texts
     * unchanged. Their message uses a plain Toast rather than showToast, so it does not cancel the
     * tracked toast.
     */
    private void handleBand1Select(AdapterView<?> parent, View view, int position, long id) {
        if (id == 0) {
            band1View.setBackgroundColor(android.graphics.Color.BLACK);
            showToast("Black");
            firstDigit = 0;
            updateCalculation();
            updateResistance();
        } else if (id == 1) {
            band1View.setBackgroundColor(Color.parseColor("#A52A2A"));
            showToast("Brown");
            firstDigit = 1;
            updateCalculation();
            updateResistance();
        } else if (id == 2) {
            band1View.setBackgroundColor(Color.RED);
            showToast("Red");
            firstDigit = 2;
            updateCalculation();
            updateResistance();
        } else if (id == 3) {
            band1View.setBackgroundColor(Color.parseColor("#FFA500"));
            showToast("Orange");
            firstDigit = 3;
            updateCalculation();
            updateResistance();
        } else if (id == 4) {
            band1View.setBackgroundColor(android.graphics.Color.YELLOW);
            showToast("Yellow");
            firstDigit = 4;
            updateCalculation();
            updateResistance();
        } else if (id == 5) {
            band1View.setBackgroundColor(Color.parseColor("#008000"));
            showToast("Green");
            firstDigit = 5;
            updateCalculation();
            updateResistance();
        } else if (id == 6) {
            band1View.setBackgroundColor(android.graphics.Color.BLUE);
            showToast("Blue");
            firstDigit = 6;
            updateCalculation();
            updateResistance();
        } else if (id == 7) {
            band1View.setBackgroundColor(Color.parseColor("#800080"));
            showToast("Violet");
            firstDigit = 7;
            updateCalculation();
            updateResistance();
        } else if (id == 8) {
            band1View.setBackgroundColor(Color.parseColor("#808080"));
            showToast("Grey");
            firstDigit = 8;
            updateCalculation();
            updateResistance();
        } else if (id == 9) {
            band1View.setBackgroundColor(Color.WHITE);
            showToast("White");
            firstDigit = 9;
            updateCalculation();
            updateResistance();
        } else if (id == 10) {
            Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
        } else if (id == 11) {
            Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Works like handleBand1Select, but for the second digit. For example, a first digit of 4 and
     * a second of 7 make 47 in both texts. Gold and silver are likewise rejected and leave
     * secondDigit as it was.
     */
    private void handleBand2Select(AdapterView<?> parent, View view, int position, long id) {
        if (id == 0) {
            band2View.setBackgroundColor(android.graphics.Color.BLACK);
            showToast("Black");
            secondDigit = 0;
            updateCalculation();
            updateResistance();
        } else if (id == 1) {
            band2View.setBackgroundColor(Color.parseColor("#A52A2A"));
            showToast("Brown");
            secondDigit = 1;
            updateCalculation();
            updateResistance();
        } else if (id == 2) {
            band2View.setBackgroundColor(Color.RED);
            showToast("Red");
            secondDigit = 2;
            updateCalculation();
            updateResistance();
        } else if (id == 3) {
            band2View.setBackgroundColor(Color.parseColor("#FFA500"));
            showToast("Orange");
            secondDigit = 3;
            updateCalculation();
            updateResistance();
        } else if (id == 4) {
            band2View.setBackgroundColor(android.graphics.Color.YELLOW);
            showToast("Yellow");
            secondDigit = 4;
            updateCalculation();
            updateResistance();
        } else if (id == 5) {
            band2View.setBackgroundColor(Color.parseColor("#008000"));
            showToast("Green");
            secondDigit = 5;
            updateCalculation();
            updateResistance();
        } else if (id == 6) {
            band2View.setBackgroundColor(android.graphics.Color.BLUE);
            showToast("Blue");
            secondDigit = 6;
            updateCalculation();
            updateResistance();
        } else if (id == 7) {
            band2View.setBackgroundColor(Color.parseColor("#800080"));
            showToast("Violet");
            secondDigit = 7;
            updateCalculation();
            updateResistance();
        } else if (id == 8) {
            band2View.setBackgroundColor(Color.parseColor("#808080"));
            showToast("Grey");
            secondDigit = 8;
            updateCalculation();
            updateResistance();
        } else if (id == 9) {
            band2View.setBackgroundColor(Color.WHITE);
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

    /**
     * Sets the power of ten. Unlike the digit bands, every row is accepted here: gold gives -1 and
     * silver gives -2. For example, 47 with gold becomes 47×10^-1 = 4.7, displayed as "4.70Ω".
     */
    private void handleBand3Select(AdapterView<?> parent, View view, int position, long id) {
        if (id == 0) {
            band3View.setBackgroundColor(android.graphics.Color.BLACK);
            showToast("Black");
            exponent = 0;
            updateCalculation();
            updateResistance();
        } else if (id == 1) {
            band3View.setBackgroundColor(Color.parseColor("#A52A2A"));
            showToast("Brown");
            exponent = 1;
            updateCalculation();
            updateResistance();
        } else if (id == 2) {
            band3View.setBackgroundColor(Color.RED);
            showToast("Red");
            exponent = 2;
            updateCalculation();
            updateResistance();
        } else if (id == 3) {
            band3View.setBackgroundColor(Color.parseColor("#FFA500"));
            showToast("Orange");
            exponent = 3;
            updateCalculation();
            updateResistance();
        } else if (id == 4) {
            band3View.setBackgroundColor(android.graphics.Color.YELLOW);
            showToast("Yellow");
            exponent = 4;
            updateCalculation();
            updateResistance();
        } else if (id == 5) {
            band3View.setBackgroundColor(Color.parseColor("#008000"));
            showToast("Green");
            exponent = 5;
            updateCalculation();
            updateResistance();
        } else if (id == 6) {
            band3View.setBackgroundColor(android.graphics.Color.BLUE);
            showToast("Blue");
            exponent = 6;
            updateCalculation();
            updateResistance();
        } else if (id == 7) {
            band3View.setBackgroundColor(Color.parseColor("#800080"));
            showToast("Violet");
            exponent = 7;
            updateCalculation();
            updateResistance();
        } else if (id == 8) {
            band3View.setBackgroundColor(Color.parseColor("#808080"));
            showToast("Grey");
            exponent = 8;
            updateCalculation();
            updateResistance();
        } else if (id == 9) {
            band3View.setBackgroundColor(Color.WHITE);
            showToast("White");
            exponent = 9;
            updateCalculation();
            updateResistance();
        } else if (id == 10) {
            band3View.setBackgroundColor(Color.parseColor("#FFD700"));
            showToast("Golden");
            exponent = -1;
            updateCalculation();
            updateResistance();
        }else if (id == 11){
            band3View.setBackgroundColor(Color.parseColor("#C0C0C0"));
            showToast("Silver");
            exponent = -2;
            updateCalculation();
            updateResistance();
        }
    }


    /**
     * Changes only the tolerance texts and band 4's color; it never touches the numeric fields or
     * calls the update methods. Rows 0, 3, 4 and 9 (black, orange, yellow and white) carry no
     * tolerance here. They blank both texts to a single space, leave band4View showing its
     * previous color, and use a plain Toast instead of showToast.
     */
    private void handleToleranceSelect(AdapterView<?> parent, View view, int position, long id){
        if (id == 0) {
            calcTolText.setText(" ");
            tolText.setText(" ");
            Toast.makeText(getContext(), "Invalid tolerance", Toast.LENGTH_SHORT).show();
        } else if (id == 1) {
            band4View.setBackgroundColor(Color.parseColor("#A52A2A"));
            showToast("Brown");
            calcTolText.setText(" ±1%");
            tolText.setText(" ±1%");
        } else if (id == 2) {
            band4View.setBackgroundColor(Color.RED);
            showToast("Red");
            calcTolText.setText(" ±2%");
            tolText.setText(" ±2%");
        } else if (id == 3) {
            calcTolText.setText(" ");
            tolText.setText(" ");
            Toast.makeText(getContext(), "Invalid tolerance", Toast.LENGTH_SHORT).show();
        } else if (id == 4) {
            calcTolText.setText(" ");
            tolText.setText(" ");
            Toast.makeText(getContext(), "Invalid tolerance", Toast.LENGTH_SHORT).show();
        } else if (id == 5) {
            band4View.setBackgroundColor(Color.parseColor("#008000"));
            showToast("Green");
            calcTolText.setText(" ±0.5%");
            tolText.setText(" ±0.5%");
        } else if (id == 6) {
            band4View.setBackgroundColor(android.graphics.Color.BLUE);
            showToast("Blue");
            calcTolText.setText(" ±0.25%");
            tolText.setText(" ±0.25%");
        } else if (id == 7) {
            band4View.setBackgroundColor(Color.parseColor("#800080"));
            showToast("Violet");
            calcTolText.setText(" ±0.1%");
            tolText.setText(" ±0.1%");
        } else if (id == 8) {
            band4View.setBackgroundColor(Color.parseColor("#808080"));
            showToast("Grey");
            calcTolText.setText(" ±0.05%");
            tolText.setText(" ±0.05%");
        } else if (id == 9) {
            calcTolText.setText(" ");
            tolText.setText(" ");
            Toast.makeText(getContext(), "Invalid tolerance", Toast.LENGTH_SHORT).show();
        } else if (id == 10) {
            band4View.setBackgroundColor(Color.parseColor("#FFD700"));
            showToast("Golden");
            calcTolText.setText(" ±5%");
            tolText.setText(" ±5%");
        }else if (id == 11){
            band4View.setBackgroundColor(Color.parseColor("#C0C0C0"));
            showToast("Silver");
            calcTolText.setText(" ±10%");
            tolText.setText(" ±10%");
        }
    }


    /**
     * Turns the three band fields into ohms as (firstDigit×10 + secondDigit)×10^exponent, then
     * picks a unit by range: kΩ from 1000, MΩ from 1,000,000, GΩ once the MΩ value reaches 1000,
     * and plain ohms otherwise. In each unit, a whole number is shown without decimals and
     * anything else with two.
     */
    public void updateResistance() {
        double powerOfTen = Math.pow(10, exponent);
        // With the defaults 2, 2 and 1, this gives (20 + 2)×10 = 220, which falls through to the
        // plain-ohm branch as "220Ω". All digits black gives 0 and shows "0Ω".
        double specificValue = ((firstDigit * 10) + secondDigit) * powerOfTen;

        // For example, 47×10^2 = 4700 gives 4.7, which is not whole, so the text is "4.70 KΩ".
        // 22×10^3 = 22000 gives exactly 22 and shows "22 KΩ".
        if (specificValue >= 1000 && specificValue < 1000000) {
            double kiloOhms = specificValue / 1000;
            // Comparing with Math.round separates whole results from fractional ones.
            // String.format without a Locale uses the device's default locale, so the decimal
            // separator follows that locale.
            if(kiloOhms == Math.round(kiloOhms)) {
                resultText.setText("Resistance: " + String.valueOf((int) kiloOhms) + " K\u2126");
            }else{
                resultText.setText("Resistance: " + String.format("%.2f", kiloOhms) + " K\u2126");
            }
        } else if (specificValue >= 1000000) {
            double megaOhms = specificValue / 1000000;
            // From 1000 MΩ on, values move to GΩ, e.g. 99×10^9 shows as "99 GΩ".
            if(megaOhms >= 1000){
                double gigaOhms = megaOhms / 1000;
                if(gigaOhms == Math.round(gigaOhms)) {
                    resultText.setText("Resistance: " + String.valueOf((int) gigaOhms) + " G\u2126");
                }else{
                    resultText.setText("Resistance: " + String.format("%.2f", gigaOhms) + " G\u2126");
                }
            }else if(megaOhms == Math.round(megaOhms)) {
                resultText.setText("Resistance: " + String.valueOf((int) megaOhms) + " M\u2126");
            } else{
                resultText.setText("Resistance: " + String.format("%.2f", megaOhms) + " M\u2126");
            }

        } else if (specificValue >= 1000000000) {
            double gigaOhms = specificValue / 1000000000;
            resultText.setText("Resistance: " + String.valueOf((int) gigaOhms) + " G\u2126");
        } else if(specificValue == Math.round(specificValue)) {
            resultText.setText("Resistance: " + String.valueOf((int)specificValue) + "\u2126");
        }else{
            resultText.setText("Resistance: " + String.format("%.2f", specificValue) + "\u2126");
        }
    }

    public void updateCalculation() {

        calcText.setText("Calculation: " + String.valueOf((int) firstDigit) +
                (int) secondDigit  + "\u00d710\u02c6" + (int)exponent);
    }

    /**
     * Cancels any toast still showing before creating the new one, so rapid taps replace the
     * message instead of queuing several toasts.
     */
    public void showToast(String message){

        if(toast != null){
            toast.cancel();
            toast = null;
        }

        // The block above always leaves toast null, so this branch runs on every call and a fresh
        // toast is always created and shown.
        if(toast == null) {
            toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
            toast.show();
        }

        toast.setGravity(Gravity.CENTER, 0, -60);

    }
}
