/*
 * Collects a new fever case from a form and sends it to the server, or, when offline, queues it on
 * the device. performSave reads and trims each field and validates name, doctor name, email and
 * phone. It then hands the values to addFeverCase, which builds a JSON body wrapping the case with
 * the session token. Online, that body is POSTed and a success dialog closes the screen. Offline,
 * the same body string is appended under "fevercases" in the stored offline-data map, and a dialog
 * confirms the queued save and closes the screen.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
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

public class FeverCaseDetailsActivity extends Activity implements View.OnClickListener {
    private String TAG = FeverCaseDetailsActivity.class.getSimpleName();
    private TextInputLayout nameWrapper, sourceWrapper, doctorNameWrapper,
            phoneWrapper, emailWrapper, phcWrapper,
            temperatureWrapper;
    private EditText name_et,
            source_et, doctorName_et, email_et, phone_et,
            phc_et, temperature_et;
    private Switch switchFever;
    private ImageView tvLeftFirstIcon;
    private TextView tvTitle;
    /**
     * Created in onCreate and used only in the offline branch to read and write the stored
     * offline-data map.
     */
    private Gson gson;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fever_case_details_activity);
        initViews();
        gson = new Gson();
        assignClicks();
    }

    private void initViews() {
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("Fever Case Details");
        tvLeftFirstIcon = findViewById(R.id.tvLeftFirstIcon);
        name_et = findViewById(R.id.name_et);
        temperature_et = findViewById(R.id.temperature_et);
        email_et = findViewById(R.id.email_et);
        phc_et = findViewById(R.id.phc_et);
        phone_et = findViewById(R.id.phone_et);
        phone_et = findViewById(R.id.phone_et);
        phone_et = findViewById(R.id.phone_et);
        nameWrapper = findViewById(R.id.nameWrapper);
        source_et = findViewById(R.id.source_et);
        doctorName_et = findViewById(R.id.dotorName_et);
        phoneWrapper = findViewById(R.id.phoneWrapper);
        emailWrapper = findViewById(R.id.emailWrapper);
        switchFever = findViewById(R.id.switchFever);
        doctorNameWrapper = findViewById(R.id.dotorNameWrapper);
        phoneWrapper = findViewById(R.id.phoneWrapper);
    }

    private void assignClicks() {
        tvLeftFirstIcon.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeftFirstIcon:
                onBackPressed();
                break;
        }
    }

    /**
     * Its single View parameter is the signature a layout's android:onClick handler needs.
     */
    public void performSave(View view) {
        String strName = name_et.getText().toString().trim();
        String strPhone = phone_et.getText().toString().trim();
        boolean fever = switchFever.isChecked();
        // the field takes whole numbers; left empty, the case has no reading and 0 is sent, as the list reads it
        int temperature = temperature_et.getText().toString().trim().isEmpty() ? 0 : Integer.valueOf(temperature_et.getText().toString().trim());
        String strPhc = phc_et.getText().toString().trim();
        String strDoc = doctorName_et.getText().toString().trim();
        String strSource = source_et.getText().toString().trim();
        String strEmail = email_et.getText().toString().trim();


        // The && chain stops at the first failed check, e.g. an invalid name leaves doctor name,
        // email and phone unchecked; PHC number, source and temperature pass without checks.
        if (AndroidAppUtils.nameValidation(this, strName, nameWrapper) &&
                AndroidAppUtils.nameValidation(this, strDoc, doctorNameWrapper) &&
                AndroidAppUtils.emailIDValidation(this, strEmail, emailWrapper) &&
                AndroidAppUtils.phoneValidation(this, strPhone, phoneWrapper)) {
            addFeverCase(strName, strPhone, fever, temperature, strPhc, strDoc, strSource,
                    strEmail);
        }
    }

    private void addFeverCase(String strName, String strPhone, boolean fever, int temperature, String strPhc,
                              String strDoc, String strSource, String strEmail) {
        // Body shape is {"auth_token": token, "fever_case": {name, phone, fever, temperature,
        // phc_number, doctor_name, source, email}}; the same string is used for the POST and for
        // the offline queue.
        JSONObject mainObj = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", strName);
            jsonObject.put("phone", strPhone);
            jsonObject.put("fever", fever);
            jsonObject.put("temperature", temperature);
            jsonObject.put("phc_number", strPhc);
            jsonObject.put("doctor_name", strDoc);
            jsonObject.put("source", strSource);
            jsonObject.put("email", strEmail);
            mainObj.put("auth_token", PreferenceManager.getInstance(this).getSessionToken());
            mainObj.put("fever_case", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AndroidAppUtils.isOnline(this)) {
            // No header map is passed; the token travels only inside the JSON body here.
            NetworkManager.getInstance(this).PostRequestWithJson("add_fever_case", NetworkKeys.BASE_URL + NetworkKeys.CREATE_FEVER_CASE, null, mainObj.toString(), true, true, new ResponseListener<String>() {
                @Override
                public void getResponse(String requestName, String response) {
                    AndroidAppUtils.showLog(TAG, "CREATE_FEVER_CASE  API Response :::" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("status")) {
                            // Only a status of "success" shows the confirmation; any other status,
                            // or none, leaves the screen open with no message.
                            if (jsonObject.getString("status").equals("success")) {
                                // Hands the dialog to the main thread, since the listener's thread
                                // is not known here.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtils.showAlertBox(FeverCaseDetailsActivity.this, false, "", getResources().getString(R.string.fever_Added), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                                            @Override
                                            public void dialogPositiveButton() {
                                                // Closing the screen after OK returns to the list,
                                                // whose onResume reloads the cases.
                                                finish();
                                            }

                                            @Override
                                            public void dialogNegativeButton() {

                                            }
                                        });
                                    }
                                });

                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void getError(String requestName, VolleyError error, boolean ifErrorSession) {
                    // The failure is shown as text in an alert; the screen stays open with the
                    // form intact.
                    DialogUtils.showAlertBox(FeverCaseDetailsActivity.this, false, "", error.toString(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                        @Override
                        public void dialogPositiveButton() {

                        }

                        @Override
                        public void dialogNegativeButton() {

                        }
                    });

                }


            });
        } else {
            // Offline: queue the request body in stored offline data for later upload
            Type empty = new TypeToken<HashMap<String, ArrayList<String>>>() {
            }.getType();
            HashMap<String, ArrayList<String>> map;
            // With no stored data yet, an empty map is written first; otherwise the stored JSON is
            // parsed as a map from a category name to a list of request bodies.
            if (PreferenceManager.getInstance(FeverCaseDetailsActivity.this).getOfflineData().isEmpty()) {
                map = new HashMap<>();
                PreferenceManager.getInstance(FeverCaseDetailsActivity.this).setOfflineData(gson.toJson(map));
            } else {
                map = gson.fromJson(PreferenceManager.getInstance(getApplication()).getOfflineData(), empty);
            }

            // Appends to an existing queue, e.g. a stored {"fevercases":[A]} becomes
            // {"fevercases":[A,B]}; other categories in the map are kept.
            if (map.containsKey("fevercases")) {
                map.get("fevercases").add(mainObj.toString());

            } else {
                ArrayList<String> list = new ArrayList<>();
                list.add(mainObj.toString());
                map.put("fevercases", list);
            }
            // Writes back the whole map, including any other categories it held, so earlier queued
            // entries are preserved.
            PreferenceManager.getInstance(getApplication()).setOfflineData(gson.toJson(map));
            DialogUtils.showAlertBox(FeverCaseDetailsActivity.this, false, "", getResources().getString(R.string.fever_Added_offline), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                @Override
                public void dialogPositiveButton() {
                    // OK on the offline confirmation also closes the form.
                    finish();
                }

                @Override
                public void dialogNegativeButton() {

                }
            });

        }

    }


}
