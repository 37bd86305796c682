/*
 * Holds final references to seventeen views of a detail screen, so callers reach them as fields
 * instead of finding them by id. A subclass casts the views out of its mapped array and passes
 * them in; the constructor only stores them and hands the root view to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DetailBindingBase extends ViewDataBinding {
    /**
     * Eleven fields share the MaterialTextView type, so the compiler cannot catch a swapped
     * argument; only position decides which view lands in which field.
     */
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView detailView;
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat firstRow;
    public final LinearLayoutCompat secondRow;
    public final LinearLayoutCompat thirdRow;
    public final MaterialTextView firstLabel;
    public final MaterialTextView secondLabel;
    public final MaterialTextView thirdLabel;
    public final MaterialTextView fourthLabel;
    public final MaterialTextView firstValue;
    public final MaterialTextView secondValue;
    public final MaterialTextView thirdValue;
    public final MaterialTextView fourthValue;
    public final FloatingActionButton actionButton;
    public final Toolbar toolbar;

    public DetailBindingBase(
            final Object bindingComponent,
            final View view,
            final MaterialTextView titleView,
            final MaterialTextView subtitleView,
            final MaterialTextView detailView,
            final AppCompatImageView iconView,
            final FloatingActionButton actionButton,
            final LinearLayoutCompat firstRow,
            final LinearLayoutCompat secondRow,
            final LinearLayoutCompat thirdRow,
            final Toolbar toolbar,
            final MaterialTextView firstLabel,
            final MaterialTextView secondLabel,
            final MaterialTextView thirdLabel,
            final MaterialTextView fourthLabel,
            final MaterialTextView firstValue,
            final MaterialTextView secondValue,
            final MaterialTextView thirdValue,
            final MaterialTextView fourthValue
    ) {
        // The third argument is the count of observable fields this binding watches. Zero matches
        // DetailBinding's onFieldChange, which ignores every change.
        super(bindingComponent, view, 0);
        // Parameter order differs from field order: actionButton comes fifth, right after
        // iconView, while its field is declared near the end, so a caller must follow the
        // parameter list. Each argument, null included, is stored as given.
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.toolbar = toolbar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
