/*
 * Holds a volunteer's target progress as read from JSON: a score, a rank out of total_volunteers,
 * three count breakdowns for today, this week and all time, and a list of weekly targets. The
 * three breakdown classes carry the same nine integer counts under the same JSON keys, and the
 * outer class only links them by reference. Nothing here computes or checks values; every getter
 * returns what was parsed or last set.
 */
package com.elrivia.familydoctor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserTargetModel implements Serializable {

    /**
     * Kept as a double, so a fractional score such as 42.5 survives parsing, while rank and every
     * count below are whole numbers.
     */
    private double score;
    /**
     * Rank and total_volunteers are separate values; no code here checks that rank lies between 1
     * and total_volunteers.
     */
    private int rank;
    private int total_volunteers;
    /**
     * Under Gson's default naming these fields read the keys today, this_week and total exactly as
     * spelled, so renaming a field changes the key it reads. Each breakdown stays null if its key
     * is absent, so callers should check it before reading counts from it.
     */
    private TodayBean today;
    private ThisWeekBean this_week;
    private TotalBean total;
    /**
     * One entry per element of the weekly_target array: null if the key is missing, empty if the
     * array is empty.
     */
    private List<WeeklyTargetBean> weekly_target;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getTotal_volunteers() {
        return total_volunteers;
    }

    public void setTotal_volunteers(int total_volunteers) {
        this.total_volunteers = total_volunteers;
    }

    public TodayBean getToday() {
        return today;
    }

    public void setToday(TodayBean today) {
        this.today = today;
    }

    public ThisWeekBean getThis_week() {
        return this_week;
    }

    public void setThis_week(ThisWeekBean this_week) {
        this.this_week = this_week;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * Returns the stored list reference, not a copy, so adding or removing entries through it
     * changes this model.
     */
    public List<WeeklyTargetBean> getWeekly_target() {
        return weekly_target;
    }

    public void setWeekly_target(List<WeeklyTargetBean> weekly_target) {
        this.weekly_target = weekly_target;
    }

    /**
     * Counts for the current day. Most JSON keys here contain spaces, dots or hyphens, which no
     * Java identifier can hold, so each field names its key through SerializedName, and the key
     * must match the server text exactly, including case and spaces.
     */
    public static class TodayBean {
        /**
         * For example, a payload with "fever cases" 4 and "0-5 years" 2 sets feverCases to 4 and
         * years0To5 to 2, and any count whose key is absent stays 0.
         */
        @SerializedName("fever cases")
        private int feverCases;
        @SerializedName("No. of doctors added")
        private int noOfDoctorsAdded;
        @SerializedName("6-15 years")
        private int years6To15;
        @SerializedName("0-5 years")
        private int years0To5;
        @SerializedName("No. of donors added")
        private int noOfDonorsAdded;
        @SerializedName("No. of pharmacy added")
        private int noOfPharmacyAdded;
        @SerializedName("No. of labs added")
        private int noOfLabsAdded;
        @SerializedName("pregnant women")
        private int pregnantWomen;
        /**
         * Has no SerializedName, so it is read from the key completed, taken from the field name
         * itself.
         */
        private int completed;

        /**
         * Gson sets the fields directly and never calls these accessors, so their names do not
         * affect parsing.
         */
        public int getYears0To5() {
            return years0To5;
        }

        public void setYears0To5(int years0To5) {
            this.years0To5 = years0To5;
        }

        public int getYears6To15() {
            return years6To15;
        }

        public void setYears6To15(int years6To15) {
            this.years6To15 = years6To15;
        }

        public int getPregnantWomen() {
            return pregnantWomen;
        }

        public void setPregnantWomen(int pregnantWomen) {
            this.pregnantWomen = pregnantWomen;
        }

        public int getFeverCases() {
            return feverCases;
        }

        public void setFeverCases(int feverCases) {
            this.feverCases = feverCases;
        }

        public int getNoOfDoctorsAdded() {
            return noOfDoctorsAdded;
        }

        public void setNoOfDoctorsAdded(int noOfDoctorsAdded) {
            this.noOfDoctorsAdded = noOfDoctorsAdded;
        }

        public int getNoOfDonorsAdded() {
            return noOfDonorsAdded;
        }

        public void setNoOfDonorsAdded(int noOfDonorsAdded) {
            this.noOfDonorsAdded = noOfDonorsAdded;
        }

        public int getNoOfLabsAdded() {
            return noOfLabsAdded;
        }

        public void setNoOfLabsAdded(int noOfLabsAdded) {
            this.noOfLabsAdded = noOfLabsAdded;
        }

        public int getNoOfPharmacyAdded() {
            return noOfPharmacyAdded;
        }

        public void setNoOfPharmacyAdded(int noOfPharmacyAdded) {
            this.noOfPharmacyAdded = noOfPharmacyAdded;
        }

        public int getCompleted() {
            return completed;
        }

        public void setCompleted(int completed) {
            this.completed = completed;
        }
    }

    /**
     * Counts for the current week, with the same nine fields and keys as TodayBean. Because the
     * classes are separate, a key changed in one must be changed in all three breakdown classes,
     * or the others will quietly read 0 for that count.
     */
    public static class ThisWeekBean {
        @SerializedName("fever cases")
        private int feverCases;
        @SerializedName("No. of doctors added")
        private int noOfDoctorsAdded;
        @SerializedName("6-15 years")
        private int years6To15;
        @SerializedName("0-5 years")
        private int years0To5;
        @SerializedName("No. of donors added")
        private int noOfDonorsAdded;
        @SerializedName("No. of pharmacy added")
        private int noOfPharmacyAdded;
        @SerializedName("No. of labs added")
        private int noOfLabsAdded;
        @SerializedName("pregnant women")
        private int pregnantWomen;
        /**
         * As in TodayBean, read from the plain key completed.
         */
        private int completed;

        /**
         * Each getter is paired with a setter over the same field, with no validation, so a
         * negative count set here is kept as is.
         */
        public int getYears0To5() {
            return years0To5;
        }

        public void setYears0To5(int years0To5) {
            this.years0To5 = years0To5;
        }

        public int getYears6To15() {
            return years6To15;
        }

        public void setYears6To15(int years6To15) {
            this.years6To15 = years6To15;
        }

        public int getPregnantWomen() {
            return pregnantWomen;
        }

        public void setPregnantWomen(int pregnantWomen) {
            this.pregnantWomen = pregnantWomen;
        }

        public int getFeverCases() {
            return feverCases;
        }

        public void setFeverCases(int feverCases) {
            this.feverCases = feverCases;
        }

        public int getNoOfDoctorsAdded() {
            return noOfDoctorsAdded;
        }

        public void setNoOfDoctorsAdded(int noOfDoctorsAdded) {
            this.noOfDoctorsAdded = noOfDoctorsAdded;
        }

        public int getNoOfDonorsAdded() {
            return noOfDonorsAdded;
        }

        public void setNoOfDonorsAdded(int noOfDonorsAdded) {
            this.noOfDonorsAdded = noOfDonorsAdded;
        }

        public int getNoOfLabsAdded() {
            return noOfLabsAdded;
        }

        public void setNoOfLabsAdded(int noOfLabsAdded) {
            this.noOfLabsAdded = noOfLabsAdded;
        }

        public int getNoOfPharmacyAdded() {
            return noOfPharmacyAdded;
        }

        public void setNoOfPharmacyAdded(int noOfPharmacyAdded) {
            this.noOfPharmacyAdded = noOfPharmacyAdded;
        }

        public int getCompleted() {
            return completed;
        }

        public void setCompleted(int completed) {
            this.completed = completed;
        }
    }

    /**
     * Counts keyed exactly like TodayBean.
     */
    public static class TotalBean {
        /**
         * These key strings repeat the ones in the other two breakdowns as independent literals,
         * not shared constants, so a typo in one class affects only that class.
         */
        @SerializedName("fever cases")
        private int feverCases;
        @SerializedName("No. of doctors added")
        private int noOfDoctorsAdded;
        @SerializedName("6-15 years")
        private int years6To15;
        @SerializedName("0-5 years")
        private int years0To5;
        @SerializedName("No. of donors added")
        private int noOfDonorsAdded;
        @SerializedName("No. of pharmacy added")
        private int noOfPharmacyAdded;
        @SerializedName("No. of labs added")
        private int noOfLabsAdded;
        @SerializedName("pregnant women")
        private int pregnantWomen;
        private int completed;

        public int getYears0To5() {
            return years0To5;
        }

        public void setYears0To5(int years0To5) {
            this.years0To5 = years0To5;
        }

        public int getYears6To15() {
            return years6To15;
        }

        public void setYears6To15(int years6To15) {
            this.years6To15 = years6To15;
        }

        public int getPregnantWomen() {
            return pregnantWomen;
        }

        public void setPregnantWomen(int pregnantWomen) {
            this.pregnantWomen = pregnantWomen;
        }

        public int getFeverCases() {
            return feverCases;
        }

        public void setFeverCases(int feverCases) {
            this.feverCases = feverCases;
        }

        public int getNoOfDoctorsAdded() {
            return noOfDoctorsAdded;
        }

        public void setNoOfDoctorsAdded(int noOfDoctorsAdded) {
            this.noOfDoctorsAdded = noOfDoctorsAdded;
        }

        public int getNoOfDonorsAdded() {
            return noOfDonorsAdded;
        }

        public void setNoOfDonorsAdded(int noOfDonorsAdded) {
            this.noOfDonorsAdded = noOfDonorsAdded;
        }

        public int getNoOfLabsAdded() {
            return noOfLabsAdded;
        }

        public void setNoOfLabsAdded(int noOfLabsAdded) {
            this.noOfLabsAdded = noOfLabsAdded;
        }

        public int getNoOfPharmacyAdded() {
            return noOfPharmacyAdded;
        }

        public void setNoOfPharmacyAdded(int noOfPharmacyAdded) {
            this.noOfPharmacyAdded = noOfPharmacyAdded;
        }

        public int getCompleted() {
            return completed;
        }

        public void setCompleted(int completed) {
            this.completed = completed;
        }
    }

    /**
     * Holds up to five weeks as flat numbered fields rather than an array, each week a date string
     * and a target. Adding a sixth week means new fields, getters and setters, since nothing loops
     * over them.
     */
    public static class WeeklyTargetBean {

        /**
         * Dates are kept as the raw strings from the payload; no format is parsed or checked here.
         */
        private String week_1_date;
        private int week_1_target;
        /**
         * There is one completed_target for the whole entry, not one per week, so progress against
         * a particular week cannot be read from this bean alone.
         */
        private int completed_target;
        private String week_2_date;
        private int week_2_target;
        private String week_3_date;
        private int week_3_target;
        private String week_4_date;
        private int week_4_target;
        private String week_5_date;
        /**
         * Unlike weeks 1 to 4, the week 5 target is a String. Code comparing it with
         * completed_target must parse it first, and must handle a null or non-numeric value there.
         */
        private String week_5_target;

        public String getWeek_1_date() {
            return week_1_date;
        }

        public void setWeek_1_date(String week_1_date) {
            this.week_1_date = week_1_date;
        }

        public int getWeek_1_target() {
            return week_1_target;
        }

        public void setWeek_1_target(int week_1_target) {
            this.week_1_target = week_1_target;
        }

        public int getCompleted_target() {
            return completed_target;
        }

        public void setCompleted_target(int completed_target) {
            this.completed_target = completed_target;
        }

        public String getWeek_2_date() {
            return week_2_date;
        }

        public void setWeek_2_date(String week_2_date) {
            this.week_2_date = week_2_date;
        }

        public int getWeek_2_target() {
            return week_2_target;
        }

        public void setWeek_2_target(int week_2_target) {
            this.week_2_target = week_2_target;
        }

        public String getWeek_3_date() {
            return week_3_date;
        }

        public void setWeek_3_date(String week_3_date) {
            this.week_3_date = week_3_date;
        }

        public int getWeek_3_target() {
            return week_3_target;
        }

        public void setWeek_3_target(int week_3_target) {
            this.week_3_target = week_3_target;
        }

        public String getWeek_4_date() {
            return week_4_date;
        }

        public void setWeek_4_date(String week_4_date) {
            this.week_4_date = week_4_date;
        }

        public int getWeek_4_target() {
            return week_4_target;
        }

        public void setWeek_4_target(int week_4_target) {
            this.week_4_target = week_4_target;
        }

        public String getWeek_5_date() {
            return week_5_date;
        }

        public void setWeek_5_date(String week_5_date) {
            this.week_5_date = week_5_date;
        }

        /**
         * Returns the text unchanged: a stored "12" comes back as the string "12", not the number
         * 12.
         */
        public String getWeek_5_target() {
            return week_5_target;
        }

        public void setWeek_5_target(String week_5_target) {
            this.week_5_target = week_5_target;
        }
    }
}
