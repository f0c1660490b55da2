/*
 * Finds string resources by name at runtime and searches ever shorter package prefixes for a class
 * named R$string.
 */
package app.resources

import android.content.Context
import kotlin.text.substringBeforeLast
import kotlin.text.isBlank

object ResourceLookup {

    @JvmStatic
    fun getStringByName(ctx: Context, name: String): String {
        val resId = ctx.resources.getIdentifier(name, "string", ctx.packageName)
        // getIdentifier gives 0 for an unknown name, which returns "".
        return if (resId != 0) ctx.getString(resId) else ""
    }

    // Walks up the package name until a generated R$string class is found.
    @JvmStatic
    fun findResourceClass(className: String): Class<*>? {
        var currentName = className
        while (true) {
            try {
                return Class.forName("$currentName.R\$string")
            } catch (e: ClassNotFoundException) {
                val parentName = currentName.substringBeforeLast('.', "")
                // For example, "a.b.C" tries a.b.C, a.b and a, then returns null because no dot
                // remains.
                if (parentName.isBlank()) return null
                currentName = parentName
            }
        }
    }
}
