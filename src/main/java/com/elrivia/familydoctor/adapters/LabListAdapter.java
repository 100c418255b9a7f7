/*
 * Shows pathology lab records in a RecyclerView, one row per list element, with lab name, address,
 * pathologist name and phone as labelled lines. Each holder caches its views, and onBindViewHolder
 * writes the entry at the bound position into them. Taps on the row's outer layout are handed to
 * the caller's AdapterClickListener with that position, and are ignored when no listener is set.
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
import com.elrivia.familydoctor.models.LabListModel;

import java.util.ArrayList;

public class LabListAdapter extends RecyclerView.Adapter<LabListAdapter.MyViewHolder> {
    private ArrayList<LabListModel> mLabsList;
    private Context context;
    private AdapterClickListener adapterClickListener;

    public LabListAdapter(Context context, ArrayList<LabListModel> mLabsList, LabListAdapter.AdapterClickListener adapterClickListener) {
        this.context = context;
        this.mLabsList = mLabsList;
        this.adapterClickListener = adapterClickListener;
    }

    @NonNull
    @Override
    public LabListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lab_list_item, viewGroup, false);
        return new LabListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LabListAdapter.MyViewHolder myViewHolder, final int position) {
        myViewHolder.mTvPathologyName.setText("Pathology Name: "+mLabsList.get(position).getName());
        myViewHolder.mTvAddress.setText("Address: "+mLabsList.get(position).getAddress());
        // The pathologist's name comes from its own getter, separate from getName, which fills the
        // lab name line above.
        myViewHolder.mTvPathologistName.setText("Pathologist Name: "+mLabsList.get(position).getName_of_pathologist());
        myViewHolder.mTvPhone.setText("Phone: "+mLabsList.get(position).getPhone());

        // Set on every bind so the captured position always matches the data currently shown in
        // this holder.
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
        return mLabsList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvPathologyName;
        private TextView mTvPathologistName;
        private TextView mTvAddress;
        private TextView mTvPhone;
        private RelativeLayout mRlParent;

        /**
         * Each holder resolves its five views once; binds then only set text and the click
         * listener.
         */
        MyViewHolder(View view) {
            super(view);
           mTvPathologyName =  view.findViewById(R.id.mTvPathologyName);
           mTvPathologistName =  view.findViewById(R.id.mTvPathologistName);
           mTvAddress =  view.findViewById(R.id.mTvAddress);
           mTvPhone =  view.findViewById(R.id.mTvPhone);
           mRlParent =  view.findViewById(R.id.mRlParent);
        }
    }
    /**
     * Receives the tapped row view and its index into mLabsList.
     */
    public interface AdapterClickListener {
        void itemClicked(View view, int position);
    }
}
