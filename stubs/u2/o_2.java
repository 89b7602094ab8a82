// Stand-in for the ad-consent SDK's web view factory: d() makes the form's web view.
package u2;

public final class o_2 {
    public final j_2 form;

    public o_2(j_2 form) {
        this.form = form;
    }

    public n_2 d() {
        return new n_2(form);
    }
}
