/*
 * Lets the user open the LM2576 or LM2596 datasheet screen, but only when the device reports a
 * connected mobile or Wi-Fi network. onClick picks the chip by view id and asks isConnected about
 * both network types. It then either shows an error dialog or starts the matching datasheet
 * activity. A banner ad is loaded in onCreate and destroyed in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.LM257696;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class Datasheet extends AppCompatActivity implements View.OnClickListener {
    Button lm2576Button,lm2596Button;
    BannerAdManager bannerAd;
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btnLm2576datasheet){
            ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Both checks must fail before the error dialog appears. For example, with Wi-Fi
            // connected and mobile data off, the second call returns true, the whole condition is
            // false, and the datasheet screen starts.
            if (!isConnected(conMgr, ConnectivityManager.TYPE_MOBILE)
                    && !isConnected(conMgr, ConnectivityManager.TYPE_WIFI)) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Datasheet.this);
                alertDialogBuilder.setTitle("Error");
                alertDialogBuilder.setMessage("Please Connect To Internet ");
                // A null listener on the positive button means Ok only dismisses the dialog. The
                // user stays on this screen and can press the button again after connecting.
                alertDialogBuilder.setPositiveButton("Ok",null);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
            else {
                startActivity(new Intent(this,Lm2576Datasheet.class));
            }
        }
        else if (v.getId()==R.id.btnLm2596datasheet){
            ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // This is the same connectivity gate as in the LM2576 branch, repeated for the LM2596
            // button.
            if (!isConnected(conMgr, ConnectivityManager.TYPE_MOBILE)
                    && !isConnected(conMgr, ConnectivityManager.TYPE_WIFI)) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Datasheet.this);
                alertDialogBuilder.setTitle("Error");
                alertDialogBuilder.setMessage("Please Connect To Internet ");
                alertDialogBuilder.setPositiveButton("Ok",null);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
            else {
                startActivity(new Intent(this,LM2596Datsheet.class));
            }
        }
    }

    /**
     * Returns true only when getNetworkInfo yields an object for the given type and its state is
     * exactly CONNECTED. A null result, as for a network type the device lacks, counts as not
     * connected, and in-between states such as CONNECTING also give false.
     */
    private static boolean isConnected(ConnectivityManager conMgr, int type) {
        NetworkInfo info = conMgr.getNetworkInfo(type);
        return info != null && info.getState() == NetworkInfo.State.CONNECTED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datasheet);
        lm2576Button =findViewById(R.id.btnLm2576datasheet);
        lm2596Button =findViewById(R.id.btnLm2596datasheet);
        lm2576Button.setOnClickListener(this);
        lm2596Button.setOnClickListener(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle("LM2576/96 Adj Calculator");
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        bannerAd = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) bannerAd.destroyAd();
    }
}
