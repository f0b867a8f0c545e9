/*
 * Shows eleven circuit images and opens a detail screen for whichever one is tapped. onCreate
 * binds each ImageView by id and registers this activity as the one click listener for all of
 * them. Picasso then fills each view from its drawable resource. onClick compares the tapped view
 * by reference with the stored fields and starts popup with a "view" extra that names the image. A
 * banner is loaded in onCreate and released in onDestroy, and both the toolbar navigation and the
 * action bar home item finish the activity.
 */
package com.galtaDex.crux.galtaDexFree.LM317;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.squareup.picasso.Picasso;

public class Circuit_Activity extends AppCompatActivity implements View.OnClickListener{
    /**
     * These fields are null until onCreate binds them, and onClick matches against them by
     * identity, so a view not stored here falls through every branch and nothing happens.
     */
    ImageView  minCompVoltImage, chargerImage, circuit50maImage, charger6vImage, acRegulatorImage, highCurrentAdjImage, preregulatorImage, rippleRejectionImage, slowTurnImage, currentLimiterImage;
    ImageView circuit4ampImage;
    BannerAdManager adBanner;
    /**
     * Every branch starts the same popup class, so the "view" string is the only thing that tells
     * the launches apart. The n-th image field, counting circuit4ampImage as the eleventh, sends
     * "view" followed by n. For example, chargerImage sends "view2" and currentLimiterImage sends
     * "view10".
     */
    @Override
    public void onClick(View v) {
            if (v == minCompVoltImage) {
                Intent in = new Intent(Circuit_Activity.this, popup.class);
                in.putExtra("view", "view1");
                startActivity(in);
            } else if (v == chargerImage) {
                Intent in = new Intent(Circuit_Activity.this, popup.class);
                in.putExtra("view", "view2");
                startActivity(in);
        }
        else if (v == circuit50maImage) {
            Intent in = new Intent(Circuit_Activity.this, popup.class);
            in.putExtra("view", "view3");
            startActivity(in);
        }
        else if (v == charger6vImage) {
            Intent in = new Intent(Circuit_Activity.this, popup.class);
            in.putExtra("view", "view4");
            startActivity(in);
        }
        else if (v == acRegulatorImage) {
            Intent in = new Intent(Circuit_Activity.this, popup.class);
            in.putExtra("view", "view5");
            startActivity(in);
        }
        else if (v == highCurrentAdjImage) {
            Intent in = new Intent(Circuit_Activity.this, popup.class);
            in.putExtra("view", "view6");
            startActivity(in);
        }
        else if (v == preregulatorImage) {
            Intent in = new Intent(Circuit_Activity.this, popup.class);
            in.putExtra("view", "view7");
            startActivity(in);
        }
        else if (v == rippleRejectionImage) {
            Intent in = new Intent(Circuit_Activity.this, popup.class);
            in.putExtra("view", "view8");
            startActivity(in);
        }
        else if (v == slowTurnImage) {
            Intent in = new Intent(Circuit_Activity.this, popup.class);
            in.putExtra("view", "view9");
            startActivity(in);
        }
        else if (v == currentLimiterImage) {
            Intent in = new Intent(Circuit_Activity.this, popup.class);
            in.putExtra("view", "view10");
            startActivity(in);
        }
        else if (v == circuit4ampImage) {
            Intent in = new Intent(Circuit_Activity.this, popup.class);
            in.putExtra("view", "view11");
            startActivity(in);
        }

    }
    /**
     * Toolbar navigation handler; it finishes this activity instead of building an up navigation
     * to a parent screen.
     */
    private void onNavigationClicked(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circuit_);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(this::onNavigationClicked);

        LinearLayout bannerContainer = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();

        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The views must be bound before the loop below registers listeners on them; an id missing
        // from the layout would give null here and throw in that loop.
        minCompVoltImage = findViewById(R.id.imageView1);
        chargerImage = findViewById(R.id.imageView2);
        circuit50maImage = findViewById(R.id.imageView3);
        charger6vImage = findViewById(R.id.imageView4);
        acRegulatorImage = findViewById(R.id.imageView5);
        highCurrentAdjImage = findViewById(R.id.imageView6);
        preregulatorImage = findViewById(R.id.imageView7);
        rippleRejectionImage = findViewById(R.id.imageView8);
        slowTurnImage = findViewById(R.id.imageView9);
        currentLimiterImage = findViewById(R.id.imageView10);
        circuit4ampImage = findViewById(R.id.imageView11);
        // One listener for all eleven images keeps the dispatch in onClick. A new image needs a
        // field, a binding above, an entry in this array and its own branch in onClick.
        for (ImageView image : new ImageView[]{minCompVoltImage, chargerImage, circuit50maImage, charger6vImage, acRegulatorImage,
                highCurrentAdjImage, preregulatorImage, rippleRejectionImage, slowTurnImage, currentLimiterImage, circuit4ampImage}) image.setOnClickListener(this);


        // Each drawable is paired with the field it is shown in. The same field order decides the
        // "view" extra in onClick, so a swap here changes which picture goes with which extra.
        Picasso.get().load(R.drawable.circuit_minimum_comp_volt).into(minCompVoltImage);
        Picasso.get().load(R.drawable.charger_circuit).into(chargerImage);
        Picasso.get().load(R.drawable.circuit_50ma).into(circuit50maImage);
        Picasso.get().load(R.drawable.circuit_6v_charger).into(charger6vImage);
        Picasso.get().load(R.drawable.circuit_ac_regulator).into(acRegulatorImage);
        Picasso.get().load(R.drawable.circuit_high_current_adj).into(highCurrentAdjImage);
        Picasso.get().load(R.drawable.circuit_preregulator).into(preregulatorImage);
        Picasso.get().load(R.drawable.circuit_ripple_rijection).into(rippleRejectionImage);
        Picasso.get().load(R.drawable.circuit_slow_turn_15v).into(slowTurnImage);
        Picasso.get().load(R.drawable.current_limiter).into(currentLimiterImage);
        Picasso.get().load(R.drawable.circuit_4amp).into(circuit4ampImage);

    }
    /**
     * The banner is released only here, matching the single loadAd call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
    /**
     * The home item finishes the activity, but the call still falls through to super, so the
     * returned value comes from the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
