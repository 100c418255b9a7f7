/*
 * Shows one pharmacy from a list passed in the launching Intent, lets the user edit its name,
 * pharmacist, address, phone and email, and posts the edits to the server as a pharmacy update.
 * onCreate reads the list and index from the Intent, binds the views and fills them from the
 * selected entry, then wires the back icon. performSave trims and validates the fields and passes
 * them to addPharmacy. addPharmacy wraps them with the session token and posts them to the update
 * URL ending in the pharmacy's id. On a "success" status it shows a dialog whose OK button closes
 * this screen.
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
import com.elrivia.familydoctor.models.PharmacyListModel;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePharmacyActivity extends Activity implements View.OnClickListener{

    private ImageView tvLeftFirstIcon;
    private TextView tvTitle;

    private String TAG = UpdatePharmacyActivity.class.getSimpleName();
    private EditText name_et, pharmacist_et, address_et, phone_et, email_et;
    private TextInputLayout nameWrapper, pharmacistWrapper, addressWrapper, phoneWrapper, emailWrapper;

    /**
     * Replaced by the "pharmacy_list" extra when the Intent has one, otherwise left as an empty
     * list; all later reads index it at position.
     */
    private ArrayList<PharmacyListModel> mPharmacyList = new ArrayList<>();
    /**
     * Index of the pharmacy being edited; stays 0 unless a "position" extra is present, and must
     * lie inside mPharmacyList for the fill, save and URL steps to reach their entry.
     */
    private int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_pharmacy_activity);

        // Order matters: initViews calls updateUI, which needs the list and index, so the Intent
        // is read first; assignClicks needs tvLeftFirstIcon from initViews.
        getIntentData();
        initViews();
        assignClicks();
    }

    private void getIntentData(){
        Intent intent = getIntent();
        if (intent != null){
            if (intent.hasExtra("pharmacy_list")){
                mPharmacyList = (ArrayList<PharmacyListModel>) intent.getSerializableExtra("pharmacy_list");
            }

            if (intent.hasExtra("position")){
                // The index arrives as a String extra, so "2" becomes position 2; a non-numeric
                // string makes parseInt throw NumberFormatException.
                position = Integer.parseInt(intent.getStringExtra("position"));
            }
        }
    }

    private void initViews(){

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("Pharmacy Details");
        tvLeftFirstIcon = findViewById(R.id.tvLeftFirstIcon);

        name_et = findViewById(R.id.name_et);
        pharmacist_et = findViewById(R.id.pharmacist_et);
        address_et = findViewById(R.id.address_et);
        phone_et = findViewById(R.id.phone_et);
        email_et = findViewById(R.id.email_et);

        nameWrapper = findViewById(R.id.nameWrapper);
        pharmacistWrapper = findViewById(R.id.pharmacistWrapper);
        addressWrapper = findViewById(R.id.addressWrapper);
        phoneWrapper = findViewById(R.id.phoneWrapper);
        emailWrapper = findViewById(R.id.emailWrapper);

        updateUI();
    }

    private void updateUI(){

        // Loads the selected pharmacy's current values into the form; only a null list is skipped,
        // so a non-null list must hold an entry at position.
        if (mPharmacyList != null) {
            name_et.setText(mPharmacyList.get(position).getName());
            pharmacist_et.setText(mPharmacyList.get(position).getPharmacistsName());
            address_et.setText(mPharmacyList.get(position).getAddress());
            phone_et.setText(mPharmacyList.get(position).getPhone());
            email_et.setText(mPharmacyList.get(position).getEmail());
        }
    }



    private void assignClicks(){
        tvLeftFirstIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The back icon is the only view registered with this listener.
        if (view.getId() == R.id.tvLeftFirstIcon){
            onBackPressed();
        }
    }

    /**
     * The view argument is not read; everything comes from the edit fields and the selected
     * pharmacy.
     */
    public void performSave(View view) {

        String name = name_et.getText().toString().trim();
        String pharmacist = pharmacist_et.getText().toString().trim();
        String address = address_et.getText().toString().trim();
        String phone = phone_et.getText().toString().trim();
        String email = email_et.getText().toString().trim();

        // Checks run in order name, pharmacist, email, phone and stop at the first failure;
        // address is never validated, and a failed check reaches the empty branch so no request is
        // made.
        if (!AndroidAppUtils.nameValidation(UpdatePharmacyActivity.this, name, nameWrapper)
                || !AndroidAppUtils.nameValidation(UpdatePharmacyActivity.this, pharmacist, pharmacistWrapper)
                || !AndroidAppUtils.emailIDValidation(UpdatePharmacyActivity.this, email, emailWrapper)
                || !AndroidAppUtils.phoneValidation(UpdatePharmacyActivity.this, phone, phoneWrapper)){

        } else {

            // Coordinates and the fever-case interest are not collected on this screen, so the pharmacy's own are sent back
            addPharmacy(name, pharmacist, String.valueOf(mPharmacyList.get(position).getLatitude()), String.valueOf(mPharmacyList.get(position).getLongitude()),
                    address, phone, email, mPharmacyList.get(position).isInterestedInFeverCase());
        }
    }

    /**
     * Builds the body {"auth_token": ..., "pharmacy": {...}} and posts it to the update URL for
     * the selected pharmacy's id, reacting to the parsed "status" field.
     */
    private void addPharmacy(String name, String name_of_pharmacist, String latitude, String longitude, String address, String phone, String email, boolean interested_in_fever_cases){

        JSONObject jsonObject = new JSONObject();
        JSONObject pharmacy = new JSONObject();
        try {
            pharmacy.put("name", name);
            pharmacy.put("address", address);
            // Latitude and longitude were turned into text by String.valueOf in performSave, so
            // the JSON carries strings, e.g. 12.5 is sent as "12.5" rather than a number.
            pharmacy.put("latitude", latitude);
            pharmacy.put("longitude", longitude);
            pharmacy.put("name_of_pharmacist", name_of_pharmacist);
            pharmacy.put("phone", phone);
            pharmacy.put("email", email);
            // Put as a JSON boolean, so the server receives true or false unquoted.
            pharmacy.put("interested_in_fever_cases", interested_in_fever_cases);

            jsonObject.put("auth_token", PreferenceManager.getInstance(UpdatePharmacyActivity.this).getSessionToken());
            jsonObject.put("pharmacy", pharmacy);
        } catch (JSONException e) {
            // A put failure is only printed; the request still goes out with whatever keys were
            // added before it.
            e.printStackTrace();
        }

        // The pharmacy's id is appended directly to the update path, so only that record is
        // addressed.
        NetworkManager.getInstance(UpdatePharmacyActivity.this).PostRequestWithJson("add_pharmacy", NetworkKeys.BASE_URL + NetworkKeys.UPDATE_PHARMACY+mPharmacyList.get(position).getId(), null, jsonObject.toString(), true, false, new ResponseListener<String>() {
            @Override
            public void getResponse(String requestType, String response) {

                // Called before parsing, so it runs on every response whether the status is
                // success, failure, missing or unparseable.
                DialogUtils.hideProgressDialog();
                AndroidAppUtils.showLog(TAG, "Update Pharmacy API Response :::"+response);
                try {
                    JSONObject mJsonObject = new JSONObject(response);
                    // Without a "status" key neither branch runs and the user sees no message; any
                    // status other than "success" gets the generic toast.
                    if (mJsonObject.has("status")){
                        if (mJsonObject.getString("status").equals("success")){
                            // runOnUiThread makes sure the dialog is created on the main thread
                            // regardless of which thread delivers the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogUtils.showAlertBox(UpdatePharmacyActivity.this, false, "", getResources().getString(R.string.pharmacy_updated) , R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                                        @Override
                                        public void dialogPositiveButton() {
                                            // OK only finishes this screen, returning to whichever
                                            // activity launched it.
                                            finish();
                                        }

                                        @Override
                                        public void dialogNegativeButton() {

                                        }
                                    });
                                }
                            });
                        } else {
                            AndroidAppUtils.showToast(UpdatePharmacyActivity.this, getString(R.string.somthing_went_wrong));
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON ends here with the same generic toast as a
                    // non-success status.
                    e.printStackTrace();
                    AndroidAppUtils.showToast(UpdatePharmacyActivity.this, getString(R.string.somthing_went_wrong));
                }


            }

            @Override
            public void getError(String requestType, VolleyError error, boolean isBool) {
                // On a network failure the VolleyError's toString text is shown; neither button
                // acts, so the form stays open with its edits for another attempt.
                DialogUtils.showAlertBox(UpdatePharmacyActivity.this, false, "", error.toString(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
