// Stand-in for the ad-consent SDK's request runner: its executor.
package consentimpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestRunner {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "consent");
        thread.setDaemon(true);
        return thread;
    });
}
