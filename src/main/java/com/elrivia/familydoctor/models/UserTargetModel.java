package com.elrivia.familydoctor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Target summary parsed with Gson: a score, a rank among total_volunteers, three count buckets and
 * a weekly target list. Object fields such as today, this_week, total and weekly_target stay null
 * when their key is missing, so callers must check them before reading.
 */
public class UserTargetModel implements Serializable {

    /**
     * Held as a double, so fractional scores survive parsing. rank and total_volunteers are ints.
     */
    private double score;
    private int rank;
    private int total_volunteers;
    private TodayBean today;
    private ThisWeekBean this_week;
    private TotalBean total;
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

    public List<WeeklyTargetBean> getWeekly_target() {
        return weekly_target;
    }

    public void setWeekly_target(List<WeeklyTargetBean> weekly_target) {
        this.weekly_target = weekly_target;
    }

    public static class TodayBean {
        /**
         * A missing or null key leaves the int at 0, so an absent count reads the same as a real
         * zero.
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
         * This field has no annotation, so Gson binds it to the key "completed" by its field name.
         * Renaming the field silently stops it being filled.
         */
        private int completed;

        /**
         * Gson sets the fields directly and never calls these accessors, so their names do not
         * affect parsing. The numeric suffixes differ per class for the same field: for example,
         * get_$_05Years295 here becomes get_$_05Years155 in ThisWeekBean. Code that switches
         * buckets must therefore switch method names too.
         */
        public int get_$_05Years295() {
            return years0To5;
        }

        public void set_$_05Years295(int years0To5) {
            this.years0To5 = years0To5;
        }

        public int get_$_615Years47() {
            return years6To15;
        }

        public void set_$_615Years47(int years6To15) {
            this.years6To15 = years6To15;
        }

        public int get_$PregnantWomen235() {
            return pregnantWomen;
        }

        public void set_$PregnantWomen235(int pregnantWomen) {
            this.pregnantWomen = pregnantWomen;
        }

        public int get_$FeverCases45() {
            return feverCases;
        }

        public void set_$FeverCases45(int feverCases) {
            this.feverCases = feverCases;
        }

        public int get_$NoOfDoctorsAdded86() {
            return noOfDoctorsAdded;
        }

        public void set_$NoOfDoctorsAdded86(int noOfDoctorsAdded) {
            this.noOfDoctorsAdded = noOfDoctorsAdded;
        }

        public int get_$NoOfDonorsAdded125() {
            return noOfDonorsAdded;
        }

        public void set_$NoOfDonorsAdded125(int noOfDonorsAdded) {
            this.noOfDonorsAdded = noOfDonorsAdded;
        }

        public int get_$NoOfLabsAdded56() {
            return noOfLabsAdded;
        }

        public void set_$NoOfLabsAdded56(int noOfLabsAdded) {
            this.noOfLabsAdded = noOfLabsAdded;
        }

        public int get_$NoOfPharmacyAdded137() {
            return noOfPharmacyAdded;
        }

        public void set_$NoOfPharmacyAdded137(int noOfPharmacyAdded) {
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
     * Same keys and fields as TodayBean, but declared as a separate type, so any key change must
     * be repeated in all three bucket classes.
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
        private int completed;

        public int get_$_05Years155() {
            return years0To5;
        }

        public void set_$_05Years155(int years0To5) {
            this.years0To5 = years0To5;
        }

        public int get_$_615Years277() {
            return years6To15;
        }

        public void set_$_615Years277(int years6To15) {
            this.years6To15 = years6To15;
        }

        public int get_$PregnantWomen222() {
            return pregnantWomen;
        }

        public void set_$PregnantWomen222(int pregnantWomen) {
            this.pregnantWomen = pregnantWomen;
        }

        public int get_$FeverCases207() {
            return feverCases;
        }

        public void set_$FeverCases207(int feverCases) {
            this.feverCases = feverCases;
        }

        public int get_$NoOfDoctorsAdded120() {
            return noOfDoctorsAdded;
        }

        public void set_$NoOfDoctorsAdded120(int noOfDoctorsAdded) {
            this.noOfDoctorsAdded = noOfDoctorsAdded;
        }

        public int get_$NoOfDonorsAdded56() {
            return noOfDonorsAdded;
        }

        public void set_$NoOfDonorsAdded56(int noOfDonorsAdded) {
            this.noOfDonorsAdded = noOfDonorsAdded;
        }

        public int get_$NoOfLabsAdded253() {
            return noOfLabsAdded;
        }

        public void set_$NoOfLabsAdded253(int noOfLabsAdded) {
            this.noOfLabsAdded = noOfLabsAdded;
        }

        public int get_$NoOfPharmacyAdded190() {
            return noOfPharmacyAdded;
        }

        public void set_$NoOfPharmacyAdded190(int noOfPharmacyAdded) {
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
     * Counts keyed exactly like TodayBean. The accessors again carry their own suffixes, for
     * example get_$FeverCases40.
     */
    public static class TotalBean {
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

        public int get_$_05Years217() {
            return years0To5;
        }

        public void set_$_05Years217(int years0To5) {
            this.years0To5 = years0To5;
        }

        public int get_$_615Years145() {
            return years6To15;
        }

        public void set_$_615Years145(int years6To15) {
            this.years6To15 = years6To15;
        }

        public int get_$PregnantWomen35() {
            return pregnantWomen;
        }

        public void set_$PregnantWomen35(int pregnantWomen) {
            this.pregnantWomen = pregnantWomen;
        }

        public int get_$FeverCases40() {
            return feverCases;
        }

        public void set_$FeverCases40(int feverCases) {
            this.feverCases = feverCases;
        }

        public int get_$NoOfDoctorsAdded261() {
            return noOfDoctorsAdded;
        }

        public void set_$NoOfDoctorsAdded261(int noOfDoctorsAdded) {
            this.noOfDoctorsAdded = noOfDoctorsAdded;
        }

        public int get_$NoOfDonorsAdded47() {
            return noOfDonorsAdded;
        }

        public void set_$NoOfDonorsAdded47(int noOfDonorsAdded) {
            this.noOfDonorsAdded = noOfDonorsAdded;
        }

        public int get_$NoOfLabsAdded263() {
            return noOfLabsAdded;
        }

        public void set_$NoOfLabsAdded263(int noOfLabsAdded) {
            this.noOfLabsAdded = noOfLabsAdded;
        }

        public int get_$NoOfPharmacyAdded195() {
            return noOfPharmacyAdded;
        }

        public void set_$NoOfPharmacyAdded195(int noOfPharmacyAdded) {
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
     * One entry of the weekly target list. Each week is a flat pair of date and target fields
     * rather than a nested list, so adding a week means adding fields.
     */
    public static class WeeklyTargetBean {

        /**
         * Dates are kept as raw strings; nothing here parses or validates them.
         */
        private String week_1_date;
        /**
         * A non-numeric string in the JSON for an int target makes Gson fail the whole parse.
         */
        private int week_1_target;
        /**
         * Each entry has only one completed_target, not one per week.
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
         * Declared as a String, unlike weeks 1 to 4. Gson reads a JSON number here as its text, so
         * 12 becomes "12", and callers must parse it before doing arithmetic.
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

        public String getWeek_5_target() {
            return week_5_target;
        }

        public void setWeek_5_target(String week_5_target) {
            this.week_5_target = week_5_target;
        }
    }
}
