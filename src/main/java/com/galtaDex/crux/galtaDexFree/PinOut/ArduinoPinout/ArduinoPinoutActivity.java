/*
 * Shows a vertical, divider-separated list of Arduino boards whose rows open a pinout image
 * screen. onCreate builds two parallel lists from ToolCatalog arrays and hands them to
 * ArduinoPinoutAdapter, which reads the same index from both.
 */
package com.galtaDex.crux.galtaDexFree.PinOut.ArduinoPinout;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ToolCatalog;

import java.util.Arrays;
import java.util.List;

public class ArduinoPinoutActivity extends AppCompatActivity {

    List<String> names;
    List<Integer> positions;
    private void closeActivity(View view){

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arduino_pinout);

        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(view -> closeActivity(view));

        // Arrays.asList gives fixed-size lists backed by the arrays. Entry i of names must
        // describe the image at entry i of positions, and names decides the row count.
        names = Arrays.asList(ToolCatalog.boardNames);
        positions = Arrays.asList(ToolCatalog.arduinoBoardIcons);

        RecyclerView arduinPinoutRv = findViewById(R.id.pinoutArduinoRV);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        arduinPinoutRv.setAdapter(new ArduinoPinoutAdapter(this, names, positions));
        arduinPinoutRv.setLayoutManager(linearLayoutManager);

        // Taking the orientation from the layout manager keeps the dividers matching the vertical
        // list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this,
                linearLayoutManager.getOrientation()
        );

        arduinPinoutRv.addItemDecoration(dividerItemDecoration);


    }
}
