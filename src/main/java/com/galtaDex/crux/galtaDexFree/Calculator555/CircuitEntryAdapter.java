package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galtaDex.crux.galtaDexFree.R;

import java.util.List;

//This class CircuitEntryAdapter is used to show saved astable entries in a list
public class CircuitEntryAdapter extends ArrayAdapter<CircuitEntry> {
    // layoutResId is the row layout used for each entry
    int layoutResId;

    //------This CircuitEntryAdapter constructor stores the row layout and the entries to show
    public CircuitEntryAdapter(Context context, int layoutResourceId, List<CircuitEntry> msp) {

        // The row layout is kept because getView inflates rows itself instead of using the base
        // adapter's view.
        super(context, layoutResourceId, msp);
        layoutResId = layoutResourceId;
    }


    //-------Fills the row views with the values of the entry at the given position

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CircuitEntry CircuitEntry = getItem(position);

        //If the view being passed in (convertView) is null, it is inflated from the row layout.
        //If it's not, we reuse the View passed in.
        if (convertView == null) {
            // Inflating with a null parent means the layout_ attributes on the row layout's root
            // are not applied.
            convertView = LayoutInflater.from(getContext())
                    .inflate(layoutResId, null);
        }

        // A null item leaves a recycled row showing the text of whatever entry it held before.
        if (CircuitEntry != null) {
            TextView itemNameTextView =
                    convertView.findViewById(R.id.nameTextView);
            TextView frequencyTextView =
                    convertView.findViewById(R.id.frequencyTextView);
            TextView capacitorTextView =
                    convertView.findViewById(R.id.capacitorTextView);
            TextView resistor1TextView =
                    convertView.findViewById(R.id.resistor1TextView);
            TextView resistor2TextView =
                    convertView.findViewById(R.id.resistor2TextView);

            // Every view is null-checked, so a row layout that lacks some of these ids still fills
            // the rest.
            if (itemNameTextView != null) {
                itemNameTextView.setText(CircuitEntry.getName());
            }
            if (frequencyTextView != null) {
                frequencyTextView.setText(CircuitEntry.getFrequency());
            }
            if (capacitorTextView != null) {
                capacitorTextView.setText(CircuitEntry.getCapacitor());
            }
            if (resistor1TextView != null) {
                resistor1TextView.setText(CircuitEntry.getResistor1());
            }
            if (resistor2TextView != null) {
                resistor2TextView.setText(CircuitEntry.getResistor2());
            }
        }

        // The row view showing the entry
        return convertView;
    }
}
