/*
 * Lists offline calculators in a RecyclerView whose entries mix OfflineCalcItem rows and EmptyItem
 * placeholders that take an ad layout. getItemViewType picks a code from the entry's class,
 * onCreateViewHolder inflates the matching row, and onBindViewHolder fills calculator rows with a
 * name and icon and wires a click listener. A tap goes to openCalculator, which logs a Firebase
 * Analytics event and then starts the Activity whose case matches the item's display name exactly.
 * The context given to the constructor is used both for analytics and for starting each Activity.
 */
package com.galtaDex.crux.galtaDexFree.menu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtaDex.crux.galtaDexFree.AnalogDigitalConverter.AnalogDigitalConverterMain;
import com.galtaDex.crux.galtaDexFree.BatteryLifeCalculator.BatteryLifeCalculatorMain;
import com.galtaDex.crux.galtaDexFree.Calculator555.Calculator555MainActivity;
import com.galtaDex.crux.galtaDexFree.CapacitorCodeValueCalculator.CapacitorCodeValueMainActivity;
import com.galtaDex.crux.galtaDexFree.CapacitorUnitConversion.CapacitorUnitConversionActivity;
import com.galtaDex.crux.galtaDexFree.DecibelConverter.DecibelConverterUpdatedActivity;
import com.galtaDex.crux.galtaDexFree.ICDictionary.ActivityMain;
import com.galtaDex.crux.galtaDexFree.InductorColorCode.InductorColorCode;
import com.galtaDex.crux.galtaDexFree.LM257696.LM257696MainActivity;
import com.galtaDex.crux.galtaDexFree.LM317.Lm317MainActivity;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ResistorColorCode.ResistorColorCodeMain;
import com.galtaDex.crux.galtaDexFree.SMDRsistorCalc.SMDResistorCalcActivity;
import com.galtaDex.crux.galtaDexFree.UnitConverter.UnitConverter;
import com.galtaDex.crux.galtaDexFree.addedByShafi.batteryCombinationCalculator.BatteryCombinationActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.inductorDesignTool.InductorDesignToolActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.ledResistorCalculator.LedResistorCalculatorActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.ohmsLawCalculator.OhmsLawCalcActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.operationalAmplifier.OpAmpActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.qCOrDCal.QuadOrDrnActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.reactanceCalculator.ReactanceActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.transistorCalculator.TransistorCalculatorActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.voltageDivider.VoltageDividerActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.yDeltaDeltaYConverter.YDeltaAndDeltaYActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.zenerDiodeCalculator.ZenerDiodeActivity;
import com.galtaDex.crux.galtaDexFree.n.b.EmptyItem;
import com.galtaDex.crux.galtaDexFree.n.b.OfflineCalcItem;

import java.util.ArrayList;

public class OfflineCalcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type code for EmptyItem entries, which get the ad row layout.
     */
    private final int adViewType = 2;
    /**
     * View-type code for OfflineCalcItem entries, which get the calculator row layout.
     */
    private final int calcViewType = 1;
    /**
     * Set on each tap in openCalculator rather than in the constructor.
     */
    private FirebaseAnalytics analytics;
    private Context context;
    /**
     * Holds OfflineCalcItem and EmptyItem objects; the list is kept as passed, so changes the
     * caller makes to it appear here once the adapter is notified.
     */
    private ArrayList<Object> items;

    public OfflineCalcAdapter(Context context, ArrayList<Object> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    /**
     * Logs an analytics event first, then opens the calculator. The event name is the display name
     * with spaces, slashes, hyphens and other non-alphanumeric characters turned into underscores,
     * prefixed with "Calc_" when it does not start with a letter, and cut to 40 characters. For
     * example, "Op-amp Calculator"
     * becomes "Op_amp_Calculator" and "Quadcopter/Drone Calculator" becomes
     * "Quadcopter_Drone_Calculator".
     */
    private void openCalculator(OfflineCalcItem offlineCalcItem, View view) {
        // getInstance returns the app-wide singleton, so calling it on each tap yields the same
        // object every time.
        this.analytics = FirebaseAnalytics.getInstance(this.context);
        // The final regex also covers spaces, slashes and hyphens; each replaced character becomes
        // its own underscore, so "Battery Consumption & Endurance Calculator" becomes
        // "Battery_Consumption___Endurance_Calculator", which is 42 characters.
        String replaceAll = offlineCalcItem.getName().replaceAll(" ", "_").replace("/", "_").replace("-", "_").replaceAll("[^A-Za-z0-9_]", "_");
        // Names starting with a digit get the prefix, so "555 Calculator" is logged as
        // "Calc_555_Calculator".
        if (!replaceAll.matches("[A-Za-z].*")) {
            replaceAll = "Calc_" + replaceAll;
        }
        // For the 42-character example above, the cut keeps
        // "Battery_Consumption___Endurance_Calculat".
        if (replaceAll.length() > 40) {
            replaceAll = replaceAll.substring(0, 40);
        }
        Bundle bundle = new Bundle();
        // The parameter carries the unaltered display name, while the event name is the sanitised
        // form.
        bundle.putString("Offline_Calculator", offlineCalcItem.getName());
        this.analytics.logEvent(replaceAll, bundle);
        String calcName = offlineCalcItem.getName();
        Intent intent;
        // Matching is exact and case-sensitive against the names the items carry; a name with no
        // case falls to default, so the event is still logged but nothing opens.
        switch (calcName) {
            // Each case builds an explicit Intent for one Activity and returns straight after
            // starting it, so no case falls through.
            case "Inductor Design Calculator":
                intent = new Intent(this.context, InductorDesignToolActivity.class);
                this.context.startActivity(intent);
                return;
            case "555 Calculator":
                intent = new Intent(this.context, Calculator555MainActivity.class);
                this.context.startActivity(intent);
                return;
            case "LED Resistor Current Calculator":
                intent = new Intent(this.context, LedResistorCalculatorActivity.class);
                this.context.startActivity(intent);
                return;
            case "Battery Combination Calculator":
                intent = new Intent(this.context, BatteryCombinationActivity.class);
                this.context.startActivity(intent);
                return;
            // This is the 42-character example above, so its event is logged under the
            // 40-character cut.
            case "Battery Consumption & Endurance Calculator":
                intent = new Intent(this.context, BatteryLifeCalculatorMain.class);
                this.context.startActivity(intent);
                return;
            case "Quadcopter/Drone Calculator":
                intent = new Intent(this.context, QuadOrDrnActivity.class);
                this.context.startActivity(intent);
                return;
            case "Op-amp Calculator":
                intent = new Intent(this.context, OpAmpActivity.class);
                this.context.startActivity(intent);
                return;
            case "Transistor Calculator":
                intent = new Intent(this.context, TransistorCalculatorActivity.class);
                this.context.startActivity(intent);
                return;
            case "Decibel Converter":
                intent = new Intent(this.context, DecibelConverterUpdatedActivity.class);
                this.context.startActivity(intent);
                return;
            case "LM317 Calculator & Tools":
                intent = new Intent(this.context, Lm317MainActivity.class);
                this.context.startActivity(intent);
                return;
            case "Unit Converter":
                intent = new Intent(this.context, UnitConverter.class);
                this.context.startActivity(intent);
                return;
            case "Ohms Law Calculator":
                intent = new Intent(this.context, OhmsLawCalcActivity.class);
                this.context.startActivity(intent);
                return;
            case "Capacitive & Inductive Reactance Calculator":
                intent = new Intent(this.context, ReactanceActivity.class);
                this.context.startActivity(intent);
                return;
            case "Y-Delta Converter":
                intent = new Intent(this.context, YDeltaAndDeltaYActivity.class);
                this.context.startActivity(intent);
                return;
            case "Voltage Divider":
                intent = new Intent(this.context, VoltageDividerActivity.class);
                this.context.startActivity(intent);
                return;
            case "IC Dictionary":
                intent = new Intent(this.context, ActivityMain.class);
                this.context.startActivity(intent);
                return;
            case "Inductor Color Code Calculator":
                intent = new Intent(this.context, InductorColorCode.class);
                this.context.startActivity(intent);
                return;
            case "Zener Diode Calculator":
                intent = new Intent(this.context, ZenerDiodeActivity.class);
                this.context.startActivity(intent);
                return;
            case "LM2576/96 Adj Calculator & Tools":
                intent = new Intent(this.context, LM257696MainActivity.class);
                this.context.startActivity(intent);
                return;
            case "Analog-Digital Converter":
                intent = new Intent(this.context, AnalogDigitalConverterMain.class);
                this.context.startActivity(intent);
                return;
            case "Resistor Color Code Calculator":
                intent = new Intent(this.context, ResistorColorCodeMain.class);
                this.context.startActivity(intent);
                return;
            case "SMD Resistor Calculator":
                intent = new Intent(this.context, SMDResistorCalcActivity.class);
                this.context.startActivity(intent);
                return;
            case "Capacitor Unit Converter":
                intent = new Intent(this.context, CapacitorUnitConversionActivity.class);
                this.context.startActivity(intent);
                return;
            case "Capacitor Code Calculator":
                intent = new Intent(this.context, CapacitorCodeValueMainActivity.class);
                this.context.startActivity(intent);
                return;
            default:
                return;
        }
    }

    @Override
    public int getItemCount() {
        // Counts placeholders as well as calculators, since both occupy rows.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Type 1 is a calculator row and 2 an ad placeholder; any other entry class yields -1, for
        // which onCreateViewHolder returns null.
        if (this.items.get(i) instanceof OfflineCalcItem) {
            return 1;
        }
        return this.items.get(i) instanceof EmptyItem ? 2 : -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only calculator rows are bound; ad rows keep their views as inflated.
        if (viewHolder.getItemViewType() == 1) {
            OfflineCalcViewHolder offlineCalcViewHolder = (OfflineCalcViewHolder) viewHolder;
            // The cast relies on getItemViewType having reported 1 for this same position.
            OfflineCalcItem offlineCalcItem = (OfflineCalcItem) this.items.get(i);
            offlineCalcViewHolder.calcName.setText(offlineCalcItem.getName());
            offlineCalcViewHolder.calcIcon.setImageResource(offlineCalcItem.getIcon());
            // The listener is replaced on every bind and captures this position's item, so a
            // recycled row opens the calculator it now shows.
            offlineCalcViewHolder.offlineCalcLayout.setOnClickListener(view -> openCalculator(offlineCalcItem, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but with attachToRoot false gives the row the RecyclerView's
        // layout params and leaves attaching it to the RecyclerView.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i == 1) {
            // Calculator rows use the offline row layout, which has an icon; the ad layout
            // single_ad_view is shared with OnlineCalcAdapter, whose ad holder reads only two of
            // its views.
            return new OfflineCalcViewHolder(from.inflate(R.layout.single_offline_calc, viewGroup, false));
        }
        // Any code other than 1 or 2, such as -1 for an unknown entry class, gets no holder.
        if (i != 2) {
            return null;
        }
        return new AdViewHolder(from.inflate(R.layout.single_ad_view, viewGroup, false));
    }

    /**
     * Keeps the ad row's banner container, card and replacement layout, looked up once when the
     * row is inflated; onBindViewHolder sets nothing on them.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        LinearLayoutCompat bannerContainer;
        CardView adCard;
        RelativeLayout adReplaceLayout;

        AdViewHolder(View view) {
            super(view);
            this.bannerContainer = view.findViewById(R.id.banner_container);
            this.adCard = view.findViewById(R.id.adContainerCV);
            this.adReplaceLayout = view.findViewById(R.id.adReplaceRR);
        }
    }

    /**
     * Caches the calculator row's click target, name and icon so that binding a recycled row does
     * not search the view tree again.
     */
    public class OfflineCalcViewHolder extends RecyclerView.ViewHolder {
        TextView calcName;
        ImageView calcIcon;
        RelativeLayout offlineCalcLayout;

        OfflineCalcViewHolder(View view) {
            super(view);
            // onBindViewHolder attaches the click listener to this layout rather than to the text
            // or icon.
            this.offlineCalcLayout = view.findViewById(R.id.rlOfflineCalc);
            this.calcName = view.findViewById(R.id.singleCalcName);
            this.calcIcon = view.findViewById(R.id.singleCalcIcon);
        }
    }
}
