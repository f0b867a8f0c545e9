/*
 * Shows a screen of seven circuit images, each of which opens the popup activity with a string
 * naming the tapped image. onCreate inflates the layout, loads a banner ad into its container,
 * makes the toolbar's navigation button close the screen, and registers this activity as the click
 * listener for all seven images. onClick then turns the id of the tapped view into the extra that
 * popup receives. onDestroy releases the banner ad created in onCreate.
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

public class LM2576Circuit extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each image view is looked up in onCreate and only used to attach this activity as its click
     * listener.
     */
    ImageView image1,image2,image3,image4,image5,image6,image7;
    BannerAdManager bannerAd;

    /**
     * Private overload that takes the clicked View and ignores it. It only calls finish(), so the
     * toolbar's back arrow returns to the previous screen on the back stack.
     */
    private void onNavigateUp(View view) {
        finish();
    }
    @Override
    public void onClick(View view){
        // Each image id maps to a string "Image76NN" with the same digits, sent under the key
        // "Image1". A view whose id matches none of the seven starts nothing.
        if(view.getId()==R.id.image7601){
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1","Image7601");
            startActivity(intent);
        }else if(view.getId()==R.id.image7602){
            Intent intent = new Intent(this,popup.class);
            intent.putExtra("Image1","Image7602");
            startActivity(intent);
        }else if(view.getId()==R.id.image7603){
            Intent intent = new Intent(this,popup.class);
            intent.putExtra("Image1","Image7603");
            startActivity(intent);}
        else if(view.getId()==R.id.image7604){
            Intent intent = new Intent(this,popup.class);
            intent.putExtra("Image1","Image7604");
            startActivity(intent);
        }else if(view.getId()==R.id.image7605){
            Intent intent = new Intent(this,popup.class);
            intent.putExtra("Image1","Image7605");
            startActivity(intent);}
        else if(view.getId()==R.id.image7606){
            Intent intent = new Intent(this,popup.class);
            intent.putExtra("Image1","Image7606");
            startActivity(intent);
        }else if(view.getId()==R.id.image7607){
            Intent intent = new Intent(this,popup.class);
            intent.putExtra("Image1","Image7607");
            startActivity(intent);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm2576_circuit);

        // The ad is built and loaded before the toolbar and images are wired. It stays in bannerAd
        // so that onDestroy can release it.
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        String placementId = this.getResources().getString(R.string.fb_banner_ad_all_inside_calculator);
        bannerAd = new BannerAdManager(this, adContainer, placementId);
        bannerAd.loadAd();

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The lambda forwards to the private onNavigateUp(View), not to the framework's
        // no-argument onNavigateUp().
        toolbar.setNavigationOnClickListener(v -> onNavigateUp(v));
        toolbar.setTitle("LM2576/96 Adj Calculator");
        image1=findViewById(R.id.image7601);
        image2=findViewById(R.id.image7602);
        image3=findViewById(R.id.image7603);
        image4=findViewById(R.id.image7604);
        image5=findViewById(R.id.image7605);
        image6=findViewById(R.id.image7606);
        image7=findViewById(R.id.image7607);
        // All seven share one listener, which is why onClick must tell them apart by view id.
        image1.setOnClickListener(this);
        image2.setOnClickListener(this);
        image3.setOnClickListener(this);
        image4.setOnClickListener(this);
        image5.setOnClickListener(this);
        image6.setOnClickListener(this);
        image7.setOnClickListener(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerAd is only assigned in onCreate, so the check covers the case where the activity
        // is destroyed before that assignment.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
    }
}
