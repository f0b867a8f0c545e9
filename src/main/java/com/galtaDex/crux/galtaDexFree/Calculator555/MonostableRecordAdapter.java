/*
 * Binds saved MonostableEntry records to list rows, copying the name, pulse, capacitor and
 * resistor strings into four text views of the given row layout. A row view passed back by the
 * list is reused instead of being inflated again.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galtaDex.crux.galtaDexFree.R;

import java.util.List;

public class MonostableRecordAdapter extends ArrayAdapter<MonostableEntry> {
    /**
     * Row layout inflated for every new row.
     */
    int layoutResId;

    public MonostableRecordAdapter(Context context, int layoutResId, List<MonostableEntry> records){
        super(context, layoutResId, records);
        this.layoutResId = layoutResId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonostableEntry entry = getItem(position);

        if (convertView == null) {
            // Inflated with no parent, so the inflater does not apply the layout params of the
            // row's XML root.
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        }

        // A null item leaves a reused row showing its previous text.
        if (entry != null) {
            TextView nameTextView = convertView.findViewById(R.id.monostable_file_name_TextView);
            TextView pulseTextView = convertView.findViewById(R.id.pulseTextView);
            TextView capTextView = convertView.findViewById(R.id.capTextView);
            TextView resistorTextView = convertView.findViewById(R.id.resistorTextView);

            // Each view is null-checked, so a row layout lacking one of these ids still shows the
            // other fields.
            if (nameTextView != null) {
                nameTextView.setText(entry.getName());
            }
            if (pulseTextView != null) {
                pulseTextView.setText(entry.getPulse());
            }
            if (capTextView != null) {
                capTextView.setText(entry.getCapacitor());
            }
            if (resistorTextView != null) {
                resistorTextView.setText(entry.getResistor());
            }
        }
        return convertView;
    }
}
