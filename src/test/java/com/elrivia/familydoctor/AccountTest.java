/*
 * Drives the login, sign-up, forgot-password and logout screens through the AppTestCase helpers,
 * against the local ApiServer. Tests that need an existing user create one with signUp straight
 * over HTTP, each with a fresh address from newEmail, so tests never share an account. Form-check
 * tests assert the error text on a field's TextInputLayout and that no request went out. Tests
 * that reach the server wait for the resulting dialog or started activity, because answers come
 * from other threads and are handled on the main looper.
 */
package com.elrivia.familydoctor;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.familydoctor.activity.ForgotPasswordScreen;
import com.elrivia.familydoctor.activity.HomeActivity;
import com.elrivia.familydoctor.activity.LoginActivity;
import com.elrivia.familydoctor.activity.SignUpScreen;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestCase {

    @Test
    public void signUpFromLoginThenLogInUnderTheNewAccount() throws Exception {
        // setup() runs create, start and resume, so the layout and its click listeners exist
        // before anything is tapped.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_sign_up);
        // next asserts that the started Intent targets SignUpScreen, then builds that screen from
        // the Intent.
        SignUpScreen signUp = next(login, SignUpScreen.class);
        String email = newEmail();
        type(signUp, R.id.username_et, "Meena Kumari");
        type(signUp, R.id.email_et, email);
        type(signUp, R.id.password_et, PASSWORD);
        type(signUp, R.id.confirmPassword_et, PASSWORD);
        clickButton(signUp, "Sign up");
        // Confirms the dialog that the server's answer brings, then checks that sign-up went on to
        // LoginActivity.
        pressOk(waitForDialog());
        next(signUp, LoginActivity.class);

        HomeActivity home = logIn(email, PASSWORD);
        // The drawer header shows the email address the user logged in with.
        assertEquals(email, ((TextView) home.findViewById(R.id.nav_username)).getText().toString());
        // the name that the form sent is the one the server shows in survey lists
        call("POST", "activities/create_user_activity", "{\"auth_token\":\"" + token() + "\",\"activity_id\":14,\"questions\":[]}", "application/json");
        JsonObject list = get("activities/user_survey_list?auth_token=" + token()).getAsJsonObject("body");
        assertEquals("Meena Kumari", list.getAsJsonArray("user_survey").get(0).getAsJsonObject().get("user_name").getAsString());
    }

    @Test
    public void signUpWithoutANameSendsNothing() throws Exception {
        SignUpScreen signUp = Robolectric.buildActivity(SignUpScreen.class).setup().get();
        type(signUp, R.id.email_et, newEmail());
        type(signUp, R.id.password_et, PASSWORD);
        type(signUp, R.id.confirmPassword_et, PASSWORD);
        clickButton(signUp, "Sign up");
        // The name check fails, and assertNothingSent confirms that no server answer raised a
        // dialog.
        assertEquals(signUp.getString(R.string.name_empty), error(signUp, R.id.usernameWrapper));
        assertNothingSent();
    }

    @Test
    public void logInChecksEmptyEmailAndShortPasswordBeforeSending() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With an empty form, the tap stops at the email check with the empty-email message.
        click(login, R.id.bt_sign_in);
        assertEquals(login.getString(R.string.email_empty), error(login, R.id.emailWrapper));

        type(login, R.id.email_et, newEmail());
        type(login, R.id.password_et, "abc");
        click(login, R.id.bt_sign_in);
        // A valid address clears the earlier email error, and the 3-character password fails the
        // 6-to-20 length rule.
        assertNull(error(login, R.id.emailWrapper));
        assertEquals(login.getString(R.string.pwd_length), error(login, R.id.passwordWrapper));
        // The checks stopped the login, so no activity was started.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        String email = signUp("Ravi");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.email_et, email);
        type(login, R.id.password_et, "wrong-password");
        click(login, R.id.bt_sign_in);
        // The dialog shows the server's own failure text, not a local string.
        assertEquals("Invalid email or password.", message(waitForDialog()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // the links work again after a failed login
        pressOk(dialog());
        click(login, R.id.tv_sign_up);
        next(login, SignUpScreen.class);
    }

    @Test
    public void aTakenEmailIsNotSignedUpAndTheFormStays() throws Exception {
        // The address is registered first, so the form's sign-up with the same address is refused.
        String email = signUp("Ravi");
        SignUpScreen signUp = Robolectric.buildActivity(SignUpScreen.class).setup().get();
        type(signUp, R.id.username_et, "Ravi Kumar");
        type(signUp, R.id.email_et, email);
        type(signUp, R.id.password_et, PASSWORD);
        type(signUp, R.id.confirmPassword_et, PASSWORD);
        clickButton(signUp, "Sign up");
        AlertDialog refused = waitForDialog();
        // A refused sign-up shows the app's generic error string, not the server's text.
        assertEquals(signUp.getString(R.string.somthing_went_wrong), message(refused));
        pressOk(refused);
        // After the refusal the screen neither starts another activity nor finishes.
        assertNull(shadowOf(signUp).getNextStartedActivity());
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void forgotPasswordChecksTheEmailAndGoesBack() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_password);
        ForgotPasswordScreen forgot = next(login, ForgotPasswordScreen.class);
        // Text with spaces and no @ fails the address pattern, which gives valid_email rather than
        // email_empty.
        type(forgot, R.id.email_et, "not an email");
        clickButton(forgot, "Reset password");
        assertEquals(forgot.getString(R.string.valid_email), error(forgot, R.id.emailWrapper));
        type(forgot, R.id.email_et, newEmail());
        clickButton(forgot, "Reset password");
        // A valid address clears the error; no server answer is awaited or checked here.
        assertNull(error(forgot, R.id.emailWrapper));
        clickButton(forgot, "Back");
        // Back finishes the forgot-password screen itself.
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void logOutFromTheDrawerEndsTheSession() throws Exception {
        HomeActivity home = logIn();
        // Kept before logout so the old token can be tried against the server afterwards.
        String oldToken = token();
        click(home, R.id.tvLeftFirstIcon);
        // The test expects drawer row 6 to log out: it must open LoginActivity and clear the
        // token.
        clickRow((RecyclerView) home.findViewById(R.id.nav_items), 6);
        next(home, LoginActivity.class);
        // After logout the stored token is an empty string, not null.
        assertEquals("", token());
        // The server may end the session after the app has moved on, so the test polls until the
        // old token gets a 401.
        waitFor(() -> get("doctors?auth_token=" + oldToken).get("status").getAsInt() == 401);
    }
}
