/*
 * Holds one doctor record as plain fields, each with a getter and setter and no checks. Because
 * the class is Serializable, a record can be passed as an Intent or Bundle extra. Until they are
 * set, the strings are null and the numbers and coordinates are 0.
 */
package com.elrivia.familydoctor.models;

import java.io.Serializable;

/**
 * A doctor of the doctors list, as the API gives it.
 */
public class DoctorsListModel implements Serializable {

    /**
     * No serialVersionUID is declared, so adding or removing a field changes the default one that
     * Java serialization computes for this class.
     */
    private int id;
    private String name;
    private String specialization;
    private String address;
    /**
     * A latitude or longitude that was never set reads 0.0, which cannot be told apart from a real
     * coordinate of 0.
     */
    private double latitude;
    private double longitude;
    /**
     * price and capacity are ints, so they hold whole numbers only.
     */
    private int price;
    private int capacity;
    private String phone;
    private String email;
    /**
     * The opening and closing times are kept as raw strings; nothing here parses, checks or
     * compares them.
     */
    private String inTime;
    private String outTime;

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

    public String getSpecialization() {
        return specialization;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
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

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }
}
