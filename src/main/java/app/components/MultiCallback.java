/*
 * Bundles several unrelated callbacks and helpers that share one untyped target field. Each method
 * casts target to the type it needs, so an instance must be created with a target that matches the
 * methods called on it, or the cast throws ClassCastException. Targets include activities for
 * spinner and LiveData updates, a coroutine Continuation resumed from Retrofit callbacks, and an
 * AppBarLayout for window insets. Others are a View for a Hilt view component, a HashMap of flag
 * bits, a ReedSolomonDecoder, and a ConfigContentLoader queried into a map.
 */
package app.components;

import androidx.collection.ArrayMap;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.database.Cursor;
import android.view.View;

import com.google.android.gms.internal.vision.ConfigContentLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

import app.databinding.BuyCurrencyOrderBinding;
import app.databinding.DashboardBindingBase;
import ebs.apps.android.core.base.ui.spinnerdialog.OnSpinnerItemClick;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import ebs.apps.android.exchange.express.bean.waterElectricity.ResponseQueryElectricity;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.listeners2.ReedSolomonDecoder;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Invocation;
import retrofit2.Response;

import t2.GaloisField;

public final class MultiCallback implements ViewComponentBuilder, OnSpinnerItemClick, androidx.lifecycle.Observer, Callback, OnApplyWindowInsetsListener {
    /**
     * Its meaning depends on the constructor used, or on view() for the Hilt builder role.
     */
    public Object target;
    // AppBarLayout keeps its own last insets privately; the insets listener keeps them here
    public WindowInsetsCompat lastInsets;

    /**
     * Writes the chosen spinner text into the order activity's exchange-currency field.
     */
    @Override
    public void onClick(String item, int position) {
        ((BuyCurrencyOrderBinding) ((BuyCurrencyOrderActivity) this.target).binding).txtExchangeCurrency.setText(item);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Completes the waiting coroutine exceptionally; createFailure wraps t so resumeWith
        // rethrows it at the suspension point.
        Object failure = ResultKt.createFailure(t);
        ((Continuation) this.target).resumeWith(failure);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WindowInsetsCompat newInsets = null;
        // Insets count only while the bar fits system windows; otherwise null is recorded, so
        // turning that off also counts as a change.
        if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
            newInsets = insets;
        }
        // Work happens only when the insets changed, so repeated identical dispatches cause no
        // extra layout pass.
        if (!ObjectsCompat.equals(this.lastInsets, newInsets)) {
            this.lastInsets = newInsets;
            // The bar draws only with a status-bar foreground and a positive top inset: a top of
            // 24 with a foreground enables drawing, a top of 0 disables it.
            appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && newInsets != null && newInsets.getSystemWindowInsetTop() > 0));
            appBarLayout.requestLayout();
        }
        // Returns the insets unconsumed so other listeners still see them.
        return insets;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        // Must run before build(); a null view fails here rather than later.
        this.target = (View) Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        // Throws if view() was never called.
        Preconditions.checkBuilderRequirement((View) this.target, View.class);
        return new ViewComponentImpl();
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Object t;
        // isSuccessful means a 2xx code; a non-null body resumes the coroutine directly.
        if (response.isSuccessful()) {
            Object obj = response.body();
            if (obj != null) {
                ((Continuation) this.target).resumeWith(obj);
                return;
            }
            // Successful but empty body: the Invocation tag names the service method in the error;
            // without that tag the exception is thrown from onResponse itself instead of resuming
            // the continuation.
            Object cast = call.request().tag(Invocation.class);
            if (cast == null) {
                KotlinNullPointerException nullError = new KotlinNullPointerException();
                throw nullError;
            }
            Method method = ((Invocation) cast).method();
            Intrinsics.checkNotNullExpressionValue(method, "method");
            Class<?> declaringClass = method.getDeclaringClass();
            Intrinsics.checkNotNullExpressionValue(declaringClass, "method.declaringClass");
            String message = "Response from " + declaringClass.getName() + "." + method.getName()
                    + " was null but response body type was declared as non-null";
            t = ResultKt.createFailure(new KotlinNullPointerException(message));
        } else {
            // Any non-2xx response resumes with an HttpException carrying the whole response.
            t = ResultKt.createFailure(new HttpException(response));
        }
        ((Continuation) this.target).resumeWith(t);
    }

    public MultiCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onChanged(Object apiResponse) {
        String str = (String) apiResponse;
        if (str != null) {
            Water_ElectricityActivity activity = (Water_ElectricityActivity) this.target;
            // A reply is treated as data only when it contains both ElectricityBillID and
            // SubscriberID; any other text is shown in an OK dialog with double quotes removed.
            if (!str.contains("ElectricityBillID") || !str.contains("SubscriberID")) {
                MyDialog instance = MyDialog.getInstance();
                instance.showOkDialog(activity, "استعلام عن فاتورة الكهرباء", str.replace("\"", ""));
                return;
            }
            // The body arrives as a JSON array wrapped in a string, e.g. "[{\"X\":1}]" in quotes;
            // dropping the quote before [{ and after }] and every backslash leaves [{"X":1}] for
            // parsing.
            ResponseQueryElectricity[] responseQueryElectricityArr = (ResponseQueryElectricity[]) new app.json.JsonBuilder().fromJson(ResponseQueryElectricity[].class, str.replace("\"[{", "[{").replace("}]\"", "}]").replace("\\", ""));
            // Only the first record fills the form; an empty array leaves the screen unchanged,
            // otherwise the details appear and the search button is hidden.
            if (responseQueryElectricityArr.length > 0) {
                activity.electricityQuery = responseQueryElectricityArr[0];
                ((DashboardBindingBase) activity.binding).summaryLayout.setVisibility(View.VISIBLE);
                ((DashboardBindingBase) activity.binding).contractNoText.setText(String.valueOf(activity.electricityQuery.getContractNo()));
                ((DashboardBindingBase) activity.binding).nameText.setText(String.valueOf(activity.electricityQuery.getName()));
                ((DashboardBindingBase) activity.binding).customerTypeText.setText(String.valueOf(activity.electricityQuery.getType_Of_Customer()));
                ((DashboardBindingBase) activity.binding).yearText.setText(String.valueOf(activity.electricityQuery.getpYear()));
                ((DashboardBindingBase) activity.binding).monthText.setText(String.valueOf(activity.electricityQuery.getpMonth()));
                ((DashboardBindingBase) activity.binding).branchNoText.setText(String.valueOf(activity.electricityQuery.getBranchNo()));
                ((DashboardBindingBase) activity.binding).amountOwedText.setText(String.valueOf(activity.electricityQuery.getTotal_Amd_Owed()));
                ((DashboardBindingBase) activity.binding).formLayout.setVisibility(View.VISIBLE);
                ((DashboardBindingBase) activity.binding).payButton.setVisibility(View.VISIBLE);
                ((DashboardBindingBase) activity.binding).detailsLayout.setVisibility(View.VISIBLE);
                ((DashboardBindingBase) activity.binding).searchButton.setVisibility(View.GONE);
            }
        }
    }

    /** Records the given flag bits for the key; returns true if none of them were set before. */
    public boolean addFlagBits(int flags, String key) {
        // Example: stored 0b01, flags 0b10 gives no overlap, returns true and stores 0b11; calling
        // again with 0b10 overlaps and returns false. A missing key counts as 0.
        HashMap map = (HashMap) this.target;
        Integer num = (Integer) map.get(key);
        int i = 0;
        if (num != null) {
            i = num.intValue();
        }
        boolean z = true;
        if ((i & flags) == 0) {
            z = false;
        }
        map.put(key, Integer.valueOf(flags | i));
        return !z;
    }

    /** Error-corrects one block of codewords in place; mode 0 uses every codeword, 1 and 2 only every other one. */
    public void processChannel(int offset, int dataCount, int ecCount, int mode, byte[] bytes) throws ChecksumException {
        // With dataCount 10 and ecCount 10, total is 20; mode 1 or 2 halves the array to 10
        // entries, mode 0 keeps all 20.
        int total = dataCount + ecCount;
        int divisor = mode == 0 ? 1 : 2;
        int[] codewords = new int[total / divisor];
        for (int index = 0; index < total; index++) {
            // Mode 1 keeps even positions and mode 2 odd ones, each packed densely by index /
            // divisor.
            if (mode == 0 || index % 2 == mode - 1) {
                codewords[index / divisor] = bytes[index + offset] & 0xff;
            }
        }
        // ecCount / divisor is this channel's share of error-correction codewords, e.g. 10 becomes
        // 5.
        try {
            ((ReedSolomonDecoder) this.target).correctErrors(codewords, ecCount / divisor);
            // Only data positions are written back into bytes; corrected error-correction
            // codewords stay in the local array.
            for (int index = 0; index < dataCount; index++) {
                if (mode == 0 || index % 2 == mode - 1) {
                    bytes[index + offset] = (byte) codewords[index / divisor];
                }
            }
        } catch (ReedSolomonException unused) {
            // Uncorrectable blocks surface as ChecksumException, so callers see one failure type.
            throw ChecksumException.getChecksumInstance();
        }
    }

    public Object queryToMap() {
        ConfigContentLoader source = (ConfigContentLoader) this.target;
        // A null cursor yields an empty map and needs no closing.
        Cursor cursor = source.a.query(source.b, ConfigContentLoader.h, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use ArrayMap; more rows use a HashMap sized to the count with load
            // factor 1.0, so it does not resize while filling. Column 0 is the key and column 1
            // the value, and a repeated key keeps the last row.
            Map hashMap = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
            while (cursor.moveToNext()) {
                hashMap.put(cursor.getString(0), cursor.getString(1));
            }
            return hashMap;
        } finally {
            cursor.close();
        }
    }

    /**
     * Only kinds 3 and 9 give a usable target: 3 a HashMap for addFlagBits, 9 a ReedSolomonDecoder
     * for processChannel; any other kind leaves target null.
     */
    public MultiCallback(int kind) {
        switch (kind) {
            case 3:
                this.target = new HashMap<>();
                return;
            case 9:
                this.target = new ReedSolomonDecoder(5, GaloisField.MAXICODE_FIELD_64);
                return;
            default:
                // was the shrunk library constant F2.a_2.e, which no method here reads and no
                // served library names
                this.target = null;
                return;
        }
    }

    /**
     * Leaves target null; it must be set, for example by view(), before any method that casts it.
     */
    public MultiCallback() {
    }
}
