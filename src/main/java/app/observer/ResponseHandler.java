/*
 * Turns server responses and spinner picks into screen updates, resumes Kotlin coroutines from
 * Retrofit callbacks, decodes QR code symbols, and shows a view with a fade-in. One class does all
 * of this, and the int passed to the constructor picks the behaviour. Each callback switches on
 * that id and casts the shared target object to the type its branch expects, so the id and the
 * target must be supplied as a matching pair. The QR path runs decodeWithRetry, then decodeMatrix,
 * which unmasks the bit matrix, reads codewords, de-interleaves the blocks, corrects errors with
 * the decoder held in target, and parses the data segments. The QR methods work only on an
 * instance built by the one-argument constructor with an id other than 8.
 */
package app.observer;

import app.animation.AnimationHolder;

import app.barcode.qrcode.BitMatrixParser;
import app.barcode.qrcode.DataBlock;
import app.barcode.qrcode.DataMask;
import app.barcode.qrcode.DecodedBitStreamParser;
import app.barcode.qrcode.FormatInformation;
import app.barcode.qrcode.QRCodeDecoderMetaData;
import app.listeners2.ReedSolomonDecoder;

import app.transfer.ui.SpentTransferPresenter;

import app.databinding.ChipBaseBinding;
import app.databinding.ChipBindingBase;
import app.databinding.DashboardBindingBase;
import app.databinding.SendTransferBinding;
import app.databinding.Transfer2AccountBinding;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

import ebs.apps.android.core.base.ui.spinnerdialog.OnSpinnerItemClick;
import ebs.apps.android.exchange.express.app.reports.AccountStatementReportActivity;
import ebs.apps.android.exchange.express.app.reports.AccountStatementViewModel;
import ebs.apps.android.exchange.express.app.reports.ShowAndPrintMainReportActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferModel;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSpentTransfer;
import ebs.apps.android.exchange.express.bean.waterElectricity.ResponseQueryWater;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.RegionDb;
import ebs.apps.android.exchange.express.data.database.entity.TargetDb;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import t2.GaloisField;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;

public final class ResponseHandler implements Observer, OnSpinnerItemClick, Callback {

    // Selects which of the merged behaviours this instance serves.
    public final int classId;
    /**
     * The object each behaviour works on: an activity, a coroutine Continuation, an
     * AnimationHolder, an ArrayList or a ReedSolomonDecoder. Its runtime type must match the cast
     * in the branch that classId selects, or that branch throws ClassCastException.
     */
    public final Object target;

    /**
     * Builds its own target. Id 8 gets an empty ArrayList, and any other id gets a
     * ReedSolomonDecoder over the QR code Galois field, which decodeMatrix needs.
     */
    public ResponseHandler(int i) {
        this.classId = i;
        switch (i) {
            case 8:
                new ThreadLocal<>();
                this.target = new ArrayList<>();
                return;
            default:
                this.target = new ReedSolomonDecoder(5, GaloisField.QR_CODE_FIELD_256);
                return;
        }
    }

    /**
     * Wraps a target supplied by the caller. Nothing checks that obj fits classId, so a mismatch
     * only fails later, at the cast in the callback.
     */
    public ResponseHandler(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * LiveData callback. Every id except 1, 2 and 4 falls through to the water-bill branch, so it
     * casts target to Water_ElectricityActivity. A null response does nothing in every branch.
     */
    @Override
    public void onChanged(Object data) {
        switch (this.classId) {
            // Spent-transfer lookup result.
            case 1:
                SpentTransferActivity activity = (SpentTransferActivity) this.target;
                String response = (String) data;
                if (response != null) {
                    // Only a response that names both the ID and RowVersion fields is parsed as
                    // transfer records. Any other text is taken to be a server message.
                    if (response.contains("ID") && response.contains("RowVersion")) {
                        // Unwraps a JSON array sent as a quoted string. For example "[{\"ID\":5}]"
                        // with its outer quotes becomes [{\"ID\":5}] after the first two replaces,
                        // then [{"ID":5}] once the backslashes are removed.
                        String replace2 = response.replace("\"[{", "[{")
                                                  .replace("}]\"", "}]")
                                                  .replace("\\", "");
                        ResponseSpentTransfer[] resultTransfers = (ResponseSpentTransfer[]) new app.json.JsonBuilder().fromJson(ResponseSpentTransfer[].class, replace2);
                        // Only the first record is shown. An empty array leaves the screen
                        // unchanged. The date and id are stored on the activity and its presenter
                        // for later steps, and the submit button is hidden while the action layout
                        // appears.
                        if (resultTransfers.length > 0) {
                            activity.transferDate = resultTransfers[0].getTheDate();
                            ((SpentTransferPresenter) activity.viewModel).transferId = resultTransfers[0].getID();
                            ((ChipBindingBase) activity.binding).detailsLayout.setVisibility(View.VISIBLE);
                            ((ChipBindingBase) activity.binding).amountText.setText(String.valueOf(resultTransfers[0].getAmount()));
                            ((ChipBindingBase) activity.binding).currencyText.setText(String.valueOf(resultTransfers[0].getCurrencyName()));
                            ((ChipBindingBase) activity.binding).dateText.setText(resultTransfers[0].getTheDate().replaceFirst("T00:00:00", ""));
                            ((ChipBindingBase) activity.binding).notesText.setText(String.valueOf(resultTransfers[0].getNotes()));
                            ((ChipBindingBase) activity.binding).senderNameText.setText(String.valueOf(resultTransfers[0].getSenderName()));
                            ((ChipBindingBase) activity.binding).senderPhoneText.setText(String.valueOf(resultTransfers[0].getSenderPhone()));
                            ((ChipBindingBase) activity.binding).receiverNameText.setText(String.valueOf(resultTransfers[0].getReceiverName()));
                            ((ChipBindingBase) activity.binding).receiverPhoneText.setText(String.valueOf(resultTransfers[0].getReceiverPhone()));
                            ((ChipBindingBase) activity.binding).targetNameText.setText(String.valueOf(resultTransfers[0].getTargetName()));
                            ((ChipBindingBase) activity.binding).publicNumberText.setText(String.valueOf(resultTransfers[0].getPublicNumber()));
                            ((ChipBindingBase) activity.binding).detailsLayout.setVisibility(View.VISIBLE);
                            ((ChipBindingBase) activity.binding).actionLayout.setVisibility(View.VISIBLE);
                            ((ChipBindingBase) activity.binding).submitButton.setVisibility(View.GONE);
                        }
                    } else {
                        // Shows the message with all double quotes removed, under a fixed Arabic
                        // title.
                        MyDialog.getInstance().showOkDialog(activity, "صرف حوالة", response.replace("\"", ""));
                    }
                }
                break;

            case 2:
                // Top-up result: the response is always shown as a dialog message.
                TopUpActivity activity4 = (TopUpActivity) this.target;
                String response4 = (String) data;
                if (response4 != null) {
                    String message;
                    // Only parts[1] is used, so text after a second colon is dropped.
                    if (response4.contains(":")) {
                        String[] parts = response4.split(":");
                        // The message is the part after the first colon
                        if (parts.length <= 1) {
                            // String.split drops trailing empty strings, so input such as "abc:"
                            // gives one part and no dialog is shown.
                            return;
                        }
                        // Strips JSON leftovers. For example \"Done\"}] loses \"}] to become
                        // \"Done, then loses \" to become Done.
                        message = parts[1].replace("\\\"}]", "")
                                          .replace("\\\"", "")
                                          .replace("\"", "")
                                          .replace("'", "");
                    } else {
                        message = response4.replace("\"", "");
                    }
                    MyDialog.getInstance().showOkDialog(activity4, "", message);
                }
                break;

            case 4:
                AccountStatementReportActivity activity2 = (AccountStatementReportActivity) this.target;
                String response2 = (String) data;
                // A response without a Result field is ignored and no report opens.
                if (response2 != null && response2.contains("Result")) {
                    // Removes the Result wrapper and the string quoting around the array, in
                    // either escaped or plain form, leaving a bare JSON array.
                    String list = response2.replace("{\"Result\":\"[", "")
                                     .replace("]\"}]", "]")
                                     .replace("\"[{", "[{")
                                     .replace("}]\"", "}]")
                                     .replace("\\", "")
                                     .replace("{\"Result\":[", "")
                                     .replace("}]\"}]", "}]");
                    // Opens the report only when the list looks non-empty. Anything shorter than 6
                    // characters, including "[]", is treated as no data.
                    if (!list.equals("") && !list.equals("[]") && list.length() >= 6) {
                        Intent intent = new Intent(activity2, ShowAndPrintMainReportActivity.class);
                        intent.putExtra("reportID", ((AccountStatementViewModel) activity2.viewModel).reportId);
                        intent.putExtra("reportList", list);
                        String obj = ((ChipBaseBinding) activity2.binding).subtitleText.getText().toString();
                        String obj2 = ((ChipBaseBinding) activity2.binding).captionText.getText().toString();
                        String charSequence = ((ChipBaseBinding) activity2.binding).bodyText.getText().toString();
                        String str = "";
                        // The body label picks the period wording. The subtitle holds the single
                        // or start date and the caption holds the end date. A label that matches
                        // no case leaves the period text empty.
                        switch (charSequence) {
                            case "حتى يوم":
                                str = " حتى يوم " + obj;
                                break;
                            case "خلال الفترة من":
                                str = " خلال الفترة من " + obj + "إلى : " + obj2;
                                break;
                            case "خلال شهر":
                                StringBuilder sb = new StringBuilder(" خلال شهر ");
                                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                Date date = new Date();
                                try {
                                    // If the subtitle is not in yyyy-MM-dd form, the stack trace
                                    // is printed and date keeps the current time, so the current
                                    // month is shown.
                                    date = simpleDateFormat.parse(obj);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Only year and month appear in this period wording.
                                sb.append((Object) android.text.format.DateFormat.format("yyyy-MM", date));
                                str = sb.toString();
                                break;
                            case "خلال يوم":
                                str = " خلال  يوم " + obj;
                                break;
                        }
                        intent.putExtra("PeriodTime", str);
                        intent.putExtra("CurrencyType", ((ChipBaseBinding) activity2.binding).titleText.getText());
                        intent.putExtra("AccountName", SettingUtil.getInstance().getDecryptedAccountName());
                        intent.putExtra("WithDetailBalance", ((ChipBaseBinding) activity2.binding).secondCheckBox.isChecked());
                        // The report screen gets the raw JSON list, the report id from the view
                        // model, the period text, the currency title, the decrypted account name
                        // and the detail-balance checkbox state.
                        activity2.startActivity(intent);
                    }
                }
                break;

            default:
                Water_ElectricityActivity activity3 = (Water_ElectricityActivity) this.target;
                String response3 = (String) data;
                if (response3 != null) {
                    // Both fields must be present for the text to count as bill records. Otherwise
                    // it is shown as a message.
                    if (response3.contains("WaterBillID") && response3.contains("SubscriberID")) {
                        // Same unwrapping of a quoted JSON array as in the spent-transfer branch.
                        String replace = response3.replace("\"[{", "[{")
                                             .replace("}]\"", "}]")
                                             .replace("\\", "");
                        ResponseQueryWater[] queryWaterArr = (ResponseQueryWater[]) new app.json.JsonBuilder().fromJson(ResponseQueryWater[].class, replace);
                        // The first bill is kept on the activity, its fields fill the summary, and
                        // the search button is hidden. An empty array changes nothing.
                        if (queryWaterArr.length > 0) {
                            activity3.waterQuery = queryWaterArr[0];
                            ((DashboardBindingBase) activity3.binding).summaryLayout.setVisibility(View.VISIBLE);
                            ((DashboardBindingBase) activity3.binding).contractNoText.setText(String.valueOf(activity3.waterQuery.getContractNo()));
                            ((DashboardBindingBase) activity3.binding).nameText.setText(String.valueOf(activity3.waterQuery.getName()));
                            ((DashboardBindingBase) activity3.binding).customerTypeText.setText(String.valueOf(activity3.waterQuery.getCycle_No()));
                            ((DashboardBindingBase) activity3.binding).yearText.setText(String.valueOf(activity3.waterQuery.getpYear()));
                            ((DashboardBindingBase) activity3.binding).monthText.setText(String.valueOf(activity3.waterQuery.getpMonth()));
                            ((DashboardBindingBase) activity3.binding).branchNoText.setText(String.valueOf(activity3.waterQuery.getBranch_No()));
                            ((DashboardBindingBase) activity3.binding).amountOwedText.setText(String.valueOf(activity3.waterQuery.getTotal_Amount()));
                            ((DashboardBindingBase) activity3.binding).detailsLayout.setVisibility(View.VISIBLE);
                            ((DashboardBindingBase) activity3.binding).resultLayout.setVisibility(View.VISIBLE);
                            ((DashboardBindingBase) activity3.binding).formLayout.setVisibility(View.VISIBLE);
                            ((DashboardBindingBase) activity3.binding).searchButton.setVisibility(View.GONE);
                        }
                    } else {
                        // Shows the message with double quotes removed, under a fixed Arabic
                        // title.
                        MyDialog.getInstance().showOkDialog(activity3, "استعلام عن فاتورة الماء", response3.replace("\"", ""));
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(String str, int i) {
        // Id 5 is region selection for sending a transfer. Every other id fills the currency field.
        int classId2 = this.classId;
        Object obj = this.target;
        switch (classId2) {
            case 5: {
                SendTransferActivity activity = (SendTransferActivity) obj;
                ((SendTransferBinding) activity.binding).targetText.setText("");
                ((SendTransferBinding) activity.binding).regionText.setText(str);
                SendTransferModel model = (SendTransferModel) activity.viewModel.getModel();
                // Treats the picked position i as an index into getAllRegions(), so the dialog
                // items must be in that same order. An index outside the list throws
                // IndexOutOfBoundsException.
                int id = ((RegionDb) ((ArrayList) LoadCacheRepository.getDB().getRegionDao().getAllRegions()).get(i)).getId();
                // Loads the targets of the chosen region. Their names become the items of the
                // target dialog, and the target text was cleared above so no target from an
                // earlier region stays selected.
                ArrayList<TargetDb> targetDb = (ArrayList) LoadCacheRepository.getDB().getTargetDao().getTarget(id);
                ArrayList<String> strArrayList = new ArrayList<>();
                for (int i2 = 0; i2 < targetDb.size(); i2++) {
                    strArrayList.add(targetDb.get(i2).getName());
                }
                activity.targetNames = strArrayList;
                activity.targetDialog.setItems(activity.targetNames);
                break;
            }

            default: {
                Transfer2AccountActivity activity2 = (Transfer2AccountActivity) obj;
                ((Transfer2AccountBinding) activity2.binding).currency.setText(str);
                break;
            }
        }
    }

    /**
     * Resumes the waiting coroutine with a failure built from the throwable, so the suspended call
     * rethrows it.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        Object failure = ResultKt.createFailure(th);
        ((Continuation) this.target).resumeWith(failure);
    }

    /**
     * Bridges a Retrofit callback into a coroutine held in target. A successful response resumes
     * it with the body, which may be null.
     */
    @Override
    public void onResponse(Call call, Response httpResponse) {
        // When the raw response is unsuccessful, the body is not forwarded. The response is
        // wrapped in HttpException and goes through the same path as a thrown error.
        boolean successful = httpResponse.isSuccessful();
        ((Continuation) this.target).resumeWith(successful ? httpResponse.body() : ResultKt.createFailure(new HttpException(httpResponse)));
    }

    /**
     * Decodes one QR symbol from the parser's matrix into a DecoderResult. It changes
     * parser.bitMatrix in place by unmasking it, so a second call on the same parser first needs
     * the mask put back. It throws FormatException when the layout or the data segments are
     * inconsistent, and ChecksumException when a block cannot be corrected.
     */
    public DecoderResult decodeMatrix(BitMatrixParser parser, EnumMap hints) throws FormatException, ChecksumException {
        Version version = parser.readVersion();
        // The error correction level picks the block structure below, and its name is returned in
        // the result.
        ErrorCorrectionLevel ecLevel = parser.readFormatInformation().errorCorrectionLevel;

        FormatInformation formatInfo = parser.readFormatInformation();
        Version version2 = parser.readVersion();
        // The mask pattern index comes from the format information.
        DataMask unmask = DataMask.values()[formatInfo.dataMask];
        BitMatrix bitMatrix = parser.bitMatrix;
        int i = bitMatrix.getHeight();
        int i2 = 0;
        // XORs the mask off each data module. isMasked takes row then column, while flip takes x
        // then y. Both loops use the height, so the matrix is taken to be square.
        for (int i3 = 0; i3 < i; i3++) {
            for (int i4 = 0; i4 < i; i4++) {
                if (unmask.isMasked(i3, i4)) {
                    bitMatrix.flip(i4, i3);
                }
            }
        }
        // Marks the function patterns, which carry no data bits
        int i5 = (version2.getVersionNumber() * 4) + 17;
        // Size in modules is 4 times the version plus 17, so version 2 gives 25 by 25.
        BitMatrix bitMatrix2 = new BitMatrix(i5, i5);
        // Top-left finder pattern with its separator and format bits: 9 by 9 modules.
        bitMatrix2.setRegion(0, 0, 9, 9);
        int i6 = i5 - 8;
        // Top-right finder: 8 wide, 9 high, starting at column size minus 8.
        bitMatrix2.setRegion(i6, 0, 8, 9);
        // Bottom-left finder: 9 wide, 8 high.
        bitMatrix2.setRegion(0, i6, 9, 8);
        int[] iArr = version2.getAlignmentPatternCenters();
        int length = iArr.length;
        // Places a 5 by 5 alignment pattern at each pair of centres, offset by 2 to reach its
        // corner. It skips the three corners taken by finders: first row with first or last
        // column, and last row with first column.
        for (int i7 = 0; i7 < length; i7++) {
            int i8 = iArr[i7] - 2;
            for (int i9 = 0; i9 < length; i9++) {
                if ((i7 != 0 || (i9 != 0 && i9 != length - 1)) && (i7 != length - 1 || i9 != 0)) {
                    bitMatrix2.setRegion(iArr[i9] - 2, i8, 5, 5);
                }
            }
        }
        // Vertical and horizontal timing patterns on column 6 and row 6, between the finders.
        bitMatrix2.setRegion(6, 9, 1, i5 - 17);
        bitMatrix2.setRegion(9, 6, i5 - 17, 1);
        // Versions 7 and up also carry two 6 by 3 version information blocks next to the top-right
        // and bottom-left finders.
        if (version2.getVersionNumber() > 6) {
            bitMatrix2.setRegion(i5 - 11, 0, 3, 6);
            bitMatrix2.setRegion(0, i5 - 11, 6, 3);
        }
        // Reads the codewords in the zigzag column-pair order
        byte[] bArr = new byte[version2.getTotalCodewords()];
        // i10 is the right column of the current two-column strip, starting at the right edge.
        int i10 = i - 1;
        boolean z = true;
        int i11 = 0;
        int i13 = 0;
        while (i10 > 0) {
            // Column 6 is the vertical timing pattern, so the strip shifts left by one and never
            // contains it.
            if (i10 == 6) {
                i10--;
            }
            for (int i14 = 0; i14 < i; i14++) {
                // When z is true the strip is read bottom to top, otherwise top to bottom. z flips
                // after each strip to make the zigzag.
                int i15 = z ? (i - 1) - i14 : i14;
                for (int i16 = 0; i16 < 2; i16++) {
                    int i17 = i10 - i16;
                    // Function modules in bitMatrix2 are skipped. Only data modules add bits.
                    if (!bitMatrix2.get(i17, i15)) {
                        i13++;
                        // Bits are packed most significant first. Every 8 bits store a codeword
                        // and reset the counter and accumulator.
                        i2 <<= 1;
                        if (bitMatrix.get(i17, i15)) {
                            i2 |= 1;
                        }
                        if (i13 == 8) {
                            bArr[i11] = (byte) i2;
                            i11++;
                            i2 = 0;
                            i13 = 0;
                        }
                    }
                }
            }
            z = !z;
            i10 -= 2;
        }
        // The data module count must give exactly the codeword total for the version.
        if (i11 != version2.getTotalCodewords()) {
            throw FormatException.getFormatInstance();
        }
        // Both version reads must agree on the codeword total before block sizes are taken from
        // the first one.
        if (version2.getTotalCodewords() != version.getTotalCodewords()) {
            throw new IllegalArgumentException();
        }
        // i18 is the total number of blocks over all groups of this level.
        Version.ECBlocks eCBlocks = version.getECBlocksForLevel(ecLevel);
        int i18 = 0;
        for (Version.ECB ecb : eCBlocks.getECBlocks()) {
            i18 += ecb.getCount();
        }
        DataBlock[] dataBlockArr = new DataBlock[i18];
        int i19 = 0;
        for (Version.ECB ecb2 : eCBlocks.getECBlocks()) {
            for (int i20 = 0; i20 < ecb2.getCount(); i20++) {
                // Each block holds its group's data codewords plus the shared per-block count of
                // error correction codewords.
                dataBlockArr[i19] = new DataBlock(ecb2.getDataCodewords(), new byte[eCBlocks.getECCodewordsPerBlock() + ecb2.getDataCodewords()]);
                i19++;
            }
        }
        // Blocks from this index on are one codeword longer
        int length2 = dataBlockArr[0].codewords.length;
        // Groups go from shorter to longer blocks, so scanning back from the end finds the last
        // block as long as block 0. i22 is the index of the first longer block, or i18 when all
        // lengths are equal.
        int i21 = i18 - 1;
        while (i21 >= 0 && dataBlockArr[i21].codewords.length != length2) {
            i21--;
        }
        int i22 = i21 + 1;
        // Data codewords in a short block. For version 5 at level Q, with two blocks of 15 data
        // codewords and two of 16, all with 18 correction codewords, length2 is 33, i22 is 2 and
        // i23 is 15.
        int i23 = length2 - eCBlocks.getECCodewordsPerBlock();
        int i24 = 0;
        // De-interleaves round-robin: codeword k of the stream goes to block k mod blockCount. In
        // the version 5 example this covers the first 60 codewords.
        for (int i25 = 0; i25 < i23; i25++) {
            for (int i26 = 0; i26 < i19; i26++) {
                dataBlockArr[i26].codewords[i25] = bArr[i24];
                i24++;
            }
        }
        // Only the longer blocks get one more data codeword, which makes 2 more in the example.
        for (int i27 = i22; i27 < i19; i27++) {
            dataBlockArr[i27].codewords[i23] = bArr[i24];
            i24++;
        }
        int length3 = dataBlockArr[0].codewords.length;
        // Correction codewords come last. In longer blocks they sit one place later, after the
        // extra data codeword. The example takes 18 rounds of 4, for 134 codewords in all.
        for (int i28 = i23; i28 < length3; i28++) {
            for (int i29 = 0; i29 < i19; i29++) {
                dataBlockArr[i29].codewords[i29 < i22 ? i28 : i28 + 1] = bArr[i24];
                i24++;
            }
        }
        int i30 = 0;
        for (int i31 = 0; i31 < i18; i31++) {
            i30 += dataBlockArr[i31].numDataCodewords;
        }
        // Sized for the data codewords of all blocks, which are concatenated in block order.
        byte[] bArr2 = new byte[i30];
        int i32 = 0;
        for (int i33 = 0; i33 < i18; i33++) {
            DataBlock dataBlock = dataBlockArr[i33];
            byte[] bArr3 = dataBlock.codewords;
            int i34 = dataBlock.numDataCodewords;
            int length4 = bArr3.length;
            // Codewords are widened to unsigned ints 0 to 255 for the decoder.
            int[] iArr2 = new int[length4];
            for (int i35 = 0; i35 < length4; i35++) {
                iArr2[i35] = bArr3[i35] & 255;
            }
            // The second argument is the number of correction codewords in this block. Only the
            // corrected data part is copied back and appended.
            try {
                ((ReedSolomonDecoder) this.target).correctErrors(iArr2, bArr3.length - i34);
                for (int i36 = 0; i36 < i34; i36++) {
                    bArr3[i36] = (byte) iArr2[i36];
                }
                for (int i37 = 0; i37 < i34; i37++) {
                    bArr2[i32] = bArr3[i37];
                    i32++;
                }
            } catch (ReedSolomonException unused) {
                // A block that cannot be corrected fails the whole symbol.
                throw ChecksumException.getChecksumInstance();
            }
        }
        char[] alphanumericChars = DecodedBitStreamParser.ALPHANUMERIC_CHARS;
        BitSource bitSource = new BitSource(bArr2);
        StringBuilder sb = new StringBuilder(50);
        ArrayList arrayList = new ArrayList(1);
        CharacterSetECI characterSetECI = null;
        // Structured-append sequence and parity. They stay -1 when the symbol has no such segment.
        // z2 records that an FNC1 mode was seen, which changes alphanumeric decoding.
        int i38 = -1;
        int i39 = -1;
        boolean z2 = false;
        try {
            while (true) {
                // Reads the mode indicator of the next segment
                Mode encodingMode;
                // Fewer than 4 bits left ends the stream as if a terminator were present.
                if (bitSource.available() < 4) {
                    encodingMode = Mode.TERMINATOR;
                } else {
                    int readBits = bitSource.readBits(4);
                    switch (readBits) {
                        case 0:
                            encodingMode = Mode.TERMINATOR;
                            break;
                        case 1:
                            encodingMode = Mode.NUMERIC;
                            break;
                        case 2:
                            encodingMode = Mode.ALPHANUMERIC;
                            break;
                        case 3:
                            encodingMode = Mode.STRUCTURED_APPEND;
                            break;
                        case 4:
                            encodingMode = Mode.BYTE;
                            break;
                        case 5:
                            encodingMode = Mode.FNC1_FIRST_POSITION;
                            break;
                        case 7:
                            encodingMode = Mode.ECI;
                            break;
                        case 8:
                            encodingMode = Mode.KANJI;
                            break;
                        case 9:
                            encodingMode = Mode.FNC1_SECOND_POSITION;
                            break;
                        case 13:
                            encodingMode = Mode.HANZI;
                            break;
                        // An unknown 4-bit mode value becomes a FormatException through the catch
                        // below.
                        default:
                            throw new IllegalArgumentException();
                    }
                }
                // The ordinals follow the declaration order of the ZXing Mode enum: 0 terminator,
                // 1 numeric, 2 alphanumeric, 3 structured append, 4 byte, 5 ECI, 6 Kanji, 7 and 8
                // FNC1, 9 Hanzi.
                int ordinal = encodingMode.ordinal();
                // Structured append needs 16 bits: an 8-bit sequence value and an 8-bit parity.
                if (ordinal == 3) {
                    if (bitSource.available() < 16) {
                        throw FormatException.getFormatInstance();
                    }
                    i38 = bitSource.readBits(8);
                    i39 = bitSource.readBits(8);
                } else if (ordinal == 5) {
                    // ECI value in 1, 2 or 3 bytes, chosen by the leading bits 0, 10 or 110, with
                    // 7, 14 or 21 value bits. For example a first byte of 129 (10000001) and a
                    // next byte of 32 give (1 << 8) | 32, which is 288.
                    int readBits5 = bitSource.readBits(8);
                    if ((readBits5 & 128) == 0) {
                        readBits5 &= 127;
                    } else if ((readBits5 & 192) == 128) {
                        readBits5 = ((readBits5 & 63) << 8) | bitSource.readBits(8);
                    } else {
                        if ((readBits5 & 224) != 192) {
                            throw FormatException.getFormatInstance();
                        }
                        readBits5 = ((readBits5 & 31) << 16) | bitSource.readBits(16);
                    }
                    // Values outside 0 to 899 are rejected, as are values CharacterSetECI does not
                    // know. The charset found applies to later byte segments.
                    if (readBits5 < 0 || readBits5 >= 900) {
                        throw FormatException.getFormatInstance();
                    }
                    characterSetECI = CharacterSetECI.getCharacterSetECIByValue(readBits5);
                    if (characterSetECI == null) {
                        throw FormatException.getFormatInstance();
                    }
                } else if (ordinal == 7 || ordinal == 8) {
                    // FNC1 in either position only sets the flag. There is no segment to read.
                    z2 = true;
                } else if (ordinal == 9) {
                    // A Hanzi segment reads a 4-bit subset and a character count. Only subset 1 is
                    // decoded, and any other subset adds no text.
                    int readBits3 = bitSource.readBits(4);
                    int readBits4 = bitSource.readBits(encodingMode.getCharacterCountBits(version));
                    if (readBits3 == 1) {
                        DecodedBitStreamParser.decodeHanziSegment(bitSource, sb, readBits4);
                    }
                } else if (ordinal != 0) {
                    // Every other mode reads a count whose bit width depends on mode and version,
                    // then decodes that many characters. Byte segments also collect their raw
                    // bytes into arrayList.
                    int readBits2 = bitSource.readBits(encodingMode.getCharacterCountBits(version));
                    int ordinal2 = encodingMode.ordinal();
                    if (ordinal2 == 1) {
                        DecodedBitStreamParser.decodeNumericSegment(bitSource, sb, readBits2);
                    } else if (ordinal2 == 2) {
                        DecodedBitStreamParser.decodeAlphanumericSegment(bitSource, sb, readBits2, z2);
                    } else if (ordinal2 == 4) {
                        DecodedBitStreamParser.decodeByteSegment(bitSource, sb, readBits2, characterSetECI, arrayList, hints);
                    } else if (ordinal2 == 6) {
                        DecodedBitStreamParser.decodeKanjiSegment(bitSource, sb, readBits2);
                    } else {
                        throw FormatException.getFormatInstance();
                    }
                }
                if (encodingMode == Mode.TERMINATOR) {
                    break;
                }
            }
        } catch (IllegalArgumentException unused2) {
            // Any IllegalArgumentException raised while parsing, including the one from an unknown
            // mode, is reported as a format error.
            throw FormatException.getFormatInstance();
        }
        String sb2 = sb.toString();
        // The byte segment list is null when the symbol had no byte segments.
        ArrayList list1 = arrayList.isEmpty() ? null : arrayList;
        return new DecoderResult(bArr2, sb2, list1, ecLevel.toString(), i38, i39);
    }

    /**
     * Tries the symbol as read, and on a format or checksum failure tries once more with the
     * parser in mirror mode. If both attempts fail, the first exception is thrown, not the second.
     */
    public DecoderResult decodeWithRetry(BitMatrix bitMatrix, EnumMap hints) throws FormatException, ChecksumException {
        BitMatrixParser bitMatrixParser = new BitMatrixParser(bitMatrix);
        try {
            return decodeMatrix(bitMatrixParser, hints);
        } catch (FormatException | ChecksumException e) {
            // Retries with the symbol read as mirrored
            try {
                // The first attempt unmasked the parser's matrix in place. remask is called first,
                // and the cached version and format are cleared so both are read again with mirror
                // set.
                bitMatrixParser.remask();
                bitMatrixParser.parsedVersion = null;
                bitMatrixParser.parsedFormatInfo = null;
                bitMatrixParser.mirror = true;
                bitMatrixParser.readVersion();
                bitMatrixParser.readFormatInformation();
                BitMatrix bitMatrix2 = bitMatrixParser.bitMatrix;
                // Transposes the matrix across its main diagonal. Only pairs above the diagonal
                // are visited, and a pair with different values has both modules flipped: if (0,3)
                // is set and (3,0) is clear, afterwards (0,3) is clear and (3,0) is set.
                for (int i = 0; i < bitMatrix2.getWidth(); i++) {
                    for (int i2 = i + 1; i2 < bitMatrix2.getHeight(); i2++) {
                        if (bitMatrix2.get(i, i2) != bitMatrix2.get(i2, i)) {
                            bitMatrix2.flip(i2, i);
                            bitMatrix2.flip(i, i2);
                        }
                    }
                }
                DecoderResult decodeMatrix = decodeMatrix(bitMatrixParser, hints);
                // The result is tagged with QRCodeDecoderMetaData only when it came from the
                // retry.
                decodeMatrix.setOther(new QRCodeDecoderMetaData());
                return decodeMatrix;
            } catch (FormatException | ChecksumException unused) {
                throw e;
            }
        }
    }

    /**
     * Cancels any running animation first, so a fade-in never overlaps an earlier one.
     */
    public void showWithAnimation() {
        AnimationHolder animationHolder = (AnimationHolder) this.target;
        animationHolder.animator.cancel();
        View view = animationHolder.view;
        // Only an INVISIBLE view, value 4, is made visible, reset and faded in. A view that is
        // VISIBLE or GONE has its animation cancelled and nothing else.
        if (view.getVisibility() == 4) {
            view.setVisibility(View.VISIBLE);
            animationHolder.reset();
            animationHolder.fadeIn.start();
        }
    }
}
