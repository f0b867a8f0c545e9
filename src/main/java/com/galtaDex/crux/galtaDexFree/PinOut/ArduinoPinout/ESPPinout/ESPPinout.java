/*
 * Shows the ESP pinout entries as a vertical, divided list, built from the names and icons in
 * ToolCatalog and passed to the shared ArduinoPinoutAdapter. All setup happens once in onCreate,
 * and the toolbar's navigation button closes the screen.
 */
package com.galtaDex.crux.galtaDexFree.PinOut.ArduinoPinout.ESPPinout;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaDex.crux.galtaDexFree.PinOut.ArduinoPinout.ArduinoPinoutAdapter;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ToolCatalog;

import java.util.Arrays;
import java.util.List;

public class ESPPinout extends AppCompatActivity {

    /**
     * Fixed-size lists backed by ToolCatalog's arrays. They are set in onCreate and handed to the
     * adapter together.
     */
    List<String> pinNames;
    List<Integer> pinImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esppinout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Finishing the activity returns to the screen below it in the task.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pinNames = Arrays.asList(ToolCatalog.espPinoutNames);
        pinImages = Arrays.asList(ToolCatalog.espPinoutIcons);

        RecyclerView recyclerView = findViewById(R.id.pinoutEspRV);
        final ArduinoPinoutAdapter adapter = new ArduinoPinoutAdapter(ESPPinout.this, pinNames, pinImages);
        recyclerView.setAdapter(adapter);

        // The vertical manager's orientation is reused below so that the dividers are drawn
        // between rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
    }
}
