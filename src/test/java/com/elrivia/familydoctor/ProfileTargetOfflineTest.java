/*
 * Covers the profile, password change, user target and offline queue screens. Each test logs in
 * and reaches its screen through a drawer row: 0 is the profile, 3 the target and 5 the offline
 * queue. It then acts through the form and checks both what the screen shows and, through direct
 * API calls, what the server stored. The offline test cuts and restores the network around saving
 * and syncing, to check that the queue drains one record at a time.
 */
package com.elrivia.familydoctor;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.elrivia.familydoctor.activity.AddDoctorDetailActivity;
import com.elrivia.familydoctor.activity.ChangePasswordActivity;
import com.elrivia.familydoctor.activity.HomeActivity;
import com.elrivia.familydoctor.activity.HouseSurveysActivity;
import com.elrivia.familydoctor.activity.OfflineActivity;
import com.elrivia.familydoctor.activity.ProfileActivity;
import com.elrivia.familydoctor.activity.UserTargetActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProfileTargetOfflineTest extends AppTestCase {

    /**
     * Reads a TextView's current text as a String for comparison with expected values.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void post(String path, String json) throws Exception {
        // Requires status 201 in the response. A setup record that the server refused therefore
        // stops the test at once instead of skewing the counts checked later.
        assertEquals(201, call("POST", path, json, "application/json").get("status").getAsInt());
    }

    @Test
    public void profileShowsTheEmailAndUpdatesNameAndPhone() throws Exception {
        String email = signUp("Asha Devi");
        HomeActivity home = logIn(email, PASSWORD);
        openDrawerRow(home, 0);
        ProfileActivity profile = next(home, ProfileActivity.class);
        assertEquals(email, text(profile, R.id.mTvEmailAddress));

        type(profile, R.id.username_et, "Asha Kumari");
        // A two-digit phone must be refused with the phone error. The new name typed above stays
        // in the form and is sent along with the corrected phone on the next update.
        type(profile, R.id.phone_et, "12");
        clickButton(profile, "Update");
        assertEquals(profile.getString(R.string.valid_phone), error(profile, R.id.phoneWrapper));

        type(profile, R.id.phone_et, "9811122233");
        clickButton(profile, "Update");
        assertEquals(profile.getString(R.string.profile_updated), message(waitForDialog()));
        // The stored name is read back through a survey record, so one survey is created first;
        // its user_name must show the updated name.
        post("activities/create_user_activity", "{\"auth_token\":\"" + token() + "\",\"activity_id\":12,\"questions\":[]}");
        JsonObject list = get("activities/user_survey_list?auth_token=" + token()).getAsJsonObject("body");
        assertEquals("Asha Kumari", list.getAsJsonArray("user_survey").get(0).getAsJsonObject().get("user_name").getAsString());
    }

    @Test
    public void changePasswordRefusesAWrongCurrentOneThenChangesIt() throws Exception {
        String email = signUp("Ravi");
        HomeActivity home = logIn(email, PASSWORD);
        openDrawerRow(home, 0);
        ProfileActivity profile = next(home, ProfileActivity.class);
        clickButton(profile, "Change password");
        ChangePasswordActivity change = next(profile, ChangePasswordActivity.class);

        type(change, R.id.currentPassword_et, "not-my-password");
        type(change, R.id.newPassword_et, "newsecret9");
        type(change, R.id.confirmPassword_et, "newsecret9");
        clickButton(change, "Change password");
        AlertDialog refused = waitForDialog();
        // The refusal must carry this exact text. The retry below retypes only the current
        // password and reuses the new and confirm fields already filled.
        assertEquals("Current password is invalid", message(refused));
        pressOk(refused);

        type(change, R.id.currentPassword_et, PASSWORD);
        clickButton(change, "Change password");
        AlertDialog done = waitForDialog();
        assertEquals(change.getString(R.string.password_changed), message(done));
        pressOk(done);
        assertTrue(change.isFinishing());
        // Logging in with the new password shows that the server stored it.
        logIn(email, "newsecret9");
    }

    @Test
    public void userTargetShowsWhatTheUserSent() throws Exception {
        HomeActivity home = logIn();
        String auth = "{\"auth_token\":\"" + token() + "\",";
        // These four posts give the target screen known activity; the asserts below expect them to
        // appear in its counts for the third period entry.
        post("activities/create_user_activity", auth + "\"activity_id\":14,\"questions\":[{\"question_id\":\"290\",\"section_id\":\"34\",\"question_type\":\"checkbox\",\"option_1\":true,\"answer\":\"\"}]}");
        post("activities/create_user_activity", auth + "\"activity_id\":12,\"questions\":[]}");
        post("doctors", auth + "\"doctor\":{\"name\":\"Dr. Target\"}}");
        post("fevercases", auth + "\"fever_case\":{\"name\":\"Target Patient\"}}");
        JsonObject info = get("activities/user_target_info?auth_token=" + token()).getAsJsonObject("body");

        openDrawerRow(home, 3);
        UserTargetActivity target = next(home, UserTargetActivity.class);
        waitFor(() -> "4.0".equals(text(target, R.id.mTvScore)));
        // The rank depends on other records on the server, so the expected "rank/total" text is
        // built from the target info fetched above.
        assertEquals(info.get("rank").getAsInt() + "/" + info.get("total_volunteers").getAsInt(), text(target, R.id.mTvRank));
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        assertEquals(first.toString(), text(target, R.id.mTvDate1));
        // getMonthValue() runs from 1 to 12, so subtracting 1 maps January to index 0 of the
        // month-title array.
        assertEquals(target.getString(new int[]{R.string.weeks_of_jan, R.string.weeks_of_feb, R.string.weeks_of_mar,
                R.string.weeks_of_apr, R.string.weeks_of_may, R.string.weeks_of_june, R.string.weeks_of_july,
                R.string.weeks_of_aug, R.string.weeks_of_sep, R.string.weeks_of_oct, R.string.weeks_of_nov,
                R.string.weeks_of_dec}[first.getMonthValue() - 1]), text(target, R.id.txt_month_title));

        Spinner period = target.findViewById(R.id.mMenuSpinner);
        // Index 2 picks the third period entry. Its counts load after the selection, so the test
        // waits on the completed count before reading the rest.
        period.setSelection(2);
        waitFor(() -> "2".equals(text(target, R.id.mTvCompletedData)));
        assertEquals("1", text(target, R.id.mTvZeroFiveData));
        assertEquals("0", text(target, R.id.mTvPregnantData));
        assertEquals("1", text(target, R.id.mTvDoctorData));
        assertEquals("1", text(target, R.id.mTvFeverData));
        assertEquals("0", text(target, R.id.mTvLabData));
    }

    @Test
    public void offlineRecordsAreListedAndSyncedOneByOne() throws Exception {
        HomeActivity home = logIn();
        setOnline(false);
        // The doctor is saved offline with only a name, phone and email. Its dialog is dismissed
        // before the survey screen is built.
        AddDoctorDetailActivity doctor = Robolectric.buildActivity(AddDoctorDetailActivity.class).setup().get();
        String name = "Dr. Synced " + System.nanoTime();
        type(doctor, R.id.name_et, name);
        type(doctor, R.id.phone_et, "9876543210");
        type(doctor, R.id.email_et, "synced@example.org");
        clickButton(doctor, "Save");
        pressOk(waitForDialog());
        HouseSurveysActivity survey = Robolectric.buildActivity(HouseSurveysActivity.class).setup().get();
        type(survey, R.id.answerableName_et, "Synced Family");
        type(survey, R.id.phone_et, "9812345678");
        clickButton(survey, "Submit");
        pressOk(waitForDialog());
        setOnline(true);

        openDrawerRow(home, 5);
        OfflineActivity offline = next(home, OfflineActivity.class);
        RecyclerView list = offline.findViewById(R.id.dashboard_list);
        // One row per queued record, labelled by type, so exactly two rows are expected here.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(rowWith(list, "DOCTOR") >= 0);
        assertTrue(rowWith(list, "HOUSE_SURVEY") >= 0);

        // the network drops while the first record is on its way: the store keeps only the other
        offline.findViewById(R.id.tvRightFirstIcon).performClick();
        setOnline(false);
        // Waiting for the total to reach 1, rather than for one particular type to clear, leaves
        // the order of the sync open.
        waitFor(() -> queued("doctors") + queued("house_survey") == 1);
        setOnline(true);
        // A second sync with the network back must send the remaining record, after which both
        // queues are empty.
        click(offline, R.id.tvRightFirstIcon);
        waitFor(() -> queued("doctors") == 0 && queued("house_survey") == 0);
        // The doctor's name is unique to this run, so finding it in the server list shows this
        // sync delivered it. A total_survey of exactly 1 means the two sync passes did not send
        // the survey twice.
        assertTrue(get("doctors?auth_token=" + token()).toString().contains(name));
        assertEquals(1, get("activities/user_survey_list?auth_token=" + token()).getAsJsonObject("body").get("total_survey").getAsInt());
    }
}
