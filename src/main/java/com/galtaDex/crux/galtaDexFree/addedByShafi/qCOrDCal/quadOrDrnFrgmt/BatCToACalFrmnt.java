/*
 * Computes a battery current from two entered numbers: the first times the second divided by 1000.
 * onCreateView inflates and binds the views, and onViewCreated fills in defaults and wires the
 * button. onCalculateClicked checks that both fields have text before calculateAmpere parses them,
 * computes the value and writes it. onDestroyView unbinds the views.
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

public class BatCToACalFrmnt extends Fragment {

    @BindView(R.id.batteryCRatingET)
    AppCompatEditText batteryCRatingET;
    @BindView(R.id.batteryCapacityET)
    AppCompatEditText batteryCapacityET;
    @BindView(R.id.ampereET)
    AppCompatEditText ampereET;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    private void setDefaultValues(){
        // The defaults give 20 × 4000 / 1000 = 80, shown as "80".
        batteryCRatingET.setText("20");
        batteryCapacityET.setText("4000");
    }

    private void onCalculateClicked(View view){
        String batCRate = batteryCRatingET.getText().toString().trim();
        String batCapacity = batteryCapacityET.getText().toString().trim();

        // The trimmed text is checked here, while calculateAmpere parses the untrimmed text;
        // Double.parseDouble ignores surrounding whitespace, so both see the same number.
        if(InputValidator.isNotEmpty(batCRate) && InputValidator.isNotEmpty(batCapacity)){
            calculateAmpere();
        }else{
            Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
        }

    }
    public void calculateAmpere(){

        double ampere;
        try {
            // Example: 10 and 1550 give 10 × 1.55 = 15.5, which takes the two-decimal branch and
            // shows "15.50".
            ampere =(Double.parseDouble(batteryCRatingET.getText().toString()) * (Double.parseDouble(batteryCapacityET.getText().toString())/1000));
        } catch (NumberFormatException e) {
            ampere = Double.NaN;
        }

        // String.valueOf gives "NaN" only for NaN, so this catches a parse failure or input such
        // as the text NaN.
        if( String.valueOf(ampere).equals("NaN")){
            Toast.makeText(getContext(),"Ambiguous input,can not calculate output",Toast.LENGTH_SHORT).show();
        }
        else if(Math.floor(ampere)==ampere){
            ampereET.setText(String.valueOf((long)ampere));
        }
        else{
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale.
            ampereET.setText(String.format(Locale.ENGLISH, "%.2f",ampere));
        }
    }


    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; each view creation gets a fresh Unbinder, so this
        // runs once per view.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_battery_cto_amp_calculator, container, false);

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
