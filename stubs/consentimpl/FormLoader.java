// Stand-in for the ad-consent SDK's form loader: the component, and the config it builds from.
package consentimpl;

public final class FormLoader {
    public final ConsentComponent component;
    public FormConfig config;

    public FormLoader(ConsentComponent component) {
        this.component = component;
    }
}
