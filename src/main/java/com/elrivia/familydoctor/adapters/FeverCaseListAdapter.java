/*
 * Shows fever case records in a RecyclerView, one row per list element, with patient name, doctor
 * name, temperature and PHC number as labelled lines. Holders look up their views once, and
 * onBindViewHolder fills them from the list entry at the given position. Tapping the row's outer
 * layout reports the view and position to the caller's AdapterClickListener when one was supplied.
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
import com.elrivia.familydoctor.models.FeverCaseListModel;

import java.util.ArrayList;

public class FeverCaseListAdapter extends RecyclerView.Adapter<FeverCaseListAdapter.MyViewHolder> {
    private ArrayList<FeverCaseListModel> mFeverCaseList;
    private Context context;
    private AdapterClickListener adapterClickListener;

    public FeverCaseListAdapter(Context context, ArrayList<FeverCaseListModel> mFeverCaseList, AdapterClickListener adapterClickListener) {
        this.context = context;
        this.mFeverCaseList = mFeverCaseList;
        this.adapterClickListener = adapterClickListener;
    }

    @NonNull
    @Override
    public FeverCaseListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fever_case_list_item, viewGroup, false);
        return new FeverCaseListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeverCaseListAdapter.MyViewHolder myViewHolder, final int position) {
        myViewHolder.mTvPatientName.setText("Patient Name: "+mFeverCaseList.get(position).getName());
        myViewHolder.mTvDoctorName.setText("Doctor Name: "+mFeverCaseList.get(position).getDoctorName());
        // The temperature is appended exactly as getTemp returns it, with no unit or formatting
        // added.
        myViewHolder.mTvFever.setText("Temperature: "+mFeverCaseList.get(position).getTemp());
        myViewHolder.mTvPhcNo.setText("PHC Number: "+mFeverCaseList.get(position).getPhcNo());

        // Rebinding attaches a fresh listener, so the position passed on a tap is the one this
        // holder was most recently bound to.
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
        return mFeverCaseList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvPatientName;
        private TextView mTvFever;
        private TextView mTvDoctorName;
        private TextView mTvPhcNo;
        private RelativeLayout mRlParent;

        /**
         * Lookups happen once per holder rather than on every bind, which keeps scrolling cheap.
         */
        MyViewHolder(View view) {
            super(view);
            mTvPatientName =  view.findViewById(R.id.mTvPatientName);
            mTvFever =  view.findViewById(R.id.mTvFever);
            mTvDoctorName =  view.findViewById(R.id.mTvDoctorName);
            mTvPhcNo =  view.findViewById(R.id.mTvPhcNo);
            mRlParent =  view.findViewById(R.id.mRlParent);
        }
    }
    /**
     * The caller receives the tapped view and its position, which indexes the list passed to the
     * constructor.
     */
    public interface AdapterClickListener {
        void itemClicked(View view, int position);
    }
}
