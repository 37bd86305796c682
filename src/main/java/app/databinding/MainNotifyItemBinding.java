/*
 * Binds one notification row: message and time text, a message container, and three
 * RelativeLayouts named for an icon container with front and back. A NotifyDb reaches the views
 * through setNotifyDb, while the row's position and the list size are kept as plain fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.BR;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

public abstract class MainNotifyItemBinding extends ViewDataBinding {
    public final RelativeLayout iconBack;
    public final RelativeLayout iconContainer;
    public final RelativeLayout iconFront;
    public final LinearLayoutCompat messageContainer;
    public final AppCompatTextView messageText;
    public final AppCompatTextView timeText;

    public MainNotifyItemBinding(Object bindingComponent, View root, RelativeLayout iconBack,
            RelativeLayout iconContainer, RelativeLayout iconFront, LinearLayoutCompat messageContainer,
            AppCompatTextView messageText, AppCompatTextView timeText) {
        super(bindingComponent, root, 0);
        this.iconBack = iconBack;
        this.iconContainer = iconContainer;
        this.iconFront = iconFront;
        this.messageContainer = messageContainer;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    public NotifyDb notifyDb;

    public void setNotifyDb(NotifyDb notifyDb) {
        setVariable(BR.notifyDb, notifyDb);
    }

    /**
     * setPosition and setListSize only store their values. Unlike setNotifyDb they don't go
     * through setVariable, so changing them alone never schedules a rebind of the views.
     */
    public int position;
    public int listSize;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }
}
