/*
 * Gives screen code direct handles to a form that pairs a favorites RecyclerView with an add form.
 * The form has name and data inputs, each with its TextInputLayout, a search field, save, cancel,
 * new, sync and close controls, and two LinearLayoutCompat containers. The concrete binding passes
 * every view in once. The fields are final, so they can't be swapped afterwards. Nothing in this
 * class holds data or reacts to changes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBindingBase extends ViewDataBinding {
    public final AppCompatButton syncButton;
    public final MaterialButton cancelButton;
    public final MaterialButton saveButton;
    public final AppCompatButton newButton;
    public final TextInputEditText dataInput;
    public final TextInputEditText nameInput;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView closeButton;
    public final LinearLayoutCompat addFormLayout;
    /**
     * The TextInputLayout fields are kept apart from their inputs because Material error text and
     * hints are set on the layout, not on the TextInputEditText inside it.
     */
    public final TextInputLayout dataInputLayout;
    public final TextInputLayout nameInputLayout;
    public final LinearLayoutCompat listLayout;
    public final RecyclerView favoritesList;

    public FormBindingBase(Object bindingComponent, View root, AppCompatButton syncButton,
            MaterialButton cancelButton, MaterialButton saveButton, AppCompatButton newButton,
            TextInputEditText dataInput, TextInputEditText nameInput, AppCompatEditText searchInput,
            AppCompatImageView closeButton, LinearLayoutCompat addFormLayout,
            TextInputLayout dataInputLayout, TextInputLayout nameInputLayout,
            LinearLayoutCompat listLayout, RecyclerView favoritesList) {
        // A count of 0 means no observable fields are watched for this layout.
        super(bindingComponent, root, 0);
        this.syncButton = syncButton;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.newButton = newButton;
        this.dataInput = dataInput;
        this.nameInput = nameInput;
        this.searchInput = searchInput;
        this.closeButton = closeButton;
        this.addFormLayout = addFormLayout;
        this.dataInputLayout = dataInputLayout;
        this.nameInputLayout = nameInputLayout;
        this.listLayout = listLayout;
        this.favoritesList = favoritesList;
    }
}
