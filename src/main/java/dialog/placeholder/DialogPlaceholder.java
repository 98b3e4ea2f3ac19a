/*
 * Declares an empty public class with no fields or methods.
 */
package dialog.placeholder;

public class DialogPlaceholder {
}
