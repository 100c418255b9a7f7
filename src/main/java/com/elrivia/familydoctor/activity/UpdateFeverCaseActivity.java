/*
 * Shows one fever case picked from a list handed over in the starting intent, lets the user edit
 * it, and sends the edited case to the server. onCreate reads the list and index from the extras,
 * binds the views, fills them from the selected case and wires the back icon. performSave trims
 * and validates the fields, then addFeverCase posts them as JSON, with the session token, to an
 * update URL that ends in the selected case's id. On a "success" status an alert is shown whose OK
 * button closes the screen; a network error is shown in an alert instead. mFeverCaseList and
 * position are shared state: getIntentData sets them, and both updateUI and the request URL read
 * them.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.elrivia.familydoctor.models.FeverCaseListModel;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateFeverCaseActivity extends Activity implements View.OnClickListener {

    /**
     * Its value is the simple name of FeverCaseDetailsActivity; it serves only as the log tag for
     * the API response line.
     */
    private String TAG = FeverCaseDetailsActivity.class.getSimpleName();

    private EditText name_et;
    private EditText phone_et;
    private EditText temperature_et;
    private EditText email_et;
    private EditText phc_et;
    private EditText doctorName_et;
    private EditText source_et;

    /**
     * Only the four wrappers handed to the validators in performSave are bound in initViews; the
     * others are never assigned.
     */
    private TextInputLayout emailWrapper;
    private TextInputLayout phoneWrapper;
    private TextInputLayout doctorNameWrapper;
    private TextInputLayout nameWrapper;
    private TextInputLayout temperatureWrapper;
    private TextInputLayout phcWrapper;
    private TextInputLayout sourceWrapper;

    private Switch switchFever;

    /**
     * Starts empty and is replaced by the intent extra when present; together with position it
     * picks both the case shown and the id that ends the update URL.
     */
    private ArrayList<FeverCaseListModel> mFeverCaseList = new ArrayList<>();
    /**
     * Index into mFeverCaseList, 0 unless the intent supplies one.
     */
    private int position = 0;


    private ImageView tvLeftFirstIcon;
    private TextView tvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fever_case_details_activity);

        // Must run before initViews, because initViews ends in updateUI, which reads the list at
        // position.
        getIntentData();

        initViews();

        // Runs after initViews, since it uses the tvLeftFirstIcon view that initViews looks up.
        assignClicks();

    }


    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("fever_case_list")) {
                // Unchecked cast; if the extra is present but holds null, the list becomes null
                // and updateUI then fills nothing.
                mFeverCaseList = (ArrayList<FeverCaseListModel>) intent.getSerializableExtra("fever_case_list");
            }

            if (intent.hasExtra("position")) {
                // The index arrives as a string extra, so "3" selects the fourth case; a
                // non-numeric string makes parseInt throw NumberFormatException.
                position = Integer.parseInt(intent.getStringExtra("position"));
            }
        }

    }

    private void initViews() {

        tvTitle = (TextView) findViewById(R.id.tvTitle);

        tvTitle.setText("Fever Case Details");

        tvLeftFirstIcon = (ImageView)findViewById(R.id.tvLeftFirstIcon);

        name_et = (EditText) findViewById(R.id.name_et);
        temperature_et = (EditText) findViewById(R.id.temperature_et);
        email_et = (EditText) findViewById(R.id.email_et);
        phc_et = (EditText) findViewById(R.id.phc_et);
        phone_et = (EditText) findViewById(R.id.phone_et);

        nameWrapper = (TextInputLayout) findViewById(R.id.nameWrapper);

        source_et = (EditText) findViewById(R.id.source_et);

        doctorName_et = (EditText) findViewById(R.id.dotorName_et);

        phoneWrapper = (TextInputLayout) findViewById(R.id.phoneWrapper);
        emailWrapper = (TextInputLayout) findViewById(R.id.emailWrapper);

        switchFever = (Switch) findViewById(R.id.switchFever);


        doctorNameWrapper = (TextInputLayout) findViewById(R.id.dotorNameWrapper);


        // Called last so that every edit field and the switch are bound before being filled.
        updateUI();
    }


    private void updateUI() {
        // A null list skips filling, but an empty list still reaches get(position) and throws
        // IndexOutOfBoundsException.
        if (mFeverCaseList != null) {
            name_et.setText(mFeverCaseList.get(position).getName());
            // String.valueOf turns the temperature into text for setText, whatever type getTemp
            // returns.
            temperature_et.setText(String.valueOf(mFeverCaseList.get(position).getTemp()));
            phc_et.setText(mFeverCaseList.get(position).getPhcNo());
            source_et.setText(mFeverCaseList.get(position).getSource());
            doctorName_et.setText(mFeverCaseList.get(position).getDoctorName());
            phone_et.setText(mFeverCaseList.get(position).getPhone());
            email_et.setText(mFeverCaseList.get(position).getEmail());
            switchFever.setChecked(mFeverCaseList.get(position).isFever());

        }
    }


    private void assignClicks(){
        tvLeftFirstIcon.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Only the back icon is given this listener, so any other id falls through and does
        // nothing.
        switch (id){
            case R.id.tvLeftFirstIcon:
                onBackPressed();
                break;
        }
    }

    /**
     * The public (View) signature is the form Android requires for a handler named in a layout's
     * onClick attribute.
     */
    public void performSave(View view) {

        String name = name_et.getText().toString().trim();
        String phone = phone_et.getText().toString().trim();
        boolean isFever = switchFever.isChecked();
        // The field takes whole numbers only; left empty, 0 is sent, as the list reads a case with no
        // reading.
        int tempValue = temperature_et.getText().toString().trim().isEmpty() ? 0 : Integer.valueOf(temperature_et.getText().toString().trim());
        String phcno = phc_et.getText().toString().trim();
        String doctor = doctorName_et.getText().toString().trim();
        String source = source_et.getText().toString().trim();
        String email = email_et.getText().toString().trim();



        // The checks short-circuit in the order name, doctor name, email, phone, so the first
        // failure skips the rest and no request is sent; PHC number, source and temperature are
        // not checked.
        if (AndroidAppUtils.nameValidation(this, name, nameWrapper) && AndroidAppUtils.nameValidation(this, doctor, doctorNameWrapper) &&
                AndroidAppUtils.emailIDValidation(this, email, emailWrapper) && AndroidAppUtils.phoneValidation(this, phone, phoneWrapper)) {

            addFeverCase(name, phone, isFever, tempValue, phcno, doctor, source, email);

        }
    }

    private void addFeverCase(String name, String phone, boolean isFever, int tempValue, String phcNo, String doctorName, String source, String email) {


        // The body has the shape {"auth_token": ..., "fever_case": {name, phone, fever,
        // temperature, phc_number, doctor_name, source, email}}.
        JSONObject postData = new JSONObject();

        try {

            JSONObject fever_case = new JSONObject();
            fever_case.put("name", name);
            fever_case.put("phone", phone);
            fever_case.put("fever", isFever);
            fever_case.put("temperature", tempValue);
            fever_case.put("phc_number", phcNo);
            fever_case.put("doctor_name", doctorName);
            fever_case.put("source", source);
            fever_case.put("email", email);

            // The token is read from PreferenceManager each time a save is made, not cached in the
            // activity.
            postData.put("auth_token", PreferenceManager.getInstance(this).getSessionToken());
            postData.put("fever_case",fever_case);

        } catch (JSONException e) {
            // If a put fails, the request below still goes out with whatever keys were added
            // before the failure.
            e.printStackTrace();
        }

        // The case id is appended straight after UPDATE_FEVER_CASE, so an id of 42 ends the URL in
        // "42"; the "add_fever_case" label comes back to the listener as requestType.
        NetworkManager.getInstance(this).PostRequestWithJson("add_fever_case", NetworkKeys.BASE_URL + NetworkKeys.UPDATE_FEVER_CASE + mFeverCaseList.get(position).getId(), null, postData.toString()
                , true, false, new ResponseListener<String>() {
                    @Override
                    public void getResponse(String requestType, String response) {
                        AndroidAppUtils.showLog(TAG, "Update Fever Case API Response :::" + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // Only a "status" equal to "success" shows the alert; any other
                            // status, or none at all, leaves the screen unchanged.
                            if (jsonObject.has("status") && jsonObject.getString("status").equals("success")) {
                                // Dialogs must be shown on the UI thread, and runOnUiThread runs
                                // the block at once if the callback is already on it.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtils.showAlertBox(UpdateFeverCaseActivity.this, false, "", getResources().getString(R.string.fever_updated),
                                                R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                                                    @Override
                                                    public void dialogPositiveButton() {
                                                        // OK returns to the previous screen, and finish
                                                        // makes sure this activity closes.
                                                        onBackPressed();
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
                            // A response that is not valid JSON is only printed; the user gets no
                            // dialog.
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void getError(String requestType, VolleyError error, boolean isElseCaseOfNetworkAvailable) {
                        // The alert shows the VolleyError's text, and both buttons do nothing, so
                        // the user stays on the form with its edits intact and can save again.
                        DialogUtils.showAlertBox(UpdateFeverCaseActivity.this, false, "", error.toString(),
                                R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
