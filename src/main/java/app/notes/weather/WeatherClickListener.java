/*
 * Click handler for one weather item that keeps a single selection in the adapter. Clicking an
 * unselected item clears the previous choice, moves selectedPosition here, marks this item and
 * redraws both rows.
 */
package app.notes.weather;

import android.view.View;

import com.melvetix.life.model.bean.WeatherBean;

public final class WeatherClickListener implements View.OnClickListener {
    public final WeatherBean weather;

    public final WeatherAdapter adapter;

    public final int position;

    public WeatherClickListener(WeatherAdapter weatherAdapter, WeatherBean weatherBean, int position) {
        this.adapter = weatherAdapter;
        this.weather = weatherBean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Clicking the item that is already chosen does nothing.
        if (weather.getChoose()) {
            return;
        }
        // This must run before selectedPosition is overwritten, since it clears and refreshes the
        // old row.
        adapter.getLists().get(adapter.selectedPosition).setChoose(false);
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition = this.position;
        weather.setChoose(true);
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
