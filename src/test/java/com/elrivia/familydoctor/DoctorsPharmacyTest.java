package com.elrivia.familydoctor;

import com.elrivia.familydoctor.activity.AddDoctorDetailActivity;
import com.elrivia.familydoctor.activity.AddPharmacyDetailsActivity;
import com.elrivia.familydoctor.activity.HomeActivity;
import com.elrivia.familydoctor.activity.UpdateDoctorActivity;
import com.elrivia.familydoctor.activity.UpdatePharmacyActivity;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class DoctorsPharmacyTest extends AppTestCase {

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
    public void badEmailOrPhoneIsShownAndNothingIsSent() throws Exception {
        logIn();
        AddDoctorDetailActivity add = org.robolectric.Robolectric.buildActivity(AddDoctorDetailActivity.class).setup().get();
        Map<Integer, String> fields = doctor("Dr. Bad Input");
        fields.put(R.id.email_et, "doctor-at-example");
        fill(add, fields);
        clickButton(add, "Save");
        assertEquals(add.getString(R.string.valid_email), error(add, R.id.emailWrapper));

        type(add, R.id.email_et, "doctor@example.org");
        type(add, R.id.phone_et, "12ab");
        clickButton(add, "Save");
        assertNull(error(add, R.id.emailWrapper));
        assertEquals(add.getString(R.string.valid_phone), error(add, R.id.phoneWrapper));
        assertNothingSent();
    }

    @Test
    public void withoutNetworkDoctorsAndPharmaciesAreQueued() throws Exception {
        logIn();
        setOnline(false);
        saveOffline(AddDoctorDetailActivity.class, doctor("Dr. Offline"), R.string.doctor_Added_offline);
        saveOffline(AddPharmacyDetailsActivity.class, pharmacy("Offline Medicals"), R.string.pharmacy_Added_offline);
        assertEquals(1, queued("doctors"));
        assertEquals(1, queued("pharmacies"));
    }
}
