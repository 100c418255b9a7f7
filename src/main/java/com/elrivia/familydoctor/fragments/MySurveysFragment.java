/*
 * Shows the signed-in user's survey activity. On every resume it fetches the survey list and total
 * from the server when online and caches both in PreferenceManager, then it renders from that
 * cache, so the offline path reuses the last saved data. Tapping the add area or a list row opens
 * the same chooser dialog over surveyActivityList. editPosition records which of the two was
 * tapped, and onClickOfPositive reads it to start either a create or an update screen for the type
 * picked in the dialog's spinner. initviews must run before assignClicks and before any updateUI
 * call, because both use the views it looks up.
 */
package com.elrivia.familydoctor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.elrivia.familydoctor.Prefrences.PreferenceManager;
import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.activity.DetailedFollowUpActivity;
import com.elrivia.familydoctor.activity.HouseSurveysActivity;
import com.elrivia.familydoctor.activity.UpdateDetailedFollowUpActivity;
import com.elrivia.familydoctor.activity.UpdateHouseSurveyActivity;
import com.elrivia.familydoctor.adapters.UserActivityAdapter;
import com.elrivia.familydoctor.listeners.AlertDialogClickListener;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ItemClickListener;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.models.UserActivityModel;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySurveysFragment extends Fragment implements ItemClickListener, View.OnClickListener, AlertDialogClickListener {

    private View view;
    private ArrayList<String> mDashboardItems = new ArrayList<>();
    private RecyclerView dashboard_list;
    private RelativeLayout rl_survey_activity;
    private UserActivityAdapter mAdapter;
    private UserActivityModel userActivityModel;
    private Gson gson;
    private TextView value_survey;
    /**
     * Chooser labels, and their order matters: when creating, onClickOfPositive maps spinner index
     * 0 to the detailed follow-up screen and index 1 to house surveys.
     */
    private ArrayList<String> surveyActivityList = new ArrayList<>();
    /** The tapped survey row that the chooser edits, or -1 for a new survey. */
    private int editPosition = -1;

    private String TAG = MySurveysFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dashboard_fragment, container, false);
        gson = new Gson();

        initviews();
        assignClicks();

        return view;
    }

    /**
     * Refreshes on each resume, not just at creation, so returning from a create or update screen
     * shows current data.
     */
    @Override
    public void onResume() {
        super.onResume();
        callGetActivityAPI();
    }

    private void initviews() {
        addSurveyItems();

        rl_survey_activity = (RelativeLayout) view.findViewById(R.id.rl_survey_activity);

        /*For Dashboard data*/
        dashboard_list = (RecyclerView) view.findViewById(R.id.dashboard_list);
        value_survey = (TextView) view.findViewById(R.id.value_survey);

    }

    private void assignClicks() {
        rl_survey_activity.setOnClickListener(this);
    }

    /**
     * Row taps arrive here because updateUI gives the adapter this fragment as its listener. The
     * row position is saved before the dialog opens so the positive button treats the choice as an
     * edit of that row.
     */
    @Override
    public void itemClickListener(int position, View itemView) {
        editPosition = position;
        DialogUtils.showDialog(getActivity(), this, surveyActivityList);
    }

    private void addSurveyItems() {
        surveyActivityList.add("Detailed Follow up visit");
        surveyActivityList.add("House Surveys");
    }

    /**
     * The add area resets editPosition to -1 first; otherwise an earlier row tap would leave its
     * index behind and turn this into an edit.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_survey_activity:
                editPosition = -1;
                DialogUtils.showDialog(getActivity(), this, surveyActivityList);
                break;
        }
    }

    /**
     * Runs when the chooser's positive button is pressed. Example: after tapping row 3 and picking
     * item 1, editPosition is 3, so UpdateHouseSurveyActivity starts with POSITION 3. After the
     * add area and item 0, editPosition is -1, so DetailedFollowUpActivity starts with no extras.
     */
    @Override
    public void onClickOfPositive(Spinner spinner) {
        if (editPosition >= 0) {
            // In the edit branch, index 0 picks the detailed follow-up update screen and any other
            // index picks the house survey update screen.
            Intent intent = new Intent(getActivity(), spinner.getSelectedItemPosition() == 0 ? UpdateDetailedFollowUpActivity.class : UpdateHouseSurveyActivity.class);
            intent.putExtra(NetworkKeys.POSITION, editPosition);
            startActivity(intent);
            return;
        }
        switch (spinner.getSelectedItemPosition()) {
            case 0:
                startActivity(new Intent(getActivity(), DetailedFollowUpActivity.class));
                break;
            case 1:
                startActivity(new Intent(getActivity(), HouseSurveysActivity.class));
                break;
        }
    }

    @Override
    public void onClickOfNegative() {

    }

    @Override
    public void itemClickOfDropDown(int position, String value, boolean selected) {

    }

    /*call user activity api*/
    private void callGetActivityAPI() {
        // When offline, no request is made and updateUI renders whatever list and count the last
        // successful call cached.
        if (AndroidAppUtils.isOnline(getActivity())) {
            // The session token is appended to the URL and is also sent in params under
            // auth_token.
            String url = NetworkKeys.BASE_URL + NetworkKeys.GET_USER_ACTIVITY + PreferenceManager.getInstance(getActivity()).getSessionToken();
            Map<String, String> params = new HashMap<>();
            params.put("auth_token", PreferenceManager.getInstance(getActivity()).getSessionToken());

            NetworkManager.getInstance(getActivity()).GetRequest("activities/user_survey_list?auth_token=", url, params, true, new ResponseListener<String>() {
                @Override
                public void getResponse(String requestName, String resultEntity) {
                    // Success path: hide the progress dialog that was shown for the request, then
                    // parse and cache the reply.
                    DialogUtils.hideProgressDialog();
                    AndroidAppUtils.showLog(TAG, "User Activity API Response :::" + resultEntity);
                    if (resultEntity != null) {
                        userActivityModel = gson.fromJson(resultEntity, UserActivityModel.class);

                            /*for server data*/
                            PreferenceManager.getInstance(getActivity()).setOfflineGetActivityData(gson.toJson(""));
                            // The survey array is stored as JSON text and the count as a number.
                            // updateUI reads both back, so online and offline share one rendering
                            // path.
                            PreferenceManager.getInstance(getActivity()).setOfflineGetActivityData(gson.toJson(userActivityModel.getUser_survey()));
                            PreferenceManager.getInstance(getActivity()).setOfflineNumberData(0);
                            PreferenceManager.getInstance(getActivity()).setOfflineNumberData(userActivityModel.getTotal_survey());

                    } else {
                        AndroidAppUtils.showLog(TAG, "empty data ");
                    }
                    updateUI();
                }

                @Override
                public void getError(String requestName, VolleyError error, boolean isError) {
                    // On a network error nothing is cached or re-rendered, so the list keeps what
                    // was last shown. Only an alert with the error text appears.
                    DialogUtils.dismissDialog();
                    DialogUtils.showAlertBox(getActivity(), false, "", error.toString(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                        @Override
                        public void dialogNegativeButton() {

                        }

                        @Override
                        public void dialogPositiveButton() {

                        }
                    });
                }
            });
        } else {
            updateUI();
        }
    }

    private void updateUI() {
        // Gson needs the full generic type to build UserSurveyBean elements. A raw ArrayList class
        // would lose the element type to erasure and yield map objects.
        Type type = new TypeToken<ArrayList<UserActivityModel.UserSurveyBean>>() {
        }.getType();
        // When the cache holds no list, fromJson returns null and the adapter already set stays in
        // place.
        List<UserActivityModel.UserSurveyBean> userSurveyList = gson.fromJson(PreferenceManager.getInstance(getActivity()).getOfflineGetActivityData(), type);
        // Concatenating with an empty string yields a String, so the CharSequence overload of
        // setText is used.
        value_survey.setText("" + PreferenceManager.getInstance(getActivity()).getOfflineNumberData());

        if (userSurveyList != null) {
            // A fresh adapter and layout manager are installed on every call, instead of updating
            // the old adapter's data.
            mAdapter = new UserActivityAdapter(getActivity(), userSurveyList, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            dashboard_list.setLayoutManager(layoutManager);
            dashboard_list.setAdapter(mAdapter);
        }
    }

}
