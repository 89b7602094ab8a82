// Stand-in for the AndroidX share intent builder: its context, its ACTION_SEND intent, the chooser
// title, the to, cc and bcc addresses and the streams.
package share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

public final class ShareIntentBuilder {
    public final Context context;
    public final Intent intent = new Intent(Intent.ACTION_SEND);
    public CharSequence chooserTitle;
    public ArrayList<String> toAddresses, ccAddresses, bccAddresses;
    public ArrayList<Uri> streams;

    public ShareIntentBuilder(Context context) {
        this.context = context;
    }

    /** Adds the list to the intent's string-array extra of that name. */
    public void combineArrayExtra(String extra, ArrayList<String> list) {
        String[] old = intent.getStringArrayExtra(extra);
        ArrayList<String> all = new ArrayList<>();
        if (old != null) {
            all.addAll(Arrays.asList(old));
        }
        all.addAll(list);
        intent.putExtra(extra, all.toArray(new String[0]));
    }
}
