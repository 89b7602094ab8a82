/*
 * Converts between a Configuration's LocaleList and LanguageTags by way of language tag strings.
 * It also copies locales from one configuration to another when they differ.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.LocaleList;

import locales.Comparisons;
import locales.LanguageTags;

public abstract class LocaleHelper {
    /** Copies the override's locales into outConf when they differ from the base's. */
    public static void copyChangedLocales(Configuration baseConf, Configuration overrideConf, Configuration outConf)
    {
        LocaleList loc1 = baseConf.getLocales();
        LocaleList loc2 = overrideConf.getLocales();
        // When both lists match, outConf is left untouched. Otherwise both the locale list and the
        // single locale field are taken from the override.
        if (!Comparisons.areEqual(loc2, loc1)) {
            outConf.setLocales(loc2);
            outConf.locale = overrideConf.locale;
        }
    }

    public static LanguageTags getLocales(Configuration conf) {
        // The locales pass through their comma-separated language tag string on the way to
        // LanguageTags.
        return LanguageTags.fromString(conf.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LanguageTags localeList) {
        LocaleList.setDefault(LocaleList.forLanguageTags(localeList.list.toLanguageTags()));
    }

    public static void setLocales(Configuration conf, LanguageTags localeList) {
        conf.setLocales(LocaleList.forLanguageTags(localeList.list.toLanguageTags()));
    }
}
