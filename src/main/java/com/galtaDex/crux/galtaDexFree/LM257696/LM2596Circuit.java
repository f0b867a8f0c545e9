/*
 * Shows a gallery of seven circuit images and opens a separate screen for whichever one is tapped.
 * onCreate binds the ImageViews and loads a drawable into each with Picasso. It then starts the
 * banner ad and registers this activity as the click listener for all seven. onClick maps the
 * tapped view's id to a label string and starts the popup activity with it. The banner is
 * destroyed in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.LM257696;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.squareup.picasso.Picasso;

public class LM2596Circuit extends AppCompatActivity implements View.OnClickListener {

    /**
     * The field names follow the view ids, which end in 01, 02, 04, 06, 07, 08 and 09.
     */
    ImageView circuit1Image, circuit2Image, circuit4Image, circuit6Image, circuit7Image, circuit8Image, circuit9Image;
    BannerAdManager adBanner;

    private void closeScreen(View view) {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Every branch uses the same extra key, Image1, and only the value differs. The receiving
        // activity must therefore tell the images apart by value. A click from any other view
        // falls through and does nothing.
        if (view.getId()==R.id.image9601){
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1","Image1");
            startActivity(intent);
        }
        else if(view.getId()==R.id.image9602){
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1","Image2");
            startActivity(intent);
        }
        else if(view.getId()==R.id.image9604){
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1","Image4");
            startActivity(intent);
        }
        else if(view.getId()==R.id.image9606){
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1","Image6");
            startActivity(intent);
        }
        else if(view.getId()==R.id.image9607){
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1","Image7");
            startActivity(intent);
        }
        else if(view.getId()==R.id.image9608){
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1","Image8");
            startActivity(intent);
        }
        else if(view.getId()==R.id.image9609){
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1","Image9");
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm2596_circuit);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> closeScreen(view));

        circuit1Image = findViewById(R.id.image9601);
        circuit2Image = findViewById(R.id.image9602);
        circuit4Image = findViewById(R.id.image9604);
        circuit6Image = findViewById(R.id.image9606);
        circuit7Image = findViewById(R.id.image9607);
        circuit8Image = findViewById(R.id.image9608);
        circuit9Image = findViewById(R.id.image9609);



        // Picasso decodes each resource off the main thread and sets it on the view when ready, so
        // the images may appear after the screen is drawn.
        Picasso.get().load(R.drawable.circuit9601).into(circuit1Image);
        Picasso.get().load(R.drawable.circuit9602).into(circuit2Image);
        Picasso.get().load(R.drawable.circuit9603).into(circuit4Image);
        Picasso.get().load(R.drawable.circuit9604).into(circuit6Image);
        Picasso.get().load(R.drawable.circuit9605).into(circuit7Image);
        Picasso.get().load(R.drawable.circuit9606).into(circuit8Image);
        Picasso.get().load(R.drawable.circuit9607).into(circuit9Image);

        toolbar.setTitle("LM2576/96 Adj Calculator");

        LinearLayout bannerContainer = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();



        // Listeners are registered after the views are bound. Each tap then routes through onClick
        // above.
        circuit1Image.setOnClickListener(this);
        circuit2Image.setOnClickListener(this);
        circuit4Image.setOnClickListener(this);
        circuit6Image.setOnClickListener(this);
        circuit7Image.setOnClickListener(this);
        circuit8Image.setOnClickListener(this);
        circuit9Image.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers an onCreate that failed before the banner was created.
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
}
