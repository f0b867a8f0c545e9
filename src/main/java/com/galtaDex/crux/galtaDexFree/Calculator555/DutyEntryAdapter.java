package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galtaDex.crux.galtaDexFree.R;

import java.util.List;

public class DutyEntryAdapter extends ArrayAdapter<DutyEntry>{

    // layoutResId is the row layout used for each entry
    int layoutResId;

    public DutyEntryAdapter(Context context, int layoutResourceId, List<DutyEntry> msp) {

        // The row layout is kept because getView inflates rows itself instead of using the base
        // adapter's view.
        super(context, layoutResourceId, msp);
        layoutResId = layoutResourceId;
    }

    //-------Fills the row views with the values of the entry at the given position

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DutyEntry dutyEntry = getItem(position);

        //If the view being passed in (convertView) is null, it is inflated from the row layout.
        // If it's not, we reuse the view passed into the function
        if (convertView == null) {
            // Inflating with a null parent means the layout_ attributes on the row layout's root
            // are not applied.
            convertView = LayoutInflater.from(getContext())
                    .inflate(layoutResId, null);
        }

        // A null item leaves a recycled row showing the text of whatever entry it held before.
        if (dutyEntry  != null) {
            TextView filenameTextView =
                    convertView.findViewById(R.id.file_nameTextView);
            TextView r1TextView =
                    convertView.findViewById(R.id.d_r1TextView);
            TextView r2TextView =
                    convertView.findViewById(R.id.d_r2TextView);
            TextView freqTextView =
                    convertView.findViewById(R.id.d_freqTextView);
            TextView capaTextView =
                    convertView.findViewById(R.id.d_capaTextView);
            TextView dutyCyclTextView =
                    convertView.findViewById(R.id.d_dutyCycleTextView);
            // Every view is null-checked, so a row layout that lacks some of these ids still fills
            // the rest.
            if (filenameTextView != null) {
                filenameTextView.setText(dutyEntry .getFileName());
            }
            if (r1TextView != null) {
                r1TextView.setText(dutyEntry .getResistor1());
            }
            if (r2TextView != null) {
                r2TextView.setText(dutyEntry .getResistor2());
            }
            if (freqTextView != null) {
                freqTextView.setText(dutyEntry .getFrequency());
            }
            if (capaTextView != null) {
                capaTextView.setText(dutyEntry .getCapacitance());
            }
            if (dutyCyclTextView != null) {
                dutyCyclTextView.setText(dutyEntry .getDutyCycle());
            }
        }

        // The row view showing the entry
        return convertView;
    }

}
