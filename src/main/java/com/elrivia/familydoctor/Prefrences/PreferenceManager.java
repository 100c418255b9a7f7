package com.elrivia.familydoctor.Prefrences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Description Class For Preference Manager*/
public class PreferenceManager {
	private SharedPreferences pref;
	private SharedPreferences.Editor editor;
	private Context mContext;
	/**Object of this class*/
	private static PreferenceManager preferenceManager;

	@SuppressLint("CommitPrefEdits")
	private PreferenceManager(Context context){
		this.mContext = context.getApplicationContext();
		pref = mContext.getSharedPreferences(PreferenceHelper.PREFERENCE_NAME, PreferenceHelper.PRIVATE_MODE);
		editor = pref.edit();
	}

	/** Method to create object if current singleton object is null.*/
	public static PreferenceManager getInstance(Context context) {
		if(preferenceManager == null)
			preferenceManager = new PreferenceManager(context);
		return preferenceManager;
	}

	/** Store SESSION_TOKEN in shared preferences.*/
	public void setSessionToken(String key) {
		editor.putString(PreferenceHelper.SESSION_TOKEN,key);
		editor.commit();
	}

	/** if session_Token is null then it returns empty if not it return the session token.*/
	public String getSessionToken() {
		return pref.getString(PreferenceHelper.SESSION_TOKEN, "");
	}

	/** Store user_id in shared preferences.*/
	public void setUserID(String userID) {
		editor.putString(PreferenceHelper.USER_ID,userID);
		editor.commit();
	}

	/** if user_id is null then it returns empty if not it return the user_id.*/
	public String getUserID() {
		return pref.getString(PreferenceHelper.USER_ID, "");
	}

	/** Store username in shared preferences.*/
	public void setUserName(String Name) {
		editor.putString(PreferenceHelper.USER_NAME,Name);
		editor.commit();
	}

	/** if Username is null then it returns empty if not it return the Username.*/
	public String getUserName() {
		return pref.getString(PreferenceHelper.USER_NAME, "");
	}

	/** Store LoginStatus in shared preferences.*/
	public void setLoginStatus(boolean isLoggedIn) {
		editor.putBoolean(PreferenceHelper.LOGIN_STATUS,isLoggedIn);
		editor.commit();
	}

	/**checking login status.*/
	public boolean getLoginStatus() {
		return pref.getBoolean(PreferenceHelper.LOGIN_STATUS, false);
	}

	/** Clear the preferences*/
	public void logoutUser() {
		editor.clear();
		editor.commit();
	}
	
	public String getOfflineData() {
		return pref.getString(PreferenceHelper.OFFLINE_DATA, "");
	}
	public void setOfflineData(String data) {
		editor.putString(PreferenceHelper.OFFLINE_DATA,data);
		editor.commit();
	}
	public String getOfflineGetActivityData() {
		return pref.getString(PreferenceHelper.OFFLINE_ACTIVITY_DATA, "");
	}
	public void setOfflineGetActivityData(String data) {
		editor.putString(PreferenceHelper.OFFLINE_ACTIVITY_DATA,data);
		editor.commit();
	}
	public void setOfflineNumberData(int data) {
		editor.putInt(PreferenceHelper.OFFLINE_NUMBER,data);
		editor.commit();
	}
	public int getOfflineNumberData() {
		return pref.getInt(PreferenceHelper.OFFLINE_NUMBER, 0);
	}
}
