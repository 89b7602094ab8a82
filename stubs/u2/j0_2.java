// Stand-in for the ad-consent SDK's error under its other name: a() reports it.
package u2;

import consentimpl.FormFailure;

public final class j0_2 extends FormFailure {
    public j0_2(String message, int code) {
        super(message, code);
    }

    public void a() {
        report();
    }
}
