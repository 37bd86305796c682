/*
 * Holds typed references to the views of an app-bar layout: a toolbar, a QR image, edit and logout
 * buttons, and text views for name, account, email, phone and user name. A concrete subclass
 * resolves these views and passes them to the constructor. This class only stores them and binds
 * nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarListBaseBinding extends ViewDataBinding {
    public final Button editButton;
    public final Button logoutButton;
    public final ImageView qrImage;
    public final Toolbar toolbar;
    public final TextView nameText;
    public final TextView accountText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView userNameText;

    public AppBarListBaseBinding(Object bindingComponent, View root, Button editButton, Button logoutButton,
            ImageView qrImage, Toolbar toolbar, TextView nameText, TextView accountText, TextView emailText,
            TextView phoneText, TextView userNameText) {
        // The 0 tells ViewDataBinding that this binding observes no observable fields of its own,
        // so data-object changes never trigger a rebind through it.
        super(bindingComponent, root, 0);
        this.editButton = editButton;
        this.logoutButton = logoutButton;
        this.qrImage = qrImage;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.accountText = accountText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.userNameText = userNameText;
    }
}
