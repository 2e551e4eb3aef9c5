package app.core;

import android.content.Context;

import com.jalmelor.edit.R;
import com.jalmelor.edit.entitys.FilterEntity;
import com.otaliastudios.newcamera14.filter.Filter;
import com.otaliastudios.newcamera14.filter.Filters;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's filter list. Entry 0 is the plain (no filter) entry; each entry's key names its
 * camera filter.
 */
public class EffectFilters {

    public static List<FilterEntity> loadFilters(Context context) {
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity(context.getString(R.string.vbv_filter_none), R.drawable.vbv_filter_none, Filters.NONE.name()));
        list.add(new FilterEntity(context.getString(R.string.vbv_filter_black_white), R.drawable.vbv_filter_black_white, Filters.BLACK_AND_WHITE.name()));
        list.add(new FilterEntity(context.getString(R.string.vbv_filter_sepia), R.drawable.vbv_filter_sepia, Filters.SEPIA.name()));
        list.add(new FilterEntity(context.getString(R.string.vbv_filter_invert), R.drawable.vbv_filter_invert, Filters.INVERT_COLORS.name()));
        list.add(new FilterEntity(context.getString(R.string.vbv_filter_fill_light), R.drawable.vbv_filter_fill_light, Filters.FILL_LIGHT.name()));
        return list;
    }

    /**
     * A new camera filter for the key of an entry; an unknown key gives the plain filter.
     */
    public static Filter createFilter(String key) {
        for (Filters filters : Filters.values()) {
            if (filters.name().equals(key)) {
                return filters.newInstance();
            }
        }
        return Filters.NONE.newInstance();
    }
}
