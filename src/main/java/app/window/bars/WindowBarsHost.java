/*
 * Contract for a view hosting system bars: status and navigation bar tinting, the inset foreground
 * color and system UI visibility.
 */
package app.window.bars;

import android.view.ViewGroup;

public
interface WindowBarsHost {

    ViewGroup getView();
    void setTintStatusBar(boolean b);
    void setTintNavigationBar(boolean b);
    void setInsetForeground(int color);
    void setSystemUIVisible(boolean b);

}
