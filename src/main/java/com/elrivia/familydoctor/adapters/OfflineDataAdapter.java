/*
 * Lists offline records, each held as a JSONObject, as rows that show an upper-cased record type.
 * The type is chosen by which key the object contains, tested in a fixed order. The user id and
 * time views of the shared row layout are hidden when each holder is created, so only the type
 * label is visible.
 */
package com.elrivia.familydoctor.adapters;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.familydoctor.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflineDataAdapter extends RecyclerView.Adapter<OfflineDataAdapter.MyViewHolder> {

    private ArrayList<JSONObject> mDashboardItems = new ArrayList<>();
    private String TAG = UserActivityAdapter.class.getSimpleName();
    private Activity mActivity;

    public OfflineDataAdapter(Activity mActivity, ArrayList<JSONObject> mDashboardItems) {
        this.mActivity = mActivity;
        this.mDashboardItems = mDashboardItems;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_activity_list_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        try {
            // Keys are tested in order, so an object holding both activity_id and doctor is
            // labelled by activity_id. An activity_id equal to the string "14" gives HOUSE_SURVEY,
            // and any other value gives DETAILED_FOLLOW_UP. An object with none of these keys gets
            // no text written, so a recycled row keeps its earlier label.
            if (mDashboardItems.get(i).has("activity_id")) {

                if (mDashboardItems.get(i).getString("activity_id").equals("14")) {
                    myViewHolder.mTvActivityName.setText("house_survey".toUpperCase());
                } else {
                    myViewHolder.mTvActivityName.setText("detailed_follow_up".toUpperCase());
                }
            } else if (mDashboardItems.get(i).has("doctor")) {

                myViewHolder.mTvActivityName.setText("doctor".toUpperCase());

            } else if (mDashboardItems.get(i).has("pharmacy")) {
                myViewHolder.mTvActivityName.setText("pharmacy".toUpperCase());
            } else if (mDashboardItems.get(i).has("donor")) {

                myViewHolder.mTvActivityName.setText("donor".toUpperCase());

            } else if (mDashboardItems.get(i).has("lab")) {
                myViewHolder.mTvActivityName.setText("lab".toUpperCase());
            } else if (mDashboardItems.get(i).has("fever_case")) {

                myViewHolder.mTvActivityName.setText("fever_case".toUpperCase());

            }
        } catch (JSONException js) {
            // A JSONException from reading activity_id is only printed, and the row keeps whatever
            // text it already had.
            js.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mDashboardItems.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvActivityName, mTvUserId, mTvTime;
        private RelativeLayout mRlParent;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvActivityName = (TextView) itemView.findViewById(R.id.mTvActivityName);
            mTvUserId = (TextView) itemView.findViewById(R.id.mTvUserId);
            // Both views are hidden once per holder and nothing here shows them again, so every
            // row displays only the type label.
            mTvUserId.setVisibility(View.GONE);
            mTvTime = (TextView) itemView.findViewById(R.id.mTvTime);
            mTvTime.setVisibility(View.GONE);

            mRlParent = (RelativeLayout) itemView.findViewById(R.id.mRlParent);
        }
    }

}
