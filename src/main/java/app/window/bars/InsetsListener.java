/*
 * Callback that receives window insets to apply, as WindowInsetsCompat.
 */
package app.window.bars;

import androidx.core.view.WindowInsetsCompat;

public
interface InsetsListener {

    void onApplyInsets(WindowInsetsCompat insets);
}
