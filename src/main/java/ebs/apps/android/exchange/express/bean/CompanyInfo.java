/*
 * Reads the company name, address and contact strings from the app's resources twice, once under
 * an Arabic locale and once under an English one, and keeps both sets for the getters. The
 * constructor does every lookup at once through getLocalizedResources. The strings therefore
 * reflect the resources at construction time, and a later change of the device locale does not
 * update an existing instance.
 */
package ebs.apps.android.exchange.express.bean;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import ebs.apps.android.exchange.express.R;

import java.util.Locale;

public class CompanyInfo {

    Context context;
    Resources resourcesAr;
    Resources resourcesEn;

    private String NameAr, AddressAr, ContactAr;
    private String NameEn, AddressEn, ContactEn;

    public CompanyInfo(Context context) {
        this.context = context;
        resourcesAr = getLocalizedResources(context, new Locale("ar"));
        resourcesEn = getLocalizedResources(context, new Locale("en"));

        ContactAr = resourcesAr.getString(R.string.company_contact);
        AddressAr = resourcesAr.getString(R.string.company_address);
        NameAr = resourcesAr.getString(R.string.app_name);

        ContactEn = resourcesEn.getString(R.string.company_contact);
        AddressEn = resourcesEn.getString(R.string.company_address);
        NameEn = resourcesEn.getString(R.string.app_name);
    }

    /**
     * The current Configuration is copied before the locale is set, so the caller's own context
     * keeps its configuration. createConfigurationContext then returns Resources that resolve
     * strings for the given locale only.
     */
    public static Resources getLocalizedResources(Context context, Locale desiredLocale) {
        Configuration conf = context.getResources().getConfiguration();
        conf = new Configuration(conf);
        conf.setLocale(desiredLocale);
        Context localizedContext = context.createConfigurationContext(conf);
        return localizedContext.getResources();
    }


    public String getAddressAr() {
        return AddressAr;
    }

    public String getAddressEn() {
        return AddressEn;
    }

    public String getContactAr() {
        return ContactAr;
    }

    public String getContactEn() {
        return ContactEn;
    }

    public String getNameAr() {
        return NameAr;
    }

    public String getNameEn() {
        return NameEn;
    }
}
