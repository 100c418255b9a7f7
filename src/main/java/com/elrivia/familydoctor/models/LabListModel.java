/*
 * Holds one lab record as plain fields, each with a getter and setter and no checks: names,
 * address, coordinates, contact details and the tests it takes. Because the class is Serializable,
 * a record can be passed as an Intent or Bundle extra. Until they are set, the strings are null
 * and the coordinates 0.0.
 */
package com.elrivia.familydoctor.models;

import java.io.Serializable;

/**
 * A lab of the labs list, as the API gives it.
 */
public class LabListModel implements Serializable {

    private int id;
    private String name;
    /**
     * Unlike the other fields this one uses snake_case, and its getter and setter follow that
     * spelling; this matters wherever the record is mapped by field name.
     */
    private String name_of_pathologist;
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
     * The tests are held as one free-text string; nothing here splits or checks it.
     */
    private String testTaken;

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

    public String getName_of_pathologist() {
        return name_of_pathologist;
    }

    public void setName_of_pathologist(String name_of_pathologist) {
        this.name_of_pathologist = name_of_pathologist;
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

    public String getTestTaken() {
        return testTaken;
    }

    public void setTestTaken(String testTaken) {
        this.testTaken = testTaken;
    }
}
