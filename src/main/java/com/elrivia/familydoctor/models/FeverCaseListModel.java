/*
 * Holds one fever case as plain fields, each with a getter and setter: the patient and doctor
 * names, contact details, a fever flag with a temperature, a PHC number and a source. Nothing is
 * checked, and the class is Serializable so a record can travel as an Intent or Bundle extra.
 */
package com.elrivia.familydoctor.models;

import java.io.Serializable;

/**
 * A fever case of the fever cases list, as the API gives it.
 */
public class FeverCaseListModel implements Serializable {

    private int id;
    private String name;
    private String doctorName;
    private String email;
    /**
     * The fever flag and temp are independent; nothing links a true flag to any temperature value.
     */
    private boolean fever;
    /**
     * temp is an int, so it holds whole degrees only; a reading with a fraction has to be rounded
     * or cut before setTemp.
     */
    private int temp;
    /**
     * Kept as a String, so leading zeros or letters in the number are preserved.
     */
    private String phcNo;
    private String phone;
    private String source;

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

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isFever() {
        return fever;
    }

    public void setFever(boolean fever) {
        this.fever = fever;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public String getPhcNo() {
        return phcNo;
    }

    public void setPhcNo(String phcNo) {
        this.phcNo = phcNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
