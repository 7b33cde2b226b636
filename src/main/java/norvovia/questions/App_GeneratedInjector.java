/*
 * The single method takes an App to inject; SingletonC in App_HiltComponents implements this
 * interface.
 */
package norvovia.questions;

public interface App_GeneratedInjector {
    void injectApp(App app);
}
