/*
 * Builds the top pinout menu from parallel name, icon and image lists and sends taps to the
 * matching screen. getItemViewType gives 0 for every row, so each row is a PinoutViewHolder
 * showing an icon and a name. A tap logs an analytics event. It then uses the row index to open
 * ArduinoPinoutActivity, ESPPinout, or PinOutDetails with that row's name and image resource.
 */
package com.galtaDex.crux.galtaDexFree.PinOut.ArduinoPinout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtaDex.crux.galtaDexFree.PinOut.ArduinoPinout.ESPPinout.ESPPinout;
import com.galtaDex.crux.galtaDexFree.R;

import java.util.List;

public class PinoutMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<String> names;
    List<Integer> images;
    List<Integer> positions;


    /**
     * Every tap records the same "Pinout" event with a constant parameter, so the event counts
     * menu use without recording which row was chosen.
     */
    private void openPinout(int position, View v) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("Pinout",        "Pinout");
        mFirebaseAnalytics.logEvent("Pinout", bundle);

        // Routing depends on list order: the first two rows must stay the Arduino and ESP entries,
        // and their positions entries are never passed on. Row 3, for example, sends names.get(3)
        // and positions.get(3) to PinOutDetails under the keys it reads.
        if (position == 0){
            Intent intent = new Intent(context, ArduinoPinoutActivity.class);
            context.startActivity(intent);
        }
        else if (position == 1){
            Intent intent = new Intent(context, ESPPinout.class);
            context.startActivity(intent);
        }
        else{
            Intent intent = new Intent(context, PinOutDetails.class);
            intent.putExtra("name", names.get(position));
            intent.putExtra("Position", positions.get(position));
            context.startActivity(intent);
        }


    }

    public PinoutMenuAdapter(Context context, List<String> names, List<Integer> images, List<Integer> positions) {

        this.context = context;
        this.names = names;
        this.images = images;
        this.positions = positions;

    }

    @Override
    public int getItemCount() {
        // names sets the row count, so images and positions each need at least that many entries.
        return names.size();
    }

    @Override
    public int getItemViewType(int position) {
            return 0;

    }

    public class PinoutViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemLayout;
        TextView nameText;
        LinearLayout bannerContainer;
        ImageView iconImage;

        PinoutViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.rlPinOut);
            nameText = itemView.findViewById(R.id.singleCalcName);
            bannerContainer = itemView.findViewById(R.id.banner_container);
            iconImage = itemView.findViewById(R.id.icon_pinout);

        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder{

        LinearLayoutCompat bannerContainer;
        RelativeLayout adReplacement;

        AdViewHolder(View adView){

            super(adView);

            bannerContainer = adView.findViewById(R.id.banner_container);
            adReplacement = adView.findViewById(R.id.adReplaceRR);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Type 0 is the only value getItemViewType returns, so single_pinout is the layout that
        // gets inflated.
        switch (viewType){

            case 0:
                View view = layoutInflater.inflate(R.layout.single_pinout, parent, false);
                return new PinoutViewHolder(view);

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
                PinoutViewHolder pinoutHolder = (PinoutViewHolder) holder;
                // images holds the drawable ids for the row icons. It is separate from positions,
                // which holds the image passed on when a row opens PinOutDetails.
                pinoutHolder.iconImage.setImageResource(images.get(position));
                pinoutHolder.nameText.setText(names.get(position));
                // The click keeps the bind-time index, so it routes by where the row sat when it
                // was bound.
                pinoutHolder.itemLayout.setOnClickListener(view -> openPinout(position, view));

                break;
        }
    }
}
