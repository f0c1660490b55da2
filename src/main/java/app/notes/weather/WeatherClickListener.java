package app.notes.weather;

import android.view.View;

/**
 * Handles single choice in the weather list: at most one item is marked chosen, at
 * adapter.selectedPosition.
 */
public final class WeatherClickListener implements View.OnClickListener {
    public final com.melvetix.life.model.bean.WeatherBean weather;

    public final WeatherAdapter adapter;

    public final int position;

    public WeatherClickListener(WeatherAdapter weatherAdapter, com.melvetix.life.model.bean.WeatherBean weatherBean, int position) {
        super();
        this.adapter = weatherAdapter;
        this.weather = weatherBean;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Tapping the item that is already chosen does nothing, so nothing is redrawn.
        if (weather.getChoose()) {
            return;
        }
        // The old selection is cleared and redrawn before selectedPosition moves; this requires
        // selectedPosition to be a valid index into items.
        java.util.List moodList = adapter.getLists();
        ((com.melvetix.life.model.bean.WeatherBean) moodList.get(adapter.selectedPosition))
                .setChoose(false);
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition = this.position;
        weather.setChoose(true);
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
