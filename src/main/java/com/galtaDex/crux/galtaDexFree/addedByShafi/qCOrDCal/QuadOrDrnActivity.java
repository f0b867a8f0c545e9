/*
 * Hosts three calculator screens and switches between them from a spinner. onCreate inflates the
 * layout, wires the toolbar, binds the spinner, builds the three fragments once, starts a banner
 * and prepares a StubAdController. Each spinner position then replaces the fragment container with
 * the matching instance. A back press may call showAd while the shared AppDefaults.initialValue
 * counter is below 4, and onDestroy releases both ad objects.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.qCOrDCal;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.addedByShafi.qCOrDCal.quadOrDrnFrgmt.BatCToACalFrmnt;
import com.galtaDex.crux.galtaDexFree.addedByShafi.qCOrDCal.quadOrDrnFrgmt.QdCptrCalrFrgmnt;
import com.galtaDex.crux.galtaDexFree.addedByShafi.qCOrDCal.quadOrDrnFrgmt.QdCptrRPMCalFrgmnt;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;

public class QuadOrDrnActivity extends AppCompatActivity {
    @BindView(R.id.quadOrDroneChoosingSP)
    AppCompatSpinner quadOrDroneChoosingSP;
    /**
     * Both are reassigned on every spinner selection and are only used inside the listener below.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Created once in onCreate, so picking the same position again reuses the same instance rather
     * than building a new one.
     */
    BatCToACalFrmnt batteryCToAmpFragment;
    QdCptrCalrFrgmnt quadCopterCalcFragment;
    QdCptrRPMCalFrgmnt quadCopterRpmFragment;
    BannerAdManager bannerAd;
    StubAdController interstitialAd;

    /**
     * Target of the toolbar's navigation button; the View parameter is unused and only lets the
     * method fit View.OnClickListener as a method reference.
     */
    private void closeActivity(View view){
         finish();
    }
    @Override
    public void onBackPressed() {
        // Each press while the counter is below 4 calls showAd and adds one; after that, presses
        // only finish. Example: from 2, the next two presses call showAd and later ones do not.
        if (AppDefaults.initialValue < 4) {
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }

        // super.onBackPressed is not called, so the back key never pops the fragment back-stack
        // entries added below; it closes the activity instead.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quad_copter_or_drone);
        Toolbar toolbar=findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::closeActivity);

        // Must follow setContentView, since binding looks up quadOrDroneChoosingSP among the
        // activity's inflated views and the listener below depends on that field.
        ButterKnife.bind(this);

        batteryCToAmpFragment = new BatCToACalFrmnt();
        quadCopterCalcFragment = new QdCptrCalrFrgmnt();
        quadCopterRpmFragment = new QdCptrRPMCalFrgmnt();

        //facebook add work

        LinearLayout adContainerLayout = findViewById(R.id.banner_container1);

        // The banner goes into banner_container1 and is loaded at once, using the id string from
        // resources.
        bannerAd = new BannerAdManager(this, adContainerLayout, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        // Only constructed here; onBackPressed is what calls showAd on it.
        interstitialAd = new StubAdController(this,getString(R.string.fb_interstitial_ad));

        // Positions 0, 1 and 2 map to the battery, flight-time and rpm fragments in that order;
        // any other position does nothing.
        quadOrDroneChoosingSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position==0){
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    // replace removes whatever the container holds; the tag lets this fragment be
                    // found by name later.
                    fragmentTransaction.replace(R.id.fragmentContainer, batteryCToAmpFragment, "batteryCToAmpCalculatorFragment");
                    // Every selection adds an entry, even when the same position is chosen twice.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }else if(position==1){
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer, quadCopterCalcFragment, "quadCopterCalculatorFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }else if(position==2){
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer, quadCopterRpmFragment, "quadCopterRPMCalculatorFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an onCreate that stopped before the ad objects were assigned.
        if(interstitialAd!=null){
            interstitialAd.destroyAd();
        }
        if(bannerAd!=null){
            bannerAd.destroyAd();
        }
    }
    
}
