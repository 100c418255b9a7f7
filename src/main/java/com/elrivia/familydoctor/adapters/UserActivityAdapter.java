/*
 * Lists user survey activity entries, one row per UserSurveyBean, showing the user name, identity
 * id and creation time. It forwards row taps to an ItemClickListener. onCreateViewHolder inflates
 * each row, MyViewHolder finds its views once, and onBindViewHolder fills the text and attaches
 * the click handler.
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
import com.elrivia.familydoctor.listeners.ItemClickListener;
import com.elrivia.familydoctor.models.UserActivityModel;

import java.util.ArrayList;
import java.util.List;

public class UserActivityAdapter extends RecyclerView.Adapter<UserActivityAdapter.MyViewHolder> {

    private Activity mActivity;
    /**
     * The empty initial list is replaced by the constructor argument, so the adapter shows the
     * caller's list itself.
     */
    private List<UserActivityModel.UserSurveyBean> mDashboardItems = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private String TAG = UserActivityAdapter.class.getSimpleName();

    public UserActivityAdapter(Activity mActivity, List<UserActivityModel.UserSurveyBean> mDashboardItems, ItemClickListener itemClickListener) {
        this.mActivity = mActivity;
        this.mDashboardItems = mDashboardItems;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDashboardItems.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_activity_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Each value follows a fixed label, e.g. user name "Sam" becomes "User Name : Sam".
        holder.mTvActivityName.setText("User Name : "+mDashboardItems.get(position).getUser_name());
        holder.mTvUserId.setText("User Id : "+mDashboardItems.get(position).getUser_identity_id());
        holder.mTvTime.setText("Time : "+mDashboardItems.get(position).getActivity_created_at());

        // The position is fixed when the row is bound and is passed first, followed by the tapped
        // view. Nothing happens when no listener was supplied.
        holder.mRlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null){
                    itemClickListener.itemClickListener(position, view);
                }
            }
        });


    }

    /**
     * Holds the row's three text views and its root layout, looked up once when the row is
     * inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvActivityName;
        TextView mTvUserId;
        TextView mTvTime;
        private RelativeLayout mRlParent;


        public MyViewHolder(View view) {
            super(view);
            mTvActivityName = view.findViewById(R.id.mTvActivityName);
            mTvUserId = view.findViewById(R.id.mTvUserId);
            mTvTime = view.findViewById(R.id.mTvTime);
            mRlParent = view.findViewById(R.id.mRlParent);
        }
    }
}
