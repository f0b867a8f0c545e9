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

/**
 * Six-band resistor reader. Bands 1-3 are digits, band 4 is the power-of-ten multiplier, band 5 is
 * tolerance and band 6 is temperature coefficient. Each band has its own ListView, ImageView
 * swatch and handler. All state lives in the double fields below and is shown again by
 * updateCalculation and updateResistance after every digit or multiplier change.
 */
public class SixBandResistorFragment extends Fragment {

    /**
     * Index n of these lists, image views and handlers always refers to band n. A handler for list
     * k repaints only bandkView.
     */
    private ListView colorList1, colorList2, colorList3, colorList4, colorList5, colorList6;
    private ImageView band1View, band2View, band3View, band4View, band5View, band6View;
    /**
     * calcToleranceText and toleranceText are always written together with the same string, so the
     * two tolerance displays never differ.
     */
    private TextView resistanceText, calculationText, toleranceText, calcToleranceText, tempCoefText;

    private Toast currentToast; // Toast to display button press info

    // Initialize values
    private double firstDigit = 1, secondDigit = 2, thirdDigit = 3, multiplierExponent = 3; //123 x 10^3 = 123kOhms
    private double spareValueA = 5, spareValueB = 3; // Not used.

    // Array of color drawable resources
    int[] bandColorDrawables = new int[]{
            R.drawable.black,
            R.drawable.brown,
            R.drawable.red,
            R.drawable.orange,
            R.drawable.yellow,
            R.drawable.green,
            R.drawable.blue,
            R.drawable.violet,
            R.drawable.grey,
            R.drawable.white,
            R.drawable.gold,
            R.drawable.silver
    };

    // OnCreateViewMethod creating 6 band resistor fragment
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here as well would add it twice.
        View v = inflater.inflate(R.layout.fragment_resistor_color_code6_band, vg, false);

        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Views are looked up here rather than in onCreateView because the inflated view now
        // exists. The starting swatch colours set below (brown, red, orange, orange, green, brown)
        // must match the starting field values 1, 2, 3 and exponent 3, and the tolerance and ppm
        // defaults set later. Otherwise the screen would open showing one resistor while computing
        // another.
        super.onViewCreated(v, savedInstanceState);

        // Initialize ListViews and assign them to the variables
        colorList1 = v.findViewById(R.id.list1);
        colorList2 = v.findViewById(R.id.list2);
        colorList3 = v.findViewById(R.id.list3);
        colorList4 = v.findViewById(R.id.list4);
        colorList5 = v.findViewById(R.id.list5);
        colorList6 = v.findViewById(R.id.list6);

        // Initialize ImageViews for color bands and set initial colors
        band1View = v.findViewById(R.id.band1);
        band2View = v.findViewById(R.id.band2);
        band3View = v.findViewById(R.id.band3);
        band4View = v.findViewById(R.id.band4);
        band5View = v.findViewById(R.id.band5);
        band6View = v.findViewById(R.id.band6);
        // Set initial colors for each band
        band1View.setBackgroundColor(Color.parseColor("#A52A2A"));
        band2View.setBackgroundColor(Color.parseColor("#FF0000"));
        band3View.setBackgroundColor(Color.parseColor("#FFA500"));
        band4View.setBackgroundColor(Color.parseColor("#FFA500"));
        band5View.setBackgroundColor(Color.parseColor("#008000"));
        band6View.setBackgroundColor(Color.parseColor("#A52A2A"));

        // Initialize TextViews to display resistance, calculation, tolerance, etc.
        resistanceText = v.findViewById(R.id.resResultTextView);
        calculationText = v.findViewById(R.id.calcTextView);
        toleranceText = v.findViewById(R.id.tolTextView);
        calcToleranceText = v.findViewById(R.id.calclTolTextView);
        tempCoefText = v.findViewById(R.id.temCoefTextView);

        // Prepare data for the ListViews (colors)
        List<Map<String, String>> maplist = new ArrayList<Map<String, String>>();
        // The bound 12 must equal bandColorDrawables.length. Row position i shows drawable i, so
        // the array order (black 0 ... white 9, gold 10, silver 11) is the same index every click
        // handler branches on.
        for (int i = 0; i < 12; i++) {
            Map<String, String> map = new HashMap<String, String>();
            // The resource id is stored as a String because SimpleAdapter binds a String to an
            // ImageView by parsing it as an int resource id and calling setImageResource. Any
            // other text would not show the swatch.
            map.put("bandList", Integer.toString(bandColorDrawables[i]));
            maplist.add(map);
        }

        // Set up the adapter to populate ListViews with color drawables
        String[] from = {"bandList"};
        int[] to = {R.id.bandImage};
        // One adapter instance feeds all six lists. They share the same twelve rows, so a change
        // to maplist shows up in every band list.
        SimpleAdapter adapter = new SimpleAdapter(this.getContext(), maplist, R.layout.band_list_without_num, from, to);
        colorList1.setAdapter(adapter);
        colorList2.setAdapter(adapter);
        colorList3.setAdapter(adapter);
        colorList4.setAdapter(adapter);
        colorList5.setAdapter(adapter);
        colorList6.setAdapter(adapter);
        adapter.notifyDataSetChanged(); // Refresh the adapter

        // Initial calculation and resistance display
        updateCalculation();
        // With the starting fields this shows "Calculation: 123×10ˆ3" and "Resistance: 123 KΩ",
        // since 123 × 10^3 = 123000 Ω.
        updateResistance();

        //Assign default values for bands 5 and 6 and initialize the corresponding text views
        calcToleranceText.setText(" ±0.5%");
        // Green in band 5 gives ±0.5% and brown in band 6 gives 100 ppm/K, matching the starting
        // swatch colours set above.
        toleranceText.setText(" ±0.5%");
        tempCoefText.setText(" 100 ppm/K");

        // Set click listener for the first color band list view
        colorList1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For SimpleAdapter the row id equals the row position, so id 0-11 indexes
                // bandColorDrawables directly. Each valid branch sets the swatch, shows the colour
                // name, stores the digit and then refreshes both text views. The order of the two
                // update calls does not matter because each only reads fields.
                if (id == 0) {
                    band1View.setBackgroundColor(Color.parseColor("#000000")); // Set band color to black and show toast
                    showToast("Black");
                    firstDigit = 0; // Update the value of the digit based on color selection
                    updateCalculation(); // Update the calculation and resistance display
                    updateResistance();
                } else if (id == 1) {
                    band1View.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    firstDigit = 1;
                    updateCalculation();
                    updateResistance();
                } else if (id == 2) {
                    band1View.setBackgroundColor(Color.parseColor("#FF0000"));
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
                    band1View.setBackgroundColor(Color.parseColor("#FFFF00"));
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
                    band1View.setBackgroundColor(Color.parseColor("#0000FF"));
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
                    band1View.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    firstDigit = 9;
                    updateCalculation();
                    updateResistance();
                } else if (id == 10) {
                    // Gold has no digit value, so the field and swatch stay as they were. This
                    // toast is not stored in currentToast, so showToast will not cancel it.
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                } else if (id == 11) {
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        colorList2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same mapping as band 1: colours 0-9 give digits 0-9, and gold and silver are
                // rejected without changing state.
                if (id == 0) {
                    band2View.setBackgroundColor(Color.parseColor("#000000"));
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
                    band2View.setBackgroundColor(Color.parseColor("#FF0000"));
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
                    band2View.setBackgroundColor(Color.parseColor("#FFFF00"));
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
                    band2View.setBackgroundColor(Color.parseColor("#0000FF"));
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
                    band2View.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    secondDigit = 9;
                    updateCalculation();
                    updateResistance();
                } else if (id == 10) {
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                } else if (id == 11) {
                    // Silver has no digit value either. State stays unchanged and only the
                    // untracked toast appears.
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        colorList3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Band 3 is the third significant digit. Its value is added unscaled in
                // updateResistance, so 1, 2, 3 gives 123.
                if (id == 0) {
                    band3View.setBackgroundColor(Color.parseColor("#000000"));
                    showToast("Black");
                    thirdDigit = 0;
                    updateCalculation();
                    updateResistance();
                } else if (id == 1) {
                    band3View.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    thirdDigit = 1;
                    updateCalculation();
                    updateResistance();
                } else if (id == 2) {
                    band3View.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    thirdDigit = 2;
                    updateCalculation();
                    updateResistance();
                } else if (id == 3) {
                    band3View.setBackgroundColor(Color.parseColor("#FFA500"));
                    showToast("Orange");
                    thirdDigit = 3;
                    updateCalculation();
                    updateResistance();
                } else if (id == 4) {
                    band3View.setBackgroundColor(Color.parseColor("#FFFF00"));
                    showToast("Yellow");
                    thirdDigit = 4;
                    updateCalculation();
                    updateResistance();
                } else if (id == 5) {
                    band3View.setBackgroundColor(Color.parseColor("#008000"));
                    showToast("Green");
                    thirdDigit = 5;
                    updateCalculation();
                    updateResistance();
                } else if (id == 6) {
                    band3View.setBackgroundColor(Color.parseColor("#0000FF"));
                    showToast("Blue");
                    thirdDigit = 6;
                    updateCalculation();
                    updateResistance();
                } else if (id == 7) {
                    band3View.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    thirdDigit = 7;
                    updateCalculation();
                    updateResistance();
                } else if (id == 8) {
                    band3View.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    thirdDigit = 8;
                    updateCalculation();
                    updateResistance();
                } else if (id == 9) {
                    band3View.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    thirdDigit = 9;
                    updateCalculation();
                    updateResistance();
                } else if (id == 10) {
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                } else if (id == 11) {
                    Toast.makeText(getContext(), "Invalid Color Selection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        colorList4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Band 4 stores an exponent, not a digit. The resistance becomes the three-digit
                // value times 10^multiplierExponent, so orange (3) turns 123 into 123000 Ω.
                if (id == 0) {
                    band4View.setBackgroundColor(Color.parseColor("#000000"));
                    showToast("Black");
                    multiplierExponent = 0;
                    updateCalculation();
                    updateResistance();
                } else if (id == 1) {
                    band4View.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    multiplierExponent = 1;
                    updateCalculation();
                    updateResistance();
                } else if (id == 2) {
                    band4View.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    multiplierExponent = 2;
                    updateCalculation();
                    updateResistance();
                } else if (id == 3) {
                    band4View.setBackgroundColor(Color.parseColor("#FFA500"));
                    showToast("Orange");
                    multiplierExponent = 3;
                    updateCalculation();
                    updateResistance();
                } else if (id == 4) {
                    band4View.setBackgroundColor(Color.parseColor("#FFFF00"));
                    showToast("Yellow");
                    multiplierExponent = 4;
                    updateCalculation();
                    updateResistance();
                } else if (id == 5) {
                    band4View.setBackgroundColor(Color.parseColor("#008000"));
                    showToast("Green");
                    multiplierExponent = 5;
                    updateCalculation();
                    updateResistance();
                } else if (id == 6) {
                    band4View.setBackgroundColor(Color.parseColor("#0000FF"));
                    showToast("Blue");
                    multiplierExponent = 6;
                    updateCalculation();
                    updateResistance();
                } else if (id == 7) {
                    band4View.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    multiplierExponent = 7;
                    updateCalculation();
                    updateResistance();
                } else if (id == 8) {
                    band4View.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    multiplierExponent = 8;
                    updateCalculation();
                    updateResistance();
                } else if (id == 9) {
                    band4View.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    multiplierExponent = 9;
                    updateCalculation();
                    updateResistance();
                } else if (id == 10) {
                    band4View.setBackgroundColor(Color.parseColor("#FFD700"));
                    showToast("Golden");
                    // A negative exponent makes the multiplier fractional. Gold gives 123 × 10^-1
                    // = 12.3 Ω, shown as "12.30Ω", and the calculation text reads "123×10ˆ-1".
                    multiplierExponent = -1;
                    updateCalculation();
                    updateResistance();
                } else if (id == 11) {
                    band4View.setBackgroundColor(Color.parseColor("#C0C0C0"));
                    showToast("Silver");
                    // Silver gives 10^-2, so 123 becomes 1.23 Ω. This is the smallest multiplier,
                    // and with digits 0,0,1 the smallest non-zero result is 0.01 Ω.
                    multiplierExponent = -2;
                    updateCalculation();
                    updateResistance();
                }
            }
        });

        colorList5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (id == 0) { // Handle case when "Black" is selected
                    // Invalid tolerance selected, display toast with appropriate message
                    calcToleranceText.setText(" "); // Clear the tolerance text
                    toleranceText.setText(" "); // Clear the tolerance display
                    // Only valid tolerance colours repaint band 5. On a rejected colour (black,
                    // orange, yellow, white) both tolerance texts are blanked with a single space,
                    // but the swatch keeps its previous colour.
                    Toast.makeText(getContext(), "Invalid tolerance", Toast.LENGTH_SHORT).show();
                } else if (id == 1) { // Handle case when "Brown" is selected
                    // Set background color and show toast with appropriate information
                    band5View.setBackgroundColor(Color.parseColor("#A52A2A")); // Brown color
                    showToast("Brown");
                    calcToleranceText.setText(" ±1%");
                    toleranceText.setText(" ±1%");
                } else if (id == 2) { // Handle case when "Red" is selected
                    band5View.setBackgroundColor(Color.parseColor("#FF0000")); // Red color
                    showToast("Red");
                    calcToleranceText.setText(" ±2%");
                    toleranceText.setText(" ±2%");
                } else if (id == 3) { // Handle case when "Orange" is selected
                    // Invalid tolerance, clear and show toast
                    calcToleranceText.setText(" ");
                    toleranceText.setText(" ");
                    Toast.makeText(getContext(), "Invalid tolerance", Toast.LENGTH_SHORT).show();
                } else if (id == 4) { // Handle case when "Yellow" is selected
                    // Invalid tolerance, clear and show toast
                    calcToleranceText.setText(" ");
                    toleranceText.setText(" ");
                    Toast.makeText(getContext(), "Invalid tolerance", Toast.LENGTH_SHORT).show();
                } else if (id == 5) { // Handle case when "Green" is selected
                    band5View.setBackgroundColor(Color.parseColor("#008000")); // Green color
                    showToast("Green");
                    calcToleranceText.setText(" ±0.5%");
                    toleranceText.setText(" ±0.5%");
                } else if (id == 6) { // Handle case when "Blue" is selected
                    band5View.setBackgroundColor(Color.parseColor("#0000FF")); // Blue color
                    showToast("Blue");
                    calcToleranceText.setText(" ±0.25%");
                    toleranceText.setText(" ±0.25%");
                } else if (id == 7) { // Handle case when "Violet" is selected
                    band5View.setBackgroundColor(Color.parseColor("#800080")); // Violet color
                    showToast("Violet");
                    calcToleranceText.setText(" ±0.1%");
                    toleranceText.setText(" ±0.1%");
                } else if (id == 8) { // Handle case when "Grey" is selected
                    band5View.setBackgroundColor(Color.parseColor("#808080")); // Grey color
                    showToast("Grey");
                    calcToleranceText.setText(" ±0.05%");
                    toleranceText.setText(" ±0.05%");
                } else if (id == 9) { // Handle case when "White" is selected
                    // Invalid tolerance, clear and show toast
                    calcToleranceText.setText(" "); // Clear the tolerance text
                    toleranceText.setText(" "); // Clear the tolerance display
                    Toast.makeText(getContext(), "Invalid tolerance", Toast.LENGTH_SHORT).show();
                } else if (id == 10) { // Handle case when "Gold" is selected
                    band5View.setBackgroundColor(Color.parseColor("#FFD700")); // Gold color
                    showToast("Golden");
                    calcToleranceText.setText(" ±5%");
                    toleranceText.setText(" ±5%");
                } else if (id == 11) { // Handle case when "Silver" is selected
                    band5View.setBackgroundColor(Color.parseColor("#C0C0C0")); // Silver color
                    showToast("Silver");
                    calcToleranceText.setText(" ±10%");
                    toleranceText.setText(" ±10%");
                }
            }
        });


        // Band 6 only changes tempCoefText. It never touches the resistance fields, so no update
        // call is needed here.
        colorList6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
                // For white, gold and silver, neither the swatch nor tempCoefText changes. Only
                // the message toast is shown, through showToast, so it replaces any earlier
                // tracked toast.
                if (id == 0) { // Handle case for "Black"
                    band6View.setBackgroundColor(Color.parseColor("#000000")); // Set band color to black
                    showToast("Black"); // Show toast message with "Black" text
                    tempCoefText.setText(" 250 ppm/K"); // Update temperature coefficient text to 250 ppm/K
                } else if (id == 1) { // Handle case for "Brown"
                    band6View.setBackgroundColor(Color.parseColor("#A52A2A")); // Set band color to brown
                    showToast("Brown"); // Show toast message with "Brown" text
                    tempCoefText.setText(" 100 ppm/K"); // Update temperature coefficient text to 100 ppm/K
                } else if (id == 2) { // Handle case for "Red"
                    band6View.setBackgroundColor(Color.parseColor("#FF0000")); // Set band color to red
                    showToast("Red"); // Show toast message with "Red" text
                    tempCoefText.setText(" 50 ppm/K"); // Update temperature coefficient text to 50 ppm/K
                } else if (id == 3) { // Handle case for "Orange"
                    band6View.setBackgroundColor(Color.parseColor("#FFA500")); // Set band color to orange
                    showToast("Orange"); // Show toast message with "Orange" text
                    tempCoefText.setText(" 15 ppm/K"); // Update temperature coefficient text to 15 ppm/K
                } else if (id == 4) { // Handle case for "Yellow"
                    band6View.setBackgroundColor(Color.parseColor("#FFFF00")); // Set band color to yellow
                    showToast("Yellow"); // Show toast message with "Yellow" text
                    tempCoefText.setText(" 25 ppm/K"); // Update temperature coefficient text to 25 ppm/K
                } else if (id == 5) { // Handle case for "Green"
                    band6View.setBackgroundColor(Color.parseColor("#008000")); // Set band color to green
                    showToast("Green"); // Show toast message with "Green" text
                    tempCoefText.setText(" 20 ppm/K"); // Update temperature coefficient text to 20 ppm/K
                } else if (id == 6) { // Handle case for "Blue"
                    band6View.setBackgroundColor(Color.parseColor("#0000FF")); // Set band color to blue
                    showToast("Blue"); // Show toast message with "Blue" text
                    tempCoefText.setText(" 10 ppm/K"); // Update temperature coefficient text to 10 ppm/K
                } else if (id == 7) { // Handle case for "Violet"
                    band6View.setBackgroundColor(Color.parseColor("#800080")); // Set band color to violet
                    showToast("Violet"); // Show toast message with "Violet" text
                    tempCoefText.setText(" 5 ppm/K"); // Update temperature coefficient text to 5 ppm/K
                } else if (id == 8) { // Handle case for "Grey"
                    band6View.setBackgroundColor(Color.parseColor("#808080")); // Set band color to grey
                    showToast("Grey"); // Show toast message with "Grey" text
                    tempCoefText.setText(" 1 ppm/K"); // Update temperature coefficient text to 1 ppm/K
                } else if (id == 9) { // Handle case for "White"
                    showToast("Invalid Temperature Coefficient"); // Show toast message for invalid selection
                } else if (id == 10) { // Handle case for "Gold"
                    showToast("Invalid Temperature Coefficient"); // Show toast message for invalid selection
                } else if (id == 11) { // Handle case for "Silver"
                    showToast("Invalid Temperature Coefficient"); // Show toast message for invalid selection
                }
            }
        });

    }

    //Method which updates the resistance.
    public void updateResistance() {
        // Exponent range is -2 to 9, giving a multiplier from 0.01 to 1e9. Math.pow returns a
        // double, so fractional multipliers are kept.
        double multiplier = Math.pow(10, multiplierExponent);
        // Each digit is 0-9, so this three-digit value is 0 to 999. 0,0,0 is allowed and ends as
        // "0Ω".
        double resistance = (firstDigit * 100) + (secondDigit * 10) + thirdDigit;
        double result = 0;

        // The result ranges from 0 to 999 × 10^9 = 9.99e11 Ω. A double holds this, but it would
        // overflow an int if cast before scaling.
        result = resistance * multiplier;

        // Update resistance display with the appropriate units
        if (result >= 1000 && result < 1_000_000) {
            // If the result is in the kilo-ohm range, display it in kilo-ohms
            double kiloOhms = result / 1000;
            // The exact-integer test decides between "123 KΩ" and "1.23 KΩ": 123 × 10^1 = 1230 Ω
            // gives 1.23. kiloOhms is below 1000 here, so the int cast cannot overflow.
            // String.format uses the default locale, so the decimal separator may be a comma.
            if (kiloOhms == Math.round(kiloOhms)) {
                // Display the result without a decimal point if it is an integer
                resistanceText.setText("Resistance: " + (int) kiloOhms + " K\u2126"); // Display as kilo-ohms
            } else {
                // Otherwise, display the result with two decimal places
                resistanceText.setText("Resistance: " + String.format("%.2f", kiloOhms) + " K\u2126"); // Display as kilo-ohms
            }
        } else if (result >= 1_000_000) {
            // Convert result to mega ohms if it's at least 1,000,000 ohms
            double megaOhms = result / 1_000_000;
            // Check if the resulting mega ohms value is at least 1000 (to display as giga ohms)
            if (megaOhms >= 1000) {
                // Convert to giga ohms if value exceeds 1000
                double gigaOhms = megaOhms / 1000;
                // Values above 1000 MΩ are shown in GΩ from inside the mega branch. For example,
                // 999 × 10^9 gives megaOhms 999000, then 999 GΩ. Exactly 1e9 Ω (100 × 10^7) gives
                // megaOhms 1000, which is not above 1000, so it shows as "1000 MΩ".
                if (gigaOhms == Math.round(gigaOhms)) {
                    // Display the result without a decimal point if it is an integer
                    resistanceText.setText("Resistance: " + (int) gigaOhms + " G\u2126"); // Display in giga ohms
                } else {
                    // Otherwise, display the result with two decimal places
                    resistanceText.setText("Resistance: " + String.format("%.2f", gigaOhms)  + " G\u2126"); // Display in giga ohms
                }
            } else {
                // Display in mega ohms if the value is less than or equal to 1000
                if (megaOhms == Math.round(megaOhms)) {
                    // Display the result without a decimal point if it is an integer
                    resistanceText.setText("Resistance: " + (int) megaOhms + " M\u2126"); // Display as mega ohms
                } else {
                    // Otherwise, display the result with two decimal places
                    resistanceText.setText("Resistance: " + String.format("%.2f", megaOhms)  + " M\u2126"); // Display as mega ohms
                }
            }
        }else if(result >= 1_000_000_000){
            // If the result is over 1 GΩ
            resistanceText.setText("Resistance: " + (int) (result / 1_000_000_000) + " G\u2126"); // Display as giga ohms
        }
        else {
            // If less than 1 K\u2126, display the result in ohms
            if (result == Math.round(result)) {
                // Display the result as a whole number (no decimal points)
                resistanceText.setText("Resistance: " + (int) result + "\u2126"); // Display as integer in ohms
            } else {
                // Otherwise, display the result with two decimal places
                resistanceText.setText("Resistance: " + String.format("%.2f", result) + "\u2126"); // Display with 2 decimal places
            }
        }
    }

    //Method which updates the calculation when an color is selected
    public void updateCalculation() {
        // The digits are cast to int, so they print with no ".0" and are simply joined. Digits
        // 0,1,2 with exponent 3 print "012×10ˆ3", and a negative exponent prints its sign, as in
        // "×10ˆ-2".
        calculationText.setText("Calculation: " + ((int) firstDigit) + ((int) secondDigit) + ((int) thirdDigit) + "×10ˆ" + ((int) multiplierExponent));//Resistance calculation eg: "123×10ˆ3"
    }

    /**
     * Keeps at most one tracked toast on screen. Rapid band taps replace the previous colour name
     * instead of queuing behind it.
     */
    public void showToast(String message) {
        // Cancel previous toast if it exists
        if (currentToast != null) {
            // Cancelling and clearing the reference first means the branch below always runs, so
            // currentToast is never null when setGravity is called.
            currentToast.cancel();
            currentToast = null;
        }

        // Create and show a new toast
        if (currentToast == null) {
            // getActivity() is used as the context here, while the untracked toasts elsewhere use
            // getContext(). Both refer to the fragment's host while it is attached.
            currentToast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
            currentToast.show();
        }

        // Set the gravity of the toast to center and slightly higher
        currentToast.setGravity(Gravity.CENTER, 0, -60);  // Adjust the last value for vertical alignment
    }
}
