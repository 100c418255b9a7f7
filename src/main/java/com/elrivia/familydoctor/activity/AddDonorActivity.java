/*
 * Collects a donor's name, blood group, email, address and phone, and posts them as JSON to the
 * donor-creation endpoint, or, when offline, appends the JSON to a "donors" list inside the map
 * stored in shared preferences. The map is the same offline string the doctor screen fills under
 * "doctors", so both kinds of queued entries live side by side. onCreate binds the views, creates
 * Gson and wires the back icon; performSave validates the fields and calls addDonor, which picks
 * the online or offline path.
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
 * AddDonorActivity
 * This is the activity  to add the details of a Donor.
 */
public class AddDonorActivity extends Activity implements View.OnClickListener{
	private String TAG = AddDonorActivity.class.getSimpleName();
	private TextView tvTitle;
	private ImageView tvLeftFirstIcon;
	private EditText name_et,blood_group_et,email_et,address_et,phone_et;
	private  TextInputLayout nameWrapper,bloodGroupWrapper,addressWrapper,phoneWrapper,emailWrapper;
	/**
	 * Read and written only in addDonor's offline branch; it is created in onCreate, so it exists
	 * before any save.
	 */
	private Gson gson;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_donor_activity);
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
		tvTitle.setText(getString(R.string.donor_details));
		tvLeftFirstIcon=(ImageView)findViewById(R.id.tvLeftFirstIcon);
		name_et = (EditText)findViewById(R.id.name_et);
		blood_group_et = (EditText)findViewById(R.id.blood_group_et);
		email_et = (EditText)findViewById(R.id.email_et);
		address_et = (EditText)findViewById(R.id.address_et);
		phone_et = (EditText)findViewById(R.id.phone_et);
		nameWrapper = (TextInputLayout)findViewById(R.id.nameWrapper);
		bloodGroupWrapper = (TextInputLayout)findViewById(R.id.bloodGroupWrapper);
		addressWrapper = (TextInputLayout)findViewById(R.id.addressWrapper);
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
		// The back icon is the only view registered here, so its case simply goes back.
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
		// Values are trimmed before validation and sending; the View parameter is unused.
		String name_s = name_et.getText().toString().trim();
		String address_s = address_et.getText().toString().trim();
		String blood_group_s = blood_group_et.getText().toString().trim();
		String phone_s = phone_et.getText().toString().trim();
		String email_s = email_et.getText().toString().trim();

		// Because of &&, a failing name stops email and phone from being checked on this attempt.
		// Address and blood group are never validated.
		if (AndroidAppUtils.nameValidation(this, name_s, nameWrapper) &&
				AndroidAppUtils.emailIDValidation(this, email_s, emailWrapper)
				&& AndroidAppUtils.phoneValidation(this, phone_s, phoneWrapper)) {
			// The fields are passed positionally, so blood group and phone must stay in the order
			// addDonor declares.
			addDonor(name_s, address_s, blood_group_s,  phone_s, email_s);
		}
	}

	/**
	 * @description
	 * To add the details of the donor
	 */
	private void addDonor(String name_s, String address_s,String blood_group_s,
						  String phone_s, String email_s) {
		// The resulting body is {"auth_token": ..., "donor": {...}}, with the token read from the
		// stored session, or empty if none is stored.
		JSONObject object = new JSONObject();
		try {
			JSONObject donor = new JSONObject();
			donor.put("name", name_s);
			donor.put("address", address_s);
			// Latitude and longitude are fixed numeric literals here, not taken from the form.
			donor.put("latitude", 34.33);
			donor.put("longitude", 333333.33);
			donor.put("blood_group", blood_group_s);
			donor.put("phone", phone_s);
			donor.put("email", email_s);

			object.put("auth_token", PreferenceManager.getInstance(this).getSessionToken());
			object.put("donor", donor);
		} catch (JSONException e1) {
			// If building fails, the error is only printed and whatever was put so far still goes
			// to the network or the queue.
			e1.printStackTrace();
		}
		if(AndroidAppUtils.isOnline(AddDonorActivity.this)) {
			// "add_donor" is the request code handed back to the listener, and the body is the
			// JSON text of object.
			NetworkManager.getInstance(this).PostRequestWithJson("add_donor", NetworkKeys.BASE_URL + NetworkKeys.CREATE_DONOR, null, object.toString(), true, true, new ResponseListener<String>() {
				@Override
				public void getResponse(String requestCode, String response) {
					AndroidAppUtils.showLog(TAG, "Add Donor API Response :::" + response);
					try {
						JSONObject resp = new JSONObject(response);
						// The confirmation appears only for status "success"; any other reply
						// shows nothing, and an unparsable reply prints a stack trace.
						if (resp.has("status") && resp.getString("status").equals("success")) {
							// The dialog is shown through runOnUiThread so it runs on the UI
							// thread regardless of the callback's thread.
							runOnUiThread(new Runnable() {
								public void run() {
									DialogUtils.showAlertBox(AddDonorActivity.this, false, "",
											getResources().getString(R.string.donner_Added), R.string.ok, R.string.empty,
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
					// On failure the error text is shown in a dialog with empty handlers, leaving
					// the form open to retry.
					DialogUtils.showAlertBox(AddDonorActivity.this, false, "", error.toString(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
			// Gson needs this captured generic type to turn the stored text back into a HashMap of
			// ArrayList<String>.
			Type type = new TypeToken<HashMap<String,ArrayList<String>>>(){}.getType();
			HashMap<String,ArrayList<String>>  hashMap = null;
			// If nothing is stored yet, an empty map is saved first; otherwise the existing map,
			// including any "doctors" list, is parsed.
			if(PreferenceManager.getInstance(this).getOfflineData().isEmpty()){
				// if hashMap doesn't have anything create a new hashMap and set it in the preferences
				hashMap = new HashMap<>();
				PreferenceManager.getInstance(this).setOfflineData(gson.toJson(hashMap).toString());

			}else{
				// hashMap having data
				hashMap = gson.fromJson(PreferenceManager.getInstance(getApplication()).getOfflineData(),type);
			}
			// For example, a stored {"doctors":["D"]} becomes {"doctors":["D"],"donors":["X"]}
			// after the first offline donor.
			if (hashMap.containsKey("donors")){
				// already added any donor
				hashMap.get("donors").add(object.toString());
			}else{
				// didn't add any donor
				ArrayList<String> tempList = new ArrayList<>();
				tempList.add(object.toString());
				hashMap.put("donors",tempList);
			}
			// Saving the whole map back is what preserves every earlier queued request.
			PreferenceManager.getInstance(getApplication()).setOfflineData(gson.toJson(hashMap).toString());
			// OK on the offline confirmation closes the screen.
			DialogUtils.showAlertBox(AddDonorActivity.this, false, "", getResources().getString(R.string.donner_Added_offline), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
