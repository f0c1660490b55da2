package app.window;

/**
 * Window settings handed to a ConfigHolder.
 */
public
class WindowConfig {
}
