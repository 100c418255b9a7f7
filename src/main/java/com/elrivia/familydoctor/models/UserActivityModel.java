/*
 * Carries a survey activity summary: a total count and a list of entries, each giving a user id, a
 * name and a creation time as text.
 */
package com.elrivia.familydoctor.models;

import java.io.Serializable;
import java.util.List;

public class UserActivityModel implements Serializable {

    /**
     * Stored apart from user_survey, and nothing here keeps it equal to the list's size, so each
     * value holds only what was supplied.
     */
    private int total_survey;

    public int getTotal_survey() {
        return total_survey;
    }

    public void setTotal_survey(int total_survey) {
        this.total_survey = total_survey;
    }

    public List<UserSurveyBean> getUser_survey() {
        return user_survey;
    }

    public void setUser_survey(List<UserSurveyBean> user_survey) {
        this.user_survey = user_survey;
    }

    private List<UserSurveyBean> user_survey;

    public static class UserSurveyBean {

        private int user_identity_id;
        private String user_name;
        /**
         * Kept as the raw string supplied; no date parsing or format check happens here.
         */
        private String activity_created_at;

        public int getUser_identity_id() {
            return user_identity_id;
        }

        public void setUser_identity_id(int user_identity_id) {
            this.user_identity_id = user_identity_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getActivity_created_at() {
            return activity_created_at;
        }

        public void setActivity_created_at(String activity_created_at) {
            this.activity_created_at = activity_created_at;
        }
    }
}
