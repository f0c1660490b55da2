/*
 * Supplies a single char on demand through getChar.
 */
package app.tint.font;

public
interface CharProvider {

    char getChar();
}
