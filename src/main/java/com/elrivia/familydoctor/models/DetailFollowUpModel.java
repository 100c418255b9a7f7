/*
 * Holds one survey answer as plain fields: section and question ids, question type, answer text
 * and a boolean flag, each with a getter and setter. Nothing is checked here, so the strings stay
 * null and the flag stays false until they are set.
 */
package com.elrivia.familydoctor.models;

/**
 * One answered question of a survey, as it is sent to the API.
 */
public class DetailFollowUpModel {

    private String sectionID;
    private String questionID;
    private String questionType;
    private String answer;
    /**
     * Defaults to false; its getter is named isOption, following the bean convention for booleans.
     */
    private boolean option;

    public String getSectionID() {
        return sectionID;
    }

    public void setSectionID(String sectionID) {
        this.sectionID = sectionID;
    }

    public String getQuestionID() {
        return questionID;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isOption() {
        return option;
    }

    public void setOption(boolean option) {
        this.option = option;
    }
}
