/*
 * Shows fever cases as a list fetched from the server. It reuses the donor list layout and its
 * view ids, with a different title, and its add button opens the fever case entry screen. Each
 * resume empties mFeverCaseList and calls getFeverCaseList, which sends a GET request with the
 * session token. The response listener parses the "fevercases" array into that list, then updateUI
 * binds a new adapter over it. Tapping a row sends the full list and the row's position to the
 * update screen.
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
import com.elrivia.familydoctor.adapters.FeverCaseListAdapter;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.models.FeverCaseListModel;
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

public class FeverCaseActivity extends Activity implements View.OnClickListener, FeverCaseListAdapter.AdapterClickListener {
    private String TAG = FeverCaseActivity.class.getSimpleName();
    private TextView tvTitle;
    private ImageView tvLeftFirstIcon,ic_add_donor;
    /**
     * Named mLvDonor because it binds the same R.id.mLvDonor view from the shared donors_fragment
     * layout.
     */
    private RecyclerView mLvDonor;
    private FeverCaseListAdapter feverCaseListAdapter;
    /**
     * One instance for the activity's lifetime; each adapter from updateUI wraps this same list,
     * so it is emptied and refilled in place.
     */
    private ArrayList<FeverCaseListModel> mFeverCaseList = new ArrayList<>();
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
        tvTitle.setText("Fever Cases");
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
        // Clears the rows and notifies the current adapter, if any, so old cases vanish while the
        // reload runs; on the first resume only the clear happens.
        if (mFeverCaseList != null) {
            mFeverCaseList.clear();
            if (feverCaseListAdapter != null) {
                feverCaseListAdapter.notifyDataSetChanged();
            }
        }
        // Reloading on every resume picks up cases added or updated in the screens started from
        // here.
        getFeverCaseList();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeftFirstIcon:
                onBackPressed();
                break;
            // The add icon keeps its donor-screen id because the layout is shared; here it opens
            // the fever case form.
            case R.id.ic_add_donor:
                startActivity(new Intent(this, FeverCaseDetailsActivity.class));
                break;
        }
    }
    private void getFeverCaseList() {
        {
            // Offline, no request is made and the list stays empty after the clear in onResume.
            if (AndroidAppUtils.isOnline(this)) {
                // The token is appended onto the endpoint path and also placed in the auth_token
                // header.
                String url = NetworkKeys.BASE_URL + NetworkKeys.GET_FEVER_CASE_LIST + PreferenceManager.getInstance(FeverCaseActivity.this).getSessionToken();
                Map<String, String> headerMap = new HashMap<String, String>();
                headerMap.put("auth_token", PreferenceManager.getInstance(FeverCaseActivity.this).getSessionToken());
                NetworkManager.getInstance(FeverCaseActivity.this).GetRequest("fever_case_list", url, headerMap, true,
                        new ResponseListener<String>() {
                            @Override
                            public void getResponse(String requestName, String response) {
                                DialogUtils.hideProgressDialog();
                                AndroidAppUtils.showLog(TAG, "Donor List API Response :::" + response);
                                // Refilled only from this response, so earlier rows are dropped
                                // first.
                                mFeverCaseList.clear();
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if (jsonObject.has("fevercases")) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("fevercases");
                                        if (jsonArray != null && jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                FeverCaseListModel feverCaseListModel = new FeverCaseListModel();
                                                JSONObject childJsonobject = jsonArray.optJSONObject(i);
                                                // A key missing from a case object leaves that field
                                                // as a new FeverCaseListModel holds it.
                                                if (childJsonobject.has("id")) {
                                                    feverCaseListModel.setId(childJsonobject.optInt("id"));
                                                }
                                                if (childJsonobject.has("name")) {
                                                    feverCaseListModel.setName(childJsonobject.optString("name"));
                                                }
                                                if (childJsonobject.has("fever")) {
                                                    // optBoolean accepts a JSON boolean or the strings
                                                    // "true" and "false"; any other value reads as
                                                    // false.
                                                    feverCaseListModel.setFever(childJsonobject.optBoolean("fever"));
                                                }
                                                if (childJsonobject.has("temperature")) {
                                                    // optInt truncates a decimal reading, e.g. 38.6 is
                                                    // stored as 38, and a numeric string such as "38" is
                                                    // also accepted.
                                                    feverCaseListModel.setTemp(childJsonobject.optInt("temperature"));
                                                }
                                                if (childJsonobject.has("phc_number")) {
                                                    feverCaseListModel.setPhcNo(childJsonobject.optString("phc_number"));
                                                }
                                                if (childJsonobject.has("doctor_name")) {
                                                    feverCaseListModel.setDoctorName(childJsonobject.optString("doctor_name"));
                                                }
                                                if (childJsonobject.has("source")) {
                                                    feverCaseListModel.setSource(childJsonobject.optString("source"));
                                                }
                                                if (childJsonobject.has("phone")) {
                                                    feverCaseListModel.setPhone(childJsonobject.optString("phone"));
                                                }
                                                if (childJsonobject.has("email")) {
                                                    feverCaseListModel.setEmail(childJsonobject.optString("email"));
                                                }
                                                mFeverCaseList.add(feverCaseListModel);
                                            }
                                        } else {
                                            AndroidAppUtils.showLog(TAG, "empty data ");
                                        }
                                    }
                                    // Called even when "fevercases" is missing or empty, which
                                    // shows an empty list with a new adapter.
                                    updateUI();

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // Malformed JSON shows a toast and leaves the list unbound to
                                    // new data.
                                    AndroidAppUtils.showToast(FeverCaseActivity.this, getString(R.string.somthing_went_wrong));
                                }
                            }

                            @Override
                            public void getError(String requestName, VolleyError error, boolean ifErrorSession) {
                                // The failure's text is shown in an alert whose buttons only
                                // dismiss it.
                                DialogUtils.showAlertBox(FeverCaseActivity.this, false, "", error.toString(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
     * Recreates the adapter and layout manager on every successful load; passing this as listener
     * routes row taps to itemClicked.
     */
    private void updateUI() {
        feverCaseListAdapter = new FeverCaseListAdapter(FeverCaseActivity.this, mFeverCaseList,this);
        LinearLayoutManager mLManager = new LinearLayoutManager(FeverCaseActivity.this);
        mLvDonor.setLayoutManager(mLManager);
        mLvDonor.setAdapter(feverCaseListAdapter);
    }

    @Override
    public void itemClicked(View v, int position) {
        Intent intent=new Intent(FeverCaseActivity.this,UpdateFeverCaseActivity.class);
        // Sends the whole list; the receiver finds the chosen case by the position extra.
        intent.putExtra("fever_case_list",mFeverCaseList);
        // Position travels as a String, e.g. 0 becomes "0".
        intent.putExtra("position",""+position);
        startActivity(intent);

    }
}
