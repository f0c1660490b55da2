/*
 * Mutable box for an int; the value passed to the constructor replaces the -1 initializer.
 */
package app.window.model;

/**
 * hold a integer
 */
public
class IntHolder {

    public int value = -1;

    public IntHolder(int value) {
        this.value = value;
    }
}
