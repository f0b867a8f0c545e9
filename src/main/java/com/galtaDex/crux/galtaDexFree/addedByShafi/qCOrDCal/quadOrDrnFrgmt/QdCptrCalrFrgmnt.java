/*
 * Estimates flight time from a battery capacity, a current draw and a usable-capacity percentage:
 * capacity divided by draw × 1000, times 60, times the percentage over 100. Views are inflated and
 * bound in onCreateView, given defaults and a click handler in onViewCreated, and unbound in
 * onDestroyView. A click checks that all three fields have text, then calculateFlightTime parses
 * them and writes either a whole number or a two-decimal value.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.qCOrDCal.quadOrDrnFrgmt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

import java.util.Locale;

public class QdCptrCalrFrgmnt extends Fragment {

    @BindView(R.id.batteryCapacityET)
    AppCompatEditText batteryCapacityET;
    @BindView(R.id.ampDrawET)
    AppCompatEditText ampDrawET;
    @BindView(R.id.effectiveBatteryCapacityET)
    AppCompatEditText effectiveBatteryCapacityET;
    @BindView(R.id.flightTimeET)
    AppCompatEditText flightTimeET;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;
    private void setDefaultValues(){
        // The defaults give 4000 / (40 × 1000) × 60 × 80 / 100 = 4.8, shown as "4.80".
        batteryCapacityET.setText("4000");
        ampDrawET.setText("40");
        effectiveBatteryCapacityET.setText("80");

    }
    private void onCalculateClicked(View view){

        String batCapacity = batteryCapacityET.getText().toString().trim();
        String ampereDraw = ampDrawET.getText().toString().trim();
        String effBatCapacity = effectiveBatteryCapacityET.getText().toString().trim();

        // All three trimmed texts must pass InputValidator.isNotEmpty; otherwise nothing is parsed
        // and the empty-fields toast appears.
        if(InputValidator.isNotEmpty(batCapacity) && InputValidator.isNotEmpty(ampereDraw) && InputValidator.isNotEmpty(effBatCapacity)){
            calculateFlightTime();
        }else{
            Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
        }
    }
    public void calculateFlightTime(){

        double flightTime;
        try {
            // A field that is not a number makes parseDouble throw, and NaN then routes to the
            // toast below. Example: 1300, 20 and 100 give 1300 / 20000 × 60 × 1 = 3.9.
            flightTime=(((Double.parseDouble(batteryCapacityET.getText().toString()))/(Double.parseDouble(ampDrawET.getText().toString())*1000))*60)*((Double.parseDouble(effectiveBatteryCapacityET.getText().toString()))/100);
        } catch (NumberFormatException e) {
            flightTime = Double.NaN;
        }

        // A zero draw gives NaN only when capacity is also zero (0/0). Other zero-draw cases give
        // infinity, which is rejected here as well.
        if( String.valueOf(flightTime).equals("NaN") || Double.isInfinite(flightTime)){
            Toast.makeText(getContext(),"Ambiguous input,can not calculate output",Toast.LENGTH_SHORT).show();
        }
        else if(Math.floor(flightTime)==flightTime){

            // A result with no fraction is printed without decimals. Example: 2000, 10 and 100
            // give 2000 / 10000 × 60 = 12, shown as "12".
            flightTimeET.setText(String.valueOf((long)flightTime));
        }

        else{

            // Two decimals with Locale.ENGLISH, so the separator is a dot on every device.
            flightTimeET.setText(String.format(Locale .ENGLISH, "%.2f",flightTime));
        }
    }


    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; a fresh Unbinder is made each time the view is
        // created.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View  view = inflater.inflate(R.layout.fragment_quad_copter_calculator, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDefaultValues();

        calculateBT.setOnClickListener(this::onCalculateClicked);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
