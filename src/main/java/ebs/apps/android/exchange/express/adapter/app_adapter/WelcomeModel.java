/*
 * One welcome tile: a label and a drawable resource id, both fixed at construction.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

// One welcome tile: its label and image.
public class WelcomeModel {
    private final String title;
    private final int image;

    public WelcomeModel(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
