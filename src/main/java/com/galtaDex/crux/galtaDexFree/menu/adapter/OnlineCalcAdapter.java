/*
 * Lists online calculators as CalculatorLink rows mixed with EmptyItem ad placeholders, using the
 * same view-type scheme as the offline list, but its rows show names only. A tap runs
 * openOnlineCalc, which logs a Firebase Analytics event named by toEventName. It then opens a
 * dedicated Activity, hands the link to an external viewer, or opens OnlineItemLoader with the
 * link and name as extras. The choice depends on both the item's name and the row position
 * captured at bind time.
 */
package com.galtaDex.crux.galtaDexFree.menu.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtaDex.crux.galtaDexFree.OnlineCalc.OnlineItemLoader;
import com.galtaDex.crux.galtaDexFree.OnlineCalc.RCPlaneCalc;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ToolCatalog;
import com.galtaDex.crux.galtaDexFree.addedByShafi.onlineAeronauticsCalculator.AeronauticsCalcActivity;
import com.galtaDex.crux.galtaDexFree.n.b.CalculatorLink;
import com.galtaDex.crux.galtaDexFree.n.b.EmptyItem;

import java.util.ArrayList;

public class OnlineCalcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int adViewType = 2;
    private final int calcViewType = 1;
    private Context context;
    private ArrayList<Object> items;

    public OnlineCalcAdapter(Context context, ArrayList<Object> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    /**
     * Checks run in order, so the Aeronautics name wins even if that row sits at the RC plane
     * position, and the position test wins over the name tests below it.
     */
    private void openOnlineCalc(CalculatorLink calculatorLink, int i, View view) {
        String eventName = toEventName(calculatorLink.getName());
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.context);
        Bundle bundle = new Bundle();
        // The parameter keeps the unaltered name, including any digits that toEventName strips
        // from the event name.
        bundle.putString("Online_Calculator", calculatorLink.getName());
        instance.logEvent(eventName, bundle);
        if (calculatorLink.getName().equals("Aeronautics Calculator")) {
            Intent intent = new Intent(this.context, AeronauticsCalcActivity.class);
            this.context.startActivity(intent);
        } else if (i == ToolCatalog.calculatorNames.length + 1) {
            // the position just past the catalogued calculators opens the RC plane calculator
            Intent intent = new Intent(this.context, RCPlaneCalc.class);
            this.context.startActivity(intent);
        } else if (calculatorLink.getName().equals("IoT Learning Short Course : ESP32, Arduino,Project")) {
            try {
                // Opens the link with whatever app handles ACTION_VIEW for it; when none is
                // installed, the exception sends the same link and name to the in-app loader
                // instead.
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(calculatorLink.getLink())));
            } catch (ActivityNotFoundException unused) {
                this.context.startActivity(new Intent(this.context, OnlineItemLoader.class).putExtra("Link", calculatorLink.getLink()).putExtra("Name", calculatorLink.getName()));
            }
        } else {
            // Every other link loads in OnlineItemLoader, which receives the link and name under
            // the "Link" and "Name" extra keys.
            Intent intent2 = new Intent(this.context, OnlineItemLoader.class);
            intent2.putExtra("Link", calculatorLink.getLink());
            intent2.putExtra("Name", calculatorLink.getName());
            this.context.startActivity(intent2);
        }
    }

    // Builds an analytics event name from the calculator name, cut short when too long
    private String toEventName(String str) {
        // Digits are dropped before the "e_" prefix goes on, so the result always starts with a
        // letter; "LM317 Calculator" becomes "LM Calculator", then "e_LM_Calculator".
        str = ("e_" + str.replaceAll("\\d", "")).replaceAll(" ", "_").replace("/", "_").replace("-", "_").replaceAll("[^A-Za-z0-9_]", "_");
        // Only results over 30 characters are cut, and then to 29, so a 30-character result stays
        // 30 while a 31-character one drops to 29.
        return str.length() > 30 ? str.substring(0, 29) : str;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Same codes as the offline list: 1 for CalculatorLink, 2 for EmptyItem, -1 otherwise.
        if (this.items.get(i) instanceof CalculatorLink) {
            return 1;
        }
        return this.items.get(i) instanceof EmptyItem ? 2 : -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder.getItemViewType() == 1) {
            OnlineCalcViewHolder onlineCalcViewHolder = (OnlineCalcViewHolder) viewHolder;
            CalculatorLink calculatorLink = (CalculatorLink) this.items.get(i);
            onlineCalcViewHolder.calcName.setText(calculatorLink.getName());
            // Captures the bind-time position for the RC plane test in openOnlineCalc; the
            // listener is replaced whenever the row is rebound.
            onlineCalcViewHolder.onlineCalcLayout.setOnClickListener(view -> openOnlineCalc(calculatorLink, i, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i == 1) {
            return new OnlineCalcViewHolder(from.inflate(R.layout.single_calc_view, viewGroup, false));
        }
        if (i != 2) {
            return null;
        }
        return new AdViewHolder(from.inflate(R.layout.single_ad_view, viewGroup, false));
    }

    /**
     * Keeps the ad row's banner container and replacement layout; onBindViewHolder sets nothing on
     * them.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        LinearLayoutCompat bannerContainer;
        RelativeLayout adReplaceLayout;

        AdViewHolder(View view) {
            super(view);
            this.bannerContainer = view.findViewById(R.id.banner_container);
            this.adReplaceLayout = view.findViewById(R.id.adReplaceRR);
        }
    }

    public class OnlineCalcViewHolder extends RecyclerView.ViewHolder {
        TextView calcName;
        RelativeLayout onlineCalcLayout;

        OnlineCalcViewHolder(View view) {
            super(view);
            this.onlineCalcLayout = view.findViewById(R.id.rlOnlineCalc);
            this.calcName = view.findViewById(R.id.singleCalcName);
        }
    }
}
