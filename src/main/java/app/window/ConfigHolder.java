/*
 * Its constructor takes a WindowConfig but stores no state.
 */
package app.window;

public
class ConfigHolder {

    public ConfigHolder(WindowConfig ui) {
    }
}
