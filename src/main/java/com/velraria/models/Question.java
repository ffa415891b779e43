package com.velraria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One quiz question with its options and the right answer's text. select is set once the user
 * has picked an option; it is not part of the JSON.
 */
public class Question {

    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("options")
    @Expose
    private List<Option> options;
    @SerializedName("answer")
    @Expose
    private String answer;
    private transient boolean select;

    public String getQuestion() {
        return question;
    }

    public List<Option> getOptions() {
        return options;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * An option's id is its 1-based position as text ("1", "2", "3").
     */
    public static class Option {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("option")
        @Expose
        private String option;

        public String getId() {
            return id;
        }

        public String getOption() {
            return option;
        }
    }
}
