// Stand-in for the AndroidX locale list, over the platform's LocaleList.
package locales;

import android.os.LocaleList;

public final class LanguageTags {
    public final LocaleList list;

    public LanguageTags(LocaleList list) {
        this.list = list;
    }

    public static LanguageTags fromString(String tags) {
        return new LanguageTags(LocaleList.forLanguageTags(tags));
    }
}
