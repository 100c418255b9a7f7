/*
 * Covers the three list screens reached from the navigation drawer (donors, labs and fever cases)
 * with a shared add, list and edit flow. It also checks that editing a lab keeps its coordinates
 * and tests, that a fever case may lack a temperature, that header buttons fit a 480-pixel-wide
 * window, and that a bad phone or a lost network is handled without sending a request. Drawer rows
 * are addressed by index: 1 is donors, 2 labs, 4 fever cases and 5 the offline queue. All three
 * list screens use the id ic_add_donor for their add button.
 */
package com.elrivia.familydoctor;

import android.app.Activity;
import android.view.View;

import com.elrivia.familydoctor.activity.AddDonorActivity;
import com.elrivia.familydoctor.activity.AddLabDetailsActivity;
import com.elrivia.familydoctor.activity.DonorsActivity;
import com.elrivia.familydoctor.activity.FeverCaseActivity;
import com.elrivia.familydoctor.activity.FeverCaseDetailsActivity;
import com.elrivia.familydoctor.activity.HomeActivity;
import com.elrivia.familydoctor.activity.LabsActivity;
import com.elrivia.familydoctor.activity.OfflineActivity;
import com.elrivia.familydoctor.activity.UpdateDonorActivity;
import com.elrivia.familydoctor.activity.UpdateFeverCaseActivity;
import com.elrivia.familydoctor.activity.UpdateLabActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DonorsLabsFeverTest extends AppTestCase {

    /**
     * Valid values for each donor input; aBadPhoneIsShownAndNothingIsSent swaps in a malformed
     * phone.
     */
    private static Map<Integer, String> donor(String name) {
        Map<Integer, String> fields = new LinkedHashMap<>();
        fields.put(R.id.name_et, name);
        fields.put(R.id.blood_group_et, "B+");
        fields.put(R.id.email_et, "donor@example.org");
        fields.put(R.id.address_et, "Ward 4");
        fields.put(R.id.phone_et, "9123456789");
        return fields;
    }

    private static Map<Integer, String> lab(String name) {
        Map<Integer, String> fields = new LinkedHashMap<>();
        fields.put(R.id.name_et, name);
        fields.put(R.id.pathologist_et, "Dr. Iqbal");
        fields.put(R.id.email_et, "lab@example.org");
        fields.put(R.id.address_et, "Civil Lines");
        fields.put(R.id.phone_et, "9000011111");
        return fields;
    }

    /**
     * Seven inputs including a temperature; aFeverCaseWithoutATemperatureIsAddedAndEdited blanks
     * that one to show the field is optional.
     */
    private static Map<Integer, String> feverCase(String name) {
        Map<Integer, String> fields = new LinkedHashMap<>();
        fields.put(R.id.name_et, name);
        fields.put(R.id.temperature_et, "102");
        fields.put(R.id.email_et, "patient@example.org");
        fields.put(R.id.phc_et, "PHC-17");
        fields.put(R.id.phone_et, "9888877777");
        fields.put(R.id.source_et, "House survey");
        fields.put(R.id.dotorName_et, "Dr. Anand");
        return fields;
    }

    @Test
    public void donorsFromTheDrawerAreListedAddedAndEdited() throws Exception {
        HomeActivity home = logIn();
        openDrawerRow(home, 1);
        DonorsActivity donors = next(home, DonorsActivity.class);
        addListAndEdit(donors, R.id.ic_add_donor, AddDonorActivity.class, donor("Ramesh " + System.nanoTime()),
                R.string.donner_Added, UpdateDonorActivity.class, R.id.blood_group_et, "AB-", R.string.donor_updated);
    }

    @Test
    public void labsFromTheDrawerAreListedAddedAndEdited() throws Exception {
        HomeActivity home = logIn();
        openDrawerRow(home, 2);
        LabsActivity labs = next(home, LabsActivity.class);
        // The labs flow keeps the update screen that addListAndEdit returns, so the next line can
        // check that finishing the edit leads back to the labs list.
        Activity update = addListAndEdit(labs, R.id.ic_add_donor, AddLabDetailsActivity.class, lab("City Pathology " + System.nanoTime()),
                R.string.lab_Added, UpdateLabActivity.class, R.id.pathologist_et, "Dr. Farah Khan", R.string.lab_updated);
        next(update, LabsActivity.class);
    }

    @Test
    public void feverCasesFromTheDrawerAreListedAddedAndEdited() throws Exception {
        HomeActivity home = logIn();
        openDrawerRow(home, 4);
        FeverCaseActivity cases = next(home, FeverCaseActivity.class);
        addListAndEdit(cases, R.id.ic_add_donor, FeverCaseDetailsActivity.class, feverCase("Sunita " + System.nanoTime()),
                R.string.fever_Added, UpdateFeverCaseActivity.class, R.id.dotorName_et, "Dr. Meera Joshi", R.string.fever_updated);
    }

    @Test
    public void aFeverCaseWithoutATemperatureIsAddedAndEdited() throws Exception {
        HomeActivity home = logIn();
        openDrawerRow(home, 4);
        FeverCaseActivity cases = next(home, FeverCaseActivity.class);
        Map<Integer, String> fields = feverCase("No Reading " + System.nanoTime());
        // The temperature is empty both when the case is added and, below, when it is edited
        // again, so neither path may demand a number.
        fields.put(R.id.temperature_et, "");
        // The first edit sets the doctor field to this fresh unique value, which lets the second
        // edit pick out the same row by that text.
        String doctor = "Dr. Verma " + System.nanoTime();
        addListAndEdit(cases, R.id.ic_add_donor, FeverCaseDetailsActivity.class, fields,
                R.string.fever_Added, UpdateFeverCaseActivity.class, R.id.dotorName_et, doctor, R.string.fever_updated);
        editRow(cases, doctor, UpdateFeverCaseActivity.class, R.id.temperature_et, "", R.string.fever_updated);
    }

    @Test
    public void editingALabKeepsItsPlaceAndTests() throws Exception {
        String name = "Hill Diagnostics " + System.nanoTime();
        HomeActivity home = logIn();
        // The lab is posted through the API with coordinates and a tests list that the edit form
        // lacks. The asserts after the edit show whether those fields survived.
        call("POST", "labs", "{\"auth_token\":\"" + token() + "\",\"lab\":{\"name\":\"" + name + "\",\"name_of_pathologist\":\"Dr. Sen\",\"email\":\"hill@example.org\","
                + "\"phone\":\"9000022222\",\"latitude\":26.85,\"longitude\":80.95,\"tests_taken\":\"CBC, Malaria\"}}", "application/json");
        openDrawerRow(home, 2);
        editRow(next(home, LabsActivity.class), name, UpdateLabActivity.class, R.id.pathologist_et, "Dr. Bose", R.string.lab_updated);
        JsonObject lab = record("labs", name);
        assertEquals("Dr. Bose", lab.get("name_of_pathologist").getAsString());
        assertEquals(26.85, lab.get("latitude").getAsDouble(), 0);
        assertEquals(80.95, lab.get("longitude").getAsDouble(), 0);
        assertEquals("CBC, Malaria", lab.get("tests_taken").getAsString());
    }

    /** Lays the screen out at a phone's size and fails if the view lies outside the window. */
    private static void assertInsideWindow(Activity activity, int id) {
        View decor = activity.getWindow().getDecorView();
        // Exact 480 by 800 specs force a phone-sized layout. The decor view must be measured and
        // laid out before getWidth or getLocationInWindow report real values; an unlaid view has
        // width 0.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        View view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A width of 0 also fails, so a view collapsed to nothing is caught. For example, a
        // 100-pixel button at x=400 ends at 500, which is past 480, and fails.
        assertTrue(activity.getResources().getResourceEntryName(id) + " lies outside the window",
                view.getWidth() > 0 && at[0] >= 0 && at[0] + view.getWidth() <= 480);
    }

    @Test
    public void theHeaderButtonsOfTheListsAndTheOfflineQueueLieInsideAPhonesWindow() throws Exception {
        HomeActivity home = logIn();
        openDrawerRow(home, 1);
        DonorsActivity donors = next(home, DonorsActivity.class);
        assertInsideWindow(donors, R.id.tvLeftFirstIcon);
        assertInsideWindow(donors, R.id.ic_add_donor);
        // The offline queue is opened from the same home screen through row 5, and its left and
        // right header icons are checked the same way.
        openDrawerRow(home, 5);
        OfflineActivity offline = next(home, OfflineActivity.class);
        assertInsideWindow(offline, R.id.tvLeftFirstIcon);
        assertInsideWindow(offline, R.id.tvRightFirstIcon);
    }

    @Test
    public void aBadPhoneIsShownAndNothingIsSent() throws Exception {
        logIn();
        AddDonorActivity add = Robolectric.buildActivity(AddDonorActivity.class).setup().get();
        Map<Integer, String> fields = donor("Bad Phone");
        // "98-76" is short and contains dashes; the save must show the phone error and send no
        // request.
        fields.put(R.id.phone_et, "98-76");
        fill(add, fields);
        clickButton(add, "Save");
        assertEquals(add.getString(R.string.valid_phone), error(add, R.id.phoneWrapper));
        assertNothingSent();
    }

    @Test
    public void withoutNetworkDonorsLabsAndFeverCasesAreQueued() throws Exception {
        logIn();
        // Three forms are saved while offline, and each must show its own offline message.
        // Afterwards each kind's queue holds exactly one record.
        setOnline(false);
        saveOffline(AddDonorActivity.class, donor("Offline Donor"), R.string.donner_Added_offline);
        saveOffline(AddLabDetailsActivity.class, lab("Offline Lab"), R.string.lab_Added_offline);
        saveOffline(FeverCaseDetailsActivity.class, feverCase("Offline Patient"), R.string.fever_Added_offline);
        assertEquals(1, queued("donors"));
        assertEquals(1, queued("labs"));
        assertEquals(1, queued("fevercases"));
    }
}
