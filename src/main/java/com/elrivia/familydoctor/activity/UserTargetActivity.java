/*
 * Shows a volunteer's target progress. On creation it requests the user-target data once, parses
 * the JSON into userTargetModel, and fills the score, the rank, four weekly target rows and a
 * month heading. The period spinner is populated only after a response has been parsed. Its
 * selection callback then fills the per-category counts from the today, this-week or total block
 * of the same model. userTargetModel is the state shared by the network callback, updateUI and the
 * spinner handler; it stays null until a response is parsed, and both readers leave the views
 * alone while it is null.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.error.VolleyError;
import com.elrivia.familydoctor.Prefrences.PreferenceManager;
import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.models.UserTargetModel;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserTargetActivity extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Null until the first non-null response is parsed, and replaced by every later parsed
     * response; read by updateUI and onSpinnerSelected.
     */
    private UserTargetModel userTargetModel;
    @BindView(R.id.tvLeftFirstIcon)
    ImageView tvLeftFirstIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mTvScore)
    TextView mTvScore;
    @BindView(R.id.mTvRank)
    TextView mTvRank;
    @BindView(R.id.txt_month_title)
    TextView txtMonthTitle;
    @BindView(R.id.mTvDate1)
    TextView mTvDate1;
    @BindView(R.id.mTvWeek1)
    TextView mTvWeek1;
    @BindView(R.id.mTvDate2)
    TextView mTvDate2;
    @BindView(R.id.mTvWeek2)
    TextView mTvWeek2;
    @BindView(R.id.mTvDate3)
    TextView mTvDate3;
    @BindView(R.id.mTvWeek3)
    TextView mTvWeek3;
    @BindView(R.id.mTvDate4)
    TextView mTvDate4;
    @BindView(R.id.mTvWeek4)
    TextView mTvWeek4;
    @BindView(R.id.mMenuSpinner)
    AppCompatSpinner mMenuSpinner;
    @BindView(R.id.mTvZeroFiveData)
    TextView mTvZeroFiveData;
    @BindView(R.id.mTvSixFiveData)
    TextView mTvSixFiveData;
    @BindView(R.id.mTvPregnantData)
    TextView mTvPregnantData;
    @BindView(R.id.mTvFeverData)
    TextView mTvFeverData;
    @BindView(R.id.mTvDoctorData)
    TextView mTvDoctorData;
    @BindView(R.id.mTvDonorData)
    TextView mTvDonorData;
    @BindView(R.id.mTvLabData)
    TextView mTvLabData;
    @BindView(R.id.mTvPharmacyData)
    TextView mTvPharmacyData;
    @BindView(R.id.mTvCompletedData)
    TextView mTvCompletedData;
    /**
     * Log tag used by the response logging in callGetUserTargetAPI.
     */
    private String TAG = UserTargetActivity.class.getSimpleName();

    /**
     * Binding must come before initView and assignClicks, because both dereference the bound view
     * fields, which hold null until ButterKnife.bind assigns them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_taget_activity);
        ButterKnife.bind(this);
        initView();
        assignClicks();
    }

    private void assignClicks() {
        tvLeftFirstIcon.setOnClickListener(this);

    }

    /**
     * Only the back icon is registered with this listener, so any other id falls through without
     * action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLeftFirstIcon:
                onBackPressed();
                break;
        }
    }

    /**
     * The title is set here, but the data rows keep their layout values until the response
     * callback runs updateUI.
     */
    private void initView() {
        tvTitle.setText(getString(R.string.user_target));
        callGetUserTargetAPI();
    }

    /**
     * Builds the three period choices in the order today, this week, total. onSpinnerSelected
     * ignores the entry positions and compares only the text against the same string resources.
     * Because this runs only from updateUI after the model is set, the listener is attached only
     * once data exists.
     */
    private void spinnerFilterForPeriod() {
        List<String> list = new ArrayList<String>();
        list.add(getString(R.string.today));
        list.add(getString(R.string.this_week));
        list.add(getString(R.string.total));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mMenuSpinner.setAdapter(dataAdapter);
        mMenuSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Position and id are ignored; the handler rereads the selected item's text from the spinner
     * itself.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        onSpinnerSelected();
    }

    /**
     * Matches the selected text case-insensitively against the today and this-week strings; any
     * other text, including the total entry, falls into the last branch. For example, choosing the
     * second entry matches this_week and fills all nine rows from getThis_week(). Only
     * userTargetModel is null-checked; the block returned by getToday, getThis_week or getTotal is
     * dereferenced directly.
     */
    private void onSpinnerSelected() {
        String selSpinText = mMenuSpinner.getSelectedItem().toString();

        if (userTargetModel != null) {
            if (selSpinText.equalsIgnoreCase(getResources().getString(R.string.today))) {
                mTvZeroFiveData.setText(String.valueOf(userTargetModel.getToday().getYears0To5()));
                mTvSixFiveData.setText(String.valueOf(userTargetModel.getToday().getYears6To15()));
                mTvPregnantData.setText(String.valueOf(userTargetModel.getToday().getPregnantWomen()));
                mTvFeverData.setText(String.valueOf(userTargetModel.getToday().getFeverCases()));
                mTvDoctorData.setText(String.valueOf(userTargetModel.getToday().getNoOfDoctorsAdded()));
                mTvDonorData.setText(String.valueOf(userTargetModel.getToday().getNoOfDonorsAdded()));
                mTvLabData.setText(String.valueOf(userTargetModel.getToday().getNoOfLabsAdded()));
                mTvPharmacyData.setText(String.valueOf(userTargetModel.getToday().getNoOfPharmacyAdded()));
                mTvCompletedData.setText(String.valueOf(userTargetModel.getToday().getCompleted()));

            } else if (selSpinText.equalsIgnoreCase(getResources().getString(R.string.this_week))) {
                mTvZeroFiveData.setText(String.valueOf(userTargetModel.getThis_week().getYears0To5()));
                mTvSixFiveData.setText(String.valueOf(userTargetModel.getThis_week().getYears6To15()));
                mTvPregnantData.setText(String.valueOf(userTargetModel.getThis_week().getPregnantWomen()));
                mTvFeverData.setText(String.valueOf(userTargetModel.getThis_week().getFeverCases()));
                mTvDoctorData.setText(String.valueOf(userTargetModel.getThis_week().getNoOfDoctorsAdded()));
                mTvDonorData.setText(String.valueOf(userTargetModel.getThis_week().getNoOfDonorsAdded()));
                mTvLabData.setText(String.valueOf(userTargetModel.getThis_week().getNoOfLabsAdded()));
                mTvPharmacyData.setText(String.valueOf(userTargetModel.getThis_week().getNoOfPharmacyAdded()));
                mTvCompletedData.setText(String.valueOf(userTargetModel.getThis_week().getCompleted()));
            } else {
                mTvZeroFiveData.setText(String.valueOf(userTargetModel.getTotal().getYears0To5()));
                mTvSixFiveData.setText(String.valueOf(userTargetModel.getTotal().getYears6To15()));
                mTvPregnantData.setText(String.valueOf(userTargetModel.getTotal().getPregnantWomen()));
                mTvFeverData.setText(String.valueOf(userTargetModel.getTotal().getFeverCases()));
                mTvDoctorData.setText(String.valueOf(userTargetModel.getTotal().getNoOfDoctorsAdded()));
                mTvDonorData.setText(String.valueOf(userTargetModel.getTotal().getNoOfDonorsAdded()));
                mTvLabData.setText(String.valueOf(userTargetModel.getTotal().getNoOfLabsAdded()));
                mTvPharmacyData.setText(String.valueOf(userTargetModel.getTotal().getNoOfPharmacyAdded()));
                mTvCompletedData.setText(String.valueOf(userTargetModel.getTotal().getCompleted()));
            }
        }
    }

    /**
     * Nothing selected leaves the previously shown counts in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * When offline the method returns with no request and no message, so the screen keeps its
     * layout values. The session token is sent twice: appended to the URL and as the auth_token
     * parameter. The response callback writes userTargetModel before calling updateUI, which reads
     * it.
     */
    private void callGetUserTargetAPI() {
        if (AndroidAppUtils.isOnline(UserTargetActivity.this)) {



            String strUrl = NetworkKeys.BASE_URL + NetworkKeys.GET_USER_TARGET + PreferenceManager.getInstance(UserTargetActivity.this).getSessionToken();
            Map<String, String> mMapParams = new HashMap<>();
            mMapParams.put("auth_token", PreferenceManager.getInstance(UserTargetActivity.this).getSessionToken());

            NetworkManager.getInstance(UserTargetActivity.this).GetRequest("user_target", strUrl, mMapParams, true, new ResponseListener<String>() {

                @Override
                public void getResponse(String tag, String response) {
                    // Closes any progress dialog first, whether or not the body turns out to be
                    // null.
                    DialogUtils.hideProgressDialog();
                    AndroidAppUtils.showLog(TAG, "User Target API Response :::" + response);
                    if (response != null) {
                        Gson gson = new Gson();
                        // A null response leaves any earlier model unchanged; updateUI below then
                        // redraws from that model, or returns early when there is none.
                        userTargetModel = gson.fromJson(response, UserTargetModel.class);
                    } else {
                        AndroidAppUtils.showLog(TAG, "empty data ");
                    }
                    updateUI();
                }

                @Override
                public void getError(String tag, VolleyError error, boolean isTokenExpired) {
                    // The alert uses the error's toString as its message and has only an OK label.
                    // Both button handlers are empty, so dismissing it changes nothing and no
                    // retry follows.
                    DialogUtils.showAlertBox(UserTargetActivity.this, false, "", error.toString(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                        @Override
                        public void dialogPositiveButton() {

                        }

                        @Override
                        public void dialogNegativeButton() {

                        }
                    });
                }
            });
        }
    }

    /**
     * Requires weekly_target to hold at least four entries, since indexes 0 to 3 are read without
     * a size check; entry i supplies the date and target getters numbered i+1. The rank reads as
     * rank over total volunteers, e.g. rank 3 of 120 shows "3/120". Each week cell shows completed
     * over target, e.g. "2/5".
     */
    private void updateUI() {
        // nothing to show without a parsed response
        if (userTargetModel == null) {
            return;
        }

        mTvScore.setText(String.valueOf(userTargetModel.getScore()));
        String rank = userTargetModel.getRank() + "/" + userTargetModel.getTotal_volunteers();
        mTvRank.setText(rank);


        mTvDate1.setText(userTargetModel.getWeekly_target().get(0).getWeek_1_date());
        String week1 = userTargetModel.getWeekly_target().get(0).getCompleted_target() + "/" + userTargetModel.getWeekly_target().get(0).getWeek_1_target();
        mTvWeek1.setText(week1);

        mTvDate2.setText(userTargetModel.getWeekly_target().get(1).getWeek_2_date());
        String week2 = userTargetModel.getWeekly_target().get(1).getCompleted_target() + "/" + userTargetModel.getWeekly_target().get(1).getWeek_2_target();
        mTvWeek2.setText(week2);

        mTvDate3.setText(userTargetModel.getWeekly_target().get(2).getWeek_3_date());
        String week3 = userTargetModel.getWeekly_target().get(2).getCompleted_target() + "/" + userTargetModel.getWeekly_target().get(2).getWeek_3_target();
        mTvWeek3.setText(week3);

        mTvDate4.setText(userTargetModel.getWeekly_target().get(3).getWeek_4_date());
        String week4 = userTargetModel.getWeekly_target().get(3).getCompleted_target() + "/" + userTargetModel.getWeekly_target().get(3).getWeek_4_target();
        mTvWeek4.setText(week4);


        // Takes characters 5 and 6 of week 1's date, which is the MM part of a yyyy-MM-dd string,
        // so an MM of "03" selects weeks_of_mar. The date needs at least seven characters or
        // substring throws. A month outside 01 to 12 matches no case and leaves the title
        // unchanged.
        String str = userTargetModel.getWeekly_target().get(0).getWeek_1_date().substring(5, 7);
        switch (str) {
            case "01":
                txtMonthTitle.setText(getString(R.string.weeks_of_jan));
                break;
            case "02":
                txtMonthTitle.setText(getString(R.string.weeks_of_feb));
                break;
            case "03":
                txtMonthTitle.setText(getString(R.string.weeks_of_mar));
                break;
            case "04":
                txtMonthTitle.setText(getString(R.string.weeks_of_apr));
                break;
            case "05":
                txtMonthTitle.setText(getString(R.string.weeks_of_may));
                break;
            case "06":
                txtMonthTitle.setText(getString(R.string.weeks_of_june));
                break;
            case "07":
                txtMonthTitle.setText(getString(R.string.weeks_of_july));
                break;
            case "08":
                txtMonthTitle.setText(getString(R.string.weeks_of_aug));
                break;
            case "09":
                txtMonthTitle.setText(getString(R.string.weeks_of_sep));
                break;
            case "10":
                txtMonthTitle.setText(getString(R.string.weeks_of_oct));
                break;
            case "11":
                txtMonthTitle.setText(getString(R.string.weeks_of_nov));
                break;
            case "12":
                txtMonthTitle.setText(getString(R.string.weeks_of_dec));
                break;

        }

        // Runs last so that the spinner, and the counts it fills, appear only after the model is
        // known to be non-null.
        spinnerFilterForPeriod();
    }
}
