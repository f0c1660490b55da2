/*
 * A no-argument function object whose every call returns false.
 */
package app.ui.home

object AlwaysFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
