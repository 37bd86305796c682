package ebs.apps.android.exchange.express.bean;

import f2.b_2;

/**
 * Three String fields; setters store the given values unchanged, null included.
 */
public class SuggestionsObject {

    @b_2("UserName")
    private String UserName;
    @b_2("Title")
    private String Title;
    @b_2("Suggestions")
    private String Suggestions;

    @Override
    public String toString() {
        // The user name is left out of this text; only Title and Suggestions appear.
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
