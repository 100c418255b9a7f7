/*
 * Shows doctor records in a RecyclerView, one row per list element, with name, specialization,
 * address and phone each written as a labelled line. Row views are looked up once when a holder is
 * created and reused on every bind. A tap on a row's outer layout goes to the caller's
 * AdapterClickListener together with the row position. When no listener is given, taps do nothing.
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
import com.elrivia.familydoctor.models.DoctorsListModel;

import java.util.ArrayList;

public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.MyViewHolder> {
    private ArrayList<DoctorsListModel> mDoctorsList;
    private Context context;
    private DoctorListAdapter.AdapterClickListener adapterClickListener;

    public DoctorListAdapter(Context context, ArrayList<DoctorsListModel> doctorsList, DoctorListAdapter.AdapterClickListener adapterClickListener) {
        this.context = context;
        this.mDoctorsList = doctorsList;
        this.adapterClickListener = adapterClickListener;
    }

    @NonNull
    @Override
    public DoctorListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.doctor_list_item, viewGroup, false);
        return new DoctorListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorListAdapter.MyViewHolder myViewHolder, final int position) {
        // Each label is joined to the model value by string concatenation, so a null field shows
        // as the literal text, e.g. "Phone: null".
        myViewHolder.mTvDoctorName.setText("Doctor Name: "+mDoctorsList.get(position).getName());
        myViewHolder.mTvSpecialization.setText("Specialization: "+mDoctorsList.get(position).getSpecialization());
        myViewHolder.mTvAddress.setText("Address: "+mDoctorsList.get(position).getAddress());
        myViewHolder.mTvPhone.setText("Phone: "+mDoctorsList.get(position).getPhone());

        // A new listener replaces the old one on every bind, so a recycled holder reports the
        // position it was last bound to, not one fixed at creation.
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
        return mDoctorsList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvDoctorName;
        private TextView mTvSpecialization;
        private TextView mTvAddress;
        private TextView mTvPhone;
        private RelativeLayout mRlParent;

        MyViewHolder(View view) {
            super(view);
            mTvDoctorName =  view.findViewById(R.id.mTvDoctorName);
            mTvSpecialization =  view.findViewById(R.id.mTvSpecialization);
            mTvAddress =  view.findViewById(R.id.mTvAddress);
            mTvPhone =  view.findViewById(R.id.mTvPhone);
            mRlParent =  view.findViewById(R.id.mRlParent);
        }
    }
    /**
     * Callback for row taps; position is the index passed to onBindViewHolder, so it indexes the
     * same list the caller gave the constructor.
     */
    public interface AdapterClickListener {
        void itemClicked(View view, int position);
    }
}
