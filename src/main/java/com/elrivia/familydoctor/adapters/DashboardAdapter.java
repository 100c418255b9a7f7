/*
 * Supplies a RecyclerView with one row per string in the list it is given, inflating each row from
 * the dashboard item layout. The row count follows that list's size, and binding writes nothing
 * into the row, so each row shows the layout as inflated.
 */
package com.elrivia.familydoctor.adapters;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.listeners.ItemClickListener;

import java.util.ArrayList;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.MyViewHolder> {

    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list, so the
     * adapter reads the same list object the caller holds.
     */
    private ArrayList<String> mDashboardItems = new ArrayList<>();
    private String TAG = DashboardAdapter.class.getSimpleName();
    private Activity mActivity;
    private ItemClickListener itemClickListener;

    public DashboardAdapter(Activity mActivity, ArrayList<String> mDashboardItems, ItemClickListener clickListener) {
        this.mActivity = mActivity;
        this.mDashboardItems = mDashboardItems;
        this.itemClickListener = clickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // attaching the view; RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dashborad_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
    }

    @Override
    public int getItemCount() {
        return mDashboardItems.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_dash_items;
        ImageView imageView;
        TextView tv_item_tag;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
