/*
 * Shows a splash screen with four letter images and a white status bar, then opens Main2Activity
 * after half a second and closes itself.
 */
package com.galtaDex.crux.galtaDexFree;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

public class SplashActivity extends AppCompatActivity {

    ImageView letterCImage, letterRImage, letterUImage, letterXImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        letterCImage = findViewById(R.id.my_image);
        letterRImage = findViewById(R.id.my_image2);
        letterUImage = findViewById(R.id.my_image3);
        letterXImage = findViewById(R.id.my_image4);

        // Using the same drawable as the placeholder makes each letter visible at once, before
        // Picasso finishes loading it.
        Picasso.get().load(R.drawable.letter_c).placeholder(R.drawable.letter_c).into(letterCImage);
        Picasso.get().load(R.drawable.letter_r).placeholder(R.drawable.letter_r).into(letterRImage);
        Picasso.get().load(R.drawable.letter_u).placeholder(R.drawable.letter_u).into(letterUImage);
        Picasso.get().load(R.drawable.letter_x).placeholder(R.drawable.letter_x).into(letterXImage);


        // setStatusBarColor needs API 21 and only takes effect when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both calls sit behind this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }

        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so openMainActivity runs on the UI thread 500 ms later.
        new Handler().postDelayed(() -> openMainActivity(),
                500);

    }

    private void openMainActivity() {
        startActivity(new Intent(this, Main2Activity.class));
        // finish() removes the splash from the back stack, so pressing back in Main2Activity does
        // not return here.
        finish();
    }


}
