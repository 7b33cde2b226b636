/*
 * The single method takes a MainActivity to inject; ActivityC in App_HiltComponents implements it.
 */
package norvovia.questions;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
