/*
 * Shows blood donor records in a RecyclerView, one row per list element, with name, blood group,
 * address and phone as labelled lines. Each holder finds its text views and outer layout once, and
 * onBindViewHolder fills them from the list entry at that position. Tapping the outer layout
 * forwards the view and position to the caller's AdapterClickListener, and nothing happens when
 * that listener is null.
 */
package com.elrivia.familydoctor.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.models.DonorsListModel;

import java.util.ArrayList;

public class DonorsListAdapter extends RecyclerView.Adapter<DonorsListAdapter.MyViewHolder> {
    private ArrayList<DonorsListModel> mDonorsList;
    private Context context;
    private DonorsListAdapter.AdapterClickListener adapterClickListener;

    public DonorsListAdapter(Context context, ArrayList<DonorsListModel> mDonorsList, AdapterClickListener adapterClickListener) {
        this.context = context;
        this.mDonorsList = mDonorsList;
        this.adapterClickListener = adapterClickListener;
    }

    @NonNull
    @Override
    public DonorsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.donor_list_item, viewGroup, false);
        return new DonorsListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DonorsListAdapter.MyViewHolder myViewHolder, final int position) {
        // Values are concatenated after fixed labels, so a null blood group is shown as "Blood
        // Group: null".
        myViewHolder.mTvUserName.setText("Donor Name: "+mDonorsList.get(position).getName());
        myViewHolder.mTvBloodGrp.setText("Blood Group: "+mDonorsList.get(position).getBloodGroup());
        myViewHolder.mTvAddress.setText("Address: "+mDonorsList.get(position).getAddress());
        myViewHolder.mTvPhone.setText("Phone: "+mDonorsList.get(position).getPhone());

        // The click listener is reattached on each bind so that the position it captures matches
        // the data just written into this holder.
        myViewHolder.mRlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterClickListener != null) {
                    adapterClickListener.itemClicked(view, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDonorsList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvUserName;
        private TextView mTvBloodGrp;
        private TextView mTvPhone;
        private TextView mTvAddress;
        private RelativeLayout mRlParent;

        /**
         * Views are found once per holder; if the inflated layout lacks one of these ids, that
         * field stays null and the next bind throws.
         */
        MyViewHolder(View view) {
            super(view);
            mTvUserName =  view.findViewById(R.id.mTvUserName);
            mTvBloodGrp =  view.findViewById(R.id.mTvBloodGrp);
            mTvPhone =  view.findViewById(R.id.mTvPhone);
            mTvAddress =  view.findViewById(R.id.mTvAddress);
            mRlParent =  view.findViewById(R.id.mRlParent);
        }
    }
    /**
     * Implemented by the caller to react to a tapped donor row; the position indexes mDonorsList.
     */
    public interface AdapterClickListener {
        void itemClicked(View view, int position);
    }
}
