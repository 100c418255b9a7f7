/*
 * Holds one pharmacy record as plain fields, each with a getter and setter and no checks: names,
 * address, coordinates, contact details and a fever-case flag. Because the class is Serializable,
 * a record can be passed as an Intent or Bundle extra. Until they are set, the strings are null
 * and the numbers are 0.
 */
package com.elrivia.familydoctor.models;

import java.io.Serializable;

/**
 * A pharmacy of the pharmacies list, as the API gives it.
 */
public class PharmacyListModel implements Serializable {

    private int id;
    private String name;
    private String pharmacistsName;
    private String address;
    /**
     * A coordinate that was never set reads 0.0, which cannot be told apart from a real value of
     * 0.
     */
    private double latitude;
    private double longitude;
    private String phone;
    private String email;
    /**
     * A boolean that defaults to false, so a record where it was never set reads as not
     * interested.
     */
    private boolean interestedInFeverCase;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPharmacistsName() {
        return pharmacistsName;
    }

    public void setPharmacistsName(String pharmacistsName) {
        this.pharmacistsName = pharmacistsName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isInterestedInFeverCase() {
        return interestedInFeverCase;
    }

    public void setInterestedInFeverCase(boolean interestedInFeverCase) {
        this.interestedInFeverCase = interestedInFeverCase;
    }
}
