/*
 * Holds a WebView, a toolbar and a MyView instance, passing the root to ViewDataBinding. Loading
 * content and configuring the WebView are not done in this class.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.core.base.ui.tabelLayoutReport.MyView;

public abstract class WebBindingBase extends ViewDataBinding {
    public final MyView myView;
    public final WebView webView;
    public final Toolbar toolbar;

    public WebBindingBase(Object bindingComponent, View root, MyView myView, WebView webView,
            Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.myView = myView;
        this.webView = webView;
        this.toolbar = toolbar;
    }
}
