/*
 * Shows one of a fixed set of drawables in a zoomable PhotoView inside a window smaller than the
 * screen. onCreate reads the display size and shrinks the window to 80% of its width and 35% of
 * its height. It then picks the drawable by matching the string extra stored under the key Image1
 * against a chain of names.
 */
package com.galtaDex.crux.galtaDexFree.LM257696;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.github.chrisbanes.photoview.PhotoView;
import com.galtaDex.crux.galtaDexFree.R;

public class popup extends Activity {
    PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_popup);

        // Sizes come from the default display in pixels, so the window scales with the screen.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        photoView=findViewById(R.id.bitmapView);

        // Casting truncates toward zero, so a 1080 pixel wide display gives an 864 pixel wide
        // window.
        getWindow().setLayout((int)(width*.8),(int)(height*.35));

        Intent intent=getIntent();
        // This extra must be present, since a null value makes the first equals call throw.
        String imViewName=intent.getStringExtra("Image1");

        if(imViewName.equals("Image1")){
            photoView.setImageResource(R.drawable.circuit9601);
        }
        else if(imViewName.equals("Image2")){
            photoView.setImageResource(R.drawable.circuit9602);
        }
        else if(imViewName.equals("Image4")){
            photoView.setImageResource(R.drawable.circuit9603);
        }
        else if(imViewName.equals("Image6")){
            photoView.setImageResource(R.drawable.circuit9604);
        }
        else if(imViewName.equals("Image7")){
            photoView.setImageResource(R.drawable.circuit9605);
        }
        else if(imViewName.equals("Image8")){
            photoView.setImageResource(R.drawable.circuit9606);
        }
        else if(imViewName.equals("Image9")){
            photoView.setImageResource(R.drawable.circuit9607);
        }
        else if(imViewName.equals("Image7601")){
            photoView.setImageResource(R.drawable.ciruite7601);
        }
        else if(imViewName.equals("Image7602")){
            photoView.setImageResource(R.drawable.circuit7602);
        }
        else if(imViewName.equals("Image7603")){
            photoView.setImageResource(R.drawable.circuit7603);
        }
        else if(imViewName.equals("Image7604")){
            photoView.setImageResource(R.drawable.circuit7604);
        }
        else if(imViewName.equals("Image7605")){
            photoView.setImageResource(R.drawable.circuit7605);
        }
        else if(imViewName.equals("Image7606")){
            photoView.setImageResource(R.drawable.circuit7606);
        }
        else if(imViewName.equals("Image7607")){
            photoView.setImageResource(R.drawable.circuit7607);
        }
        else if(imViewName.equals("ImageTitle")){
            // Matching is exact and case-sensitive, so a name outside the chain, such as Image3 or
            // image1, leaves the PhotoView without an image.
            photoView.setImageResource(R.drawable.lmcircuite);
        }
        else if(imViewName.equals("ImageTitle96")){
            photoView.setImageResource(R.drawable.lm2596title);
        }
    }
}
