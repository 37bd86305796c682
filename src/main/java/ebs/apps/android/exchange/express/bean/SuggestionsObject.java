/*
 * Carries a user name, a title and a suggestion text under the JSON keys "UserName", "Title" and
 * "Suggestions". toString shows only the title and the text and leaves the user name out.
 */
package ebs.apps.android.exchange.express.bean;

import com.google.gson.annotations.SerializedName;

public class SuggestionsObject {

    @SerializedName("UserName")
    private String UserName;
    @SerializedName("Title")
    private String Title;
    /**
     * The field name and the JSON key are both "Suggestions", while the setter takes a lowercase
     * parameter and assigns it through this.
     */
    @SerializedName("Suggestions")
    private String Suggestions;

    @Override
    public String toString() {
        return "SuggestionsObject{" +
                "Title='" + Title + '\'' +
                ", Suggestions='" + Suggestions + '\'' +
                '}';
    }

    public String getSuggestions() {
        return Suggestions;
    }

    public String getTitle() {
        return Title;
    }

    public String getUserName() {
        return UserName;
    }

    public void setSuggestions(String suggestions) {
        this.Suggestions = suggestions;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
