/*
 * Two constants, Abc and Sym, with no fields or methods.
 */
package app.keyboard;

public enum KeyKind {
    Abc,
    Sym
}
