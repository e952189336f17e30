/*
 * Declares an empty public class with no fields or methods.
 */
package seldeZa;

public class SimpleSquare {
}
