package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galtaDex.crux.galtaDexFree.R;

/**
 * Opened by the hub's Simulate button. Nothing in the app says what it shows, so it is a plain
 * screen with its own empty layout.
 */
public class SimulateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulate);
    }
}
