/*
 * Shows one circuit or project image in a window smaller than the screen, chosen by the string
 * extra "view". onCreate measures the display, shrinks the window to a fraction of that size, and
 * then maps the extra to a drawable through a chain of string comparisons. The image is shown in a
 * PhotoImageView from the app's photoview package.
 */
package com.galtaDex.crux.galtaDexFree.LM317;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import com.galtaDex.crux.galtaDexFree.ICDictionary.photoview.PhotoImageView;
import com.galtaDex.crux.galtaDexFree.R;

public class popup extends Activity {
    PhotoImageView bitmapView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pop_up);

        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm with the default display's size in pixels, which sizes the window below.
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        bitmapView = findViewById(R.id.bitmapView);

        Window window = getWindow();
        // The window takes 80% of the width and 35% of the height, truncated to int. On a 1080 by
        // 2400 display that is 864 by 840 pixels.
        window.setLayout((int)(width*.80),(int)(height*.35));

        // The key must match one of the strings below exactly, including case. Any other key
        // leaves the view with whatever the layout gave it.
        String viewType = getIntent().getStringExtra("view");
        // Keys are checked in order and the chain stops at the first match, so each key selects
        // exactly one drawable.
        if (viewType.equals("hello")){bitmapView.setImageResource(R.drawable.project_50v);}
        else if (viewType.equals("projectAudioAmp")){bitmapView.setImageResource(R.drawable.project_audio_amp);}
        else if (viewType.equals("DesktopLinierPower")){bitmapView.setImageResource(R.drawable.project_desktop_linear_power_supply);}
        else if (viewType.equals("SollerCharger")){bitmapView.setImageResource(R.drawable.project_solar_charger);}
        else if (viewType.equals("UsbSocket")){bitmapView.setImageResource(R.drawable.project_usb_socket);}

        else if (viewType.equals("view1")){bitmapView.setImageResource(R.drawable.circuit_minimum_comp_volt);}
        else if (viewType.equals("view2")){bitmapView.setImageResource(R.drawable.charger_circuit);}
        else if (viewType.equals("view3")){bitmapView.setImageResource(R.drawable.circuit_50ma);}
        else if (viewType.equals("view4")){bitmapView.setImageResource(R.drawable.circuit_6v_charger);}
        else if (viewType.equals("view5")){bitmapView.setImageResource(R.drawable.circuit_ac_regulator);}
        else if (viewType.equals("view6")){bitmapView.setImageResource(R.drawable.circuit_high_current_adj);}
        else if (viewType.equals("view7")){bitmapView.setImageResource(R.drawable.circuit_preregulator);}
        else if (viewType.equals("view8")){bitmapView.setImageResource(R.drawable.circuit_ripple_rijection);}
        else if (viewType.equals("view9")){bitmapView.setImageResource(R.drawable.circuit_slow_turn_15v);}
        else if (viewType.equals("view10")){bitmapView.setImageResource(R.drawable.current_limiter);}
        else if (viewType.equals("view11")){bitmapView.setImageResource(R.drawable.circuit_4amp);}

        else if (viewType.equals("Volt")){bitmapView.setImageResource(R.drawable.lm317_volt);}
        else if (viewType.equals("Crnt")){bitmapView.setImageResource(R.drawable.lm317_current);}



    }
}
