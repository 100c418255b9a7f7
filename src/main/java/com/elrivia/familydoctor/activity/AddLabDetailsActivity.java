/*
 * Collects a lab's name, pathologist, address, phone and email, checks them, and sends them to the
 * server as a "lab" object wrapped together with the session auth token. onCreate inflates the
 * layout, looks up the views and hooks up the back icon. performSave reads and trims the fields
 * and calls addLabs only when every check passes. When the device is online, addLabs posts the
 * JSON and, on a "success" status, shows a dialog whose OK button closes the screen. When offline,
 * it appends the same JSON string to a map kept in PreferenceManager's offline data under the key
 * "labs" and tells the user the lab was saved offline.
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

public class AddLabDetailsActivity extends Activity implements View.OnClickListener {


    /**
     * Log tag used when printing the server response.
     */
    private String TAG = AddLabDetailsActivity.class.getSimpleName();
    /**
     * Created in onCreate and used only to turn the offline map to and from JSON.
     */
    private Gson gson;
    private ImageView tvLeftFirstIcon;
    private TextView tvTitle;
    private EditText name_et, pathologist_et, email_et, address_et, phone_et;
    private TextInputLayout nameWrapper, pathologistWrapper,  emailWrapper, addressWrapper, phoneWrapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_lab_activity);
        initViews();
        gson = new Gson();
        assignClicks();
    }

    /**
     * Looks up each input and its TextInputLayout wrapper; the wrappers are handed to the
     * validators together with the text they check.
     */
    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lab_details));
        tvLeftFirstIcon = (ImageView) findViewById(R.id.tvLeftFirstIcon);
        name_et = (EditText) findViewById(R.id.name_et);
        pathologist_et = (EditText) findViewById(R.id.pathologist_et);
        email_et = (EditText) findViewById(R.id.email_et);
        address_et = (EditText) findViewById(R.id.address_et);
        phone_et = (EditText) findViewById(R.id.phone_et);
        nameWrapper = (TextInputLayout) findViewById(R.id.nameWrapper);
        pathologistWrapper = (TextInputLayout) findViewById(R.id.pathologistWrapper);
        addressWrapper = (TextInputLayout) findViewById(R.id.addressWrapper);
        phoneWrapper = (TextInputLayout) findViewById(R.id.phoneWrapper);
        emailWrapper = (TextInputLayout) findViewById(R.id.emailWrapper);
    }

    /**
     * Only the back icon gets this class as its listener, and onClick maps it to onBackPressed.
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
     * Takes a View it does not read. Each value is trimmed first, so input made only of spaces
     * reaches the validators as an empty string.
     */
    public void performSave(View view) {
        String name = name_et.getText().toString().trim();
        String pathologist = pathologist_et.getText().toString().trim();
        String address = address_et.getText().toString().trim();
        String phone = phone_et.getText().toString().trim();
        String emailId = email_et.getText().toString().trim();

        // The && chain stops at the first check that returns false, so later fields are not
        // checked in that pass. Address has no check, and latitude, longitude and tests taken are
        // fixed at 0.0, 0.0 and an empty string.
        if (AndroidAppUtils.nameValidation(this, name, nameWrapper) &&
                AndroidAppUtils.nameValidation(this, pathologist, pathologistWrapper)
                && AndroidAppUtils.emailIDValidation(this, emailId, emailWrapper)
                && AndroidAppUtils.phoneValidation(this, phone, phoneWrapper)) {
            addLabs(name, pathologist, address, 0.0, 0.0, phone, emailId, "");
        }
    }

    /**
     * Builds the request body once and uses the same JSON text for both the online post and the
     * offline queue, so a queued entry carries the auth token that was current when it was saved.
     */
    private void addLabs(String name, String pathologist, String address, double latitude, double longitude, String phone, String emailId, String tests_taken) {

        // The outer object holds auth_token and the nested "lab" object, e.g.
        // {"auth_token":"...","lab":{"name":"City Lab",...,"latitude":0.0}}.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            object.put("name", name);
            object.put("name_of_pathologist", pathologist);
            object.put("address", address);
            object.put("latitude", latitude);
            object.put("longitude", longitude);
            object.put("tests_taken", tests_taken);
            object.put("phone", phone);
            object.put("email", emailId);


            jsonObject.put("auth_token", PreferenceManager.getInstance(this).getSessionToken());
            jsonObject.put("lab", object);
        } catch (JSONException e) {
            // A JSONException is only printed, and the code goes on with whatever keys were put
            // before it.
            e.printStackTrace();
        }

        // The connectivity check chooses between posting now and storing for later; the two
        // branches share nothing but jsonObject.
        if (AndroidAppUtils.isOnline(this)) {
            NetworkManager.getInstance(this).PostRequestWithJson("add_lab", NetworkKeys.BASE_URL + NetworkKeys.CREATE_LAB,
                    null, jsonObject.toString(), true, true, new ResponseListener<String>() {
                        @Override
                        public void getResponse(String requestType, String data) {
                            AndroidAppUtils.showLog(TAG, "Add Lab API Response :::" + data);

                            try {
                                JSONObject responseObj = new JSONObject(data);
                                // Only a body whose "status" is exactly "success" opens the
                                // confirmation. Any other status, or a body that is not a JSON
                                // object, shows nothing and leaves the form open.
                                if (responseObj.has("status") && responseObj.getString("status").equals("success")) {
                                    // Posts the dialog to the UI thread so it is built there,
                                    // whichever thread delivers the callback.
                                    AddLabDetailsActivity.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            DialogUtils.showAlertBox(AddLabDetailsActivity.this, false, "",
                                                    getResources().getString(R.string.lab_Added),
                                                    R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                                                        @Override
                                                        public void dialogPositiveButton() {
                                                            // The activity closes only from the OK button, so
                                                            // the user stays on the form until they acknowledge
                                                            // the save.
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

                            // Shows the VolleyError's toString text. OK only dismisses, so the
                            // form stays filled for another try.
                            DialogUtils.showAlertBox(AddLabDetailsActivity.this, false, "",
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
            // Gson needs the TypeToken above to rebuild the generic HashMap<String,
            // ArrayList<String>> from the stored JSON string.
            HashMap<String, ArrayList<String>> data=null;
            // An empty stored value means there is no queue yet, so an empty map is written first.
            // Otherwise the saved map is parsed, which keeps any other keys, such as "pharmacies"
            // written by AddPharmacyDetailsActivity.
            if(PreferenceManager.getInstance(this).getOfflineData().isEmpty()){
                data=new HashMap<>();
                PreferenceManager.getInstance(this).setOfflineData(gson.toJson(data));
            }else{
                data=gson.fromJson(PreferenceManager.getInstance(getApplication()).getOfflineData(),type);
            }

            // Appends to an existing "labs" list or starts a new one; e.g. stored {"labs":[A]}
            // becomes {"labs":[A,B]} after a second offline save.
            if(data.containsKey("labs")){
                ArrayList<String> labs=data.get("labs");
                labs.add(jsonObject.toString());
            }else{
                ArrayList<String> labs=new ArrayList<>();
                labs.add(jsonObject.toString());
                data.put("labs",labs);
            }

            // The whole map is written back, so each offline save replaces the stored string with
            // the updated map.
            PreferenceManager.getInstance(getApplication()).setOfflineData(gson.toJson(data));
            // The offline dialog also finishes the activity on OK, the same as a server success.
            DialogUtils.showAlertBox(this, false, "",
                    getResources().getString(R.string.lab_Added_offline),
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
