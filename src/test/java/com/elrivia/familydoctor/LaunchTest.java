/*
 * Checks that the package's launcher intent resolves to the login screen. It also checks that the
 * screen, when started with that intent, puts an email without an @ under the email field's error
 * when the user signs in. This runs on Robolectric's runner alone, without the shared login setup
 * the other tests use.
 */
package com.elrivia.familydoctor;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.elrivia.familydoctor.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensLoginFormThatChecksTheEmail() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elrivia.familydoctor");
        assertNotNull(launch);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // Resolving the launch intent, rather than starting the class by name, checks the
        // manifest's launcher entry itself.
        assertEquals(LoginActivity.class.getName(), info.activityInfo.name);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        ((EditText) activity.findViewById(R.id.email_et)).setText("no-at-sign.example");
        ((EditText) activity.findViewById(R.id.password_et)).setText("secret1");
        activity.findViewById(R.id.bt_sign_in).performClick();

        TextInputLayout emailWrapper = activity.findViewById(R.id.emailWrapper);
        // String.valueOf turns a missing error into "null", so an absent error fails as a mismatch
        // rather than as a NullPointerException.
        assertEquals(activity.getString(R.string.valid_email), String.valueOf(emailWrapper.getError()));
    }
}
