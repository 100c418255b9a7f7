/*
 * Holds one donor's id, name, blood group, address and contact details as plain fields, each with
 * a getter and setter and no validation. Because the class is Serializable, a record can be passed
 * as an Intent or Bundle extra.
 */
package com.elrivia.familydoctor.models;

import java.io.Serializable;

/**
 * A donor of the donors list, as the API gives it.
 */
public class DonorsListModel implements Serializable {

    private int id;
    private String name;
    /**
     * The blood group is free text; nothing here limits it to a fixed set of values.
     */
    private String bloodGroup;
    private String address;
    private String phone;
    private String email;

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

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
}
