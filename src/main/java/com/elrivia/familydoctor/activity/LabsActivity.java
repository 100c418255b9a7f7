/*
 * Shows the labs fetched from the server in a RecyclerView, with a back icon and an add icon that
 * opens AddLabDetailsActivity. Each time the screen resumes, onResume empties mLabList and calls
 * getLabList. When the device is online, getLabList sends a GET carrying the session token, and
 * its response callback refills mLabList from the "labs" array and calls updateUI to attach a
 * fresh LabListAdapter. The adapter reports taps through itemClicked, which hands the whole list
 * and the tapped position to UpdateLabActivity. mLabList is the one list shared by the network
 * callback, the adapter and the click handler.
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
import com.elrivia.familydoctor.adapters.LabListAdapter;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.models.LabListModel;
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

/**
 * Serves as its own click listener for the header icons and as the adapter's item click listener.
 */
public class LabsActivity extends Activity implements View.OnClickListener, LabListAdapter.AdapterClickListener {

    private String TAG = LabsActivity.class.getSimpleName();
    private RecyclerView mLvDonor;
    private TextView tvTitle;
    private ImageView tvLeftFirstIcon, ic_add_donor;
    /**
     * The same instance is given to every adapter and sent whole to UpdateLabActivity, so it is
     * cleared and refilled in place rather than replaced.
     */
    private ArrayList<LabListModel> mLabList = new ArrayList<>();
    private LabListAdapter labListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the donors_fragment layout; initViews sets the title to Labs.
        setContentView(R.layout.donors_fragment);

        initViews();
        // Must follow initViews, because it sets listeners on the views found there.
        assignClicks();
    }

    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        mLvDonor = (RecyclerView) findViewById(R.id.mLvDonor);
        tvTitle.setText("Labs");
        tvLeftFirstIcon = (ImageView) findViewById(R.id.tvLeftFirstIcon);
        ic_add_donor = (ImageView) findViewById(R.id.ic_add_donor);
    }


    private void assignClicks() {
        tvLeftFirstIcon.setOnClickListener(this);
        ic_add_donor.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLabList != null) {
            // Clearing and notifying before the request keeps old rows off the screen while the
            // reload is pending. The notify is skipped on the first resume because no adapter
            // exists yet.
            mLabList.clear();
            if (labListAdapter != null) {
                labListAdapter.notifyDataSetChanged();
            }
        }

        getLabList();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeftFirstIcon:
                onBackPressed();
                break;
            case R.id.ic_add_donor:
                startActivity(new Intent(this, AddLabDetailsActivity.class));
                break;
            default:
                break;

        }
    }

    private void getLabList() {
        // When offline, nothing is requested and the list stays empty, with no message.
        if (AndroidAppUtils.isOnline(this)) {
            // web services start here
            String mUrl = NetworkKeys.BASE_URL + NetworkKeys.GET_LABS_LIST + PreferenceManager.getInstance(this).getSessionToken();

            Map<String, String> params = new HashMap<String, String>();

            params.put("auth_token", PreferenceManager.getInstance(this).getSessionToken());

            NetworkManager.getInstance(this).GetRequest("lab_list", mUrl, params, true, new ResponseListener<String>() {
                @Override
                public void getResponse(String requestType, String response) {
                    DialogUtils.hideProgressDialog();
                    AndroidAppUtils.showLog(TAG, "Labs List API Response :::" + response);
                    // Cleared again so that each response replaces the list rather than appending
                    // to it, for example when requests from two successive resumes both answer.
                    mLabList.clear();

                    try {
                        // Only this parse can throw here, since has and the opt getters do not. On
                        // failure the list is already empty and the toast in the catch is shown.
                        JSONObject object = new JSONObject(response);

                        // A body without "labs", or with an empty array, still reaches updateUI,
                        // which then shows an empty list.
                        if (object.has("labs")) {
                            JSONArray jsonArray = object.optJSONArray("labs");

                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    LabListModel model = new LabListModel();
                                    JSONObject jobj = jsonArray.optJSONObject(i);

                                    // Each field is copied only when its key is present, so absent
                                    // keys leave the model's defaults. The opt getters convert
                                    // what is there; for example, an id sent as the string "12"
                                    // becomes 12.
                                    if (jobj.has("id")) {
                                        model.setId(jobj.optInt("id"));
                                    }
                                    if (jobj.has("name")) {
                                        model.setName(jobj.optString("name"));
                                    }


                                    if (jobj.has("name_of_pathologist")) {
                                        model.setName_of_pathologist(jobj.optString("name_of_pathologist"));
                                    }

                                    if (jobj.has("address")) {
                                        model.setAddress(jobj.optString("address"));
                                    }
                                    if (jobj.has("latitude")) {
                                        model.setLatitude(jobj.optDouble("latitude"));
                                    }
                                    if (jobj.has("longitude")) {
                                        model.setLongitude(jobj.optDouble("longitude"));
                                    }
                                    if (jobj.has("phone")) {
                                        model.setPhone(jobj.optString("phone"));
                                    }
                                    if (jobj.has("email")) {
                                        model.setEmail(jobj.optString("email"));
                                    }
                                    if (jobj.has("tests_taken")) {
                                        model.setTestTaken(jobj.optString("tests_taken"));
                                    }

                                    mLabList.add(model);
                                }
                            } else {
                                AndroidAppUtils.showLog(TAG, "empty data ");
                            }
                        }
                        // Sits outside the labs check, so even a reply without labs rebuilds the
                        // list view, as an empty one.
                        updateUI();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        AndroidAppUtils.showToast(LabsActivity.this, getString(R.string.somthing_went_wrong));
                    }

                }

                @Override
                public void getError(String requestType, VolleyError error, boolean showProgress) {
                    // Shows the Volley error text in an alert whose buttons do nothing; the
                    // negative label is R.string.empty.
                    DialogUtils.showAlertBox(LabsActivity.this, false, "", error.toString(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                        @Override
                        public void dialogNegativeButton() {

                        }

                        @Override
                        public void dialogPositiveButton() {

                        }
                    });

                }
            });
        }
    }


    /**
     * A new adapter and layout manager are built on each call, which puts the list back at its
     * top.
     */
    private void updateUI() {
        labListAdapter = new LabListAdapter(this, mLabList, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mLvDonor.setLayoutManager(layoutManager);

        mLvDonor.setAdapter(labListAdapter);
    }

    @Override
    public void itemClicked(View view, int position) {
        Intent i = new Intent(this, UpdateLabActivity.class);
        // putExtra takes the ArrayList as a Serializable, so LabListModel must serialize for this
        // to work.
        i.putExtra("lab_list", mLabList);
        // The position is sent as a String, for example "3", so the receiver has to read it as a
        // string and parse it.
        i.putExtra("position", "" + position);
        startActivity(i);
    }

}
