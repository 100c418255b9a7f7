package com.elrivia.familydoctor.Prefrences;

import android.content.Context;

/**
 * @description
 *  To initialize the shared preference constants
 */
public interface PreferenceHelper {
	/**
	 * @description Shared Preference Name
	 */
	public String PREFERENCE_NAME = "FAMILY_DOCTOR";
	/**
	 * @description Private Mode
	 */
	public int PRIVATE_MODE = Context.MODE_PRIVATE;
	/**
	 * @description Session_token of the user
	 */
	public String SESSION_TOKEN = "session_token";
	/**
	 * @description To get user id
	 */
	public String USER_ID = "user_id";
	/**
	 * @description To get user name
	 */
	public String USER_NAME = "user_name";
	/**
	 * @description
	 * To get the login status
	 */
	public String LOGIN_STATUS = "login_status";
	/**
	 * @description
	 * To get offline database name
	 */
	public String OFFLINE_DATA = "offline_data";
	/**
	 * @description
	 * To get activity data if not online
	 */
	public String OFFLINE_ACTIVITY_DATA = "offline_activity_data";
	/**
	 * @description
	 * To get activity data's number if not online
	 */
	public String OFFLINE_NUMBER = "number";
}
