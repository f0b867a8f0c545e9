/*
 * Multiplies two entered numbers to get an rpm value. onCreateView inflates and binds the views,
 * onViewCreated fills in defaults and hooks up the button, and onDestroyView unbinds them. A click
 * first checks both fields for text. calculateRpm then parses them, rejects NaN, and writes the
 * product as a whole number or with two decimals.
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

public class QdCptrRPMCalFrgmnt extends Fragment {

    @BindView(R.id.motorET)
    AppCompatEditText motorET;
    @BindView(R.id.motorVoltET)
    AppCompatEditText motorVoltageET;
    @BindView(R.id.rpmET)
    AppCompatEditText rpmET;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    private void setDefaultValues(){
        // The defaults give 2200 × 11.1 = 24420, which has no fraction and is shown as "24420".
        motorET.setText("2200");
        motorVoltageET.setText("11.1");
    }

    private void onCalculateClicked(View view){
        String motorRPM = motorET.getText().toString().trim();
        String motorVolt = motorVoltageET.getText().toString().trim();

        // Trimmed texts are only checked for emptiness here; parsing happens in calculateRpm.
        if(InputValidator.isNotEmpty(motorRPM) && InputValidator.isNotEmpty(motorVolt)){
            calculateRpm();
        }else{
            Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
        }

    }
    public void calculateRpm(){
        double rpm;
        try {
            // A non-number in either field throws and sets NaN. Example: 2.5 and 3.3 give 8.25,
            // shown as "8.25".
            rpm=(Double.parseDouble(motorET.getText().toString())*(Double.parseDouble(motorVoltageET.getText().toString())));
        } catch (NumberFormatException e) {
            rpm = Double.NaN;
        }

        // NaN goes to the toast: text that is not a number, or the text NaN, which parseDouble
        // accepts.
        if( String.valueOf(rpm).equals("NaN")){
            Toast.makeText(getContext(),"Ambiguous input,can not calculate output",Toast.LENGTH_SHORT).show();
        }else if(Math.floor(rpm)==rpm){
            rpmET.setText(String.valueOf((long)rpm));
        }else{
            // Locale.ENGLISH keeps the decimal separator a dot on every device.
            rpmET.setText(String.format(Locale .ENGLISH, "%.2f",rpm));
        }
    }



    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a new Unbinder comes with each view, so this runs once per view.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.fragment_quad_copter_rpmcalculator, container, false);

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
