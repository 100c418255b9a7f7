/*
 * Robolectric tests that log in, drive the home screen's tabs and drawer, and fill in the house
 * survey and detailed follow-up forms, both new and edited, online and offline. Each test first
 * checks the screen through views, dialogs and toasts. It then checks the server by reading
 * activities/user_target_info or activities/user_survey_list with the current token, or checks the
 * offline queue through queued. Surveys are seeded by posting straight to
 * activities/create_user_activity, so the screens start from known server data. The choose helper
 * waits for the chooser dialog, so it must follow a tap that opens it.
 */
package com.elrivia.familydoctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.elrivia.familydoctor.activity.DetailedFollowUpActivity;
import com.elrivia.familydoctor.activity.HomeActivity;
import com.elrivia.familydoctor.Prefrences.PreferenceManager;
import com.elrivia.familydoctor.activity.HouseSurveysActivity;
import com.elrivia.familydoctor.activity.OfflineActivity;
import com.elrivia.familydoctor.activity.UpdateDetailedFollowUpActivity;
import com.elrivia.familydoctor.activity.UpdateHouseSurveyActivity;
import com.elrivia.familydoctor.fragments.BlogFragment;
import com.elrivia.familydoctor.fragments.DoctorsFragment;
import com.elrivia.familydoctor.fragments.MySurveysFragment;
import com.elrivia.familydoctor.fragments.PharmacyFragment;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SurveysTest extends AppTestCase {

    /** Lets the drawer slide: nothing draws here, so its scroll is computed frame by frame. */
    private static void settle(DrawerLayout drawer) {
        // A hundred 16 ms frames idle about 1.6 s of main-looper time, so the slide can finish
        // before isDrawerOpen is checked.
        for (int frame = 0; frame < 100; frame++) {
            drawer.computeScroll();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Taps a choice of the survey chooser and its OK. */
    private static void choose(int choice) throws Exception {
        AlertDialog chooser = waitForDialog();
        // The chooser's view is the spinner itself, and choice is an index into its adapter.
        Spinner spinner = (Spinner) shadowOf(chooser).getView();
        // Checking both labels first makes choose(0) mean the detailed follow-up and choose(1) the
        // house survey, and makes any change in that order fail here instead of opening the wrong
        // form.
        assertEquals("Detailed Follow up visit", spinner.getAdapter().getItem(0));
        assertEquals("House Surveys", spinner.getAdapter().getItem(1));
        spinner.setSelection(choice);
        pressOk(chooser);
    }

    /**
     * Reads one count from activities/user_target_info. The period is a group of the body such as
     * total or today, and the key is a count inside it such as completed or 0-5 years. A missing
     * period or key throws rather than giving zero.
     */
    private static int target(String period, String key) throws Exception {
        JsonObject info = get("activities/user_target_info?auth_token=" + token()).getAsJsonObject("body");
        return info.getAsJsonObject(period).get(key).getAsInt();
    }

    /**
     * The My Surveys count on the home screen, which the tests poll as text.
     */
    private static TextView surveyCount(HomeActivity home) {
        return home.findViewById(R.id.value_survey);
    }

    @Test
    public void homeTabsSwitchAndTheDrawerOpensAndCloses() throws Exception {
        HomeActivity home = logIn();
        // After logIn the home screen starts on the My Surveys tab.
        assertEquals("My Surveys", home.tvTitle.getText().toString());
        assertTrue(home.currentFragment instanceof MySurveysFragment);
        // Each bottom tab swaps currentFragment. Ending on My Surveys also checks that the title
        // is set back.
        click(home, R.id.ic_doctors);
        assertTrue(home.currentFragment instanceof DoctorsFragment);
        click(home, R.id.ic_pharmacy);
        assertTrue(home.currentFragment instanceof PharmacyFragment);
        click(home, R.id.ic_blog);
        assertTrue(home.currentFragment instanceof BlogFragment);
        click(home, R.id.ic_my_survey);
        assertEquals("My Surveys", home.tvTitle.getText().toString());
        assertTrue(home.currentFragment instanceof MySurveysFragment);

        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // The same left icon toggles the drawer: this tap opens it and the second tap below closes
        // it.
        click(home, R.id.tvLeftFirstIcon);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        RecyclerView rows = home.findViewById(R.id.nav_items);
        String[] names = {"Profile", "Donors", "Labs", "User Target", "Fever Cases", "Offline", "Logout"};
        // The count check guards against extra rows that the loop over the seven names would never
        // reach.
        assertEquals(names.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            // Each row must show its name, in this order, and a non-null icon.
            android.view.View item = row(rows, i);
            assertEquals(names[i], ((TextView) item.findViewById(R.id.drawer_item_name)).getText().toString());
            assertNotNull(((android.widget.ImageView) item.findViewById(R.id.drawer_item_icon)).getDrawable());
        }
        click(home, R.id.tvLeftFirstIcon);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // turned, the screen gets its fragment back and adds no second one over it
        HomeActivity turned = Robolectric.buildActivity(HomeActivity.class).setup().recreate().get();
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MySurveysFragment).count());
    }

    @Test
    public void mySurveysShowsTheCountAndTheUsersSurveys() throws Exception {
        HomeActivity home = logIn();
        // Two surveys with no answers are posted straight to the server, so the count should
        // become 2.
        for (int i = 0; i < 2; i++) {
            call("POST", "activities/create_user_activity", "{\"auth_token\":\"" + token() + "\",\"activity_id\":14,\"questions\":[]}", "application/json");
        }
        // The tab is tapped after posting, so the data it shows is read after both surveys exist.
        click(home, R.id.ic_my_survey);
        // The count arrives asynchronously, so it is polled rather than read once.
        waitFor(() -> "2".equals(surveyCount(home).getText().toString()));
        RecyclerView list = home.findViewById(R.id.dashboard_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // rowWith gives the index of the row holding the text, so 0 means the first row carries
        // the account's user name.
        assertEquals(0, rowWith(list, "User Name : Asha Devi"));
    }

    @Test
    public void houseSurveyFromTheChooserIsSentAndCounted() throws Exception {
        HomeActivity home = logIn();
        // Waiting for 0 first shows that the account starts with no surveys, so the final 1 counts
        // only this one.
        waitFor(() -> "0".equals(surveyCount(home).getText().toString()));
        // The survey tile opens the chooser, and choice 1 picks House Surveys.
        click(home, R.id.rl_survey_activity);
        choose(1);
        HouseSurveysActivity survey = next(home, HouseSurveysActivity.class);
        type(survey, R.id.answerableName_et, "Kamla Devi");
        type(survey, R.id.phone_et, "9812345678");
        ((CheckBox) survey.findViewById(R.id.totalChild_checkbox)).setChecked(true);
        assertEquals(android.view.View.VISIBLE, ((LinearLayout) survey.findViewById(R.id.isTeekeWrapper)).getVisibility());

        // a multi-choice spinner: ticking a choice writes the summary beside it
        Spinner withFever = survey.findViewById(R.id.withFeverSpinner);
        // getDropDownView builds the row for item 2 as the open spinner would, which gives the
        // test its checkbox without showing a popup.
        android.view.View choice = withFever.getAdapter().getDropDownView(2, null, withFever);
        ((CheckBox) choice.findViewById(R.id.checkbox)).performClick();
        // Only item 2 is ticked, so the summary is that item's label alone.
        assertEquals("पेशाब में जलन", ((TextView) survey.findViewById(R.id.mTvWithFever)).getText().toString());

        clickButton(survey, "Submit");
        AlertDialog done = waitForDialog();
        assertEquals("Survey created successfully.", message(done));
        // Pressing OK on the success dialog is what must close the form, as isFinishing shows.
        pressOk(done);
        assertTrue(survey.isFinishing());
        // The ticked child box has to reach the server as a 0-5 years answer, raising that total
        // from 0 to 1.
        assertEquals(1, target("total", "0-5 years"));

        // The count is only checked back on the home screen, where it must rise from the 0 seen
        // earlier to 1.
        comeBackTo(home);
        waitFor(() -> "1".equals(surveyCount(home).getText().toString()));
    }

    @Test
    public void detailedFollowUpFromTheChooserIsSentAndCounted() throws Exception {
        HomeActivity home = logIn();
        click(home, R.id.rl_survey_activity);
        // Choice 0 picks the detailed follow-up.
        choose(0);
        DetailedFollowUpActivity survey = next(home, DetailedFollowUpActivity.class);
        type(survey, R.id.answerableName_et, "Gopal Singh");
        type(survey, R.id.phone_et, "9812345670");
        clickButton(survey, "Submit");
        AlertDialog done = waitForDialog();
        assertEquals("Survey created successfully.", message(done));
        pressOk(done);
        assertTrue(survey.isFinishing());
        // The today group counts only surveys created today, so this checks the send as well as
        // its day.
        assertEquals(1, target("today", "completed"));
    }

    @Test
    public void surveysWithoutAnAnswerableNameOrAGoodPhoneAreNotSent() throws Exception {
        logIn();
        // The form is built directly, without the home screen or chooser, since only its
        // validation is under test.
        HouseSurveysActivity house = Robolectric.buildActivity(HouseSurveysActivity.class).setup().get();
        // Only the phone is typed, so the empty name must be what stops the send.
        type(house, R.id.phone_et, "9812345678");
        clickButton(house, "Submit");
        assertEquals(house.getString(R.string.name_empty), error(house, R.id.ansewerableNameWrapper));
        // assertSame pins the name error to the wrapper around answerableName_et and not to
        // another field.
        assertSame(house.findViewById(R.id.answerableName_et), ((TextInputLayout) house.findViewById(R.id.ansewerableNameWrapper)).getEditText());

        DetailedFollowUpActivity detailed = Robolectric.buildActivity(DetailedFollowUpActivity.class).setup().get();
        type(detailed, R.id.answerableName_et, "Gopal Singh");
        // A two-digit phone with a name given must fail on the phone alone.
        type(detailed, R.id.phone_et, "98");
        clickButton(detailed, "Submit");
        assertEquals(detailed.getString(R.string.valid_phone), error(detailed, R.id.phoneWrapper));
        // The detailed form's name wrapper must also wrap its answerableName_et, so both forms
        // keep the same ids.
        assertSame(detailed.findViewById(R.id.answerableName_et), ((TextInputLayout) detailed.findViewById(R.id.ansewerableNameWrapper)).getEditText());
        // Together these show that neither form reached the server: nothing was sent, and no
        // completed survey is counted.
        assertNothingSent();
        assertEquals(0, target("total", "completed"));
    }

    @Test
    public void withoutNetworkSurveysAreQueued() throws Exception {
        logIn();
        // Going offline before the forms are built makes each submit take the offline path.
        setOnline(false);
        // Each kind is submitted once, and the queue is read per kind, so each kind must end with
        // exactly one item.
        for (Class<? extends Activity> type : java.util.Arrays.asList(HouseSurveysActivity.class, DetailedFollowUpActivity.class)) {
            Activity survey = Robolectric.buildActivity(type).setup().get();
            type(survey, R.id.answerableName_et, "Offline Family");
            type(survey, R.id.phone_et, "9812345678");
            clickButton(survey, "Submit");
            assertEquals("Survey created successfully in offline mode.", message(waitForDialog()));
            pressOk(dialog());
        }
        assertEquals(1, queued("house_survey"));
        assertEquals(1, queued("detailed_follow_up"));
    }

    /** Logs in with one survey that counts a child of 0-5 years, and waits for My Surveys to list it. */
    private static RecyclerView oneSurveyListed(HomeActivity home) throws Exception {
        // Question 290 with option_1 true is counted under 0-5 years. The offline edit test
        // expects that count to fall to 0 after its edit.
        call("POST", "activities/create_user_activity", "{\"auth_token\":\"" + token() + "\",\"activity_id\":14,\"questions\":[{\"question_id\":\"290\",\"option_1\":true}]}", "application/json");
        click(home, R.id.ic_my_survey);
        RecyclerView list = home.findViewById(R.id.dashboard_list);
        // The adapter may still be unset when the tab opens, so it is null-checked before its
        // count is read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return list;
    }

    @Test
    public void anEditSavedOfflineIsQueuedBesideAnEmptiedQueueAndSyncedAsAnEdit() throws Exception {
        HomeActivity home = logIn();
        RecyclerView list = oneSurveyListed(home);
        // a sync that stopped part way leaves the kind's list empty
        PreferenceManager.getInstance(context()).setOfflineData("{\"house_survey\":[]}");
        setOnline(false);
        // The row opens the chooser, and House Surveys then opens the edit form for that survey.
        clickRow(list, 0);
        choose(1);
        UpdateHouseSurveyActivity house = next(home, UpdateHouseSurveyActivity.class);
        // Nothing is ticked, so the edit drops the survey's 0-5 years answer.
        clickButton(house, "Submit");
        assertEquals("Survey updated successfully in offline mode.", message(waitForDialog()));
        pressOk(dialog());
        assertEquals(1, queued("house_survey"));

        setOnline(true);
        // Drawer row 5 is Offline in the first test's names list. Its right icon starts the sync.
        openDrawerRow(home, 5);
        click(next(home, OfflineActivity.class), R.id.tvRightFirstIcon);
        waitFor(() -> queued("house_survey") == 0);
        // The server still holds one survey, not two, so the queued item was sent as an edit. Its
        // empty answers bring 0-5 years down to 0.
        assertEquals(1, get("activities/user_survey_list?auth_token=" + token()).getAsJsonObject("body").get("total_survey").getAsInt());
        assertEquals(0, target("total", "0-5 years"));
    }

    @Test
    public void editsSurviveASurveyMissingFromTheListAndTellAFailedSend() throws Exception {
        HomeActivity home = logIn();
        oneSurveyListed(home);
        // Position 3 lies beyond the single listed survey, yet the form must load and stay open.
        Intent beyond = new Intent(context(), UpdateDetailedFollowUpActivity.class).putExtra(NetworkKeys.POSITION, 3);
        UpdateDetailedFollowUpActivity detailed = Robolectric.buildActivity(UpdateDetailedFollowUpActivity.class, beyond).setup().get();
        // Waiting for every progress dialog to close means the load has ended before isFinishing
        // is checked.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertFalse(detailed.isFinishing());

        // the session ends on the server before a house survey edit is sent
        call("POST", "users/sign_out", "{\"auth_token\":\"" + token() + "\"}", "application/json");
        // Position 0 is the one real survey, so the send reaches the server and fails only because
        // the session has ended.
        Intent first = new Intent(context(), UpdateHouseSurveyActivity.class).putExtra(NetworkKeys.POSITION, 0);
        UpdateHouseSurveyActivity house = Robolectric.buildActivity(UpdateHouseSurveyActivity.class, first).setup().get();
        clickButton(house, "Submit");
        // The server's sign-in message must reach the user as a toast. It is polled because the
        // reply comes asynchronously.
        waitFor(() -> "You need to sign in before continuing.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTappedSurveyRowEditsThatSurveyAndNoOther() throws Exception {
        HomeActivity home = logIn();
        // the older survey counts a child of 0-5 years, the newer one a child of 6-15 years
        for (String question : new String[]{"290", "292"}) {
            call("POST", "activities/create_user_activity", "{\"auth_token\":\"" + token() + "\",\"activity_id\":14,\"questions\":[{\"question_id\":\"" + question + "\",\"option_1\":true}]}", "application/json");
        }
        click(home, R.id.ic_my_survey);
        RecyclerView list = home.findViewById(R.id.dashboard_list);
        // Both rows must be listed, and the first must show a user name, before a row is tapped.
        waitFor(() -> rowWith(list, "User Name") == 0 && list.getAdapter().getItemCount() == 2);

        // the older survey's row, edited as a house survey with nothing ticked
        clickRow(list, 0);
        choose(1);
        UpdateHouseSurveyActivity house = next(home, UpdateHouseSurveyActivity.class);
        clickButton(house, "Submit");
        AlertDialog done = waitForDialog();
        assertEquals("Survey updated successfully.", message(done));
        pressOk(done);
        // Only the older survey lost its 0-5 years answer, while the newer one's 6-15 years count
        // is unchanged, so the edit hit that survey alone.
        assertEquals(0, target("total", "0-5 years"));
        assertEquals(1, target("total", "6-15 years"));

        // the same row, edited as a detailed follow-up once it has loaded the survey list
        clickRow(list, 0);
        choose(0);
        UpdateDetailedFollowUpActivity detailed = next(home, UpdateDetailedFollowUpActivity.class);
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        ((CheckBox) detailed.findViewById(R.id.totalChild_checkbox)).setChecked(true);
        clickButton(detailed, "Submit");
        assertEquals("Survey updated successfully.", message(waitForDialog()));
        // The ticked box gives the same survey its 0-5 years answer back. 6-15 years stays 1 and
        // completed stays 2, so the edit changed a survey and did not add one.
        assertEquals(1, target("total", "0-5 years"));
        assertEquals(1, target("total", "6-15 years"));
        assertEquals(2, target("total", "completed"));
    }
}
