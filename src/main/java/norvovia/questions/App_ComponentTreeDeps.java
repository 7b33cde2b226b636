/*
 * Declares an empty final class with no fields or methods.
 */
package norvovia.questions;

public final class App_ComponentTreeDeps {
}
