/*
 * Reacts only in onTextChanged, with behaviour picked by the mode given at construction. In mode 0
 * the text is a top-up phone number: once it has at least two characters its leading digits choose
 * an operator, which sets the logo, the action bar color (also kept in actionBarColor) and either
 * the plain service types or the offer services from TopUpModel, then preselects the first entry
 * and loads its classes. Shorter input resets the screen to defaults and lists every service. Any
 * other mode treats the text as an amount on the send-transfer screen and writes it out in words.
 */
package app.topup.ui;

import app.databinding.SendTransferBinding;
import app.databinding.TopUpBinding;

import app.model2.BaseActivity;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.R;

public final class TopUpTextWatcher implements TextWatcher {
    /**
     * 0 drives the phone-number logic; every other value drives the amount-in-words logic.
     */
    public final int refresh;
    /**
     * Cast to TopUpActivity in mode 0 and to SendTransferActivity otherwise, so the activity
     * passed in must match the mode or a ClassCastException follows.
     */
    public final BaseActivity refreshTask;

    public TopUpTextWatcher(BaseActivity baseActivity, int mode) {
        this.refresh = mode;
        this.refreshTask = baseActivity;
    }

    private final void refreshAfterEdit(Editable editable) {
    }

    private final void refreshBeforeEdit(Editable editable) {
    }

    private final void refreshTextChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private final void refreshTextChangedCount(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // This switch, like the one in beforeTextChanged, has only a default case, so both
        // callbacks return without doing anything in any mode.
        switch (refresh) {
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (refresh) {
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        switch (refresh) {
            case 0: {
                BaseActivity baseActivity = this.refreshTask;
                // Two characters are the minimum for a prefix test, so "7" still takes the reset
                // branch below while "77" picks an operator. Both lists are cleared first, so a
                // prefix that matches no branch, such as "74", leaves them empty and nothing is
                // preselected.
                if (charSequence.length() > 1) {
                    ((TopUpActivity) baseActivity).serviceTypes.clear();
                    ((TopUpActivity) baseActivity).serviceList.clear();

                    // The tests are negated, so the 77 case is the final else of this block and
                    // the 78 case the else just before it; both apply the same color, logo and
                    // operator label.
                    if (!charSequence.toString().startsWith("77")) {
                        if (!charSequence.toString().startsWith("78")) {
                            // Reached only when the number starts with neither 77 nor 78; a 73
                            // prefix gets its own logo, color and operator label.
                            if (charSequence.toString().startsWith("73")) {
                                ((TopUpBinding) ((TopUpActivity) baseActivity).binding).serviceImage.setImageDrawable(((TopUpActivity) baseActivity).getResources().getDrawable(R.drawable.logo_mtn));

                                ((TopUpActivity) baseActivity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(((TopUpActivity) baseActivity).getResources().getColor(R.color.mtn_color)));
                                ((TopUpActivity) baseActivity).actionBarColor = ((TopUpActivity) baseActivity).getResources().getColor(R.color.mtn_color);
                                // useOffers picks which list is filled: serviceTypes from
                                // getServiceTypes when false, serviceList from getOfferServices
                                // when true; the other list stays empty from the clear above. The
                                // same pattern repeats in the branches below.
                                if (!((TopUpActivity) baseActivity).useOffers) {
                                    ((TopUpActivity) baseActivity).serviceTypes = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getServiceTypes("إم تي");
                                } else {
                                    ((TopUpActivity) baseActivity).serviceList = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getOfferServices("إم تي");
                                }
                            } else if (!charSequence.toString().startsWith("71")) {
                                // A 71 prefix falls to the else of the test above and a 72 prefix
                                // to the else of this one; both use the same logo, bar color and
                                // operator label.
                                if (!charSequence.toString().startsWith("72")) {
                                    // A leading 1 is tested before 70, 79 and 0, and gets its own
                                    // logo with the same bar color as the 71 and 72 cases.
                                    if (!charSequence.toString().startsWith("1")) {

                                        // With offers on, prefix 70 clears serviceList instead of
                                        // fetching, so nothing is preselected for it.
                                        if (charSequence.toString().startsWith("70")) {
                                            ((TopUpBinding) ((TopUpActivity) baseActivity).binding).serviceImage.setImageDrawable(((TopUpActivity) baseActivity).getResources().getDrawable(R.drawable.logo_way));
                                            ((TopUpActivity) baseActivity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(((TopUpActivity) baseActivity).getResources().getColor(R.color.way_color)));
                                            ((TopUpActivity) baseActivity).actionBarColor = ((TopUpActivity) baseActivity).getResources().getColor(R.color.way_color);
                                            if (!((TopUpActivity) baseActivity).useOffers) {
                                                ((TopUpActivity) baseActivity).serviceTypes = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getServiceTypes("واي");
                                            } else {
                                                ((TopUpActivity) baseActivity).serviceList.clear();
                                            }
                                        } else if (charSequence.toString().startsWith("79")) {
                                            ((TopUpBinding) ((TopUpActivity) baseActivity).binding).serviceImage.setImageDrawable(((TopUpActivity) baseActivity).getResources().getDrawable(R.drawable.logo_aden_net));
                                            ((TopUpActivity) baseActivity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(((TopUpActivity) baseActivity).getResources().getColor(R.color.aden_net_color)));
                                            ((TopUpActivity) baseActivity).actionBarColor = ((TopUpActivity) baseActivity).getResources().getColor(R.color.aden_net_color);
                                            // Prefix 79 follows the same pattern as 73, with its
                                            // own logo, color and label.
                                            if (!((TopUpActivity) baseActivity).useOffers) {
                                                ((TopUpActivity) baseActivity).serviceTypes = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getServiceTypes("عدن نت");
                                            } else {
                                                ((TopUpActivity) baseActivity).serviceList = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getOfferServices("عدن نت");
                                            }
                                        } else if (charSequence.toString().startsWith("0")) {
                                            ((TopUpBinding) ((TopUpActivity) baseActivity).binding).serviceImage.setImageDrawable(((TopUpActivity) baseActivity).getResources().getDrawable(R.drawable.logo_yemen_net));
                                            ((TopUpActivity) baseActivity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(((TopUpActivity) baseActivity).getResources().getColor(R.color.yemen_net_color)));
                                            ((TopUpActivity) baseActivity).actionBarColor = ((TopUpActivity) baseActivity).getResources().getColor(R.color.yemen_net_color);
                                            // Without offers, prefix 0 merges two type lists: the
                                            // ADSL types first, then the second label's types
                                            // appended with addAll, so index 0 is an ADSL type
                                            // whenever that list has entries. With offers on it
                                            // clears serviceList, as prefix 70 does.
                                            if (!((TopUpActivity) baseActivity).useOffers) {
                                                ((TopUpActivity) baseActivity).serviceTypes = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getServiceTypes("ADSL");
                                                ((TopUpActivity) baseActivity).serviceTypes.addAll(((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getServiceTypes("الثابت"));
                                            } else {
                                                ((TopUpActivity) baseActivity).serviceList.clear();
                                            }
                                        }

                                    } else {
                                        ((TopUpBinding) ((TopUpActivity) baseActivity).binding).serviceImage.setImageDrawable(((TopUpActivity) baseActivity).getResources().getDrawable(R.drawable.logo_yemen_4g));
                                        ((TopUpActivity) baseActivity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(((TopUpActivity) baseActivity).getResources().getColor(R.color.sabafon_color)));
                                        ((TopUpActivity) baseActivity).actionBarColor = ((TopUpActivity) baseActivity).getResources().getColor(R.color.sabafon_color);
                                        if (!((TopUpActivity) baseActivity).useOffers) {
                                            ((TopUpActivity) baseActivity).serviceTypes = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getServiceTypes("يمن فورجي");
                                        } else {
                                            ((TopUpActivity) baseActivity).serviceList = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getOfferServices("يمن فورجي");
                                        }
                                    }
                                } else {
                                    ((TopUpBinding) ((TopUpActivity) baseActivity).binding).serviceImage.setImageDrawable(((TopUpActivity) baseActivity).getResources().getDrawable(R.drawable.logo_sabafon));
                                    ((TopUpActivity) baseActivity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(((TopUpActivity) baseActivity).getResources().getColor(R.color.sabafon_color)));
                                    ((TopUpActivity) baseActivity).actionBarColor = ((TopUpActivity) baseActivity).getResources().getColor(R.color.sabafon_color);
                                    if (!((TopUpActivity) baseActivity).useOffers) {
                                        ((TopUpActivity) baseActivity).serviceTypes = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getServiceTypes("سبأفون");
                                    } else {
                                        ((TopUpActivity) baseActivity).serviceList = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getOfferServices("سبأفون");
                                    }
                                }
                            } else {
                                ((TopUpBinding) ((TopUpActivity) baseActivity).binding).serviceImage.setImageDrawable(((TopUpActivity) baseActivity).getResources().getDrawable(R.drawable.logo_sabafon));
                                ((TopUpActivity) baseActivity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(((TopUpActivity) baseActivity).getResources().getColor(R.color.sabafon_color)));
                                ((TopUpActivity) baseActivity).actionBarColor = ((TopUpActivity) baseActivity).getResources().getColor(R.color.sabafon_color);
                                if (!((TopUpActivity) baseActivity).useOffers) {
                                    ((TopUpActivity) baseActivity).serviceTypes = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getServiceTypes("سبأفون");
                                } else {
                                    ((TopUpActivity) baseActivity).serviceList = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getOfferServices("سبأفون");
                                }
                            }
                        } else {
                            ((TopUpActivity) baseActivity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(((TopUpActivity) baseActivity).getResources().getColor(R.color.yemen_mobile_color)));
                            ((TopUpActivity) baseActivity).actionBarColor = ((TopUpActivity) baseActivity).getResources().getColor(R.color.yemen_mobile_color);
                            ((TopUpBinding) ((TopUpActivity) baseActivity).binding).serviceImage.setImageDrawable(((TopUpActivity) baseActivity).getResources().getDrawable(R.drawable.logo_yemen_mobile));
                            if (!((TopUpActivity) baseActivity).useOffers) {
                                ((TopUpActivity) baseActivity).serviceTypes = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getServiceTypes("يمن موبايل");
                            } else {
                                ((TopUpActivity) baseActivity).serviceList = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getOfferServices("يمن موبايل");
                            }
                        }
                    } else {
                        ((TopUpActivity) baseActivity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(((TopUpActivity) baseActivity).getResources().getColor(R.color.yemen_mobile_color)));
                        ((TopUpActivity) baseActivity).actionBarColor = ((TopUpActivity) baseActivity).getResources().getColor(R.color.yemen_mobile_color);
                        ((TopUpBinding) ((TopUpActivity) baseActivity).binding).serviceImage.setImageDrawable(((TopUpActivity) baseActivity).getResources().getDrawable(R.drawable.logo_yemen_mobile));
                        if (!((TopUpActivity) baseActivity).useOffers) {
                            ((TopUpActivity) baseActivity).serviceTypes = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getServiceTypes("يمن موبايل");
                        } else {
                            ((TopUpActivity) baseActivity).serviceList = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getOfferServices("يمن موبايل");
                        }
                    }
                    // Only the list matching the current useOffers setting is used: its first
                    // entry is written to serviceTypeText and passed to loadClassesFor, so a
                    // matched prefix with at least one service preselects it and loads its
                    // classes.
                    if (((TopUpActivity) baseActivity).serviceTypes.size() > 0 && !((TopUpActivity) baseActivity).useOffers) {
                        ((TopUpBinding) ((TopUpActivity) baseActivity).binding).serviceTypeText.setText(((TopUpActivity) baseActivity).serviceTypes.get(0));
                        ((TopUpActivity) baseActivity).loadClassesFor(((TopUpActivity) baseActivity).serviceTypes.get(0));
                    }
                    // In offers mode serviceTypes is pointed at the same list object as
                    // serviceList, so a change to one shows in the other; the next digit typed
                    // runs clear() on that shared list.
                    if (((TopUpActivity) baseActivity).serviceList.size() > 0 && ((TopUpActivity) baseActivity).useOffers) {
                        ((TopUpActivity) baseActivity).serviceTypes = ((TopUpActivity) baseActivity).serviceList;
                        ((TopUpBinding) ((TopUpActivity) baseActivity).binding).serviceTypeText.setText(((TopUpActivity) baseActivity).serviceTypes.get(0));
                        ((TopUpActivity) baseActivity).loadClassesFor(((TopUpActivity) baseActivity).serviceTypes.get(0));
                    }

                } else {
                    ((TopUpBinding) ((TopUpActivity) baseActivity).binding).serviceTypeText.setText("");
                    ((TopUpBinding) ((TopUpActivity) baseActivity).binding).serviceImage.setImageDrawable(null);
                    ((TopUpActivity) baseActivity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(((TopUpActivity) baseActivity).getResources().getColor(R.color.default_bar_color)));
                    ((TopUpActivity) baseActivity).actionBarColor = ((TopUpActivity) baseActivity).getResources().getColor(R.color.default_bar_color);

                    // Reset branch for input under two characters: after blanking the service
                    // text, logo and bar color, it loads every service type, or every offer
                    // service with serviceTypes aliasing serviceList. Unlike the prefix branches,
                    // nothing is preselected; both branches then reach the adapter refresh.
                    if (!((TopUpActivity) baseActivity).useOffers) {
                        ((TopUpActivity) baseActivity).serviceTypes = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getAllServiceTypes();
                    } else {
                        ((TopUpActivity) baseActivity).serviceList = ((TopUpModel) ((TopUpActivity) baseActivity).viewModel).getAllOfferServices();
                        ((TopUpActivity) baseActivity).serviceTypes = ((TopUpActivity) baseActivity).serviceList;
                    }
                }


                ((TopUpActivity) baseActivity).bottomSheetAdapter.notifyDataSetChanged();


                return;
            }
            // Any mode other than 0: the text is a transfer amount on the send-transfer screen.
            default: {
                BaseActivity baseActivity = this.refreshTask;

                // Blank or whitespace-only text is skipped, so no parse is tried and no error
                // toast appears while the field is empty.
                if (charSequence.toString().trim().length() > 0) {
                    try {
                        // Double.valueOf ignores surrounding whitespace and accepts exponent
                        // forms, so "1e3" becomes 1000.0; text such as "12a" throws
                        // NumberFormatException and lands in the catch.
                        Double aDouble = Double.valueOf(charSequence.toString());
                        // ArabicLiteralNumberParser turns the parsed value into words, which
                        // replace amountInWordsText on each valid keystroke.
                        String s = ArabicLiteralNumberParser.literalValueOf(aDouble);
                        ((SendTransferBinding) ((SendTransferActivity) baseActivity).binding).amountInWordsText.setText(s);
                    } catch (Exception e) {
                        // Any exception from parsing or converting shows a long error toast before
                        // setText is reached, leaving the words from the last valid amount in
                        // place.
                        Toast.makeText(((SendTransferActivity) baseActivity), "المبلغ المدخل خاطئ", Toast.LENGTH_LONG).show();
                    }


                }
            }
        }
    }


}
