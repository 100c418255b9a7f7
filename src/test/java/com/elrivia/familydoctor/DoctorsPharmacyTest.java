/*
 * Exercises the doctor and pharmacy screens by adding, listing and editing records through the UI.
 * It checks that an edit keeps server fields the form lacks, that a malformed email or phone is
 * refused before anything is sent, and that saves made offline are queued. The field maps pair
 * each form input id with a value, and LinkedHashMap keeps them in insertion order when they are
 * iterated. Names carry System.nanoTime() so that a run can pick out its own row among records
 * left on the server by earlier runs.
 */
package com.elrivia.familydoctor;

import com.elrivia.familydoctor.activity.AddDoctorDetailActivity;
import com.elrivia.familydoctor.activity.AddPharmacyDetailsActivity;
import com.elrivia.familydoctor.activity.HomeActivity;
import com.elrivia.familydoctor.activity.UpdateDoctorActivity;
import com.elrivia.familydoctor.activity.UpdatePharmacyActivity;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DoctorsPharmacyTest extends AppTestCase {

    /**
     * Builds valid values for every doctor input except the name. Tests replace single entries,
     * such as the email, to provoke one validation error at a time.
     */
    private static Map<Integer, String> doctor(String name) {
        Map<Integer, String> fields = new LinkedHashMap<>();
        fields.put(R.id.name_et, name);
        fields.put(R.id.specialization_et, "Paediatrics");
        fields.put(R.id.address_et, "12 Station Road");
        fields.put(R.id.capacity_et, "30");
        fields.put(R.id.fees_et, "200");
        fields.put(R.id.phone_et, "9876543210");
        fields.put(R.id.email_et, "doctor@example.org");
        return fields;
    }

    /**
     * Same shape as the doctor form, with a pharmacist's name in place of specialization, capacity
     * and fees.
     */
    private static Map<Integer, String> pharmacy(String name) {
        Map<Integer, String> fields = new LinkedHashMap<>();
        fields.put(R.id.name_et, name);
        fields.put(R.id.pharmacist_et, "Suresh Rao");
        fields.put(R.id.address_et, "Main Bazaar");
        fields.put(R.id.phone_et, "9876500000");
        fields.put(R.id.email_et, "pharmacy@example.org");
        return fields;
    }

    @Test
    public void doctorsTabListsAddsAndEditsDoctors() throws Exception {
        HomeActivity home = logIn();
        click(home, R.id.ic_doctors);
        assertEquals("Doctors", home.tvTitle.getText().toString());
        // The arguments pair the add button, add screen, field map and add message with the update
        // screen, the one field to change, its new value and the update message. Here the change
        // is specialization to Cardiology.
        addListAndEdit(home, R.id.ic_add_doctor, AddDoctorDetailActivity.class, doctor("Dr. Anil " + System.nanoTime()),
                R.string.doctor_Added, UpdateDoctorActivity.class, R.id.specialization_et, "Cardiology",
                R.string.doctor_updated);
    }

    @Test
    public void pharmacyTabListsAddsAndEditsPharmacies() throws Exception {
        HomeActivity home = logIn();
        click(home, R.id.ic_pharmacy);
        assertEquals("Pharmacy", home.tvTitle.getText().toString());
        addListAndEdit(home, R.id.ic_add_pharmacy, AddPharmacyDetailsActivity.class, pharmacy("Jan Aushadhi " + System.nanoTime()),
                R.string.pharmacy_Added, UpdatePharmacyActivity.class, R.id.pharmacist_et, "Kavita Sharma",
                R.string.pharmacy_updated);
    }

    @Test
    public void editingADoctorOrPharmacyKeepsWhatTheFormDoesNotShow() throws Exception {
        String doctor = "Dr. Kiran " + System.nanoTime();
        String pharmacy = "Sehat Medicals " + System.nanoTime();
        HomeActivity home = logIn();
        // The records are created straight through the server API with fields the edit forms do
        // not show: in and out times, coordinates and the fever-case flag. The asserts after each
        // edit can then tell whether those fields survived.
        call("POST", "doctors", "{\"auth_token\":\"" + token() + "\",\"doctor\":{\"name\":\"" + doctor + "\",\"email\":\"kiran@example.org\",\"phone\":\"9876512345\","
                + "\"in_time\":\"09:00\",\"out_time\":\"13:00\",\"latitude\":26.85,\"longitude\":80.95}}", "application/json");
        call("POST", "pharmacies", "{\"auth_token\":\"" + token() + "\",\"pharmacy\":{\"name\":\"" + pharmacy + "\",\"name_of_pharmacist\":\"Anil\",\"email\":\"sehat@example.org\","
                + "\"phone\":\"9876554321\",\"latitude\":26.9,\"longitude\":81.0,\"interested_in_fever_cases\":true}}", "application/json");

        click(home, R.id.ic_doctors);
        editRow(home, doctor, UpdateDoctorActivity.class, R.id.specialization_et, "ENT", R.string.doctor_updated);
        pressOk(dialog());
        // The record is fetched from the server by its unique name. Each changed field is asserted
        // alongside untouched ones, so an edit that resent blanks for the hidden fields would fail
        // here.
        JsonObject savedDoctor = record("doctors", doctor);
        assertEquals("ENT", savedDoctor.get("specialization").getAsString());
        assertEquals("09:00", savedDoctor.get("in_time").getAsString());
        assertEquals("13:00", savedDoctor.get("out_time").getAsString());
        // A delta of 0 requires the stored coordinate to equal the posted 26.85 exactly.
        assertEquals(26.85, savedDoctor.get("latitude").getAsDouble(), 0);

        click(home, R.id.ic_pharmacy);
        editRow(home, pharmacy, UpdatePharmacyActivity.class, R.id.pharmacist_et, "Anil Verma", R.string.pharmacy_updated);
        JsonObject savedPharmacy = record("pharmacies", pharmacy);
        assertEquals("Anil Verma", savedPharmacy.get("name_of_pharmacist").getAsString());
        assertEquals(81.0, savedPharmacy.get("longitude").getAsDouble(), 0);
        assertTrue(savedPharmacy.get("interested_in_fever_cases").getAsBoolean());
    }

    @Test
    public void badEmailOrPhoneIsShownAndNothingIsSent() throws Exception {
        logIn();
        // The add screen is built directly instead of being reached through the tab; only its
        // validation is under test.
        AddDoctorDetailActivity add = org.robolectric.Robolectric.buildActivity(AddDoctorDetailActivity.class).setup().get();
        Map<Integer, String> fields = doctor("Dr. Bad Input");
        fields.put(R.id.email_et, "doctor-at-example");
        fill(add, fields);
        clickButton(add, "Save");
        assertEquals(add.getString(R.string.valid_email), error(add, R.id.emailWrapper));

        type(add, R.id.email_et, "doctor@example.org");
        type(add, R.id.phone_et, "12ab");
        clickButton(add, "Save");
        // With the email now valid and the phone broken, the email wrapper must have lost its
        // earlier error, so an error left over from the first save makes assertNull fail.
        assertNull(error(add, R.id.emailWrapper));
        assertEquals(add.getString(R.string.valid_phone), error(add, R.id.phoneWrapper));
        // Neither of the two refused saves may leave a request behind.
        assertNothingSent();
    }

    @Test
    public void withoutNetworkDoctorsAndPharmaciesAreQueued() throws Exception {
        logIn();
        setOnline(false);
        // With the network off, each save must show its offline message rather than the normal
        // one. Afterwards each kind holds exactly one queued record, counted under the same name
        // as its API path.
        saveOffline(AddDoctorDetailActivity.class, doctor("Dr. Offline"), R.string.doctor_Added_offline);
        saveOffline(AddPharmacyDetailsActivity.class, pharmacy("Offline Medicals"), R.string.pharmacy_Added_offline);
        assertEquals(1, queued("doctors"));
        assertEquals(1, queued("pharmacies"));
    }
}
