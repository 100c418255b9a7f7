/*
 * Shows a list of pharmacies in a RecyclerView, one row per PharmacyListModel, and reports row
 * taps back through a callback. onCreateViewHolder inflates the row layout, and MyViewHolder looks
 * up the row's views once. onBindViewHolder then fills four labelled text views and wires a click
 * handler on the row's root layout. The list is kept by reference, so rows show what the caller's
 * list holds at bind time.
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
import com.elrivia.familydoctor.models.PharmacyListModel;

import java.util.ArrayList;

public class PharmacyListAdapter extends RecyclerView.Adapter<PharmacyListAdapter.MyViewHolder> {

    /**
     * The caller's own list, assigned without copying; getItemCount and onBindViewHolder both read
     * it directly.
     */
    private ArrayList<PharmacyListModel> mPharmacyList;
    private Context context;
    /**
     * May be null; the row click handler checks it before calling.
     */
    private AdapterClickListener adapterClickListener;


    public PharmacyListAdapter(Context context, ArrayList<PharmacyListModel> mPharmacyList, AdapterClickListener adapterClickListener) {
        this.context = context;
        this.mPharmacyList = mPharmacyList;
        this.adapterClickListener = adapterClickListener;
    }

    @Override
    public int getItemCount() {
        return mPharmacyList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pharmacy_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Each value gets a fixed label in front, e.g. a name "City Care" is shown as "Pharmacy
        // Name: City Care".
        holder.mTvPharmacyName.setText("Pharmacy Name: " + mPharmacyList.get(position).getName());
        holder.mTvAddress.setText("Address: " + mPharmacyList.get(position).getAddress());
        holder.mTvPharmacistsName.setText(" Pharmacists Name: " + mPharmacyList.get(position).getPharmacistsName());
        holder.mTvPhone.setText("Phone: " + mPharmacyList.get(position).getPhone());


        // The handler captures the position given at bind time, and that index is what itemClicked
        // receives.
        holder.mRlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterClickListener != null) {
                    adapterClickListener.itemClicked(view, position);
                }
            }
        });
    }

    /**
     * Finds the row's views once per inflated row, so that binding a recycled row does not search
     * the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvPharmacyName;
        private TextView mTvAddress;
        private TextView mTvPharmacistsName;
        private TextView mTvPhone;
        private RelativeLayout mRlParent;

        MyViewHolder(View itemView) {
            super(itemView);

            mTvPharmacyName = itemView.findViewById(R.id.mTvPharmacyName);
            mTvAddress = itemView.findViewById(R.id.mTvAddress);
            mTvPharmacistsName = itemView.findViewById(R.id.mTvPharmacistsName);
            mTvPhone = itemView.findViewById(R.id.mTvPhone);
            mRlParent = itemView.findViewById(R.id.mRlParent);
        }
    }

    /**
     * Implemented by the screen that owns the list; position is the adapter index of the tapped
     * row.
     */
    public interface AdapterClickListener {
        void itemClicked(View view, int position);

    }
}
