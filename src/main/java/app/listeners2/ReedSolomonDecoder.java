/*
 * Bundles four unrelated callbacks in one class, each casting the shared target to the type it
 * needs. correctErrors treats target as a GaloisField: it computes twoS syndromes, returns at once
 * if all are zero, and otherwise passes them through runEuclideanAlgorithm, findErrorLocations and
 * findErrorMagnitudes to get paired positions and values that are XORed into received. construct
 * builds an empty EnumSet from a Type target, onChanged shows or hides a progress dialog on a
 * BaseActivity target, and onClick copies a spinner choice into an activity view chosen by type.
 */
package app.listeners2;

import app.base.ProgressDialog;
import app.databinding.BuyCurrencyOrderBinding;
import app.databinding.SpentNetworkTransferBinding;
import app.model2.BaseActivity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import ebs.apps.android.core.base.R;
import ebs.apps.android.core.base.ui.spinnerdialog.OnSpinnerItemClick;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import t2.GaloisField;
import t2.GaloisPoly;

public final class ReedSolomonDecoder implements OnSpinnerItemClick, ObjectConstructor, Observer {

    public final int type;

    /**
     * Every callback casts this to a different type, so an instance can only serve the callbacks
     * whose cast its target satisfies; the others throw ClassCastException.
     */
    public final Object target;

    public ReedSolomonDecoder() {
        this.type = 4;
        target = new Object();
    }

    /**
     * Corrects received in place using twoS check symbols. Returns without changes when every
     * syndrome is zero. received must be non-empty and target must be a GaloisField.
     */
    public void correctErrors(int[] received, int twoS) throws ReedSolomonException {
        int[] coefficients = received;
        if (received.length == 0) throw new IllegalArgumentException();

        // strip leading zeros
        int firstNonZeroIndex = 0;
        // Only leading zeros are dropped, into a copy, so offsets counted from the end still match
        // received, which the position formula below relies on; received itself is written only in
        // the final loop. Example: {0,0,5,7} becomes {5,7}, {0,0} becomes {0}, and {0} stays as
        // is.
        if (received.length > 1 && received[firstNonZeroIndex] == 0) {
            firstNonZeroIndex++;
            while (firstNonZeroIndex < received.length && received[firstNonZeroIndex] == 0) {
                firstNonZeroIndex++;
            }
            if (firstNonZeroIndex == received.length) {
                coefficients = new int[]{0};
            } else {
                coefficients = new int[received.length - firstNonZeroIndex];
                System.arraycopy(received, firstNonZeroIndex, coefficients, 0, coefficients.length);
            }
        }

        final int[] syndromeCoefficients = new int[twoS];
        GaloisField field = (GaloisField) target;
        boolean dataMatrix = field.g != 0;

        boolean noError = true;
        for (int i = 0; i < twoS; i++) {

            // evaluate the received polynomial at alpha
            int exponent = i + field.g;
            // Example: with field.g = 1 and twoS = 4 the field.a entries 1 to 4 are used; with
            // field.g = 0, entries 0 to 3. A non-zero field.g also turns on the extra xiInverse
            // factor in findErrorMagnitudes.
            int alpha = field.a[exponent];
            int eval = 0;
            if (alpha == 0) {
                eval = coefficients[coefficients.length - 1];
            } else if (alpha == 1) {
                for (int aReceived : coefficients) {
                    eval ^= aReceived;
                }
            } else {
                // The fold runs from coefficients[0] to the end, so the first entry acts as the
                // highest-order term. Example with {5,7}: eval = field.c(alpha, 5) ^ 7.
                eval = coefficients[0];
                for (int j = 1, size = coefficients.length; j < size; j++) {
                    eval = field.c(alpha, eval) ^ coefficients[j];
                }
            }

            // Stored in reverse: with twoS = 4, i = 0 fills index 3 and i = 3 fills index 0, which
            // is the order GaloisPoly receives them in.
            syndromeCoefficients[twoS - 1 - i] = eval;
            if (eval != 0) {
                noError = false;
            }
        }
        if (noError) {
            return;
        }
        final GaloisPoly syndrome = new GaloisPoly(field, syndromeCoefficients);
        // R is twoS, so the Euclidean loop stops once the remainder's degree falls below twoS / 2.
        final GaloisPoly[] sigmaOmega = runEuclideanAlgorithm(field.a(twoS, 1), syndrome, twoS);
        final GaloisPoly sigma = sigmaOmega[0];
        final GaloisPoly omega = sigmaOmega[1];
        final int[] errorLocations = findErrorLocations(field, sigma);
        final int[] errorMagnitudes = findErrorMagnitudes(field, omega, errorLocations, dataMatrix);
        // A location of 0 throws IllegalArgumentException. A location that maps before the start
        // of received throws ReedSolomonException. Corrections already XORed in for earlier locations stay in
        // place.
        for (int i = 0; i < errorLocations.length; i++) {
            if (errorLocations[i] == 0) {
                throw new IllegalArgumentException();
            }
            // field.b[location] is used as an offset from the end of received. Example: length 10
            // and offset 3 give position 6; an offset of 10 or more gives a negative position and
            // the throw below.
            final int position = received.length - 1 - field.b[errorLocations[i]];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            received[position] = received[position] ^ errorMagnitudes[i];
        }
    }

    /**
     * Returns {sigma, omega}, which correctErrors reads as indices 0 and 1. Each round takes the
     * remainder of the previous r by the current one and derives t from that round's quotient, so
     * r and t always come from the same round.
     */
    private GaloisPoly[] runEuclideanAlgorithm(GaloisPoly a, GaloisPoly b, int R) throws ReedSolomonException {
        // Assume a's degree is >= b's
        GaloisField field = (GaloisField) target;
        if (a.d() < b.d()) {
            final GaloisPoly temp = a;
            a = b;
            b = temp;
        }

        GaloisPoly rLast = a;
        GaloisPoly r = b;
        GaloisPoly tLast = field.c;
        GaloisPoly t = field.d;

        // Run Euclidean algorithm until r's degree is less than R/2
        while (r.d() >= R / 2) {
            final GaloisPoly rLastLast = rLast;
            final GaloisPoly tLastLast = tLast;
            rLast = r;
            tLast = t;

            // Divide rLastLast by rLast, with quotient in q and remainder in r
            if (rLast.e()) {
                // Oops, Euclidean algorithm already terminated?
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            r = rLastLast;
            GaloisPoly q = field.c;
            final int denominatorLeadingTerm = rLast.c(rLast.d());
            final int dltInverse = field.b(denominatorLeadingTerm);
            // degreeDiff and scale are recomputed from r's current degree on each pass, and q
            // gains one field.a(degreeDiff, scale) term per pass.
            while (r.d() >= rLast.d() && !r.e()) {
                final int degreeDiff = r.d() - rLast.d();
                final int scale = field.c(r.c(r.d()), dltInverse);
                q = q.a(field.a(degreeDiff, scale));
                r = r.a(rLast.h(degreeDiff, scale));
            }

            t = q.g(tLast).a(tLastLast);

            if (r.d() >= rLast.d()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
        }

        // A zero t.c(0) is rejected before field.b is applied to it; otherwise t and r are both
        // passed through f with the same inverse, giving sigma and omega.
        int sigmaTildeAtZero = t.c(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }

        int inverse = field.b(sigmaTildeAtZero);
        GaloisPoly sigma = t.f(inverse);
        GaloisPoly omega = r.f(inverse);
        return new GaloisPoly[]{sigma, omega};
    }

    /**
     * Degree 1 returns coefficient 1 directly without searching. Otherwise i runs from 1 up to
     * field.e - 1 and stops after numErrors hits. Finding fewer hits than the degree throws ReedSolomonException.
     */
    private int[] findErrorLocations(GaloisField field, GaloisPoly errorLocator) throws ReedSolomonException {
        // This is a direct application of Chien's search
        final int numErrors = errorLocator.d();
        if (numErrors == 1) { // shortcut
            return new int[]{errorLocator.c(1)};
        }
        final int[] result = new int[numErrors];
        int e = 0;
        // Hits are stored as i increases, and correctErrors pairs result[k] with
        // errorMagnitudes[k]. A degree of 0 returns an empty array, so nothing is corrected.
        for (int i = 1; i < field.e && e < numErrors; i++) {
            if (errorLocator.b(i) == 0) {
                result[e] = field.b(i);
                e++;
            }
        }
        if (e != numErrors) {
            throw new ReedSolomonException("Error locator degree does not match number of roots");
        }
        return result;
    }

    private int[] findErrorMagnitudes(GaloisField field, GaloisPoly errorEvaluator, int[] errorLocations, boolean dataMatrix) {
        // This is directly applying Forney's Formula
        int s = errorLocations.length;
        int[] result = new int[s];
        for (int i = 0; i < s; i++) {
            int xiInverse = field.b(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < s; j++) {
                if (i != j) {
                    // 1 + term in the field, written as flipping the lowest bit
                    int term = field.c(errorLocations[j], xiInverse);
                    // Example: term 6 becomes 7 and term 7 becomes 6.
                    int addOrSubtractTerm = (term & 1) == 0 ? term | 1 : term & ~1;
                    denominator = field.c(denominator, addOrSubtractTerm);
                }
            }
            result[i] = field.c(errorEvaluator.b(xiInverse), field.b(denominator));
            if (dataMatrix) {
                result[i] = field.c(result[i], xiInverse);
            }
        }
        return result;
    }

    /**
     * target must be a Type with a class as its first type argument, such as EnumSet<Color>; that
     * gives an empty EnumSet of that class. A non-parameterized type or a non-class argument, such
     * as a wildcard, throws JsonIOException.
     */
    @Override
    public Object construct() {
        Type type = (Type) target;
        java.lang.reflect.Type param;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        param = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(param instanceof Class<?>)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        // The raw Class cast lets param reach EnumSet.noneOf without an enum bound; a Class that
        // is not an enum makes noneOf throw ClassCastException instead of JsonIOException.
        return EnumSet.noneOf((Class) param);
    }

    @Override
    public void onChanged(Object value) {
        // Null counts as not loading, the same as FALSE.
        Boolean isLoading = (Boolean) value;
        BaseActivity activity = (BaseActivity) target;
        if (isLoading != null && isLoading) {
            View view = LayoutInflater.from(activity).inflate(R.layout.progress_dialog, null);
            // A showing dialog is dismissed before activity.progressDialog is overwritten, so
            // repeated TRUE values leave one visible dialog instead of stacking them.
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            activity.progressDialog = new ProgressDialog(activity, R.style.progress_dialog);
            activity.progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.setContentView(view);
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();
        } else if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(String text, int position) {
        // The binding is cast too, to BuyCurrencyOrderBinding for type 0 and to
        // SpentNetworkTransferBinding otherwise, so each activity must hold that binding type.
        switch (type) {
            case 0:
                SellCurrencyOrderActivity sellCurrencyOrderActivity = ((SellCurrencyOrderActivity) target);
                ((BuyCurrencyOrderBinding) sellCurrencyOrderActivity.binding).txtExchangeCurrency.setText(text);
                break;

            default:
                SpentNetworkTransferActivity spentNetworkTransferActivity = ((SpentNetworkTransferActivity) target);
                ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).network.setText(text);
        }
    }

    /**
     * Callers pick the pair together: for onClick, type 0 needs a SellCurrencyOrderActivity target
     * and any other type a SpentNetworkTransferActivity.
     */
    public ReedSolomonDecoder(int type, Object target) {
        this.type = type;
        this.target = target;
    }

}
