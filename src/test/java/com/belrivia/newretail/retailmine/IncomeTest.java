/*
 * Checks the income figures of a seeded account against its records: today's and all-time totals
 * on the me tab, then the income screen's per-buyer list for today and then for yesterday. Each
 * figure loads after its screen opens, so the test waits on one value with runUntil before
 * asserting the others.
 */
package com.belrivia.newretail.retailmine;

import static com.belrivia.Host.tap;
import static com.belrivia.Host.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.newretail.Shop;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.ui.newretail.retailmine.fragment.IncomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Income from sales through shared links: the retail me page and the income screen show the sums of
 * the seeded account's records (today: 小周 twice, 阿杰 once; yesterday: 茶友), each period its own.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    @Test
    public void theIncomeFiguresSumEachPeriodsRecordsPerBuyer() throws Exception {
        NewRetailMainFragment retail = Shop.open("13800000000");
        View mine = Shop.tab(retail, NewRetailMainFragment.FOURTH);
        // Today's sum is 7.50; the all-time 33.50 is more than today's 7.50 plus yesterday's 9.00.
        Host.runUntil(() -> "¥7.50".equals(text(mine, R.id.today_income_value)));
        assertEquals("¥33.50", text(mine, R.id.all_income_value));

        tap(mine.findViewById(R.id.cl_income));
        View income = Host.on(Shop.main, IncomeFragment.class).getView();
        RecyclerView buyers = income.findViewById(R.id.view_main);
        Host.runUntil(() -> "¥7.50".equals(text(income, R.id.total_deal_value)));
        assertEquals("4", text(income, R.id.total_goods_value));
        assertEquals("¥33.50", text(income, R.id.tv_income_all_value));
        // Today has three records but only two buyers, so records are grouped per buyer into two
        // rows.
        Host.runUntil(() -> buyers.getAdapter().getItemCount() == 2);
        View zhou = Host.row(buyers, 0);
        assertEquals("小周", text(zhou, R.id.tv_income_name));
        // 小周's two records add up to 3 goods and ¥6.00, which leaves 1 good and ¥1.50 of today's 4
        // goods and ¥7.50 to 阿杰.
        assertEquals("3", text(zhou, R.id.tv_income_goods_amount));
        assertEquals("¥6.00", text(zhou, R.id.tv_income_deal_number));

        tap(income.findViewById(R.id.income_yesterday));
        // Switching to yesterday reloads the figures, so the test waits for the new deal total.
        Host.runUntil(() -> "¥9.00".equals(text(income, R.id.total_deal_value)));
        // Yesterday's settled sum of 7.20 is less than its deal total of 9.00.
        assertEquals("¥7.20", text(income, R.id.total_settle_value));
        // Only 茶友 bought yesterday, so the list shrinks to one row.
        assertEquals(1, buyers.getAdapter().getItemCount());
        assertEquals("茶友", text(Host.row(buyers, 0), R.id.tv_income_name));
    }
}
