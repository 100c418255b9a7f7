/*
 * Collects a pharmacy's name, pharmacist, address, phone and email, validates them, and sends them
 * as a "pharmacy" object next to the session auth token. onCreate inflates the layout, looks up
 * the views and wires the back icon. performSave trims the inputs and calls addPharmacy only if
 * every check passes. Online, addPharmacy posts the JSON, hides the progress dialog when the
 * response arrives, and offers a closing confirmation on a "success" status. Offline, it appends
 * the same JSON string under "pharmacies" in the offline map kept by PreferenceManager and reports
 * that the pharmacy was saved offline.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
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
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPharmacyDetailsActivity extends Activity implements View.OnClickListener {


    /**
     * Log tag for the printed server response.
     */
    private String TAG = AddPharmacyDetailsActivity.class.getSimpleName();
    /**
     * Built in onCreate and used only to read and write the offline map as JSON.
     */
    private Gson gson;
    private ImageView tvLeftFirstIcon;
    private TextView tvTitle;
    private EditText name_et, pharmacist_et, address_et, phone_et, email_et;

    private TextInputLayout nameWrapper, pharmacistWrapper, addressWrapper, phoneWrapper, emailWrapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_pharmacy_activity);
        initViews();
        gson = new Gson();
        assignClicks();
    }

    /**
     * Each EditText is paired with a TextInputLayout wrapper that performSave passes to the
     * validator for that field.
     */
    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.pharmacy_details));
        tvLeftFirstIcon = (ImageView) findViewById(R.id.tvLeftFirstIcon);
        name_et = (EditText) findViewById(R.id.name_et);
        pharmacist_et = (EditText) findViewById(R.id.pharmacist_et);
        address_et = (EditText) findViewById(R.id.address_et);
        phone_et = (EditText) findViewById(R.id.phone_et);
        email_et = (EditText) findViewById(R.id.email_et);
        nameWrapper = (TextInputLayout) findViewById(R.id.nameWrapper);
        pharmacistWrapper = (TextInputLayout) findViewById(R.id.pharmacistWrapper);
        addressWrapper = (TextInputLayout) findViewById(R.id.addressWrapper);
        phoneWrapper = (TextInputLayout) findViewById(R.id.phoneWrapper);
        emailWrapper = (TextInputLayout) findViewById(R.id.emailWrapper);


    }

    /**
     * The back icon is the only view given this listener, and onClick sends it to onBackPressed.
     */
    private void assignClicks() {
        tvLeftFirstIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvLeftFirstIcon) {
            onBackPressed();
        }
    }

    /**
     * Takes a View it does not read. Trimming turns whitespace-only input into an empty string
     * before validation.
     */
    public void performSave(View view) {
        String name = name_et.getText().toString().trim();
        String pharmacist = pharmacist_et.getText().toString().trim();
        String address = address_et.getText().toString().trim();
        String phone = phone_et.getText().toString().trim();
        String emailId = email_et.getText().toString().trim();

        // Checks run name, pharmacist, email, then phone, and stop at the first false. Address is
        // not checked, the coordinates are the strings "0" and "0", and the fever-cases flag is
        // false.
        if (AndroidAppUtils.nameValidation(this, name, nameWrapper) &&
                AndroidAppUtils.nameValidation(this, pharmacist, pharmacistWrapper)
                && AndroidAppUtils.emailIDValidation(this, emailId, emailWrapper)
                && AndroidAppUtils.phoneValidation(this, phone, phoneWrapper)) {
            addPharmacy(name, address, "0", "0", pharmacist, phone, emailId, false);
        }

    }

    /**
     * The JSON built here is the same text that is either posted or queued offline, including the
     * auth token read at save time.
     */
    private void addPharmacy(String name, String address, String latitude, String longitude, String pharmacist, String phone, String email, boolean interestedInFeverCases) {

        // The outer object holds auth_token plus the nested "pharmacy" object. Because latitude
        // and longitude arrive as Strings, they are written as JSON strings, e.g. "latitude":"0",
        // while interested_in_fever_cases is a JSON boolean.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            object.put("name", name);
            object.put("address", address);
            object.put("latitude", latitude);
            object.put("longitude", longitude);
            object.put("name_of_pharmacist", pharmacist);
            object.put("phone", phone);
            object.put("email", email);
            object.put("interested_in_fever_cases", interestedInFeverCases);

            jsonObject.put("auth_token", PreferenceManager.getInstance(this).getSessionToken());
            jsonObject.put("pharmacy", object);
        } catch (JSONException e) {
            // A JSONException is only printed, and processing continues with the keys added so
            // far.
            e.printStackTrace();
        }

        // The connectivity check decides between sending now and storing the body for later.
        if (AndroidAppUtils.isOnline(this)) {
            NetworkManager.getInstance(this).PostRequestWithJson("add_pharmacy", NetworkKeys.BASE_URL + NetworkKeys.PHARMACIES,
                    null, jsonObject.toString(), true, true, new ResponseListener<String>() {
                        @Override
                        public void getResponse(String requestType, String data) {
                            // The progress dialog is hidden as soon as any response arrives,
                            // before the body is parsed.
                            DialogUtils.hideProgressDialog();
                            AndroidAppUtils.showLog(TAG, "Add Pharmacy API Response :::" + data);

                            try {
                                JSONObject responseObj = new JSONObject(data);
                                // Only a "status" equal to "success" shows the confirmation. Other
                                // statuses, or a body that is not a JSON object, leave the screen
                                // as it is.
                                if (responseObj.has("status") && responseObj.getString("status").equals("success")) {
                                    // Runs the dialog on the UI thread whatever thread calls
                                    // getResponse.
                                    AddPharmacyDetailsActivity.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            DialogUtils.showAlertBox(AddPharmacyDetailsActivity.this, false, "",
                                                    getResources().getString(R.string.pharmacy_Added),
                                                    R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                                                        @Override
                                                        public void dialogPositiveButton() {
                                                            // Finishing only from OK keeps the user on the form
                                                            // until the message is acknowledged.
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
                        public void getError(String requestType, VolleyError error, boolean statusCode) {

                            // Shows the VolleyError's toString text. OK just dismisses, keeping
                            // the entered data.
                            DialogUtils.showAlertBox(AddPharmacyDetailsActivity.this, false, "",
                                    error.toString(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
            // No connection: queue the request in the stored offline data
            Type type=new TypeToken<HashMap<String,ArrayList<String>>>(){}.getType();
            // The TypeToken above lets Gson rebuild the generic map type from the stored string.
            HashMap<String, ArrayList<String>> data=null;
            // With nothing stored, an empty map is written and used. Otherwise the stored map is
            // parsed, which keeps any "labs" list saved by AddLabDetailsActivity.
            if(PreferenceManager.getInstance(this).getOfflineData().isEmpty()){
                data=new HashMap<>();
                PreferenceManager.getInstance(this).setOfflineData(gson.toJson(data));
            }else{
                data=gson.fromJson(PreferenceManager.getInstance(getApplication()).getOfflineData(),type);
            }

            // Adds to the existing "pharmacies" list or creates it; e.g. {"pharmacies":[A]}
            // becomes {"pharmacies":[A,B]}.
            if(data.containsKey("pharmacies")){
                ArrayList<String> pharmacies=data.get("pharmacies");
                pharmacies.add(jsonObject.toString());
            }else{
                ArrayList<String> pharmacies=new ArrayList<>();
                pharmacies.add(jsonObject.toString());
                data.put("pharmacies",pharmacies);
            }

            // Writes the full updated map back, replacing the previous stored string.
            PreferenceManager.getInstance(getApplication()).setOfflineData(gson.toJson(data));
            // OK on the offline notice closes the screen, as a server success does.
            DialogUtils.showAlertBox(this, false, "",
                    getResources().getString(R.string.pharmacy_Added_offline),
                    R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                        @Override
                        public void dialogPositiveButton() {
                            finish();
                        }

                        @Override
                        public void dialogNegativeButton() {

                        }
                    });
        }

    }
}
