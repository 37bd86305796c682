/*
 * Gives the login screen typed access to its views: user name and password inputs, a login button,
 * two language buttons, a fingerprint button with its own container, and a Banner from the
 * com.youth.banner library. The concrete binding supplies all of them at construction, and they
 * stay as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.youth.banner.Banner;

public abstract class LoginBinding extends ViewDataBinding {
    public final MaterialButton arabicButton;
    public final Banner banner;
    public final MaterialButton englishButton;
    public final AppCompatImageView fingerprintButton;
    public final LinearLayoutCompat fingerprintView;
    public final MaterialButton loginButton;
    public final TextInputEditText passwordInput;
    public final TextInputEditText userNameInput;

    /**
     * arabicButton and englishButton share the MaterialButton type, and the two TextInputEditText
     * inputs share a type too. Passing either pair in the wrong order compiles but wires each
     * field to the other's view.
     */
    public LoginBinding(Object bindingComponent, View root, MaterialButton arabicButton, Banner banner,
            MaterialButton englishButton, AppCompatImageView fingerprintButton,
            LinearLayoutCompat fingerprintView, MaterialButton loginButton, TextInputEditText passwordInput,
            TextInputEditText userNameInput) {
        super(bindingComponent, root, 0);
        this.arabicButton = arabicButton;
        this.banner = banner;
        this.englishButton = englishButton;
        this.fingerprintButton = fingerprintButton;
        this.fingerprintView = fingerprintView;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.userNameInput = userNameInput;
    }
}
