/*
 * Feeds a RecyclerView with one row per calculator name and opens the matching web page when a row
 * is tapped. names and links are parallel lists: the entry at a position in names labels the row,
 * and the entry at the same position in links is the page address. The row count comes from names,
 * so links must be at least as long.
 */
package com.galtaDex.crux.galtaDexFree.OnlineCalc;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaDex.crux.galtaDexFree.R;

import java.util.List;

public class CalcListAdapter extends RecyclerView.Adapter<CalcListAdapter.CalcViewHolder>
{
    private Context context;
    private List<String> names;
    private List<String> links;

    public CalcListAdapter(Context context, List<String> names, List<String> links)
    {
        this.context = context;
        this.names = names;
        this.links = links;
    }

    /**
     * Starts OnlineItemLoader with the page address under "Link" and the title under "Name", the
     * two extras that screen reads.
     */
    private void openItem(int position, View v)
    {
        Intent i = new Intent(context, OnlineItemLoader.class);
        i.putExtra("Link", links.get(position));
        i.putExtra("Name", names.get(position));
        context.startActivity(i);
    }

    @Override
    public int getItemCount()
    {
        return names.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CalcListAdapter.CalcViewHolder holder, int position)
    {
        holder.nameView.setText(names.get(position));
        // The lambda captures the position given at bind time, so it stays correct only while the
        // lists do not change after binding.
        holder.itemLayout.setOnClickListener(view -> openItem(position, view));
    }

    @NonNull
    @Override
    public CalcListAdapter.CalcViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_calc_view, parent, false);
        CalcViewHolder cvh = new CalcViewHolder(v);
        return cvh;
    }

    public class CalcViewHolder extends RecyclerView.ViewHolder
    {
        TextView nameView;
        RelativeLayout itemLayout;
        public CalcViewHolder(@NonNull View itemView)
        {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rlOnlineCalc);
            nameView = itemView.findViewById(R.id.singleCalcName);
        }
    }
}
