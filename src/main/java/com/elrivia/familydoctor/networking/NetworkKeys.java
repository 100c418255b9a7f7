/*
 * Collects the string constants the networking code shares: the server base address, endpoint
 * paths relative to it, tags that label each request, and the field keys used in request and
 * response bodies. Paths ending in "/" take a record id appended after them. Paths ending in
 * "?auth_token=" take the token value appended as a query parameter. An interface of constants
 * lets any class implement or reference these names without creating an instance.
 */
package com.elrivia.familydoctor.networking;

public interface NetworkKeys {


    /** Set by the system property base_url (the tests point it at the stand-in in stubs/server). */
    String BASE_URL = System.getProperty("base_url", "https://203.0.113.10/api/mobile/v1/");

    /**
     * Paths here and below are relative, so each is concatenated onto BASE_URL, which ends with a
     * slash; BASE_URL + LOG_IN_URL therefore ends in "api/mobile/v1/users/sign_in".
     */
    String LOG_IN_URL = "users/sign_in";
    String SIGN_UP_URL = "users";
    String SIGN_OUT_URL = "users/sign_out";

    /**
     * Tags carry no URL; NetworkManager hands the tag back to the listener with each response or
     * error, so one listener can tell its calls apart.
     */
    String SIGN_UP_TAG = "sign_up";
    String LOG_IN_TAG = "login";
    String LOG_OUT_IN_TAG = "logout";

    String CREATE_DOCTOR = "doctors";
    /**
     * The trailing slash means an id is appended to address one record, so "doctors/" + 7 gives
     * "doctors/7", while CREATE_DOCTOR names the whole collection.
     */
    String UPDATE_DOCTOR = "doctors/";

    String ADD_DOCTOR_TAG = "add_doctor";

    String ADD_LAB_TAG = "add_lab";
    String CREATE_LAB = "labs";
    String UPDATE_LAB = "labs/";

    String ADD_PHARMACY_TAG = "add_pharmacy";
    String UPDATE_PHARMACY = "pharmacies/";

    String ADD_FEVER_CASE_TAG = "add_fever_case";
    String CREATE_FEVER_CASE = "fevercases";
    String UPDATE_FEVER_CASE = "fevercases/";

    String CREATE_SURVEY_TAG = "create_survey";

    /**
     * The token is appended directly, so a token "abc" yields "doctors?auth_token=abc"; the same
     * pattern holds for the other list paths ending in "?auth_token=".
     */
    String GET_DOCTORS_LIST = "doctors?auth_token=";
    String DOCTORS_LIST_TAG = "doctors_list";

    String GET_FEVER_CASE_LIST = "fevercases?auth_token=";
    String FEVER_LIST_TAG = "fever_case_list";

    String GET_LABS_LIST = "labs?auth_token=";
    String LAB_LIST_TAG = "lab_list";

    String GET_PHARMACY_LIST = "pharmacies?auth_token=";
    String PHARMACY_LIST_TAG = "pharmacy_list";


    String USER_PROFILE = "user_profile/";


    String POSITION = "position";

    String EMAIL = "email";
    String PASSWORD = "password";
    String AUTH_TOKEN = "auth_token";
    String CONFIRM_PASSWORD = "password_confirmation";
    String SUCCESS = "success";

    String ANSWER = "answer";
    String PHONE = "phone";
    String NAME = "name";
    String ADDRESS = "address";


    String USER = "user";
    /**
     * Bracketed keys name a field nested inside a user object in form-style parameters, so
     * user[email] carries the email within user.
     */
    String USER_NAME = "user[name]";
    String USER_EMAIL = "user[email]";
    String USER_PASSWORD = "user[password]";
    String USER_CONFIRM_PASSWORD = "user[password_confirmation]";


    String DOCTOR = "doctor";
    String DOCTORS = "doctors";
    String SPECIALIZATION = "specialization";

    String LAB = "lab";
    String LABS = "labs";
    String PHC_NUMBER = "phc_number";

    String FEVER = "fever";
    String FEVER_CASES = "fevercases";

    String ID = "id";

    String STATUS = "status";

    String HOUSE_SURVEY = "house_survey";
    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String QUESTIONS = "questions";
    String QUESTION_ID = "question_id";
    String QUESTION_TYPE = "question_type";
    String SECTION_ID = "section_id";
    String OPTION_1 = "option_1";


    String SUB_CATEGORY = "sub_categories";
    String BLOG_CATEGORIES = "blog_categories";
    String PHARMACY = "pharmacy";
    String PHARMACIES ="pharmacies";
    String NAME_OF_PHARMACIST = "name_of_pharmacist";
    String CATEGORY = "category";
    String GET_BLOG_CATEGORY = "blogs/get_blog_category";
    /**
     * GET_BLOGS and SUB_CAT join in this order, so category 2 and sub-category 5 give
     * "blogs?category=2&sub_category=5".
     */
    String GET_BLOGS = "blogs?category=";
    String SUB_CAT = "&sub_category=";
    String BLOGS_TAG = "blogs_tag";


    // donor
    String BLOOD_GROUP = "blood_group";
    String CAPACITY = "capacity";
    String DONORS_LIST_TAG = "donors_list";

    String CREATE_DONOR = "donors";
    String UPDATE_DONOR = "donors/";

    String ADD_DONOR_TAG = "add_donor";

    String GET_DONOR_LIST = "donors?auth_token=";

    String DONOR = "donor";
    String DONORS = "donors";

    String INTERESTED_IN_FEVER_CASES = "interested_in_fever_cases";

    String DETAILED_FOLLOW_UP = "detailed_follow_up";
    String DOCTOR_NAME = "doctor_name";

    String FEVER_CASE = "fever_case";
    String NAME_OF_PATHOLOGIST = "name_of_pathologist";
    String TESTS_TAKEN = "tests_taken";
    String PRICE = "price";


    /**
     * Unlike the other paths, this one starts with a slash, so it joins after a segment that has
     * no trailing slash.
     */
    String UPDATE_PASSWORD = "/update_password";

     String USER_ID = "user_id";
     String TEMPERATURE = "temperature";
     String SOURCE = "source";

     String IN_TIME = "in_time";
     String OUT_TIME = "out_time";

     String CREATE_USER_ACTIVITY = "activities/create_user_activity";
     String GET_ALL_ACTIVITY = "activities";
     /**
      * These activity paths also end in "?auth_token=", so the token is appended the same way as
      * for the list paths above.
      */
     String GET_USER_ACTIVITY = "activities/user_survey_list?auth_token=";
     String USER_TARGET_TAG = "user_target";
     String EDIT_USER_ACTIVITY_URL = "activities/edit_user_activity";

     String GET_USER_TARGET = "activities/user_target_info?auth_token=";

     String ACTIVITY_ID = "activity_id";


}
