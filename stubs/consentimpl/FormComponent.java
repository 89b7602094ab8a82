// Stand-in for the ad-consent SDK's form component: the form loader and the form config.
package consentimpl;

import java.util.concurrent.atomic.AtomicReference;

public final class FormComponent {
    public final Provider<FormLoader> formLoader;
    public final AtomicReference<FormConfig> formConfig = new AtomicReference<>();

    public FormComponent(ConsentComponent component) {
        formLoader = new Provider<>(() -> new FormLoader(component));
    }
}
