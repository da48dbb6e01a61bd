/*
 * Draws a sticky group header over the top of a linear RecyclerView after its items are drawn. The
 * group comes from the first visible item's tag, and the title from the first item of type 0 with
 * the same tag. The header is shifted up while the next group's first item pushes into it. When
 * the top group changes, the shared currentTag is updated and the CheckListener is told.
 */
package com.belrivia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.model.bean.RightBean;
import com.belrivia.ui.newretail.nearstore.CheckListener;

import java.util.List;

/**
 * 分类详情列表的吸顶分组标题：列表顶部始终画出当前分组的标题，下一组标题顶上来时把它推出去。
 * 顶部分组变化时通过 CheckListener.check(分组下标, false) 通知左侧标题列表跟随。
 * 分组由 RightBean 的 tag（分组下标）区分，标题取同组 itemType 为 0 的 titleName。
 */
public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * 当前顶部分组的 tag；点击左侧标题时由外部先设好，滚动到位后不再重复通知
     */
    private static String currentTag = "0";

    /**
     * The same list the adapter shows, in display order, because adapter positions from the layout
     * manager index straight into it.
     */
    private final List<RightBean> datas;
    private final int titleHeight;
    private final int paddingLeft;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CheckListener checkListener;

    public ItemHeaderDecoration(Context context, List<RightBean> datas) {
        this.datas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        // The header is 30 dp high with a 12 dp text inset, and the text is 13 sp.
        titleHeight = (int) (30 * density);
        paddingLeft = (int) (12 * density);
        bgPaint.setColor(Color.parseColor("#F5F7FA"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static void setCurrentTag(String tag) {
        currentTag = tag;
    }

    public ItemHeaderDecoration setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
        return this;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // Covers an empty list and the -1 that findFirstVisibleItemPosition returns when nothing
        // is visible.
        if (pos < 0 || pos >= datas.size()) {
            return;
        }
        String tag = datas.get(pos).getTag();
        int top = 0;
        // 下一组的第一项（标题）顶到吸顶标题下沿时，把吸顶标题往上推
        for (int j = pos + 1; j < datas.size(); j++) {
            if (!TextUtils.equals(tag, datas.get(j).getTag())) {
                // Only a view holder that is laid out counts; if the next group's first item has
                // no view yet, the header stays at 0.
                RecyclerView.ViewHolder next = parent.findViewHolderForLayoutPosition(j);
                if (next != null && next.itemView.getTop() < titleHeight) {
                    // With a 90 px header and the next group starting at 50, top becomes -40, so
                    // the header spans -40 to 50 and ends exactly where the next item begins.
                    top = next.itemView.getTop() - titleHeight;
                }
                break;
            }
        }
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically; for font top -40 and bottom 10 in a 90 px header the
        // baseline is (90 - 10 + 40) / 2 = 60.
        float baseline = top + (titleHeight - fm.bottom - fm.top) / 2;
        c.drawText(getTitle(tag), parent.getPaddingLeft() + paddingLeft, baseline, textPaint);

        // currentTag is static and shared by all instances; a tag set beforehand through
        // setCurrentTag suppresses the callback when scrolling reaches that group.
        if (!TextUtils.equals(tag, currentTag)) {
            currentTag = tag;
            if (checkListener != null) {
                // Tags must be decimal integers, because parseInt throws otherwise.
                checkListener.check(Integer.parseInt(tag), false);
            }
        }
    }

    private String getTitle(String tag) {
        for (RightBean bean : datas) {
            if (bean.getItemType() == 0 && TextUtils.equals(tag, bean.getTag())) {
                return bean.getTitleName();
            }
        }
        // The title is empty when no type 0 item has this tag.
        return "";
    }
}
