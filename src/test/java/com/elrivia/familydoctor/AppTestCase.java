/*
 * Base of the app's Robolectric tests. It starts one ApiServer on the port of the base_url system
 * property and, before each test, resets the preference and network singletons. Its helpers type
 * into fields; tap views, list rows and buttons; wait on the main looper for dialogs and new
 * activities; and call the server straight over HTTP to create users or read records back.
 * Activities opened through next keep their controller, so comeBackTo can pause and resume them.
 * The tapping and pressing helpers idle the main looper afterwards, so posted work runs before the
 * next assertion.
 */
package com.elrivia.familydoctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import com.elrivia.familydoctor.Prefrences.PreferenceManager;
import com.elrivia.familydoctor.activity.HomeActivity;
import com.elrivia.familydoctor.activity.LoginActivity;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the API stand-in on loopback and drives the app's screens as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Read once when the class loads. Both the server's port and every direct-call URL come from
     * it, and because paths are appended bare it must end with a slash.
     */
    protected static final String BASE_URL = System.getProperty("base_url");
    /**
     * The password of every user that signUp creates; at 8 characters it is inside the app's
     * 6-to-20 rule.
     */
    protected static final String PASSWORD = "secret12";
    /**
     * Together with the nanosecond clock, makes each newEmail unique within this JVM.
     */
    private static final AtomicInteger USERS = new AtomicInteger();
    /**
     * Static, so one server serves every test class in this class loader; null means none was
     * started here yet.
     */
    private static ApiServer server;
    /**
     * Keyed by activity instance, and only activities opened through next are added. comeBackTo on
     * any other activity throws NullPointerException, and entries stay in the map for the rest of
     * the run.
     */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> CONTROLLERS = new java.util.HashMap<>();

    @BeforeClass
    public static void startServer() throws IOException {
        // server stays null after a BindException, so each later test class tries to bind again
        // and ends in the same catch.
        if (server == null) {
            try {
                server = new ApiServer(new URL(BASE_URL).getPort());
                server.start();
            } catch (BindException alreadyRunning) {
                // another sandbox of this run started it
            }
        }
    }

    @Before
    public void resetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{PreferenceManager.class, NetworkManager.class}) {
            for (Field field : type.getDeclaredFields()) {
                // Only static fields whose type is the class itself are cleared, so no instance
                // from an earlier test stays in them; other fields are left alone.
                if (field.getType() == type) {
                    field.setAccessible(true);
                    // set(null, …) works only on static fields; an instance field of the same type
                    // would make it throw.
                    field.set(null, null);
                }
            }
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online installs a connected Wi-Fi NetworkInfo, which AndroidAppUtils.isOnline reports as
        // connected; offline removes the active network, so isOnline returns false.
        if (online) {
            shadowOf(manager).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                    android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                    android.net.NetworkInfo.State.CONNECTED));
        } else {
            shadowOf(manager).setActiveNetworkInfo(null);
        }
    }

    /** Runs the main looper until the condition holds: requests answer there from other threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 10 seconds. Each round idles the main looper so callbacks posted from
        // request threads run, checks the condition, then sleeps 20 ms; a condition that throws
        // ends the wait with that exception.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Boolean.TRUE.equals treats a null result as false instead of unboxing it.
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting");
    }

    /** The newest message box or chooser on screen, left out the progress dialog. */
    protected static AlertDialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans from the newest dialog back. ProgressDialog extends AlertDialog, so it must be
        // skipped, or it would be picked while a request runs.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing()) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    protected static AlertDialog waitForDialog() throws Exception {
        waitFor(() -> dialog() != null);
        // dialog() is looked up again after the wait, so this returns null if the dialog closed in
        // between.
        return dialog();
    }

    protected static String message(AlertDialog dialog) {
        // String.valueOf turns a missing message into the text "null" instead of failing.
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    protected static void pressOk(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so whatever the button's handler posts runs before the caller
        // asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String error(Activity activity, int wrapperId) {
        // Reads the error that AndroidAppUtils' checks set; null means no error is shown.
        CharSequence error = ((TextInputLayout) activity.findViewById(wrapperId)).getError();
        return error == null ? null : error.toString();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Fails with a clear assertion when the id is not in this activity's layout, rather than
        // with a NullPointerException on the click.
        assertNotNull(view);
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the button that shows this text, as its onClick handler is reached only from the layout. */
    protected static void clickButton(Activity activity, String text) {
        // Searches the whole window's view tree, not just the content view.
        View button = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Depth-first, children in order; returns the first Button whose text matches exactly,
        // case included. A plain TextView is never matched.
        if (view instanceof android.widget.Button && text.contentEquals(((android.widget.Button) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a row of a list once it is laid out. */
    protected static void clickRow(android.support.v7.widget.RecyclerView list, int position) {
        View item = row(list, position);
        assertNotNull("no row " + position, item);
        // Taps the row's mRlParent view when it has one, otherwise the row view itself, since
        // performClick reaches only the listener of the view it is called on.
        View parent = item.findViewById(R.id.mRlParent);
        (parent != null ? parent : item).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The activity that {@code from} started, built and started as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next started Intent off the shadow's queue, so a second call for the same
        // start finds nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from that same Intent, so the new screen sees its extras; setup runs create, start
        // and resume.
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Comes back to an activity that another one covered, so its onResume runs again. */
    protected static void comeBackTo(Activity activity) {
        // Runs the activity's onPause and then its onResume again.
        CONTROLLERS.get(activity).pause().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A row of the list, once all its rows are laid out. */
    protected static View row(android.support.v7.widget.RecyclerView list, int position) {
        // Lays the list out in a 480×40000 px box so the rows get view holders; a row below that
        // height stays unbound and this returns null for it.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 40000);
        android.support.v7.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The position of the first row of the list that shows this text, or -1. */
    protected static int rowWith(android.support.v7.widget.RecyclerView list, String text) {
        // A list with no adapter yet is treated like one without the row.
        if (list.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row(…) call measures and lays out the list again, so one scan costs one layout
            // per row.
            View row = row(list, i);
            if (row != null && shows(row, text)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean shows(View view, String text) {
        // Matches a substring in any TextView of the row; Buttons and EditTexts count, since they
        // are TextViews.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A register's three jobs from its list screen: add a record through {@code addType}, see it
     * listed, tap its row, change one field in {@code updateType} and see the change listed.
     */
    protected static Activity addListAndEdit(Activity listScreen, int addId, Class<? extends Activity> addType,
                                         java.util.Map<Integer, String> fields, int addedMessage,
                                         Class<? extends Activity> updateType, int editId, String newValue,
                                         int updatedMessage) throws Exception {
        // Every list screen passed in must use the id mLvDonor for its RecyclerView.
        android.support.v7.widget.RecyclerView list = listScreen.findViewById(R.id.mLvDonor);
        // fields must contain R.id.name_et; without it name is null, and the later row search
        // throws on contains(null).
        String name = fields.get(R.id.name_et);
        click(listScreen, addId);
        Activity add = next(listScreen, addType);
        fill(add, fields);
        clickButton(add, "Save");
        AlertDialog added = waitForDialog();
        assertEquals(add.getString(addedMessage), message(added));
        pressOk(added);
        // Confirming the added dialog must finish the add screen.
        assertTrue(add.isFinishing());

        // Resumes the list screen before searching it for the new row.
        comeBackTo(listScreen);
        Activity update = editRow(listScreen, name, updateType, editId, newValue, updatedMessage);
        // The update screen must open with the record's name already filled in.
        assertEquals(name, ((EditText) update.findViewById(R.id.name_et)).getText().toString());
        // Confirms the success dialog that editRow already checked and left open.
        pressOk(dialog());

        comeBackTo(listScreen);
        // Passes only when the row showing the new value is the row with the name, so the edit
        // changed that record instead of adding another.
        waitFor(() -> rowWith(list, newValue) >= 0 && rowWith(list, newValue) == rowWith(list, name));
        return update;
    }

    /** Taps the row of the list that shows this name, changes one field, saves and returns the update screen. */
    protected static Activity editRow(Activity listScreen, String name, Class<? extends Activity> updateType, int editId, String newValue,
                                  int updatedMessage) throws Exception {
        android.support.v7.widget.RecyclerView list = listScreen.findViewById(R.id.mLvDonor);
        // Waits because rows can appear only after the screen has opened.
        waitFor(() -> rowWith(list, name) >= 0);
        clickRow(list, rowWith(list, name));
        Activity update = next(listScreen, updateType);
        type(update, editId, newValue);
        clickButton(update, "Save");
        // The success dialog is left open for the caller to confirm.
        assertEquals(update.getString(updatedMessage), message(waitForDialog()));
        return update;
    }

    /** The record of a register that has this name, as the stand-in holds it. */
    protected static JsonObject record(String kind, String name) throws IOException {
        // Reads the list at path kind with the current token, and the body must hold an array
        // under the same key. For example, kind "doctors" reads doctors?auth_token=… and walks
        // body.doctors.
        for (com.google.gson.JsonElement each : get(kind + "?auth_token=" + token()).getAsJsonObject("body").getAsJsonArray(kind)) {
            if (each.getAsJsonObject().get("name").getAsString().equals(name)) {
                return each.getAsJsonObject();
            }
        }
        // Throws rather than returning null, so a missing record fails the test with its kind and
        // name.
        throw new AssertionError("no " + kind + " named " + name);
    }

    /** Opens a row of the drawer of the home screen. */
    protected static void openDrawerRow(Activity home, int row) {
        click(home, R.id.tvLeftFirstIcon);
        clickRow((android.support.v7.widget.RecyclerView) home.findViewById(R.id.nav_items), row);
    }

    /** Types each value into the field of its id. */
    protected static void fill(Activity activity, java.util.Map<Integer, String> fields) {
        // Types the values in the map's iteration order without checking them.
        for (java.util.Map.Entry<Integer, String> field : fields.entrySet()) {
            type(activity, field.getKey(), field.getValue());
        }
    }

    /** Saves a filled add screen with no network and checks what it says. */
    protected static void saveOffline(Class<? extends Activity> type, java.util.Map<Integer, String> fields, int message) throws Exception {
        // The add screen is built alone, with no list screen behind it. The network state is not
        // changed here, so call setOnline(false) first.
        Activity add = Robolectric.buildActivity(type).setup().get();
        fill(add, fields);
        clickButton(add, "Save");
        assertEquals(add.getString(message), message(waitForDialog()));
        pressOk(dialog());
    }

    /** A request would answer within this time with a dialog; none came. */
    protected static void assertNothingSent() throws Exception {
        // Waits 300 ms, then idles once; a dialog from an answer that arrives later than that goes
        // unseen.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertNull(dialog());
    }

    /** The requests queued under this key in the offline store. */
    protected static int queued(String key) {
        // The offline data is JSON text mapping each key to an array of queued requests, and an
        // empty string means nothing is queued. For example, {"k":[a,b]} gives 2 for "k" and 0 for
        // any other key.
        String data = PreferenceManager.getInstance(context()).getOfflineData();
        if (data.isEmpty()) {
            return 0;
        }
        JsonObject map = JsonParser.parseString(data).getAsJsonObject();
        return map.has(key) ? map.getAsJsonArray(key).size() : 0;
    }

    protected static String newEmail() {
        // The counter and the nanosecond clock together keep addresses unique across tests and
        // across runs against a server that stays up.
        return "volunteer" + USERS.incrementAndGet() + "." + System.nanoTime() + "@example.org";
    }

    /** Signs a new user up straight at the stand-in, as SignUpScreen's form does. */
    protected static String signUp(String name) throws IOException {
        String email = newEmail();
        // The brackets are pre-encoded as %5B and %5D, giving the keys user[name], user[email],
        // user[password] and user[password_confirmation]. The password is sent unencoded, which
        // works only while PASSWORD has no characters that need encoding.
        String form = "user%5Bname%5D=" + URLEncoder.encode(name, "UTF-8") + "&user%5Bemail%5D=" + URLEncoder.encode(email, "UTF-8")
                + "&user%5Bpassword%5D=" + PASSWORD + "&user%5Bpassword_confirmation%5D=" + PASSWORD;
        // Only 201 is accepted; a taken address or any other failure ends the test here.
        assertEquals(201, call("POST", "users", form, "application/x-www-form-urlencoded").get("status").getAsInt());
        return email;
    }

    /** Starts at the launcher's LoginActivity, logs a new user in and returns the HomeActivity it opens. */
    protected static HomeActivity logIn() throws Exception {
        // Signs up a new user on every call, so tests never share a session.
        return logIn(signUp("Asha Devi"), PASSWORD);
    }

    protected static HomeActivity logIn(String email, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.email_et, email);
        type(login, R.id.password_et, password);
        click(login, R.id.bt_sign_in);
        // peek leaves the Intent in the queue for next to take. The wait ends at the first started
        // activity of any class, and next then checks that it is HomeActivity.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, HomeActivity.class);
    }

    protected static String token() {
        // Read from the preferences, so it reflects whatever the app last stored.
        return PreferenceManager.getInstance(context()).getSessionToken();
    }

    /** Calls the stand-in directly; the answer's status is put under "status" beside its body. */
    protected static JsonObject call(String method, String path, String body, String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE_URL + path).openConnection();
        connection.setRequestMethod(method);
        // Only a non-null body sends a request body and sets Content-Type; get passes null for
        // both.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getResponseCode sends the request and waits for the answer. For 400 and above the body
        // comes from the error stream, since getInputStream throws for those codes.
        int status = connection.getResponseCode();
        try (InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
            JsonObject result = new JsonObject();
            result.addProperty("status", status);
            // The body is parsed as JSON, so an answer that is not JSON throws. For example, a 401
            // gives {"status":401,"body":…}, which the logout test polls for.
            result.add("body", JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            return result;
        }
    }

    protected static JsonObject get(String pathWithToken) throws IOException {
        // A GET with no body; the path must already carry its auth_token query parameter.
        return call("GET", pathWithToken, null, null);
    }
}
