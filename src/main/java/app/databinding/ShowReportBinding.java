/*
 * Holds references to a report list screen: a RecyclerView, a title text view and two image views
 * named arabicBackButton and englishBackButton, kept as distinct fields. The constructor forwards
 * the root to ViewDataBinding and stores them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShowReportBinding extends ViewDataBinding {
    public final AppCompatImageView arabicBackButton;
    public final AppCompatImageView englishBackButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    public ShowReportBinding(Object bindingComponent, View root, AppCompatImageView arabicBackButton,
            AppCompatImageView englishBackButton, RecyclerView recyclerView, AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.arabicBackButton = arabicBackButton;
        this.englishBackButton = englishBackButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
