/*
 * Routes unrelated callbacks (HTTP, LiveData, spinner, insets, HTML tree walk, reflection and Hilt
 * view builder) through one class. Only kinds 1, 4, 5 and 6 are tested anywhere; any other kind
 * falls into the default branches. The HTTP callbacks post results into a check-phone request or
 * resume a coroutine, and the tree-walk pair appends text to a shared StringBuilder. The
 * single-argument constructor creates the target itself for kinds 5 and 6. view() overwrites the
 * target, so a builder instance needs view() before build().
 */
package app.components;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.http.TopUpSubscribeReportCallback;

import app.databinding.SendTransferBinding;
import app.databinding.TopUpBinding;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

import app.checkphone.CheckPhoneRequest;
import app.htmlnodes.HtmlElement;
import app.htmlnodes.HtmlNode;
import app.htmlnodes.HtmlText;
import app.htmlwalk.TreeVisitor;
import timber.log.Timber;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import com.google.gson.internal.ObjectConstructor;
import okhttp3.ConnectionPool;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.util.ToastUtil;

import ebs.apps.android.core.base.ui.spinnerdialog.OnSpinnerItemClick;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

// Shared implementation of several callbacks: "kind" selects the behaviour, "target" holds its state.
public final class SwitchDelegate
    implements ViewWithFragmentComponentBuilder,
        Callback,
        Observer,
        OnSpinnerItemClick,
        OnApplyWindowInsetsListener,
        TreeVisitor,
        ObjectConstructor {
  /**
   * Fixed at construction, so one instance always takes the same branch in every switch.
   */
  public final int kind;
  /**
   * Its runtime type must match the callback being invoked. Examples: StringBuilder for the tree
   * walk, Constructor for construct, View for build. A wrong kind/target pairing fails with a
   * ClassCastException.
   */
  public Object target;

  public SwitchDelegate(int kind) {
    this.kind = kind;
    switch(this.kind) {
      case 5:
        // Kind 5 gets an OkHttp pool that keeps at most 5 idle connections, each for up to 5
        // minutes.
        target = new ConnectionPool(5, 5, TimeUnit.MINUTES);
        break;
      case 6:
        // Kind 6 gets the listener set that removeListener edits. Kinds other than 5 and 6 leave
        // target null.
        target = new LinkedHashSet();
        break;
    }
  }

  public SwitchDelegate(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onHead(HtmlNode node, int depth) {
    if (node instanceof HtmlText) {
      // Text nodes are appended in normalized form.
      HtmlElement.appendNormalizedText(((StringBuilder) target), (HtmlText) node);
    } else if (node instanceof HtmlElement) {
      HtmlElement el = (HtmlElement) node;
      final StringBuilder accum = (StringBuilder) target;
      // A block element or a br adds one separating space, but only after some text and only when
      // the text does not already end in whitespace. For example, "Hello" followed by a p element
      // becomes "Hello " before the paragraph's text. An empty accumulator gets no leading space.
      if (accum.length() > 0 && (el.tag.isBlock || el.tag.name.equals("br")) && !HtmlText.endsWithWhitespace(accum))
        accum.append(' ');
    }
  }

  /**
   * Kind 1 logs the error and reports it to the check-phone request. Every other kind needs a
   * Continuation target and resumes it with a failure result.
   */
  @Override
  public void onFailure(Call call, Throwable t) {
    switch(this.kind) {
      case 1:
        Timber.e(t);
        ((CheckPhoneRequest)this.target).result.postValue(Resource.error(t));
        break;
      default:
        // createFailure wraps t, so the suspended caller rethrows t instead of receiving it as a
        // value.
        Object ex = ResultKt.createFailure(t);
        ((Continuation)this.target).resumeWith(ex);
        break;
    }
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Throws if view() was never called.
    Preconditions.checkBuilderRequirement((View) target, View.class);
    return new ViewWithFragmentComponentImpl();
  }

  @Override
  public void onTail(HtmlNode node, int depth) {
    if (node instanceof HtmlElement) {
      // After a block element closes, its text sibling is separated by one space. For example, a
      // div holding "a" followed by the text "b" yields "a b", not "ab".
      if (((HtmlElement) node).tag.isBlock && node.nextSibling() instanceof HtmlText && !HtmlText.endsWithWhitespace((StringBuilder) target)
      ) {
        ((StringBuilder) target).append(' ');
      }
    }
  }

  @Override
  public void onResponse(Call call, Response response) {
    switch(this.kind) {
      case 1:
        okhttp3.Response status = response.raw();
        // There are three outcomes. An unsuccessful code other than 400, 401 or 500 (such as 404)
        // becomes an error carrying an HttpException. Codes 400, 401 and 500 become a failure
        // carrying the HTTP status message. Any other code posts the parsed body.
        if (!status.isSuccessful() && status.code() != 401 && status.code() != 500 && status.code() != 400) {
          HttpException httpException = new HttpException(response);
          ((CheckPhoneRequest)this.target).result.postValue(Resource.error(httpException));
        } else {
          if (status.code() == 401 || status.code() == 500 || status.code() == 400){
            ((CheckPhoneRequest)this.target).result.postValue(Resource.failure(status.message()));
          }else {
            String message = "Response:" + response.body();
            Timber.d(message);
            final ResponseCheckPhoneNumber body = (ResponseCheckPhoneNumber) response.body();
            ((CheckPhoneRequest)this.target).result.postValue(body != null ? Resource.success(body) : Resource.failure("Error when verify PhoneNumber"));
          }
        }
        break;
      default:
        ((Continuation)this.target).resumeWith(response);
        break;
    }

  }

  @Override
  public Object construct() {
    Constructor c = (Constructor) target;

    try {

      // A null argument array is accepted as zero arguments, so only a no-arg constructor fits
      // here.
      return c.newInstance((Object[]) null);
    } catch (InstantiationException e) {

      throw new RuntimeException("Failed to invoke " + c + " with no args", e);
    } catch (InvocationTargetException e) {

      // The constructor's own exception becomes the cause, so callers see the real error rather
      // than the reflection wrapper.
      throw new RuntimeException(
          "Failed to invoke " + c + " with no args", e.getTargetException());
    } catch (IllegalAccessException e) {

      throw new AssertionError(e);
    }

  }

  @Override
  public void onChanged (Object response) {
    // The check is a case-insensitive substring match, so any reply containing "true", for example
    // {"ok":true}, counts as success.
    if (((String) response).toLowerCase().contains("true")) {
      ToastUtil.show("\u062a\u0645 \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u062d\u0633\u0627\u0628 \u0628\u0646\u062c\u0627\u062d");
      ((RegisterNewAccountActivity)target).openActivity(CheckPhoneActivity.class);
    } else {
      // Otherwise the reply is shown with its double quotes stripped: "Phone exists" in quotes is
      // displayed without them.
      String message = ((String) response).replace("\"", "");
      ToastUtil.show(message);
    }
  }

  /**
   * This only works on a kind 6 instance. It locks this object, and removing a listener that is
   * absent does nothing.
   */
  public synchronized void removeListener(TopUpSubscribeReportCallback listener) {
    ((LinkedHashSet<TopUpSubscribeReportCallback>) target).remove(listener);
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    // The bar keeps these margins privately; the listener it sets on its own view applies them.
    ViewCompat.dispatchApplyWindowInsets(((BaseTransientBottomBar) target).getView(), insets);
    // The insets are returned unconsumed, so later listeners and child views still receive them.
    return insets;
  }

  @Override
  public void onClick(String s, int index) {
    switch(this.kind) {
      // Kind 4 updates the top-up service type and then loads that type's classes; every other
      // kind sets the send-transfer currency.
      case 4:
        ((TopUpBinding) ((TopUpActivity) this.target).binding).serviceTypeText.setText(s);
        ((TopUpActivity) this.target).loadClassesFor(s);
        break;
      default:
        ((SendTransferBinding) ((SendTransferActivity) this.target).binding).currencyText.setText(s);
        break;
    }

  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    // A null view throws at once here rather than later in build(). Returning this lets the
    // builder chain straight into build().
    this.target = Preconditions.checkNotNull(view);
    return this;
  }
}
