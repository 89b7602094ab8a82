// Stand-in for the ad-consent SDK's form builder: form provides the new form.
package consentimpl;

public final class FormBuilder {
    public final Provider<ConsentForm> form;

    public FormBuilder(ConsentComponent component, FormConfig config) {
        form = new Provider<>(() -> new ConsentForm(component, config));
    }
}
