/*
 * Turns parallel name and image-resource lists into RecyclerView rows, with a second row kind that
 * hosts a banner ad. getItemViewType reports 0 for every row, so onCreateViewHolder and
 * onBindViewHolder build and fill NameViewHolder rows. Tapping a row hands its name and image
 * resource to ArduinoYunMini. The view-type 1 path creates an AdView on each bind, swaps it into
 * the holder, and switches between the banner and a placeholder that opens the store listing.
 */
package com.galtaDex.crux.galtaDexFree.PinOut.ArduinoPinout;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.galtaDex.crux.galtaDexFree.R;

import java.util.List;

public class ArduinoPinoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<String> names;
    List<Integer> positions;


    /**
     * Uses the same "name" and "Position" keys that ArduinoYunMini reads, taking both values from
     * the same list index.
     */
    private void openDetails(int position, View v) {

        Intent intent = new Intent(context, ArduinoYunMini.class);
        intent.putExtra("name", names.get(position));
        intent.putExtra("Position", positions.get(position));
        context.startActivity(intent);
    }

    private void openStore(View v){

        // Tries the store app's market scheme first. If no activity can handle it,
        // ActivityNotFoundException is caught and the same listing opens through the web store
        // address instead.
        try {

            context.startActivity(

                    new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.example.circuitapp"))

            );

        }

        catch (ActivityNotFoundException anfe) {
            context.startActivity(

                    new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=com.example.circuitapp")));


        }
    }

    public ArduinoPinoutAdapter(Context context, List<String> names, List<Integer> positions) {

        this.context = context;
        this.names = names;
        this.positions = positions;

    }

    @Override
    public int getItemCount() {
        // The row count comes from names alone, so positions needs at least as many entries for
        // openDetails to find a value for every row.
        return names.size();
    }

    @Override
    public int getItemViewType(int position) {
            return 0;

    }




    public class AdViewHolder extends RecyclerView.ViewHolder{

        LinearLayoutCompat bannerContainer;
        RelativeLayout adReplacement;
        /**
         * Holds the banner currently attached to bannerContainer, so the next bind of this
         * recycled holder can remove and destroy it.
         */
        AdView adView;

        AdViewHolder(View adView){

            super(adView);

            bannerContainer = adView.findViewById(R.id.banner_container);
            adReplacement = adView.findViewById(R.id.adReplaceRR);
        }
    }

    public class NameViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout itemLayout;
        TextView nameText;

        NameViewHolder(View itemView){

            super(itemView);

            itemLayout = itemView.findViewById(R.id.rlPinOutArduino);
            nameText = itemView.findViewById(R.id.singleCalcName);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The layout is chosen by the type from getItemViewType; type 0, the only value it
        // returns, gives a name row.
        switch (viewType){

            case 0:
                View view = layoutInflater.inflate(R.layout.pinout_name_holder, parent, false);
                return new NameViewHolder(view);

            case 1:
                View adView = layoutInflater.inflate(R.layout.single_ad_view, parent, false);
                return new AdViewHolder(adView);

        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()){

            case 0:
                NameViewHolder nameViewHolder = (NameViewHolder) holder;
                nameViewHolder.nameText.setText(names.get(position));
                // The lambda keeps the bind-time position, so a tap opens the entry that sat at
                // that index when the row was bound.
                nameViewHolder.itemLayout.setOnClickListener(view -> openDetails(position, view));

                break;

            case 1:
                final AdViewHolder adViewHolder = (AdViewHolder) holder;

                // A fresh AdView is built on each bind, using the placement id from string
                // resources and a banner 50 dp high.
                AdView adView = new AdView(this.context, this.context.getResources().getString(R.string.fb_ad_calculator_pin_out_learning_scrolling), AdSize.BANNER_HEIGHT_50);
                AdSettings.addTestDevice("8a313551-6679-44cc-bbe4-74c9274e507f");
                adView.loadAd();
                // Before the new banner is attached, any banner left from an earlier bind of this
                // holder is detached and destroyed. This keeps a recycled row from stacking
                // banners or holding old ones alive.
                if (adViewHolder.adView != null) {
                    adViewHolder.bannerContainer.removeView(adViewHolder.adView);
                    adViewHolder.adView.destroy();
                }
                adViewHolder.adView = adView;
                adViewHolder.bannerContainer.addView(adView);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        adError.getErrorMessage();
                        // On a load failure the placeholder is shown in place of the banner, and
                        // onAdLoaded does the reverse, so whichever callback arrives last decides
                        // the visible view.
                        adViewHolder.adReplacement.setVisibility(View.VISIBLE);
                        adViewHolder.bannerContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Action If Ad Loads successfully.
                        adViewHolder.bannerContainer.setVisibility(View.VISIBLE);
                        adViewHolder.adReplacement.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Action if an ad's clicked.
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Action when the ad impression's been logged.
                    }
                });
                // Open the store page when the ad placeholder is clicked
                adViewHolder.adReplacement.setOnClickListener(view -> openStore(view));
                break;
        }
    }
}
