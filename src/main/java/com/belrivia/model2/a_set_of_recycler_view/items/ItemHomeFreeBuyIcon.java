/*
 * Builds one home-feed row of category icons from a FreeBuyCategoryIconBean, using layout that the
 * constructor inflates into this view. Each call to setItemContent clears the grid and adds one
 * IconView per category entry. Tapping an icon opens FreeBuyH5Activity with that category's name
 * and id. Tapping the title opens the same screen with both extras empty. The viewType is drawn
 * once per process from View.generateViewId and is shared by every instance.
 */
package com.belrivia.model2.a_set_of_recycler_view.items;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.model.bean.FreeBuyCategoryIconBean;
import com.belrivia.model2.a_set_of_recycler_view.ItemBean;
import com.belrivia.model2.a_set_of_recycler_view.TypeItem;
import com.belrivia.ui.web.activity.FreeBuyH5Activity;
import com.belrivia.util.Utils;
import com.belrivia.widget.IconView;

import java.util.List;

/**
 * 首页-0元购分类
 */
public class ItemHomeFreeBuyIcon<T extends Context> extends TypeItem {

    public static final int viewType = View.generateViewId();

    public ItemHomeFreeBuyIcon(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_home_free_buy_icon, this);
    }

    @Override
    public void setItemContent(int position, ItemBean bean) {
        List<FreeBuyCategoryIconBean.IconInfo> list = ((FreeBuyCategoryIconBean) bean.getObj()).getList();
        // An empty or null list returns before the grid is cleared, so a reused row keeps the
        // icons and listeners from its previous bind.
        if (list == null || list.isEmpty()) return;
        TextView titleView = findViewById(R.id.tv_title);
        GridLayout gridLayout = findViewById(R.id.gl_grid);
        // Rows are recycled, so without this clear each bind would append another full set of
        // icons.
        gridLayout.removeAllViews();
        // Four columns across the screen after 30 dp is taken off each side, in pixels; at 1080 px
        // and density 3 that is (1080 - 180) / 4 = 225.
        int width = (int)((App.SCREEN_WIDTH - 30 * 2 * App.DENSITY) / 4);
        // Scales with screen width only; at 1080 px it is 74.88, truncated to 74.
        int margin = (int)(App.SCREEN_WIDTH * 0.06933333f);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            FreeBuyCategoryIconBean.IconInfo info = list.get(i);
            IconView iconView = new IconView(getContext());
            iconView.setSize(width, -2, margin, -2, 13);
            iconView.setTitle(info.getName());
            iconView.loadImg(info.getImage());
            // The lambda captures this iteration's info, so each icon sends its own category.
            iconView.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), FreeBuyH5Activity.class);
                intent.putExtra("page_type", "page_type_free_buy_home");
                intent.putExtra("category_name", Utils.getNotNull(info.getName()));
                // Concatenating with an empty string turns the id into the String extra the
                // activity receives.
                intent.putExtra("category_id", info.getId() + "");
                getContext().startActivity(intent);
            });
            gridLayout.addView(iconView);
        }
        // The listener is set again on every bind, replacing the previous one.
        titleView.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), FreeBuyH5Activity.class);
            intent.putExtra("page_type", "page_type_free_buy_home");
            intent.putExtra("category_name", "");
            intent.putExtra("category_id", "");
            getContext().startActivity(intent);
        });
    }
}
