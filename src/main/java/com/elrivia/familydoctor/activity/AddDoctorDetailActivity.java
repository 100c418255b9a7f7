/*
 * Collects a doctor's details from seven text fields, checks the name, email and phone, and posts
 * them as JSON to the doctor-creation endpoint, or queues the same JSON in shared preferences when
 * the device is offline. onCreate binds the views, creates the Gson instance and wires the back
 * icon; performSave reads the fields and hands them to addDoctor. When online, a reply with status
 * success shows a dialog whose OK closes the screen. When offline, the request text is appended to
 * a list under "doctors" in a stored map, the same stored string the donor screen appends to under
 * "donors".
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

/**
 * @Description
 * AddDoctorDetailActivity
 * This is the activity  to add the details of a Doctor.
 */
public class AddDoctorDetailActivity extends Activity implements View.OnClickListener{
	private String TAG = AddDoctorDetailActivity.class.getSimpleName();
	private TextView tvTitle;
	private ImageView tvLeftFirstIcon;
	private EditText name_et,specialization_et,address_et,
			capacity_et,fees_et,phone_et,email_et;
	private  TextInputLayout nameWrapper,specializationWrapper,addressWrapper,
			capacityWrapper,feesWrapper,phoneWrapper,emailWrapper;
	/**
	 * Used only by the offline branch of addDoctor to read and write the queued-request map; it is
	 * set in onCreate, before any save can run.
	 */
	private Gson gson;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_doctor_activity);
		initViews();
		// Creating Gson Objest
		gson=new Gson();
		assignClicks();
	}

	/**
	 * @description
	 * To initialize views
	 */
	private void initViews(){
		tvTitle=(TextView)findViewById(R.id.tvTitle);
		tvTitle.setText(getString(R.string.doctor_details));
		tvLeftFirstIcon=(ImageView)findViewById(R.id.tvLeftFirstIcon);
		name_et = (EditText)findViewById(R.id.name_et);
		specialization_et = (EditText)findViewById(R.id.specialization_et);
		address_et = (EditText)findViewById(R.id.address_et);
		capacity_et = (EditText)findViewById(R.id.capacity_et);
		fees_et = (EditText)findViewById(R.id.fees_et);
		phone_et = (EditText)findViewById(R.id.phone_et);
		email_et = (EditText)findViewById(R.id.email_et);
		nameWrapper = (TextInputLayout)findViewById(R.id.nameWrapper);
		specializationWrapper = (TextInputLayout)findViewById(R.id.specializationWrapper);
		addressWrapper = (TextInputLayout)findViewById(R.id.addressWrapper);
		capacityWrapper = (TextInputLayout)findViewById(R.id.capacityWrapper);
		feesWrapper = (TextInputLayout)findViewById(R.id.feesWrapper);
		phoneWrapper = (TextInputLayout)findViewById(R.id.phoneWrapper);
		emailWrapper = (TextInputLayout)findViewById(R.id.emailWrapper);
	}

	/**
	 * @description
	 * To assign the listeners
	 */
	private void assignClicks(){
		tvLeftFirstIcon.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the back icon is registered with this listener, so the single case returns to the
		// previous screen through onBackPressed.
		switch (v.getId()){
			case R.id.tvLeftFirstIcon:
				onBackPressed();
				break;

		}
	}

	/**
	 * @description
	 * To perform save of the entered data
	 */
	public void performSave(View v){
		// Each value is trimmed, so leading or trailing spaces are neither validated nor sent; the
		// View argument is not read.
		String name_s = name_et.getText().toString().trim();
		String address_s = address_et.getText().toString().trim();
		String specialization_s = specialization_et.getText().toString().trim();
		String fees_s = fees_et.getText().toString().trim();
		String phone_s = phone_et.getText().toString().trim();
		String email_s = email_et.getText().toString().trim();
		String capacity_s = capacity_et.getText().toString().trim();
		// The checks short-circuit: email and phone are not examined until the name passes.
		// Address, specialization, fees and capacity are not checked and may be sent empty.
		if (AndroidAppUtils.nameValidation(this, name_s, nameWrapper) &&
				AndroidAppUtils.emailIDValidation(this, email_s, emailWrapper)
				&& AndroidAppUtils.phoneValidation(this, phone_s, phoneWrapper)) {
			// In-time, out-time, latitude and longitude are not taken from the form; each is sent
			// as the string "0".
			addDoctor(name_s, address_s, specialization_s, fees_s, phone_s, email_s, "0", "0", "0", "0", capacity_s);
		}
	}

	/**
	 * @description
	 * To add the details of the doctor
	 */
	private void addDoctor(String name_s, String address_s, String specialization_s,
						   String fees_s, String phone_s, String email_s,
						   String in_time, String out_time,String latitude,
						   String longitude,String capacity_s) {
		// Builds a body shaped {"auth_token": ..., "doctor": {name, address, specialization,
		// price, phone, email, in_time, out_time, latitude, longitude, capacity}}; the fees field
		// is sent under the key price.
		JSONObject object = new JSONObject();
		try {
			JSONObject doctor = new JSONObject();
			doctor.put("name", name_s);
			doctor.put("address", address_s);
			doctor.put("specialization", specialization_s);
			doctor.put("price", fees_s);
			doctor.put("phone", phone_s);
			doctor.put("email", email_s);
			doctor.put("in_time", in_time);
			doctor.put("out_time", out_time);
			doctor.put("latitude", latitude);
			doctor.put("longitude", longitude);
			doctor.put("capacity", capacity_s);

			// The token comes from the stored session; if none was saved, the getter yields an
			// empty string, which is sent as is.
			object.put("auth_token", PreferenceManager.getInstance(this).getSessionToken());
			object.put("doctor", doctor);
		} catch (JSONException e1) {
			// On a JSONException the stack trace is printed, and the possibly partial object is
			// still sent or queued below.
			e1.printStackTrace();
		}
		if(AndroidAppUtils.isOnline(AddDoctorDetailActivity.this)) {
			// The request code "add_doctor" is handed back to both callbacks, and the body is the
			// object's JSON text.
			NetworkManager.getInstance(this).PostRequestWithJson("add_doctor", NetworkKeys.BASE_URL + NetworkKeys.CREATE_DOCTOR, null, object.toString(), true, true, new ResponseListener<String>() {
				@Override
				public void getResponse(String requestCode, String response) {
					DialogUtils.hideProgressDialog();
					AndroidAppUtils.showLog(TAG, "Add Doctor API Response :::" + response);
					try {
						JSONObject resp = new JSONObject(response);
						// Only a reply whose status is exactly "success" shows the confirmation.
						// Any other reply is logged and otherwise ignored, and a reply that is not
						// JSON only prints a stack trace.
						if (resp.has("status") && resp.getString("status").equals("success")) {
							// Posting through runOnUiThread shows the dialog on the UI thread,
							// whichever thread delivers the callback.
							runOnUiThread(new Runnable() {
								public void run() {
									DialogUtils.showAlertBox(AddDoctorDetailActivity.this, false, "",
											getResources().getString(R.string.doctor_Added), R.string.ok, R.string.empty,
											new ClickListenerForDialogBox() {
												@Override
												public void dialogPositiveButton() {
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
				public void getError(String requestCode, VolleyError error, boolean isServerError) {
					// A failure shows the error's text in a dialog whose buttons do nothing, so
					// the screen and the entered data stay open for another try.
					DialogUtils.showAlertBox(AddDoctorDetailActivity.this, false, "", error.toString(),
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
		}else
		{
			// The TypeToken subclass keeps the full generic type, which Gson needs to rebuild the
			// stored JSON as a map of string lists.
			Type type = new TypeToken<HashMap<String,ArrayList<String>>>(){}.getType();
			HashMap<String,ArrayList<String>>  hashMap = null;
			// An empty stored string means nothing has been queued yet. A fresh map is saved as
			// "{}", and the write below replaces it anyway.
			if(PreferenceManager.getInstance(this).getOfflineData().isEmpty()){
				// if hashMap doesn't have anything create a new hashMap and set it in the preferences
				hashMap = new HashMap<>();
				PreferenceManager.getInstance(this).setOfflineData(gson.toJson(hashMap).toString());

			}else{
				// hashMap having data
				hashMap = gson.fromJson(PreferenceManager.getInstance(getApplication()).getOfflineData(),type);
			}
			// Appends to an existing list, so {"doctors":["A"]} becomes {"doctors":["A","B"]};
			// otherwise a one-element list is started. Entries under "donors" pass through
			// untouched.
			if (hashMap.containsKey("doctors")){
				// already added doctor
				hashMap.get("doctors").add(object.toString());
			}else{
				// didn't add any doctor
				ArrayList<String> tempList = new ArrayList<>();
				tempList.add(object.toString());
				hashMap.put("doctors",tempList);
			}
			// Writes the whole map back over the stored string; this read-modify-write keeps
			// earlier queued doctors and donors. getInstance returns the same singleton whether it
			// is given this or the application.
			PreferenceManager.getInstance(getApplication()).setOfflineData(gson.toJson(hashMap).toString());
			// The offline dialog's OK also closes the screen, just as a successful online save
			// does.
			DialogUtils.showAlertBox(AddDoctorDetailActivity.this, false, "", getResources().getString(R.string.doctor_Added_offline), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
