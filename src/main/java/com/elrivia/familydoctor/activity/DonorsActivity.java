/*
 * Shows the logged-in user's donors as a scrollable list fetched from the server, with buttons to
 * go back and to open the add-donor screen. Each time the screen resumes, onResume empties the
 * list and calls getDonorList, which sends a GET request carrying the session token. On success
 * the response listener parses the "donors" array into mDonorsList and calls updateUI, which binds
 * a new adapter over that same list. Tapping a row passes the whole list and the tapped position
 * to the update screen.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.elrivia.familydoctor.Prefrences.PreferenceManager;
import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.adapters.DonorsListAdapter;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.models.DonorsListModel;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DonorsActivity extends Activity implements View.OnClickListener,DonorsListAdapter.AdapterClickListener {
    private String TAG = DonorsActivity.class.getSimpleName();
    private TextView tvTitle;
    private ImageView tvLeftFirstIcon,ic_add_donor;
    private RecyclerView mLvDonor;
    private DonorsListAdapter donorsListAdapter;
    /**
     * One list instance is kept for the whole activity and handed to every adapter updateUI
     * creates, so it is cleared and refilled in place rather than replaced.
     */
    private ArrayList<DonorsListModel> mDonorsList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.donors_fragment);
        initViews();
        assignClicks();
    }

    private void initViews(){
        tvTitle = findViewById(R.id.tvTitle);
        mLvDonor = findViewById(R.id.mLvDonor);
        tvTitle.setText("Donors");
        tvLeftFirstIcon = findViewById(R.id.tvLeftFirstIcon);
        ic_add_donor=findViewById(R.id.ic_add_donor);
    }
    private void assignClicks(){
        tvLeftFirstIcon.setOnClickListener(this);
        ic_add_donor.setOnClickListener(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Empties the old rows and tells any existing adapter at once, so stale donors are not
        // shown while the new request runs; on the first resume there is no adapter yet and only
        // the clear happens.
        if (mDonorsList != null) {
            mDonorsList.clear();
            if (donorsListAdapter != null) {
                donorsListAdapter.notifyDataSetChanged();
            }
        }
        // Refetches on every resume, so the list is reloaded after returning from the add and
        // update screens started here.
        getDonorList();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeftFirstIcon:
                onBackPressed();
                break;
            case R.id.ic_add_donor:
                startActivity(new Intent(this, AddDonorActivity.class));
                break;
        }
    }
    private void getDonorList() {
        {
            // When offline nothing is requested and no message is shown, so the list stays as
            // onResume left it: empty.
            if (AndroidAppUtils.isOnline(this)) {
                // The session token is appended straight onto the endpoint path and is also sent
                // below as the auth_token header.
                String url = NetworkKeys.BASE_URL + NetworkKeys.GET_DONOR_LIST + PreferenceManager.getInstance(DonorsActivity.this).getSessionToken();
                Map<String, String> headerMap = new HashMap<String, String>();
                headerMap.put("auth_token", PreferenceManager.getInstance(DonorsActivity.this).getSessionToken());
                NetworkManager.getInstance(DonorsActivity.this).GetRequest("donors_list", url, headerMap, true,
                        new ResponseListener<String>() {
                            @Override
                            public void getResponse(String requestName, String response) {
                                DialogUtils.hideProgressDialog();
                                AndroidAppUtils.showLog(TAG, "Donor List API Response :::" + response);
                                // Cleared again here because the list is refilled from scratch
                                // from this response alone.
                                mDonorsList.clear();
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if (jsonObject.has("donors")) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("donors");
                                        if (jsonArray != null && jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                DonorsListModel donorsListModel = new DonorsListModel();
                                                JSONObject childJsonobject = jsonArray.optJSONObject(i);
                                                // Each field is copied only when its key is present,
                                                // so a donor object missing a key keeps whatever
                                                // that field holds in a new DonorsListModel.
                                                if (childJsonobject.has("id")) {
                                                    donorsListModel.setId(childJsonobject.optInt("id"));
                                                }
                                                if (childJsonobject.has("name")) {
                                                    donorsListModel.setName(childJsonobject.optString("name"));
                                                }
                                                if (childJsonobject.has("blood_group")) {
                                                    donorsListModel.setBloodGroup(childJsonobject.optString("blood_group"));
                                                }
                                                if (childJsonobject.has("address")) {
                                                    donorsListModel.setAddress(childJsonobject.optString("address"));
                                                }
                                                if (childJsonobject.has("phone")) {
                                                    donorsListModel.setPhone(childJsonobject.optString("phone"));
                                                }
                                                if (childJsonobject.has("email")) {
                                                    donorsListModel.setEmail(childJsonobject.optString("email"));
                                                }
                                                mDonorsList.add(donorsListModel);
                                            }
                                        } else {
                                            AndroidAppUtils.showLog(TAG, "empty data ");
                                        }
                                    }
                                    // Runs even when "donors" is absent or empty, so the screen
                                    // ends up with a new adapter over an empty list.
                                    updateUI();

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // A body that is not valid JSON ends here, with a toast and no
                                    // call to updateUI.
                                    AndroidAppUtils.showToast(DonorsActivity.this, getString(R.string.somthing_went_wrong));
                                }
                            }

                            @Override
                            public void getError(String requestName, VolleyError error, boolean ifErrorSession) {
                                // The request failure's text is shown in an alert whose buttons do
                                // nothing beyond closing it.
                                DialogUtils.showAlertBox(DonorsActivity.this, false, "", error.toString(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
    }

    /**
     * Builds a fresh adapter and layout manager on each successful response instead of reusing the
     * old adapter; this activity is the click listener, so row taps come back to itemClicked.
     */
    private void updateUI() {
        donorsListAdapter = new DonorsListAdapter(DonorsActivity.this, mDonorsList,this);
        LinearLayoutManager mLManager = new LinearLayoutManager(DonorsActivity.this);
        mLvDonor.setLayoutManager(mLManager);
        mLvDonor.setAdapter(donorsListAdapter);
    }

    @Override
    public void itemClicked(View v, int position) {
        Intent intent=new Intent(DonorsActivity.this,UpdateDonorActivity.class);
        // The whole list is sent, not only the tapped donor, so the receiving screen picks the
        // donor by the position below.
        intent.putExtra("donors_list",mDonorsList);
        // The position goes as a String, e.g. row 3 is sent as "3", so it must be read back as a
        // string extra.
        intent.putExtra("position",""+position);
        startActivity(intent);

    }
}
