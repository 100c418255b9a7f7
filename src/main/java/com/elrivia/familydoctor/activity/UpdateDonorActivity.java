/*
 * Shows one blood donor taken from a serialized list passed in the intent, lets the user edit it
 * in the add-donor layout, and posts the changes as JSON to an update endpoint keyed by the
 * donor's id. onCreate reads the extras before initViews, because updateUI fills the form from the
 * entry at position. performSave validates name, email and phone, then addDonor builds the request
 * body and sends it through NetworkManager. A status of "success" brings up a dialog that leaves
 * the screen when the user taps OK.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.elrivia.familydoctor.Prefrences.PreferenceManager;
import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.models.DonorsListModel;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDonorActivity extends Activity implements View.OnClickListener {

    private String TAG = UpdateDonorActivity.class.getSimpleName();
    private TextView tvTitle;
    private ImageView tvLeftFirstIcon;
    private EditText name_et, blood_group_et, address_et, email_et, phone_et;
    private TextInputLayout nameWrapper, bloodGroupWrapper, addressWrapper, emailWrapper, phoneWrapper;
    /**
     * Stays an empty list when the intent has no donors_list extra.
     */
    private ArrayList<DonorsListModel> mDonorList = new ArrayList<>();
    /**
     * Index of the edited donor in mDonorList; 0 if no position extra is given.
     */
    private int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_donor_activity);

        // Must run before initViews, which reads mDonorList at position.
        getIntentData();
        initViews();
        assignClicks();
    }

    private void getIntentData() {
        Intent i = getIntent();
        if (i != null){
            if (i.hasExtra("donors_list")){
                // Unchecked cast: anything other than an ArrayList of DonorsListModel throws
                // ClassCastException here.
                mDonorList = (ArrayList<DonorsListModel>) i.getSerializableExtra("donors_list");
            }
            if (i.hasExtra("position")){
                // Parsed from a string extra, so "1" selects the second donor; non-numeric text
                // throws NumberFormatException.
                position = Integer.parseInt(i.getStringExtra("position"));
            }
        }
    }

    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.donor_details));

        tvLeftFirstIcon = (ImageView) findViewById(R.id.tvLeftFirstIcon);

        name_et = (EditText) findViewById(R.id.name_et);
        blood_group_et = (EditText) findViewById(R.id.blood_group_et);
        email_et = (EditText) findViewById(R.id.email_et);
        address_et = (EditText) findViewById(R.id.address_et);
        phone_et = (EditText) findViewById(R.id.phone_et);

        nameWrapper = (TextInputLayout) findViewById(R.id.nameWrapper);
        bloodGroupWrapper = (TextInputLayout) findViewById(R.id.bloodGroupWrapper);
        addressWrapper = (TextInputLayout) findViewById(R.id.addressWrapper);
        phoneWrapper = (TextInputLayout) findViewById(R.id.phoneWrapper);
        emailWrapper = (TextInputLayout) findViewById(R.id.emailWrapper);

        updateUI();
    }

    private void updateUI() {
        // Only a null list is skipped; otherwise all five fields are filled from the chosen donor.
        if (mDonorList != null){
            name_et.setText(mDonorList.get(position).getName());
            blood_group_et.setText(mDonorList.get(position).getBloodGroup());
            address_et.setText(mDonorList.get(position).getAddress());
            phone_et.setText(mDonorList.get(position).getPhone());
            email_et.setText(mDonorList.get(position).getEmail());
        }
    }

    private void assignClicks() {
        tvLeftFirstIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvLeftFirstIcon){
            // The left title-bar icon behaves like the back button.
            onBackPressed();
        }
    }

    /**
     * Blood group and address are not validated and are sent exactly as typed, including empty
     * text.
     */
    public void performSave(View view) {

        String name = name_et.getText().toString().trim();
        String address = address_et.getText().toString().trim();
        String blood_group = blood_group_et.getText().toString().trim();
        String phone = phone_et.getText().toString().trim();
        String email = email_et.getText().toString().trim();

        if (AndroidAppUtils.nameValidation(this, name, nameWrapper) &&
                AndroidAppUtils.emailIDValidation(this, email, emailWrapper) &&
                AndroidAppUtils.phoneValidation(this, phone, phoneWrapper)){
            addDonor(name, address, blood_group, phone, email);
        }

    }

    /**
     * Builds {"auth_token": token, "donor": {...}}. This screen collects no location, and latitude
     * and longitude carry the four-letter text "null" rather than JSON null. A JSONException is
     * only printed, and sending still proceeds.
     */
    private void addDonor(String name, String address, String blood_group, String phone, String email) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            object.put("name", name);
            object.put("address", address);
            object.put("latitude", "null");
            object.put("longitude", "null");
            object.put("blood_group", blood_group);
            object.put("phone", phone);
            object.put("email", email);

            // Session token read from PreferenceManager when the request is built.
            jsonObject.put("auth_token", PreferenceManager.getInstance(UpdateDonorActivity.this).getSessionToken());
            jsonObject.put("donor", object);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The donor's id is appended directly to the update path, e.g. id 12 gives BASE_URL +
        // UPDATE_DONOR + "12".
        NetworkManager.getInstance(UpdateDonorActivity.this).PostRequestWithJson("add_donor", NetworkKeys.BASE_URL + NetworkKeys.UPDATE_DONOR + mDonorList.get(position).getId(), null, jsonObject.toString(), true, false, new ResponseListener<String>() {
            @Override
            public void getResponse(String apiName, String response) {
                AndroidAppUtils.showLog(TAG, "Update Donor API Response :::" + response);

                try {
                    JSONObject jsonObject1 = new JSONObject(response);
                    // Only a status of exactly "success" gets a visible reaction. Any other
                    // status, or a reply that is not JSON, only reaches the log or the printed
                    // stack trace.
                    if (jsonObject1.has("status") && jsonObject1.getString("status").equals("success")){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.showAlertBox(UpdateDonorActivity.this, false, "", getResources().getString(R.string.donor_updated), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                                    @Override
                                    public void dialogPositiveButton() {
                                        UpdateDonorActivity.this.onBackPressed();
                                        finish();
                                    }

                                    @Override
                                    public void dialogNegativeButton() {
                                    }
                                });
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(String apiName, VolleyError error, boolean isErrorGetting) {
                // Shows the VolleyError text; both buttons just close the dialog, and the form
                // stays open for another try.
                DialogUtils.showAlertBox(UpdateDonorActivity.this, false, "", error.toString(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
