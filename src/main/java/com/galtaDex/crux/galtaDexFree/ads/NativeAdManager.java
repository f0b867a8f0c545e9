package com.galtaDex.crux.galtaDexFree.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.galtaDex.crux.galtaDexFree.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one native ad into the native_ad_container of a given item view and hides addReplaceLL
 * once the ad renders.
 */
public class NativeAdManager {

    private Context context;
    private String placementId;
    private NativeAd nativeAd;
    private NativeAdLayout adLayout;
    private LinearLayout adContentLayout;
    private LinearLayout replaceContainer;

    public NativeAdManager(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;

    }

    private void renderAd() {
        // replaceContainer is optional, because the item view may have no addReplaceLL.
        if (replaceContainer != null) {
            replaceContainer.setVisibility(View.GONE);
        }
        if (adLayout != null) {
            adLayout.setVisibility(View.VISIBLE);
        }

        // Unregister last ad
        if (nativeAd != null) {
            // Drops the views registered earlier for nativeAd, so the new layout can be registered
            // below.
            nativeAd.unregisterView();
        }

        // Remove the Ad view added by an earlier run, so only one is shown.
        if (adContentLayout != null) {
            adLayout.removeView(adContentLayout);
        }

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        adContentLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, adLayout, false);
        // adLayout must be non-null here, so the view passed to loadNativeAd needs a
        // native_ad_container.
        adLayout.addView(adContentLayout);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adContentLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContentLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContentLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContentLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContentLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContentLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContentLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered as clickable.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adContentLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    /**
     * The ad is shown from the load callbacks, not during this call.
     */
    public void loadNativeAd(View itemView) {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(context, placementId);
        // Assigning a new NativeAd makes callbacks from any earlier request fail the nativeAd ==
        // ad checks, so they are ignored.
        adLayout = itemView.findViewById(R.id.native_ad_container);
        replaceContainer = itemView.findViewById(R.id.addReplaceLL);


        // Set a listener to get notified on changes or when the user interact with the ad.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Only render the ad this listener was set for
                if (nativeAd != null && nativeAd == ad) {
                    // Inflate and show NativeAdLayout
                    renderAd();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                String string = "onError fb native ad: " + adError.getErrorMessage();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only render the ad this listener was set for
                if (nativeAd != null && nativeAd == ad) {
                    // Download media and show the ad
                    nativeAd.downloadMedia();
                    // renderAd runs here and again from onMediaDownloaded. Each run replaces the
                    // native_ad_layout added to adLayout by the previous run.
                    renderAd();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // initiate a request to load the ad.
        nativeAd.loadAd();
    }
}
