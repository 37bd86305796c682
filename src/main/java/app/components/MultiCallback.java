package app.components;

import I.M_2;
import I.V_2;
import I.g0_2;

import android.database.Cursor;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

import app.databinding.BuyCurrencyOrderBinding;
import app.databinding.WaterElectricityBinding;
import ebs.apps.android.core.base.ui.spinnerdialog.OnSpinnerItemClick;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import ebs.apps.android.exchange.express.bean.waterElectricity.ResponseQueryElectricity;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class MultiCallback implements ViewComponentBuilder, OnSpinnerItemClick, androidx.lifecycle.v_2, g5.d_2, I.x_2 {
    public Object target;

    @Override
    public void onClick(String item, int position) {
        ((BuyCurrencyOrderBinding) ((BuyCurrencyOrderActivity) this.target).binding).currencyText.setText(item);
    }

    @Override
    public void b(g5.b_2 call, Throwable t) {
        B4.h_2.g(call, "call");
        o4.d_2.a_2 failure = o4.e_2.a(t);
        ((I4.e_2) this.target).b(failure);
    }

    @Override
    public g0_2 onApplyWindowInsets(View v, g0_2 insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        appBarLayout.getClass();
        WeakHashMap<View, V_2> viewProperties = M_2.a;
        g0_2 newInsets = null;
        if (M_2.d_2.b(appBarLayout)) {
            newInsets = insets;
        }
        if (!H.b_2.a(appBarLayout.g, newInsets)) {
            appBarLayout.g = newInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.u != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        this.target = (View) Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        Preconditions.checkBuilderRequirement((View) this.target, View.class);
        return new ViewComponentImpl();
    }

    @Override
    public void d(g5.b_2 call, g5.y_2 response) {
        B4.h_2.g(call, "call");
        o4.d_2.a_2 t;
        if (response.a.g()) {
            Object obj = response.b;
            if (obj != null) {
                ((I4.e_2) this.target).b(obj);
                return;
            }
            Object cast = g5.m_2.class.cast(call.U().e.get(g5.m_2.class));
            if (cast == null) {
                o4.a_2 nullError = new o4.a_2();
                B4.h_2.i(nullError, B4.h_2.class.getName());
                throw nullError;
            }
            Method method = ((g5.m_2) cast).a;
            B4.h_2.b(method, "method");
            Class<?> declaringClass = method.getDeclaringClass();
            B4.h_2.b(declaringClass, "method.declaringClass");
            String message = "Response from " + declaringClass.getName() + "." + method.getName()
                    + " was null but response body type was declared as non-null";
            t = o4.e_2.a(new o4.a_2(message));
        } else {
            t = o4.e_2.a(new g5.k_2(response));
        }
        ((I4.e_2) this.target).b(t);
    }

    public MultiCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void f(Object apiResponse) {
        String str = (String) apiResponse;
        if (str != null) {
            Water_ElectricityActivity activity = (Water_ElectricityActivity) this.target;
            if (!str.contains("ElectricityBillID") || !str.contains("SubscriberID")) {
                MyDialog instance = MyDialog.getInstance();
                instance.showOkDialog(activity, "استعلام عن فاتورة الكهرباء", str.replace("\"", ""));
                return;
            }
            ResponseQueryElectricity[] responseQueryElectricityArr = (ResponseQueryElectricity[]) new e2.j_2().b(ResponseQueryElectricity[].class, str.replace("\"[{", "[{").replace("}]\"", "}]").replace("\\", ""));
            if (responseQueryElectricityArr.length > 0) {
                activity.electricityQuery = responseQueryElectricityArr[0];
                ((WaterElectricityBinding) activity.binding).billLayout.setVisibility(0);
                ((WaterElectricityBinding) activity.binding).contractNoText.setText(String.valueOf(activity.electricityQuery.getContractNo()));
                ((WaterElectricityBinding) activity.binding).nameText.setText(String.valueOf(activity.electricityQuery.getName()));
                ((WaterElectricityBinding) activity.binding).customerTypeText.setText(String.valueOf(activity.electricityQuery.getType_Of_Customer()));
                ((WaterElectricityBinding) activity.binding).yearText.setText(String.valueOf(activity.electricityQuery.getpYear()));
                ((WaterElectricityBinding) activity.binding).monthText.setText(String.valueOf(activity.electricityQuery.getpMonth()));
                ((WaterElectricityBinding) activity.binding).branchNoText.setText(String.valueOf(activity.electricityQuery.getBranchNo()));
                ((WaterElectricityBinding) activity.binding).amountOwedText.setText(String.valueOf(activity.electricityQuery.getTotal_Amd_Owed()));
                ((WaterElectricityBinding) activity.binding).amountLayout.setVisibility(0);
                ((WaterElectricityBinding) activity.binding).payButton.setVisibility(0);
                ((WaterElectricityBinding) activity.binding).cancelButton.setVisibility(0);
                ((WaterElectricityBinding) activity.binding).queryButton.setVisibility(8);
            }
        }
    }

    /** Records the given flag bits for the key; returns true if none of them were set before. */
    public boolean addFlagBits(int flags, String key) {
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
    public void processChannel(int offset, int dataCount, int ecCount, int mode, byte[] bytes) throws k2.b_2 {
        int total = dataCount + ecCount;
        int divisor = mode == 0 ? 1 : 2;
        int[] codewords = new int[total / divisor];
        for (int index = 0; index < total; index++) {
            if (mode == 0 || index % 2 == mode - 1) {
                codewords[index / divisor] = bytes[index + offset] & 0xff;
            }
        }
        try {
            ((I3.o_2) this.target).a(codewords, ecCount / divisor);
            for (int index = 0; index < dataCount; index++) {
                if (mode == 0 || index % 2 == mode - 1) {
                    bytes[index + offset] = (byte) codewords[index / divisor];
                }
            }
        } catch (t2.c_2 unused) {
            throw k2.b_2.a();
        }
    }

    public Object queryToMap() {
        com.google.android.gms.internal.vision.d_2 source = (com.google.android.gms.internal.vision.d_2) this.target;
        Cursor cursor = source.a.query(source.b, com.google.android.gms.internal.vision.d_2.h, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map hashMap = count <= 256 ? new o.b_2(count) : new HashMap(count, 1.0f);
            while (cursor.moveToNext()) {
                hashMap.put(cursor.getString(0), cursor.getString(1));
            }
            return hashMap;
        } finally {
            cursor.close();
        }
    }

    public MultiCallback(int kind) {
        switch (kind) {
            case 3:
                this.target = new HashMap<>();
                return;
            case 9:
                this.target = new I3.o_2(5, t2.a_2.o);
                return;
            default:
                this.target = F2.a_2.e;
                return;
        }
    }

    public MultiCallback() {
    }
}
